/*
 * Reads the current timestamp of the picker registered under an id and returns it as an
 * ActionScript Number. The value comes from the picker's getTimestamp, read only while the picker
 * has a dialog.
 */
package com.elsarix.extension.dialog.functions.picker;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.dialog.DialogContext;
import com.elsarix.extension.dialog.references.DateTimeReference;
import com.elsarix.extension.dialog.util.FREUtils;

public class DialogGetDateTimePickerValueFunction implements FREFunction 
{
	public static String TAG = "DialogGetDateTimePickerValueFunction";
	
	
	@Override
	public FREObject call( final FREContext context, final FREObject[] args )
	{
		FREObject result = null;
		try
		{
			int id            = args[0].getAsInt();
			// -1.0 is returned when the context is not ready or the picker has no dialog, so
			// callers can tell that no value was read.
			double timestamp  = -1.0;
		
			DialogContext c = (DialogContext)context;
			if (c.ready)
			{
				DateTimeReference dtr = c.dateTimePickerController().getDateTimePickerReference( id );
				// The timestamp is read only while a dialog object exists for this picker.
				if (dtr.picker.dialog() != null)
				{
					timestamp = dtr.picker.getTimestamp();
				}
					
			}
			result = FREObject.newObject( timestamp );
		}
		catch( Exception e )
		{
        	// Any exception during lookup or reading leaves the result null.
        	FREUtils.handleException( context, e );
		}
		return result;
	}
}
