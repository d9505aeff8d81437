package com.elsarix.core.utils;

import android.util.Log;

/**
 * Logs a message, formatted with its args, through android.util.Log under the given tag, with the
 * class it comes from in front.
 */
public class LogUtil
{
    public static void d( String tag, String className, String message, Object... args )
    {
        Log.d( tag, className + ": " + String.format( message, args ) );
    }

    public static void i( String tag, String className, String message, Object... args )
    {
        Log.i( tag, className + ": " + String.format( message, args ) );
    }
}
