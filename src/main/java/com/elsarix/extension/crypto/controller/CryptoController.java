/*
 * Holds the extension context passed at creation for its lifetime; it reports support
 * unconditionally and its dispose has nothing to release.
 */
package com.elsarix.extension.crypto.controller;

import com.elsarix.core.ActivityStateListener;
import com.elsarix.core.utils.IExtensionContext;

/**
 * Controller for the Crypto extension.
 */
public class CryptoController extends ActivityStateListener
{
    public final static String TAG = "CryptoController";



    public CryptoController( IExtensionContext context )
    {
        _extContext = context;
    }


    public void dispose()
    {
    }



    ////////////////////////////////////////////////////////////////////////
    //
    //      PUBLIC INTERFACE
    //

    public boolean isSupported()
    {
        // No device or platform check is made here.
        return true;
    }



    private IExtensionContext _extContext;

}
