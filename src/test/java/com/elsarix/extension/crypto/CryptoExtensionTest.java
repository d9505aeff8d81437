/*
 * Drives CryptoExtension through its contexts' function maps the way the AIR runtime would,
 * covering the "main", "Base64" and "SHA1" contexts. Each call attaches a status listener that
 * records events, then invokes one named function. Errors are checked through those events, which
 * arrive while the call is still running. The last test checks which contexts are kept and how the
 * main one registers with the shared activity wrapper.
 */
package com.elsarix.extension.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.fre.FREByteArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.elsarix.extension.crypto.functions.sha1.HashFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAPrivateCrtKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * The functions of the three contexts, called by name as the AIR runtime calls them.
 */
@RunWith( RobolectricTestRunner.class )
public class CryptoExtensionTest
{
    private final CryptoExtension extension = new CryptoExtension();

    /**
     * Status events as "code level", in arrival order. JUnit builds a new instance for each test
     * method, so every test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    private FREObject call( String contextType, String function, FREObject... args )
    {
        // The context comes from createContext on every call. The listener is set before the
        // function runs because events are delivered during the run.
        FREContext context = extension.createContext( contextType );
        context.statusListener = ( code, level ) -> events.add( code + " " + level );
        return context.getFunctions().get( function ).call( context, args );
    }

    @Test
    public void mainContextDescribesTheExtension()
    {
        assertTrue( call( "main", "isSupported" ).getAsBool() );
        assertEquals( "1.0", call( "main", "version" ).getAsString() );
        assertEquals( "Android", call( "main", "implementation" ).getAsString() );
    }

    @Test
    public void rsaSignGivesASignatureThePublicKeyVerifies() throws Exception
    {
        KeyPair pair = KeyPairGenerator.getInstance( "RSA" ).generateKeyPair();
        RSAPrivateCrtKey key = (RSAPrivateCrtKey) pair.getPrivate();
        // The private key as JSON. Each field is the Base64 of one RSAPrivateCrtKey component: n
        // and e for the public part, and d, p, q, dP, dQ and coeff for the private part.
        String json = "{\"n\":\"" + base64( key.getModulus() ) + "\",\"e\":\"" + base64( key.getPublicExponent() )
                + "\",\"d\":\"" + base64( key.getPrivateExponent() ) + "\",\"p\":\"" + base64( key.getPrimeP() )
                + "\",\"q\":\"" + base64( key.getPrimeQ() ) + "\",\"dP\":\"" + base64( key.getPrimeExponentP() )
                + "\",\"dQ\":\"" + base64( key.getPrimeExponentQ() ) + "\",\"coeff\":\"" + base64( key.getCrtCoefficient() ) + "\"}";
        byte[] data = "signed data".getBytes( StandardCharsets.UTF_8 );

        // The arguments are the key JSON, the data as a ByteArray and the digest name.
        // SHA256withRSA below verifies only a PKCS#1 v1.5 SHA-256 signature.
        byte[] signature = AirRuntimeExample.bytes( call( "main", "rsa_sign", FREObject.newObject( json ), AirRuntimeExample.byteArray( data ), FREObject.newObject( "sha256" ) ) );

        Signature verifier = Signature.getInstance( "SHA256withRSA" );
        verifier.initVerify( pair.getPublic() );
        verifier.update( data );
        assertTrue( verifier.verify( signature ) );
    }

    private static String base64( BigInteger number )
    {
        // toByteArray is big-endian two's complement, so a positive value whose top bit is set
        // gains a leading zero byte. For example, 65537 gives bytes 01 00 01 and the string
        // "AQAB".
        return Base64.getEncoder().encodeToString( number.toByteArray() );
    }

    @Test
    public void rsaSignWithAKeyThatDoesNotParseReportsOnTheMainContext()
    {
        // A key that does not parse still returns a ByteArray, just an empty one, and reports the
        // failure only as a single error event.
        FREObject signature = call( "main", "rsa_sign", FREObject.newObject( "{not json" ), AirRuntimeExample.byteArray( new byte[] { 1 } ), FREObject.newObject( "sha1" ) );

        assertEquals( 0, AirRuntimeExample.bytes( signature ).length );
        assertEquals( 1, events.size() );
        assertTrue( events.get( 0 ).startsWith( "extension:error " ) );
    }

    @Test
    public void rsaSignWithoutADigestReleasesTheData()
    {
        FREByteArray data = AirRuntimeExample.byteArray( new byte[] { 1 } );

        assertNull( call( "main", "rsa_sign", FREObject.newObject( "{}" ), data ) );
        // getBytes() is non-null only between acquire() and release(), so null here shows that the
        // function did not leave the data acquired.
        assertNull( data.getBytes() );
    }

    @Test
    public void base64EncodesAndDecodes()
    {
        byte[] data = "foobar".getBytes( StandardCharsets.US_ASCII );
        // "foobar" is six bytes, two full 3-byte groups, so it encodes to eight characters with no
        // padding.
        assertEquals( "Zm9vYmFy", call( "Base64", "base64_encodeByteArray", AirRuntimeExample.byteArray( data ) ).getAsString() );
        assertArrayEquals( data, AirRuntimeExample.bytes( call( "Base64", "base64_decodeToByteArray", FREObject.newObject( "Zm9vYmFy" ) ) ) );
    }

    @Test
    public void base64ThatDoesNotDecodeGivesNullAndAnError()
    {
        assertNull( call( "Base64", "base64_decodeToByteArray", FREObject.newObject( "not base64!" ) ) );
        // Unlike rsa_sign, a failed decode returns null rather than an empty ByteArray, and the
        // event's level carries the message.
        assertEquals( List.of( "extension:error bad base-64" ), events );
    }

    @Test
    public void sha1HashesTheBytes()
    {
        FREObject digest = call( "SHA1", "sha1_hash", AirRuntimeExample.byteArray( "abc".getBytes( StandardCharsets.US_ASCII ) ) );
        assertEquals( "a9993e364706816aba3e25717850c26c9cd0d89d", HashFunction.byteArrayToString( AirRuntimeExample.bytes( digest ) ) );
        // Each byte becomes two lowercase hex digits: 0x0a keeps its leading zero as "0a", and -1
        // is read unsigned as "ff".
        assertEquals( "0aff", HashFunction.byteArrayToString( new byte[] { 0x0a, -1 } ) );
    }

    @Test
    public void onlyTheMainContextIsKeptAndItsDisposeUnregistersIt()
    {
        assertNotSame( extension.createContext( "Base64" ), extension.createContext( "Base64" ) );
        assertNotSame( extension.createContext( "SHA1" ), extension.createContext( "SHA1" ) );

        // A null type is accepted and gives a context other than the main one.
        FREContext first = extension.createContext( null );
        FREContext main = extension.createContext( "main" );
        assertNotSame( first, main );
        assertSame( main, Crypto.context );

        AndroidActivityWrapper wrapper = AndroidActivityWrapper.GetAndroidActivityWrapper();
        // The wrapper is one static instance shared across the run, so the test checks membership
        // of this context rather than list sizes.
        assertTrue( wrapper.resultListeners.contains( main ) && wrapper.stateListeners.contains( main ) );
        main.dispose();
        assertFalse( wrapper.resultListeners.contains( main ) || wrapper.stateListeners.contains( main ) );
        first.dispose();
    }
}
