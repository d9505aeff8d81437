package com.elsarix.extension.crypto;

import com.elsarix.core.utils.IExtensionContext;

/**
 * Main Extension class. Contains constants and details about the extension.
 */
public class Crypto
{
    /**
     * Extension ID.
     */
    public static final String	ID						= "com.elsarix.Crypto";

    /**
     * Implementation description:
     * for android just "Android".
     */
    public static final String	IMPLEMENTATION			= "Android";

    /**
     * The version of this extension.
     */
    public static final String	VERSION					= "1.0";

    /**
     * Context wrapper used by the extension.
     */
    public static IExtensionContext context;
}
