package com.adobe.fre;

/**
 * Stand-in for the Adobe AIR runtime's FREObject, which no registry serves: an ActionScript value,
 * here the Java value it was made of.
 */
public class FREObject
{
    protected Object value;

    public static FREObject newObject( String value )
    {
        return of( value );
    }

    public static FREObject newObject( int value )
    {
        return of( value );
    }

    public static FREObject newObject( boolean value )
    {
        return of( value );
    }

    private static FREObject of( Object value )
    {
        FREObject object = new FREObject();
        object.value = value;
        return object;
    }

    /**
     * Throws ClassCastException when the value is not a String.
     */
    public String getAsString()
    {
        return (String) value;
    }

    /**
     * Throws ClassCastException when the value is not a Boolean.
     */
    public boolean getAsBool()
    {
        return (Boolean) value;
    }
}
