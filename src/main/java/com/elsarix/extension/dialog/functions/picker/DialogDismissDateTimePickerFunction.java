/*
 * Dismisses the date/time picker dialog registered under the given id and returns whether a
 * dismiss call was made. The picker is looked up through the date/time picker controller only when
 * the context is ready.
 */
package com.elsarix.extension.dialog.functions.picker;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.dialog.DialogContext;
import com.elsarix.extension.dialog.references.DateTimeReference;
import com.elsarix.extension.dialog.util.FREUtils;

public class DialogDismissDateTimePickerFunction implements FREFunction 
{
	public static String TAG = "DialogDismissDateTimePickerFunction";
	
	
	@Override
	public FREObject call( final FREContext context, final FREObject[] args )
	{
		FREObject result = null;
		try
		{
			int id       			= args[0].getAsInt();
			// Stays false when the context is not ready, no reference exists for the id, or the
			// picker has no dialog.
			boolean dismissed 		= false;
		
			DialogContext c = (DialogContext)context;
			if (c.ready)
			{
				DateTimeReference dtr = c.dateTimePickerController().getDateTimePickerReference( id );
				// An unknown id yields false instead of an exception.
				if (dtr != null)
				{
					if (dtr.picker.dialog() != null)
					{
						dtr.picker.dialog().dismiss();
						dismissed = true;
					}
				}	
			}
			result = FREObject.newObject( dismissed );
		}
		catch( Exception e )
		{
        	// Errors leave the result null rather than false.
        	FREUtils.handleException( context, e );
		}
		return result;
	}
}
