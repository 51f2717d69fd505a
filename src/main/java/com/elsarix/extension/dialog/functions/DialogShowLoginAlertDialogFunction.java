/*
 * Reads seven positional ActionScript arguments and builds a DialogTheme from the seventh object's
 * "type" property. When the context is ready, it asks the dialog controller to show a login alert.
 * The controller's boolean reply is wrapped and returned: false when the context is not ready, and
 * null when any argument read or the controller call throws.
 */
package com.elsarix.extension.dialog.functions;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.dialog.DialogContext;
import com.elsarix.extension.dialog.theme.DialogTheme;
import com.elsarix.extension.dialog.util.FREUtils;

public class DialogShowLoginAlertDialogFunction implements FREFunction 
{
    public static String TAG = "DialogShowLoginAlertDialogFunction";

    @Override
    public FREObject call(final FREContext context, final FREObject[] args) 
    {
    	// Logged before argument parsing, so the call is recorded even if parsing fails.
    	FREUtils.log( TAG, "call" );
    	
        FREObject   result = null;
        try 
        {
            int dialogId                = args[0].getAsInt();
            String title                = args[1].getAsString(); 
            String message              = args[2].getAsString(); 
            String cancelLabel          = args[3].getAsString();
            // args[4] must be an ActionScript Array; any other object makes the cast throw, which
            // lands in the catch below and returns null.
            String[] optionLabels       = FREUtils.GetObjectAsArrayOfStrings( (FREArray)args[4] );
            boolean cancelable          = args[5].getAsBool();
            // args[6] must be an object with a "type" property; only that string reaches the
            // theme.
            DialogTheme theme           = new DialogTheme( args[6].getProperty("type").getAsString() );
            
            DialogContext c = (DialogContext)context;
            boolean showing = false;
            if (c.ready)
            {
            	showing = c.dialogController().showLoginAlertDialog( 
                    dialogId,
                    title,
                    message,
                    cancelLabel,
                    optionLabels,
                    cancelable,
                    theme
                );
            }
            result = FREObject.newObject( showing );
        } 
        catch (Exception e)
        {
        	FREUtils.handleException( context, e );
        }
        
        return result;
    }

}
