/*
 * Exposes the extension to Unity through a lazily built singleton that owns a CryptoController and
 * serves as the shared Crypto.context. Events reach Unity as a JSON string sent to a named game
 * object.
 */
package com.elsarix.extension.crypto;

import android.app.Activity;

import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.crypto.controller.CryptoController;
import com.elsarix.extension.crypto.utils.Logger;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

/**
 * Plugin for Unity integration.
 */
public class CryptoUnityPlugin implements IExtensionContext
{
    private static final String TAG      = "CryptoUnityPlugin";



    /**
     * Only the first call creates the plugin and publishes it as Crypto.context; an object made
     * directly with the public constructor is not published.
     */
    public static CryptoUnityPlugin instance()
    {
        if ( _instance == null )
        {
            _instance = new CryptoUnityPlugin();
            Crypto.context = _instance;
        }
        return _instance;
    }


    public CryptoUnityPlugin()
    {
       // Builds the controller eagerly so it exists before any call through instance().
       controller();
    }


    private CryptoController controller()
    {
        if ( _controller == null )
        {
            _controller = new CryptoController( this );
        }
        return _controller;
    }



    //
    //      INTERFACE METHODS
    //
    //--------------------------------------

    public static boolean isSupported()
    {
        Logger.d( TAG, "isSupported()" );
        // Being static, it goes through instance(), so calling it first also creates the
        // singleton.
        return instance().controller().isSupported();
    }


    public String implementation()
    {
        Logger.d( TAG, "implementation()" );
        return Crypto.IMPLEMENTATION;
    }


    public String version()
    {
        Logger.d( TAG, "version()" );
        return Crypto.VERSION;
    }




    //////////////////////////////////////////////////////
    //
    //  IEXTENSIONCONTEXT
    //
    //

    @Override
    public void dispatchEvent( final String code, final String data )
    {
        try
        {
            JSONObject event = new JSONObject();
            // Nulls become empty strings, so code null with data "x" sends {"code":"","data":"x"}.
            event.put( "code", (code == null) ? "" : code );
            event.put( "data", (data == null) ? "" : data );

            // The first two arguments are the target game object and method names on the Unity
            // side.
            UnityPlayer.UnitySendMessage( "com.elsarix.Crypto", "Dispatch", event.toString() );
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }


    @Override
    public Activity getActivity()
    {
        return UnityPlayer.currentActivity;
    }



    private static CryptoUnityPlugin _instance          = null;

    private CryptoController _controller = null;
}
