package com.elsarix.extension.crypto;

/**
 * Resource identifiers exposed by the extension.
 */
@SuppressWarnings("all")
public final class R
{

    private R()
    {

    }

    /***************************************
     *
     * string
     *
     ***************************************/
    public static final class string
    {
        private string()
        {
        }

        public static final int crypto_extensionid = 2131689557;
    }

}
