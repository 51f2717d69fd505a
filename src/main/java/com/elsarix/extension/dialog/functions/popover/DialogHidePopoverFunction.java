/*
 * Reads a popover id from the first argument and asks the context's popover controller to hide
 * that popover, returning the controller's result wrapped in an FREObject.
 */
package com.elsarix.extension.dialog.functions.popover;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.dialog.DialogContext;
import com.elsarix.extension.dialog.util.FREUtils;

public class DialogHidePopoverFunction implements FREFunction 
{
	public static String TAG = "DialogHidePopoverFunction";

	
	// PUBLIC --------------------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public FREObject call (FREContext context, FREObject[] args) 
	{
		FREUtils.log  (TAG, "call" );
		// Stays null if anything in the try block throws, so the caller gets null rather than
		// false on error.
		FREObject retObj = null;
		try
		{

			// A missing or non-numeric first argument throws here and goes to the catch block.
			int _id					= args[0].getAsInt();
			// When the context is not ready the popover is left alone and false is returned.
			if (((DialogContext) context).ready)
				retObj = FREObject.newObject( ((DialogContext) context).popoverController().hidePopover(_id) );
			else
				retObj = FREObject.newObject( false );
			
		}
		catch (Exception e)
		{
			FREUtils.handleException( context, e );
		}
		
		return retObj;
	}
	

}
