package com.elsarix.core.utils;

import android.util.Log;

/**
 * Logs a message, formatted with its args, through android.util.Log under the given tag, with the
 * method it comes from in front.
 */
public class LogUtil
{
    public static void d( String tag, String method, String message, Object... args )
    {
        Log.d( tag, method + ": " + String.format( message, args ) );
    }

    public static void i( String tag, String method, String message, Object... args )
    {
        Log.i( tag, method + ": " + String.format( message, args ) );
    }
}
