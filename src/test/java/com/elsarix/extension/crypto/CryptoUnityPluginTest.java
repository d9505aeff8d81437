/*
 * Calls CryptoUnityPlugin as Unity would and captures what it sends through UnitySendMessage. It
 * checks that handled errors arrive as JSON events addressed to one game object and method.
 */
package com.elsarix.extension.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsarix.extension.crypto.utils.Errors;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * CryptoUnityPlugin, called as Unity calls it.
 */
@RunWith( RobolectricTestRunner.class )
public class CryptoUnityPluginTest
{
    @Test
    public void pluginDescribesTheExtension()
    {
        assertTrue( CryptoUnityPlugin.isSupported() );
        assertEquals( "1.0", CryptoUnityPlugin.instance().version() );
        assertEquals( "Android", CryptoUnityPlugin.instance().implementation() );
    }

    @Test
    public void errorsReachUnityAsJson() throws Exception
    {
        List<String> messages = new ArrayList<>();
        // The receiver is static and stays set after this test. Each message is recorded as game
        // object, method and payload joined by spaces.
        UnityPlayer.receiver = ( gameObject, method, message ) -> messages.add( gameObject + " " + method + " " + message );
        CryptoUnityPlugin.instance();

        Errors.handleException( new Exception( "broken" ) );
        Errors.handleException( new Exception() );

        // Game object "com.elsarix.Crypto" and method "Dispatch", followed by the JSON payload,
        // which the substring below isolates.
        String target = "com.elsarix.Crypto Dispatch ";
        assertEquals( 2, messages.size() );
        assertTrue( messages.get( 0 ).startsWith( target ) && messages.get( 1 ).startsWith( target ) );
        JSONObject event = new JSONObject( messages.get( 0 ).substring( target.length() ) );
        assertEquals( "extension:error", event.getString( "code" ) );
        assertEquals( "broken", event.getString( "data" ) );
        // An exception with no message still arrives, with its data as an empty string.
        assertEquals( "", new JSONObject( messages.get( 1 ).substring( target.length() ) ).getString( "data" ) );
    }
}
