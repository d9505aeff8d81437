package com.elsarix.extension.crypto;

import com.adobe.fre.FREByteArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.elsarix.extension.crypto.functions.sha1.HashFunction;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Plays the Adobe AIR runtime's part, under Robolectric as the Android host; no test:
 * AirRuntimeExample contextType function [args...], where an arg written @FILE is a ByteArray of
 * that file's bytes. Prints each status event and the value the function returns.
 */
@RunWith( RobolectricTestRunner.class )
public class AirRuntimeExample
{
    public static void main( String[] args )
    {
        run( AirRuntimeExample.class, args );
    }

    /**
     * Runs an example's @Test under Robolectric; the args reach it as the property "example.args".
     */
    static void run( Class<?> example, String[] args )
    {
        System.setProperty( "example.args", String.join( "\n", args ) );
        Result result = new JUnitCore().run( example );
        for ( Failure failure : result.getFailures() )
        {
            System.err.println( failure.getTrace() );
        }
        System.exit( result.wasSuccessful() ? 0 : 1 );
    }

    @Test
    public void runtime() throws Exception
    {
        String[] args = System.getProperty( "example.args" ).split( "\n" );
        CryptoExtension extension = new CryptoExtension();
        extension.initialize();
        FREContext context = extension.createContext( args[0] );
        context.statusListener = ( code, level ) -> System.out.println( "event: " + code + " " + level );

        FREObject[] params = new FREObject[args.length - 2];
        for ( int i = 0; i < params.length; i++ )
        {
            String arg = args[i + 2];
            params[i] = arg.startsWith( "@" ) ? byteArray( Files.readAllBytes( Paths.get( arg.substring( 1 ) ) ) ) : FREObject.newObject( arg );
        }
        FREObject result = context.getFunctions().get( args[1] ).call( context, params );
        System.out.println( show( result ) );

        context.dispose();
        extension.dispose();
    }

    static FREByteArray byteArray( byte[] data )
    {
        FREByteArray byteArray = FREByteArray.newByteArray();
        byteArray.setProperty( "length", FREObject.newObject( data.length ) );
        byteArray.acquire();
        byteArray.getBytes().put( data );
        byteArray.release();
        return byteArray;
    }

    static byte[] bytes( FREObject byteArray )
    {
        FREByteArray array = (FREByteArray) byteArray;
        array.acquire();
        byte[] data = new byte[array.getBytes().remaining()];
        array.getBytes().get( data );
        array.release();
        return data;
    }

    /**
     * A string as it is, a boolean as true/false, a ByteArray as lowercase hex, null as null.
     */
    static String show( FREObject result )
    {
        if ( result == null )
        {
            return "null";
        }
        if ( result instanceof FREByteArray )
        {
            return HashFunction.byteArrayToString( bytes( result ) );
        }
        try
        {
            return result.getAsString();
        }
        catch ( ClassCastException notString )
        {
            return String.valueOf( result.getAsBool() );
        }
    }
}
