package com.adobe.fre;

import android.app.Activity;

import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Stand-in for the Adobe AIR runtime's FREContext, which no registry serves. Status events go to
 * the listener that the host sets (an example or a test), at once rather than on a later frame.
 */
public abstract class FREContext
{
    public BiConsumer<String, String> statusListener;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    /**
     * The runtime's activity; this stand-in runs in none.
     */
    public Activity getActivity()
    {
        return null;
    }

    public void dispatchStatusEventAsync( String code, String level )
    {
        if ( statusListener != null )
        {
            statusListener.accept( code, level );
        }
    }
}
