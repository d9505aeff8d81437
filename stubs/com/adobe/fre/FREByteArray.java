package com.adobe.fre;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Stand-in for the Adobe AIR runtime's FREByteArray, which no registry serves: a ByteArray whose
 * bytes are reached through a ByteBuffer between acquire() and release().
 */
public class FREByteArray extends FREObject
{
    private byte[] bytes = new byte[0];

    private ByteBuffer buffer;

    public static FREByteArray newByteArray()
    {
        return new FREByteArray();
    }

    /**
     * Only "length" is known: it sizes the array, keeping the bytes that fit.
     */
    public void setProperty( String name, FREObject length )
    {
        if ( !"length".equals( name ) )
        {
            throw new IllegalArgumentException( "no property " + name );
        }
        bytes = Arrays.copyOf( bytes, (Integer) length.value );
    }

    public void acquire()
    {
        buffer = ByteBuffer.wrap( bytes );
    }

    /**
     * The bytes, or null outside acquire() and release().
     */
    public ByteBuffer getBytes()
    {
        return buffer;
    }

    public void release()
    {
        buffer = null;
    }
}
