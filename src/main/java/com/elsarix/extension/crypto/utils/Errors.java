/*
 * Central error reporting for the crypto functions: prints the stack trace while DEBUG_ENABLED is
 * set and dispatches the exception message as an extension:error event on the given context.
 */
package com.elsarix.extension.crypto.utils;

import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.crypto.Crypto;

public class Errors
{
	private static final boolean		DEBUG_ENABLED		= true;
	
	
    public static void handleException( IExtensionContext context, Throwable exception ) 
    {
        try 
        {
        	if (DEBUG_ENABLED) exception.printStackTrace();
            if (context != null) {
                String messageText = "unknown";
                if (exception != null) {
                    try {
                        messageText = exception.getMessage();
                    } catch (Throwable th) {}
                }
                context.dispatchEvent( "extension:error", messageText );
            }
        } 
        catch (Exception e) { 
        	if (DEBUG_ENABLED) exception.printStackTrace();
        }
    }
	
	
    /**
     * Uses the shared Crypto.context; if that is still null, nothing is dispatched and only the
     * stack trace is printed.
     */
    public static void handleException( Throwable exception )
    {
    	handleException( Crypto.context, exception );
    }
    
}
