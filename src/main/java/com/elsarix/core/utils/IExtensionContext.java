package com.elsarix.core.utils;

import android.app.Activity;

/**
 * What an extension's code needs of its host context: a way to send events back to the host, and
 * the activity the host runs in.
 */
public interface IExtensionContext
{
    void dispatchEvent( String code, String data );

    Activity getActivity();
}
