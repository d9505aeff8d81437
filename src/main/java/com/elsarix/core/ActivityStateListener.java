package com.elsarix.core;

import android.content.Intent;
import android.content.res.Configuration;

/**
 * Receives the host activity's lifecycle changes and results. Each does nothing here: a subclass
 * overrides those it needs.
 */
public class ActivityStateListener
{
    public void onStart()
    {
    }

    public void onStop()
    {
    }

    public void onPause()
    {
    }

    public void onRestart()
    {
    }

    public void onDestroy()
    {
    }

    public void onResume()
    {
    }

    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
    }

    public void onConfigurationChanged( Configuration config )
    {
    }
}
