/*
 * Reads an id, title, message, an Array of option labels and a theme object, then asks the dialog
 * controller to show a multiple-choice dialog when the context is ready. The controller's boolean
 * is returned, false when the context is not ready, and null if reading arguments or showing
 * throws.
 */
package com.elsarix.extension.dialog.functions;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.dialog.DialogContext;
import com.elsarix.extension.dialog.theme.DialogTheme;
import com.elsarix.extension.dialog.util.FREUtils;

public class DialogShowMultipleChoiceDialogFunction implements FREFunction 
{
	public static String TAG = "DialogShowMultipleChoiceDialogFunction";
	
	// METHODS
	
    @Override
    public FREObject call(final FREContext context, final FREObject[] args) 
    {
        FREObject   result = null;
        try 
        {
        	int dialogId				= args[0].getAsInt();
        	String title				= args[1].getAsString(); 
        	String message				= args[2].getAsString(); 
        	// The cast fails unless args[3] is an ActionScript Array, and the catch then returns
        	// null.
        	String[] optionLabels 		= FREUtils.GetObjectAsArrayOfStrings( (FREArray)args[3] );
            DialogTheme theme 			= new DialogTheme( args[4].getProperty("type").getAsString() );
  
        	DialogContext c = (DialogContext)context;
        	boolean showing = false;
        	if (c.ready)
        	{
        		showing = c.dialogController().showMultipleChoiceDialog( 
        				dialogId, 
    					title, 
    					message, 
    					optionLabels,
                        theme
        		);
        	}
            result = FREObject.newObject( showing );
        } 
        catch (Exception e)
        {
            // Unlike the login and text input functions, the context is not passed here.
            FREUtils.handleException( e );
        }
        return result;
    }

}
