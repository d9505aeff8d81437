package com.elsarix.extension.cameraui;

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

        public static final int cameraui_extensionid = 2131689535;
    }


    /***************************************
     *
     * xml
     *
     ***************************************/
    public static final class xml
    {
        private xml()
        {
        }

        public static final int elsarix_cameraui_paths = 2131886080;
    }

}
