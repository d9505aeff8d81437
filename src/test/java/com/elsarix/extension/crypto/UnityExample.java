package com.elsarix.extension.crypto;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays Unity's part for CryptoUnityPlugin, under Robolectric as the Android host; no test. Prints
 * what each call returns and whatever reaches UnitySendMessage.
 */
@RunWith( RobolectricTestRunner.class )
public class UnityExample
{
    public static void main( String[] args )
    {
        AirRuntimeExample.run( UnityExample.class, args );
    }

    @Test
    public void unity()
    {
        UnityPlayer.receiver = ( gameObject, method, message ) -> System.out.println( "UnitySendMessage: " + gameObject + " " + method + " " + message );
        System.out.println( "isSupported: " + CryptoUnityPlugin.isSupported() );
        System.out.println( "version: " + CryptoUnityPlugin.instance().version() );
        System.out.println( "implementation: " + CryptoUnityPlugin.instance().implementation() );
    }
}
