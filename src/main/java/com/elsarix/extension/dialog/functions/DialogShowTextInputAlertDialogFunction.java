/*
 * Reads eleven positional arguments describing a text input alert and builds a DialogTheme from
 * the last object's "type" property. When the context is ready, it forwards all of them to the
 * dialog controller. The controller's boolean is returned to ActionScript: false means the context
 * was not ready, and null means an argument read or the controller threw.
 */
package com.elsarix.extension.dialog.functions;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.dialog.DialogContext;
import com.elsarix.extension.dialog.theme.DialogTheme;
import com.elsarix.extension.dialog.util.FREUtils;

public class DialogShowTextInputAlertDialogFunction implements FREFunction
{
    public static String TAG = "DialogShowTextInputAlertDialogFunction";

    @Override
    public FREObject call(final FREContext context, final FREObject[] args)
    {
        FREUtils.log( TAG, "call" );

        FREObject result = null;
        try
        {
            // Argument order is fixed: id, title, message, secure flag, secure text, option
            // labels, default input text, positive text, input type, cancelable, theme object.
            // Reordering on either side shifts every value.
            int dialogId                = args[0].getAsInt();
            String title               = args[1].getAsString();
            String message             = args[2].getAsString();
            // Autoboxed from the primitive getAsBool result, so it is never null here.
            Boolean isSecure            = args[3].getAsBool();
            String secureText           = args[4].getAsString();
            String[] options            = FREUtils.GetObjectAsArrayOfStrings( (FREArray)args[5] );
            String inputDefaultText     = args[6].getAsString();
            String inputPositiveText    = args[7].getAsString();
            // Passed through unchanged as an integer; its meaning is decided by the controller.
            int inputType               = args[8].getAsInt();
            boolean cancelable          = args[9].getAsBool();
            DialogTheme theme           = new DialogTheme( args[10].getProperty("type").getAsString() );

            DialogContext c = (DialogContext)context;
            boolean showing = false;
            if (c.ready)
            {
                showing = c.dialogController().showTextInputAlertDialog(
                    dialogId,
                    title,
                    message,
                    isSecure,
                    secureText,
                    options,
                    inputDefaultText,
                    inputPositiveText,
                    inputType,
                    cancelable,
                    theme
                );
            }
            result = FREObject.newObject( showing );
        }
        catch (Exception e)
        {
            // Any failure while reading the eleven arguments or showing the dialog leaves the
            // result null.
            FREUtils.handleException( context, e );
        }

        return result;
    }

}
