/*
 * Static helpers that forward debug and info messages, with the caller's class name and format
 * arguments, to LogUtil.
 */
package com.elsarix.extension.crypto.utils;

import com.elsarix.core.utils.LogUtil;

public class Logger
{
	
	/**
	 * Every message carries the tag "com.elsarix.Crypto".
	 */
	public static void d( String className, String message, Object... args )
	{
		LogUtil.d( "com.elsarix.Crypto", className, message, args );
	}
	
	public static void i( String className, String message, Object... args )
	{
		LogUtil.i( "com.elsarix.Crypto", className, message, args );
	}
	
}
