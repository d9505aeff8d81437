/*
 * Context returned for the "SHA1" type, exposing a single hashing function under "sha1_hash" with
 * no controller, listeners or held state.
 */
package com.elsarix.extension.crypto;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.crypto.functions.sha1.HashFunction;

import java.util.HashMap;
import java.util.Map;

public class CryptoContextSHA1 extends FREContext implements IExtensionContext
{
    private static final String TAG = "CryptoContextSHA1";



    /**
     * Empty because the context holds no resources.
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
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();

        // The key string must match the name the calling side uses; the function object is new on
        // each getFunctions call.
        functionMap.put( "sha1_hash",               new HashFunction() );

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
