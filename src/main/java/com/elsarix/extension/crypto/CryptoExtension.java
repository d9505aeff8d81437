package com.elsarix.extension.crypto;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class CryptoExtension implements FREExtension
{
    @Override
    public void initialize()
    {
    }


    @Override
    public void dispose()
    {
        context = null;
    }


    /**
     * "Base64" and "SHA1" get a fresh context on each call, and it is not kept. Any other type,
     * including null, replaces the stored main context, which is Crypto.context too.
     */
    @Override
    public FREContext createContext( String contextType )
    {
        if ( "Base64".equals( contextType ) )
        {
            return new CryptoContextBase64();
        }
        else if ( "SHA1".equals( contextType ) )
        {
            return new CryptoContextSHA1();
        }
        else
        {
            Crypto.context = context = new CryptoContext();
        }
        return context;
    }



    ////////////////////////////////////////////////////////////////////////
    //
    //      VARIABLES
    //

    private static CryptoContext context = null;


}
