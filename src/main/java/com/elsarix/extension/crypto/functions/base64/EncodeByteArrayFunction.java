/*
 * Reads all remaining bytes of the ByteArray argument and returns them as a single-line Base64
 * string; any exception goes through Errors and null is returned instead.
 */
package com.elsarix.extension.crypto.functions.base64;

import android.util.Base64;

import com.adobe.fre.FREByteArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.crypto.utils.Errors;

import java.nio.ByteBuffer;

public class EncodeByteArrayFunction implements FREFunction
{
	@Override
	public FREObject call( FREContext context, FREObject[] args )
	{
		FREObject b64 = null;
		try
		{
			FREByteArray byteArray = (FREByteArray) args[0];
			byteArray.acquire();
			ByteBuffer buffer = byteArray.getBytes();
			int size = buffer.remaining();
			byte[] array = new byte[size];
			buffer.get( array, 0, size );
			
			// NO_WRAP keeps the output on one line; every 3 input bytes become 4 characters, so 10
			// bytes give 16 characters including padding.
			byte[] data = Base64.encode( array, Base64.NO_WRAP );
			byteArray.release();
			b64 = FREObject.newObject( new String( data ) );
		}
		catch (Exception e)
		{
			Errors.handleException( (IExtensionContext) context, e );
			b64 = null;
		}
		
		return b64;
	}
}
