/*
 * Asks the dialog controller to dismiss the keyboard when the context is ready. The result is
 * never assigned, so the call returns null on every path and tells the caller nothing about what
 * happened.
 */
package com.elsarix.extension.dialog.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.dialog.DialogContext;
import com.elsarix.extension.dialog.util.FREUtils;

/**
 * Dismiss the keyboard
 */
public class DialogDismissKeyboardFunction implements FREFunction
{
    public static final String TAG = "DialogDismissKeyboardFunction";

    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        FREObject result = null;
        try
        {
            DialogContext c = (DialogContext) context;
            // Skipped silently when the context is not ready; no value tells the caller which path
            // ran.
            if (c.ready)
            {
                c.dialogController().dismissKeyboard();
            }
        }
        catch (Exception e)
        {
            // Exceptions are passed to FREUtils without the context.
            FREUtils.handleException(e);
        }
        return result;
    }
}
