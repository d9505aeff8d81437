/*
 * Builds RSA keys from a JSON object of Base64-encoded big-endian numbers and signs data with the
 * private half. fromJSON fills the public key from "e" and "n" and then, only if all six CRT
 * fields are present, the private key; sign produces a signature only once a private key exists.
 */
package com.elsarix.extension.crypto.controller;

import android.util.Base64;

import com.elsarix.extension.crypto.utils.Errors;
import com.elsarix.extension.crypto.utils.Logger;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPublicKeySpec;

import org.json.JSONObject;

public class RSAKey
{
    public static final String TAG = "RSAKey";



    /**
     * Returns this so calls can be chained; a failure in the public part goes to
     * Errors.handleException and neither key is set by this call.
     */
    public RSAKey fromJSON( String data )
    {
        try
        {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");

            JSONObject jsonObject = new JSONObject( data );

            BigInteger e = fromJSONObject( "e", jsonObject );
            BigInteger n = fromJSONObject( "n", jsonObject );
            RSAPublicKeySpec rsaPublicKeySpec = new RSAPublicKeySpec( n, e );
            _publicKey = keyFactory.generatePublic( rsaPublicKeySpec );

            // The private key parts are optional; a public-only key leaves _privateKey unset
            try
            {
                // Any missing field here, such as "dP", aborts only the private part; the stack
                // trace is printed and the public key already built is kept.
                BigInteger d        = fromJSONObject( "d",      jsonObject );
                BigInteger p        = fromJSONObject( "p",      jsonObject );
                BigInteger q        = fromJSONObject( "q",      jsonObject );
                BigInteger dP       = fromJSONObject( "dP",     jsonObject );
                BigInteger dQ       = fromJSONObject( "dQ",     jsonObject );
                BigInteger qInv     = fromJSONObject( "coeff",  jsonObject );

                RSAPrivateCrtKeySpec rsaPrivateCrtKeySpec = new RSAPrivateCrtKeySpec(n, e, d, p, q, dP, dQ, qInv);
                _privateKey = keyFactory.generatePrivate( rsaPrivateCrtKeySpec );
            }
            catch (Exception caught)
            {
                caught.printStackTrace();
            }

        }
        catch ( Exception e )
        {
            Errors.handleException( e );
        }

        return this;
    }


    private BigInteger fromJSONObject( String key, JSONObject jsonObject ) throws Exception
    {
        if ( jsonObject.has(key) )
        {
            String base64 = jsonObject.getString( key );
            // The literal text "null" is treated like an absent key, so both cases end in the
            // exception below.
            if ( !("null".equals( base64 )) )
            {
                byte[] bytes = Base64.decode( base64, Base64.DEFAULT );
                // Signum 1 reads the bytes as an unsigned magnitude, so the single byte 0xFF gives
                // 255 rather than -1.
                return new BigInteger(1, bytes);
            }
        }
        throw new Exception("Could not get big integer from object");
    }


    public byte[] sign( byte[] data, String digest )
    {
        Logger.d( TAG, "sign( ..., %s )", digest );

        try
        {
            if ( _privateKey != null )
            {
                // A digest of "sha256" becomes "SHA256withRSA"; a null or unknown digest throws
                // inside the try and ends in the empty result.
                String algo = digest.toUpperCase() + "withRSA";

                Signature sig = Signature.getInstance(algo);
                sig.initSign( _privateKey);
                sig.update( data );
                return sig.sign();
            }
        }
        catch (Exception e)
        {
            Errors.handleException( e );
        }

        // An empty array is returned both when no private key was loaded and when signing fails.
        return new byte[] {};
    }

    public boolean verify()
    {
        return false;
    }



    private PublicKey   _publicKey;
    private PrivateKey  _privateKey;

}
