package com.elsarix.extension.crypto.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.crypto.Crypto;
import com.elsarix.extension.crypto.utils.Errors;

/**
 * Returns the implementation name of the extension.
 *
 * We should always wrap the functionality in a try/catch block
 * to ensure no error can be thrown into the players execution.
 */
public class ImplementationFunction implements FREFunction
{

    @Override
    public FREObject call( FREContext context, FREObject[] args ) 
    {
        // The result stays null if the string cannot be wrapped. The cast in the handler relies on
        // every context implementing IExtensionContext.
        FREObject	result      = null;
        try
        {
            result = FREObject.newObject( Crypto.IMPLEMENTATION );
        }
        catch (Exception e)
        {
            Errors.handleException( (IExtensionContext)context, e );
        }

        return result;
    }

}
