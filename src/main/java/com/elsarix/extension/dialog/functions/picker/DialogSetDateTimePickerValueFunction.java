/*
 * Moves the picker registered under an id to a millisecond timestamp, splitting it into calendar
 * fields in the device's default time zone. A date picker takes the date fields; otherwise a time
 * picker takes the hour and minute. It returns true once a picker with a dialog is found.
 */
package com.elsarix.extension.dialog.functions.picker;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.dialog.DialogContext;
import com.elsarix.extension.dialog.references.DateTimeReference;
import com.elsarix.extension.dialog.util.FREUtils;

import java.util.Calendar;

public class DialogSetDateTimePickerValueFunction implements FREFunction 
{
	public static String TAG = "DialogSetDateTimePickerValueFunction";
	
	
	@Override
	public FREObject call( final FREContext context, final FREObject[] args )
	{
		FREObject result = null;
		try
		{
			int id              = args[0].getAsInt();
			// Treated as milliseconds since the epoch; the cast to long below drops any fractional
			// part.
			double timestamp    = args[1].getAsDouble();
		
			boolean set         = false;
            DialogContext c     = (DialogContext)context;
			if (c.ready)
			{
				DateTimeReference dtr = c.dateTimePickerController().getDateTimePickerReference( id );
				if (dtr.picker.dialog() != null)
				{
					// Calendar.getInstance uses the default locale and time zone, so the same
					// timestamp can give different fields on different devices.
					Calendar calendar = Calendar.getInstance();
					calendar.setTimeInMillis( (long)timestamp );
					
					int year 		= calendar.get( Calendar.YEAR );
					// Calendar.MONTH is zero-based, so a March timestamp gives 2, which matches
					// the month argument DatePicker.updateDate takes.
					int month 		= calendar.get( Calendar.MONTH );
					int day 		= calendar.get( Calendar.DAY_OF_MONTH );
					int hour 		= calendar.get( Calendar.HOUR_OF_DAY );
					int minute 		= calendar.get( Calendar.MINUTE );
					
					// Only one picker is updated: when a date picker exists, hour and minute are
					// ignored.
					if (dtr.picker.datePicker != null)
					{
						dtr.picker.datePicker.updateDate( year, month, day );
					}
					else if (dtr.picker.timePicker != null)
					{
						dtr.picker.timePicker.updateTime( hour, minute );
					}
					// Set to true even if neither picker field exists, because it depends only on
					// the dialog being present.
					set = true;				
				}
					
			}
			result = FREObject.newObject( set );
		}
		catch( Exception e )
		{
			FREUtils.handleException( e );
		}
		return result;
	}
}
