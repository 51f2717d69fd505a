/*
 * Asks the dialog controller to close every dialog it holds and returns the controller's boolean
 * answer to ActionScript, or false when the context is not ready.
 */
package com.elsarix.extension.dialog.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.dialog.DialogContext;
import com.elsarix.extension.dialog.util.FREUtils;

public class DialogDismissAllDialogsFunction implements FREFunction
{
    public static String TAG = "DialogDismissAllDialogsFunction";

    @Override
    public FREObject call(final FREContext context, final FREObject[] args)
    {
        FREObject result = null;
        try
        {
            FREUtils.log(TAG, "Closing all dialogs");

            DialogContext c = (DialogContext) context;
            // Stays false when the context is not ready, so the caller gets false rather than an
            // error.
            boolean closed = false;
            if (c.ready)
            {
                closed = c.dialogController().removeAllDialogReferences();
            }
            result = FREObject.newObject(closed);
        }
        catch (Exception e)
        {
            // On any exception the result stays null, so the caller receives null instead of a
            // Boolean.
            FREUtils.handleException(context, e);
        }

        return result;
    }

}
