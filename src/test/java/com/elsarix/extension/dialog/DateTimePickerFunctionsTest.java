/*
 * Calls the date/time picker's functions by name with arguments, as the app would. Each test
 * checks what the picker dialog shows, what the getters return and what dialog:closed sends. Every
 * test first shows a picker under dialog id 4 through show(), starting at START, then works its
 * widgets or calls the other functions.
 */
package com.elsarix.extension.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * The date/time picker's functions, called by name as AIR calls them
 */
@RunWith( RobolectricTestRunner.class )
public class DateTimePickerFunctionsTest extends DialogTestSupport
{
	private static double time( int year, int month, int day, int hour, int minute )
	{
		Calendar calendar = Calendar.getInstance();
		// clear() zeroes the seconds and milliseconds, so the value is an exact minute in the
		// default time zone, the zone DateTimePicker reads it in. Months count from zero:
		// Calendar.MARCH is 2.
		calendar.clear();
		calendar.set( year, month, day, hour, minute );
		return calendar.getTimeInMillis();
	}

	private static final double START = time( 2024, Calendar.MARCH, 5, 10, 30 );

	/** Shows a picker in the mode under dialog id 4; returns the pickers it shows */
	private LinearLayout show( String mode )
	{
		Map<String, Object> options = new HashMap<>();
		options.put( "title", "When" );
		options.put( "message", "Pick a day" );
		options.put( "acceptLabel", "OK" );
		options.put( "cancelLabel", "Cancel" );
		// 0 is not above 0, so the picker sets no min or max date.
		options.put( "minTimestamp", 0 );
		options.put( "maxTimestamp", 0 );
		options.put( "is24Hour", true );
		options.put( "theme", "light" );
		options.put( "cancelableWithBackKey", true );
		options.put( "cancelOnTouchOutside", true );
		options.put( "timestamp", START );
		call( "showDateTimePicker", 4, mode, options, theme( "light" ) );
		// The dialog's view is the ScrollView around the pickers' LinearLayout. The layout's first
		// child is the DatePicker unless the mode is "time", in which case it is the TimePicker.
		return (LinearLayout) ((ScrollView) shadowOf( ShadowAlertDialog.getLatestAlertDialog() ).getView()).getChildAt( 0 );
	}

	@Test
	public void showsTheStartingDateAndAcceptSendsIt() throws Exception
	{
		DatePicker date = (DatePicker) show( "date" ).getChildAt( 0 );
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals( "When", shadowOf( dialog ).getTitle() );
		assertEquals( 2024, date.getYear() );
		assertEquals( Calendar.MARCH, date.getMonth() );
		assertEquals( 5, date.getDayOfMonth() );

		dialog.getButton( DialogInterface.BUTTON_POSITIVE ).performClick();

		JSONObject event = closed();
		assertEquals( 0, event.getInt( "index" ) );
		// With no time picker, getTimestamp keeps the start's 10:30, and START has no seconds, so
		// the unchanged date gives START back.
		assertEquals( (long) START, event.getLong( "timestamp" ) );
	}

	@Test
	public void getValueGivesTheDateShown()
	{
		DatePicker date = (DatePicker) show( "date" ).getChildAt( 0 );
		date.updateDate( 2025, Calendar.JUNE, 1 );

		assertEquals( String.valueOf( time( 2025, Calendar.JUNE, 1, 10, 30 ) ), call( "getDateTimePickerValue", 4 ) );
	}

	@Test
	public void setValueIsWhatGetValueGives()
	{
		show( "date" );
		// The time part is the start's 10:30, because a date-only picker takes just the date from
		// its widget and everything else from the start.
		double value = time( 2023, Calendar.DECEMBER, 31, 10, 30 );

		assertEquals( "true", call( "setDateTimePickerValue", 4, value ) );
		assertEquals( String.valueOf( value ), call( "getDateTimePickerValue", 4 ) );
	}

	@Test
	public void setTimeShowsTheHourAndMinute()
	{
		TimePicker time = (TimePicker) show( "time" ).getChildAt( 0 );
		assertEquals( 10, time.getHour() );

		assertEquals( "true", call( "setTimePickerValue", 4, 18, 45 ) );

		assertEquals( 18, time.getHour() );
		assertEquals( 45, time.getMinute() );
	}

	@Test
	public void dismissClosesThePickerOnce() throws Exception
	{
		// "both" is neither "date" nor "time", so both pickers show.
		show( "both" );
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

		assertEquals( "true", call( "dismissDateTimePicker", 4 ) );

		assertFalse( dialog.isShowing() );
		// Accept was never pressed, so the index stays -1. A second dismiss of the closed picker
		// gives false.
		assertEquals( -1, closed().getInt( "index" ) );
		assertEquals( "false", call( "dismissDateTimePicker", 4 ) );
	}

	@Test
	public void unknownIdsAndMissingPickersGiveNoValue()
	{
		show( "date" );

		assertNull( call( "getDateTimePickerValue", 9 ) );
		// Id 9 was never shown, so there is no value. The date-mode picker's timePicker is null,
		// so setting a time gives false.
		assertEquals( "false", call( "setTimePickerValue", 4, 18, 45 ) );
	}
}
