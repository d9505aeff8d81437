/*
 * Bridges an AIR native-extension context to a lazily created CryptoController: the context
 * registers itself with the AIR activity wrapper on construction, forwards activity results,
 * lifecycle states and configuration changes to the controller, and exposes the functions the
 * runtime can call by name. The controller exists only after controller() is first called, so any
 * activity event that arrives before then is dropped. dispose() undoes the listener registration
 * and then releases the controller.
 */
package com.elsarix.extension.crypto;

import android.content.Intent;
import android.content.res.Configuration;

import com.adobe.air.ActivityResultCallback;
import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.StateChangeCallback;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.crypto.controller.CryptoController;
import com.elsarix.extension.crypto.functions.ImplementationFunction;
import com.elsarix.extension.crypto.functions.IsSupportedFunction;
import com.elsarix.extension.crypto.functions.VersionFunction;
import com.elsarix.extension.crypto.functions.rsa.SignFunction;

import java.util.HashMap;
import java.util.Map;

public class CryptoContext extends FREContext implements IExtensionContext, ActivityResultCallback, StateChangeCallback
{
    private static final String TAG = "CryptoContext";

    public  CryptoContext()
    {
        // Registration happens in the constructor, so each instance listens from creation until
        // dispose; without dispose the wrapper keeps holding this context.
        _aaw = AndroidActivityWrapper.GetAndroidActivityWrapper();
        _aaw.addActivityResultListener( this );
        _aaw.addActivityStateChangeListner( this );
    }


    @Override
    public void dispose()
    {
        // The null check lets dispose run a second time without failing, because the first call
        // clears _aaw.
        if (_aaw != null)
        {
            _aaw.removeActivityResultListener( this );
            _aaw.removeActivityStateChangeListner( this );
            _aaw = null;
        }

        if (_controller != null)
        {
            _controller.dispose();
            _controller = null;
        }
    }


    /**
     * Return a list containing the exposed functions
     */
    @Override
    public Map<String, FREFunction> getFunctions()
    {
        // A new map and new function objects are built on every call; the keys are the names the
        // calling side looks up, so renaming one means lookups under the old name find nothing.
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();

        functionMap.put( "isSupported",         new IsSupportedFunction() );
        functionMap.put( "version",             new VersionFunction() );
        functionMap.put( "implementation",      new ImplementationFunction() );

        functionMap.put( "rsa_sign",            new SignFunction() );

        return functionMap;
    }


    /**
     * Creates the controller on first use with this context as its event target; later calls
     * return the same object until dispose clears it.
     */
    public CryptoController controller()
    {
        if ( _controller == null )
        {
            _controller = new CryptoController( this );
        }
        return _controller;
    }



    ////////////////////////////////////////////////////////////////////////
    //
    //      ACTIVITY EVENTS
    //

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        if ( _controller != null )
        {
            _controller.onActivityResult( requestCode, resultCode, data );
        }
    }


    @Override
    public void onActivityStateChanged( AndroidActivityWrapper.ActivityState activityState )
    {
        if ( _controller != null )
        {
            // Each lifecycle state maps to the controller hook of the same name; any other state
            // falls to default and is ignored.
            switch (activityState)
            {
                case STARTED:
                    _controller.onStart();
                    break;
                case STOPPED:
                    _controller.onStop();
                    break;
                case PAUSED:
                    _controller.onPause();
                    break;
                case RESTARTED:
                    _controller.onRestart();
                    break;
                case DESTROYED:
                    _controller.onDestroy();
                    break;
                case RESUMED:
                    _controller.onResume();
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void onConfigurationChanged( Configuration config )
    {
        if ( _controller != null )
        {
            _controller.onConfigurationChanged( config );
        }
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



    ////////////////////////////////////////////////////////////////////////
    //
    //      VARIABLES
    //


    /** The activity wrapper */
    private AndroidActivityWrapper _aaw  = null;

    /** Controller */
    private CryptoController _controller = null;

}
