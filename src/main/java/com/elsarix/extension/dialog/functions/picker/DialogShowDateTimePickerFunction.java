/*
 * Collects a picker mode, an options object and a theme object from ActionScript, and copies each
 * option property into a DateTimePickerOptions. When the context is ready, it asks the date/time
 * picker controller to show a picker under the given id. The controller's result is not captured,
 * so the function returns false after a normal run and null if reading options or showing throws.
 */
package com.elsarix.extension.dialog.functions.picker;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.dialog.DialogContext;
import com.elsarix.extension.dialog.legacy.DateTimePickerOptions;
import com.elsarix.extension.dialog.theme.DialogTheme;
import com.elsarix.extension.dialog.util.FREUtils;

public class DialogShowDateTimePickerFunction implements FREFunction 
{
	public static String TAG = "DialogShowDateTimePickerFunction";
	
	
	@Override
	public FREObject call( final FREContext context, final FREObject[] args )
	{
    	// Logged first so the call appears even when argument reading fails.
    	FREUtils.log( TAG, "call" );
		
		FREObject result = null;
		try
		{
        	int dialogId				= args[0].getAsInt();
			// The picker's mode ("date", "time", or any other value for both) goes with the dialog id.
			String mode 				= args[1].getAsString();
			DateTimePickerOptions params = new DateTimePickerOptions();
			
			// Each property is read and converted without a default, so one that cannot be read as
			// the stated type throws and the whole call returns null.
			params.title 			= args[2].getProperty("title").getAsString();
			params.message 			= args[2].getProperty("message").getAsString();
			params.acceptLabel		= args[2].getProperty("acceptLabel").getAsString();
			params.cancelLabel		= args[2].getProperty("cancelLabel").getAsString();
			// Both bounds and the timestamp below are read as ActionScript Numbers and kept as
			// doubles.
			params.minTimestamp		= args[2].getProperty("minTimestamp").getAsDouble();
			params.maxTimestamp		= args[2].getProperty("maxTimestamp").getAsDouble();
			params.is24Hour			= args[2].getProperty("is24Hour").getAsBool();
			// This string is kept apart from the DialogTheme built from args[3] below, and both
			// reach the controller.
			params.theme			= args[2].getProperty("theme").getAsString();
			// The ActionScript property cancelableWithBackKey fills the field named cancelable.
			params.cancelable		= args[2].getProperty("cancelableWithBackKey").getAsBool();
			params.cancelOnTouchOutside = args[2].getProperty("cancelOnTouchOutside").getAsBool();
			params.timestamp 		= args[2].getProperty("timestamp").getAsDouble();
			DialogTheme theme 		= new DialogTheme( args[3].getProperty("type").getAsString() );
			
			DialogContext c = (DialogContext)context;
			if (c.ready)
			{
				c.dateTimePickerController().showDateTimePicker(
				        dialogId,
						mode, 
						params,
                        theme
					);
			}
			
			// False on every normal run, whatever showDateTimePicker did, so callers cannot use
			// the return value to learn whether a picker appeared.
			result = FREObject.newObject( false );
		}
		catch (Exception e)
		{
			FREUtils.handleException( context, e );
		}
		return result;
	}
	
	
}
