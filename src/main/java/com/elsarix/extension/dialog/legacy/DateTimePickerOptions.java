package com.elsarix.extension.dialog.legacy;

/**
 * What the date/time picker shows and how it closes; timestamps are ms since the epoch
 */
public class DateTimePickerOptions
{
	public String	title;
	public String	message;
	public String	acceptLabel;
	public String	cancelLabel;
	
	public double	minTimestamp;
	public double	maxTimestamp;
	public double	timestamp;
	
	public boolean	is24Hour;
	public boolean	cancelable;
	public boolean	cancelOnTouchOutside;
	
	/** Kept as given; the dialog takes its theme from the DialogTheme argument */
	public String	theme;
	
}
