/*
 * Signs the bytes of a ByteArray with an RSA key and returns the signature as a new ByteArray. The
 * first argument is the key as JSON, the second is the data, and the third argument's string is
 * passed straight to RSAKey.sign; any exception is reported through Errors and yields null.
 */
package com.elsarix.extension.crypto.functions.rsa;

import com.adobe.fre.FREByteArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.crypto.controller.RSAKey;
import com.elsarix.extension.crypto.utils.Errors;

import java.nio.ByteBuffer;

public class SignFunction implements FREFunction
{
	@Override
	public FREObject call( FREContext context, FREObject[] args )
	{
		FREByteArray signature = null;
		try
		{
			String keyJSON = args[0].getAsString();
			RSAKey key = new RSAKey().fromJSON( keyJSON );
			
			FREByteArray byteArray = (FREByteArray) args[1];
			byteArray.acquire();
			byte[] sig;
			try
			{
				ByteBuffer buffer = byteArray.getBytes();
				int size = buffer.remaining();
				byte[] array = new byte[size];
				buffer.get( array, 0, size );
				
				sig = key.sign( array, args[2].getAsString() );
			}
			finally
			{
				// Released on failure too, so the caller's ByteArray is never left acquired.
				byteArray.release();
			}
			
			
			
			// Length is set before acquire so the fresh ByteArray's buffer can hold the whole
			// signature.
			signature = FREByteArray.newByteArray();
			signature.setProperty( "length", FREObject.newObject( sig.length ) );
			signature.acquire();
			signature.getBytes().put( sig, 0, sig.length );
			signature.release();
		}
		catch (Exception e)
		{
			Errors.handleException( (IExtensionContext) context, e );
			signature = null;
		}
		
		return signature;
	}
}
