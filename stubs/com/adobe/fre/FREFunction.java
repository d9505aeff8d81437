package com.adobe.fre;

/**
 * Stand-in for the Adobe AIR runtime's FREFunction, which no registry serves: a function the
 * runtime calls by name with the arguments from ActionScript.
 */
public interface FREFunction
{
    FREObject call( FREContext context, FREObject[] args );
}
