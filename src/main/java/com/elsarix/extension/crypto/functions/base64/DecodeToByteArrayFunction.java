/*
 * Decodes a Base64 string argument into a new AIR ByteArray; on any failure the error is reported
 * through Errors and the function returns null.
 */
package com.elsarix.extension.crypto.functions.base64;

import android.util.Base64;

import com.adobe.fre.FREByteArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.crypto.utils.Errors;

public class DecodeToByteArrayFunction implements FREFunction
{
	@Override
	public FREObject call( FREContext context, FREObject[] args )
	{
		FREByteArray byteArray = null;
		try
		{
			String b64 = args[0].getAsString();
			byte[] data = Base64.decode( b64, Base64.DEFAULT );
	
			byteArray = FREByteArray.newByteArray();
			// Length is set before acquire so that getBytes returns a buffer big enough for every
			// decoded byte, e.g. 4 Base64 characters yield 3 bytes.
			byteArray.setProperty( "length", FREObject.newObject( data.length ) );
			byteArray.acquire();
			byteArray.getBytes().put( data, 0, data.length );
			byteArray.release();
		}
		catch (Exception e)
		{
			Errors.handleException( (IExtensionContext) context, e );
			byteArray = null;
		}
		return byteArray;
	}
}
