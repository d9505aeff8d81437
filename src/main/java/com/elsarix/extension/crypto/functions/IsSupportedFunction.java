package com.elsarix.extension.crypto.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.crypto.utils.Errors;

/**
 * Returns whether the extension is supported; always true.
 * <p>
 * We should always wrap the functionality in a try/catch block
 * to ensure no error can be thrown into the players execution.
 *
 */
public class IsSupportedFunction implements FREFunction
{

    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        // The result is null only if the boolean cannot be wrapped. Error reporting relies on the
        // context implementing IExtensionContext.
        FREObject result = null;
        try
        {
            result = FREObject.newObject( true );
        }
        catch (Exception e)
        {
            Errors.handleException( (IExtensionContext)context, e );
        }
        return result;
    }

}
