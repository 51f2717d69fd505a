package com.elsarix.extension.dialog.legacy;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import com.elsarix.extension.dialog.DialogContext;
import com.elsarix.extension.dialog.theme.DialogTheme;

import java.util.Calendar;
import java.util.Collections;

/**
 * A date picker, a time picker, or both, in one dialog with the title, the message, and the accept
 * and cancel buttons
 */
public class DateTimePicker
{
	/**
	 * A TimePicker that takes the hour and minute in one call, as TimePickerDialog does
	 */
	public static class TimeOfDayPicker extends TimePicker
	{
		public TimeOfDayPicker( Context context )
		{
			super( context );
		}
		
		public void updateTime( int hourOfDay, int minuteOfHour )
		{
			setHour( hourOfDay );
			setMinute( minuteOfHour );
		}
	}
	
	
	/** Null in "time" mode */
	public DatePicker			datePicker;
	/** Null in "date" mode */
	public TimeOfDayPicker		timePicker;
	
	
	/**
	 * Shows the pickers that the mode names: "date", "time", or any other value for both. Closing
	 * sends dialog:closed under the dialog id with "timestamp" and the index: 0 for accept, -1 for
	 * cancel, back or a touch outside.
	 */
	public DateTimePicker( final DialogContext context, final int dialogId, String mode, DateTimePickerOptions options, DialogTheme theme )
	{
		_start				= (long) options.timestamp;
		Calendar start		= calendar();
		Activity activity	= context.getActivity();
		LinearLayout pickers = new LinearLayout( activity );
		pickers.setOrientation( LinearLayout.VERTICAL );
		if (!"time".equals( mode ))
		{
			datePicker = new DatePicker( activity );
			if (options.minTimestamp > 0) datePicker.setMinDate( (long) options.minTimestamp );
			if (options.maxTimestamp > 0) datePicker.setMaxDate( (long) options.maxTimestamp );
			datePicker.updateDate( start.get( Calendar.YEAR ), start.get( Calendar.MONTH ), start.get( Calendar.DAY_OF_MONTH ) );
			pickers.addView( datePicker );
		}
		if (!"date".equals( mode ))
		{
			timePicker = new TimeOfDayPicker( activity );
			timePicker.setIs24HourView( options.is24Hour );
			timePicker.updateTime( start.get( Calendar.HOUR_OF_DAY ), start.get( Calendar.MINUTE ) );
			pickers.addView( timePicker );
		}
		ScrollView view = new ScrollView( activity );
		view.addView( pickers );
		
		final int[] index = { -1 };
		_dialog = new AlertDialog.Builder( activity, theme.resourceId() )
			.setTitle( options.title )
			.setMessage( options.message )
			.setView( view )
			.setPositiveButton( options.acceptLabel, (d, which) -> index[0] = 0 )
			.setNegativeButton( options.cancelLabel, null )
			.setOnDismissListener( d -> context.dispatchClosed( dialogId, index[0], Collections.<String, Object>singletonMap( "timestamp", getTimestamp() ) ) )
			.create();
		_dialog.setCancelable( options.cancelable );
		_dialog.setCanceledOnTouchOutside( options.cancelOnTouchOutside );
		_dialog.show();
	}
	
	
	/**
	 * The picker's dialog while it is open, else null
	 */
	public Dialog dialog()
	{
		return _dialog.isShowing() ? _dialog : null;
	}
	
	
	/**
	 * The date and time that the pickers show, in ms since the epoch; a part with no picker keeps
	 * the starting timestamp's
	 */
	public double getTimestamp()
	{
		Calendar calendar = calendar();
		if (datePicker != null)
		{
			calendar.set( datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth() );
		}
		if (timePicker != null)
		{
			calendar.set( Calendar.HOUR_OF_DAY, timePicker.getHour() );
			calendar.set( Calendar.MINUTE, timePicker.getMinute() );
			calendar.set( Calendar.SECOND, 0 );
			calendar.set( Calendar.MILLISECOND, 0 );
		}
		return calendar.getTimeInMillis();
	}
	
	
	/** The starting timestamp, in the default time zone */
	private Calendar calendar()
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis( _start );
		return calendar;
	}
	
	
	private long				_start;
	private AlertDialog			_dialog;
	
}
