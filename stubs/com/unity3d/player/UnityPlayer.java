package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for the Unity engine's UnityPlayer, which no registry serves. UnitySendMessage hands the
 * message on to the receiver that the host sets (the Unity example or a test).
 */
public class UnityPlayer
{
    public interface Receiver
    {
        void onMessage( String gameObject, String method, String message );
    }

    /**
     * The activity Unity runs in; this stand-in runs in none.
     */
    public static Activity currentActivity;

    public static Receiver receiver;

    public static void UnitySendMessage( String gameObject, String method, String message )
    {
        if ( receiver != null )
        {
            receiver.onMessage( gameObject, method, message );
        }
    }
}
