package com.adobe.air;

import android.content.res.Configuration;

/**
 * Stand-in for the Adobe AIR runtime's StateChangeCallback, which no registry serves.
 */
public interface StateChangeCallback
{
    void onActivityStateChanged( AndroidActivityWrapper.ActivityState state );

    void onConfigurationChanged( Configuration config );
}
