/*
 * Sets the hour and minute on the time picker registered under an id and returns whether a time
 * picker existed to receive them. This code passes the values straight to updateTime without
 * checking their range.
 */
package com.elsarix.extension.dialog.functions.picker;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.dialog.DialogContext;
import com.elsarix.extension.dialog.references.DateTimeReference;
import com.elsarix.extension.dialog.util.FREUtils;

public class DialogSetTimePickerValueFunction implements FREFunction 
{
	public static String TAG = "DialogSetTimePickerValueFunction";
	
	
	@Override
	public FREObject call( final FREContext context, final FREObject[] args )
	{
		FREObject result = null;
		try
		{
			int id       = args[0].getAsInt();
			// Passed as the hour of day, 0 to 23, which TimePicker.updateTime expects whatever the
			// display format.
			int hour     = args[1].getAsInt();
			int minute   = args[2].getAsInt();
		
			boolean set = false;
			DialogContext c = (DialogContext)context;
			if (c.ready)
			{
				DateTimeReference dtr = c.dateTimePickerController().getDateTimePickerReference( id );
				// Unlike the date-time setter, this checks for a time picker rather than for a
				// dialog, so a date-only picker returns false.
				if (dtr.picker.timePicker != null)
				{
					dtr.picker.timePicker.updateTime( hour, minute );
					set = true;
				}
					
			}
			result = FREObject.newObject( set );
		}
		catch( Exception e )
		{
        	// Errors leave the result null.
        	FREUtils.handleException( e );
		}
		return result;
	}
}
