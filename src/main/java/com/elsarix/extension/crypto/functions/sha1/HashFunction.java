/*
 * Computes the SHA-1 digest of a ByteArray argument and returns it as a new 20-byte ByteArray,
 * reporting failures through Errors and returning null. A static helper turns bytes into a
 * lowercase hex string.
 */
package com.elsarix.extension.crypto.functions.sha1;

import com.adobe.fre.FREByteArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.crypto.utils.Errors;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Locale;

public class HashFunction implements FREFunction
{
	@Override
	public FREObject call( FREContext context, FREObject[] args )
	{
		FREByteArray digestByteArray = null;
		try
		{
			FREByteArray byteArray = (FREByteArray) args[0];
			byteArray.acquire();
			ByteBuffer buffer = byteArray.getBytes();
			
			MessageDigest md = MessageDigest.getInstance( "SHA-1" );
			// Digests everything from the buffer's position to its limit, so the whole visible
			// content of the ByteArray is hashed.
			md.update( buffer );
			byte[] digest = md.digest();
			byteArray.release();
			
			digestByteArray = FREByteArray.newByteArray();
			digestByteArray.setProperty( "length", FREObject.newObject( digest.length ) );
			digestByteArray.acquire();
			digestByteArray.getBytes().put( digest, 0, digest.length );
			digestByteArray.release();
		}
		catch (Exception e)
		{
			Errors.handleException( (IExtensionContext) context, e );
			digestByteArray = null;
		}
		
		return digestByteArray;
	}
	
	
	public static String byteArrayToString( byte[] bytes )
	{
		StringBuilder sb = new StringBuilder();
        for (byte b : bytes)
        {
            // Gives two lowercase hex digits per byte, negatives included: a byte of -1 becomes ff
            // and 10 becomes 0a.
            sb.append( String.format( Locale.getDefault(), "%02x", b) );
        }
		return sb.toString();
	}
	
	
	
}
