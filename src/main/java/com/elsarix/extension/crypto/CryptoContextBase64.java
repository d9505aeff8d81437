/*
 * Context returned for the "Base64" type: it has no controller and no activity hooks, and only
 * maps the two Base64 function names to their implementations.
 */
package com.elsarix.extension.crypto;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.crypto.functions.base64.DecodeToByteArrayFunction;
import com.elsarix.extension.crypto.functions.base64.EncodeByteArrayFunction;

import java.util.HashMap;
import java.util.Map;

public class CryptoContextBase64 extends FREContext implements IExtensionContext
{
    private static final String TAG = "CryptoContextBase64";



    /**
     * Nothing is held by this context, so there is nothing to release.
     */
    @Override
    public void dispose()
    {
    }


    /**
     * Return a list containing the exposed functions
     */
    @Override
    public Map<String, FREFunction> getFunctions()
    {
        // Each call builds a fresh map with fresh function objects; the keys are the names the
        // caller looks up.
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();

        functionMap.put( "base64_encodeByteArray",      new EncodeByteArrayFunction() );
        functionMap.put( "base64_decodeToByteArray",    new DecodeToByteArrayFunction() );

        return functionMap;
    }


    /**
     * Dispatches the event asynchronously, ignoring any error.
     */
    @Override
    public void dispatchEvent( final String code, final String data )
    {
        try
        {
            dispatchStatusEventAsync( code, data );
        }
        catch (Exception e)
        {
        }
    }

}
