package com.adobe.fre;

/**
 * Stand-in for the Adobe AIR runtime's FREExtension, which no registry serves: the class the
 * runtime loads an extension through.
 */
public interface FREExtension
{
    void initialize();

    FREContext createContext( String contextType );

    void dispose();
}
