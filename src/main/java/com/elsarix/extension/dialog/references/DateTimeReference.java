package com.elsarix.extension.dialog.references;

import com.elsarix.extension.dialog.legacy.DateTimePicker;

/**
 * The date/time picker shown under a dialog id
 */
public class DateTimeReference
{
	public DateTimeReference( DateTimePicker picker )
	{
		this.picker = picker;
	}
	
	
	public DateTimePicker picker;
	
}
