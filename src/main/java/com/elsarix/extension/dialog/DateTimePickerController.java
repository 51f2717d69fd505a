package com.elsarix.extension.dialog;

import com.elsarix.extension.dialog.legacy.DateTimePicker;
import com.elsarix.extension.dialog.legacy.DateTimePickerOptions;
import com.elsarix.extension.dialog.references.DateTimeReference;
import com.elsarix.extension.dialog.theme.DialogTheme;
import com.elsarix.extension.dialog.util.FREUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows date/time pickers and keeps each under its dialog id
 */
public class DateTimePickerController
{
	public static final String TAG = DateTimePickerController.class.getSimpleName();
	
	
	public DateTimePickerController( DialogContext context )
	{
		_context = context;
	}
	
	
	/**
	 * Shows a picker in the mode named: "date", "time", or any other value for both
	 */
	public void showDateTimePicker( int dialogId, String mode, DateTimePickerOptions params, DialogTheme theme )
	{
		FREUtils.log( TAG, "showDateTimePicker( %d, %s )", dialogId, mode );
		_references.put( dialogId, new DateTimeReference( new DateTimePicker( _context, dialogId, mode, params, theme ) ) );
	}
	
	
	/**
	 * The reference kept under the id, or null
	 */
	public DateTimeReference getDateTimePickerReference( int id )
	{
		return _references.get( id );
	}
	
	
	private DialogContext						_context;
	private Map<Integer, DateTimeReference>		_references		= new HashMap<Integer, DateTimeReference>();
	
}
