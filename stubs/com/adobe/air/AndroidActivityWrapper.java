package com.adobe.air;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Adobe AIR runtime's AndroidActivityWrapper, which no registry serves: the one
 * shared wrapper of the runtime's activity, keeping the listeners that extensions add. This
 * stand-in has no activity, so it calls none of them.
 */
public class AndroidActivityWrapper
{
    public enum ActivityState
    {
        STARTED, RESTARTED, RESUMED, PAUSED, STOPPED, DESTROYED
    }

    private static final AndroidActivityWrapper WRAPPER = new AndroidActivityWrapper();

    public final List<ActivityResultCallback> resultListeners = new ArrayList<>();

    public final List<StateChangeCallback> stateListeners = new ArrayList<>();

    public static AndroidActivityWrapper GetAndroidActivityWrapper()
    {
        return WRAPPER;
    }

    public void addActivityResultListener( ActivityResultCallback listener )
    {
        resultListeners.add( listener );
    }

    public void removeActivityResultListener( ActivityResultCallback listener )
    {
        resultListeners.remove( listener );
    }

    public void addActivityStateChangeListner( StateChangeCallback listener )
    {
        stateListeners.add( listener );
    }

    public void removeActivityStateChangeListner( StateChangeCallback listener )
    {
        stateListeners.remove( listener );
    }
}
