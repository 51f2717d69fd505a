/*
 * Drives the dialog extension's functions by name through the context's function map, the way the
 * AIR host calls them. Before each test, DialogTestSupport clears the shared static event list,
 * builds a Robolectric activity and creates a fresh context. Each test then opens a dialog or
 * calls a dismiss function, acts on the shadowed views, and reads the level of the last
 * "dialog:closed" event through closed(). closed() first idles the main looper so that queued work
 * runs. A function's result comes back as the string of the returned FREObject, or null.
 */
package com.elsarix.extension.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.adobe.fre.FREContext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/**
 * The alert dialogs, dismiss all and dismiss keyboard, called by name as AIR calls them
 */
@RunWith( RobolectricTestRunner.class )
public class DialogFunctionsTest extends DialogTestSupport
{
	private AlertDialog showLogin( int id )
	{
		// The option labels go in as a List, which wrap turns into an FREArray; the cancel label
		// is passed on its own ahead of them.
		assertEquals( "true", call( "showLoginAlertDialog", id, "Sign in", "Who are you?", "Cancel", Arrays.asList( "OK", "Later" ), true, theme( "light" ) ) );
		// The most recently shown dialog is the one this call just opened.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void loginSendsTheNamePasswordAndOptionPressed() throws Exception
	{
		AlertDialog dialog = showLogin( 7 );
		assertEquals( "Sign in", shadowOf( dialog ).getTitle() );
		// The dialog's view is a LinearLayout whose first child is the name field and whose second
		// is the password field.
		LinearLayout fields = (LinearLayout) shadowOf( dialog ).getView();
		((EditText) fields.getChildAt( 0 )).setText( "ann" );
		((EditText) fields.getChildAt( 1 )).setText( "secret" );

		// The neutral button is expected to stand for the second option, "Later", so the event
		// carries index 1; the click also has to dismiss the dialog.
		dialog.getButton( DialogInterface.BUTTON_NEUTRAL ).performClick();

		JSONObject event = closed();
		assertFalse( dialog.isShowing() );
		assertEquals( 7, event.getInt( "id" ) );
		assertEquals( 1, event.getInt( "index" ) );
		assertEquals( "ann", event.getString( "username" ) );
		assertEquals( "secret", event.getString( "password" ) );
	}

	@Test
	public void loginCancelSendsMinusOne() throws Exception
	{
		// The negative button carries the cancel label, which reports index -1 rather than an
		// option position.
		showLogin( 1 ).getButton( DialogInterface.BUTTON_NEGATIVE ).performClick();

		assertEquals( -1, closed().getInt( "index" ) );
	}

	@Test
	public void textInputSendsTheTextAndTheSecondButton() throws Exception
	{
		// "Bob" is the field's starting text. In this dialog the second option, "Skip", is
		// expected on the negative button, unlike the login dialog.
		assertEquals( "true", call( "showTextInputAlertDialog", 2, "Name", "Your name", false, "", Arrays.asList( "OK", "Skip" ), "Bob", "name", InputType.TYPE_CLASS_TEXT, true, theme( "dark" ) ) );
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		EditText input = (EditText) shadowOf( dialog ).getView();
		assertEquals( "Bob", input.getText().toString() );
		input.setText( "Bobby" );

		dialog.getButton( DialogInterface.BUTTON_NEGATIVE ).performClick();

		JSONObject event = closed();
		assertEquals( 1, event.getInt( "index" ) );
		assertEquals( "Bobby", event.getString( "text" ) );
	}

	@Test
	public void multipleChoiceShowsMessageAndOptionsAndSendsTheOneChosen() throws Exception
	{
		assertEquals( "true", call( "showMultipleChoiceDialog", 3, "Colour", "Pick one", Arrays.asList( "Red", "Green", "Blue" ), theme( "" ) ) );
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals( "Pick one", shadowOf( dialog ).getMessage() );
		ListView list = (ListView) shadowOf( dialog ).getView();
		assertEquals( 3, list.getAdapter().getCount() );

		// Tapping position 1 ("Green") is expected both to close the dialog and to report index 1,
		// with no button involved.
		list.performItemClick( null, 1, 1 );

		assertFalse( dialog.isShowing() );
		assertEquals( 1, closed().getInt( "index" ) );
	}

	@Test
	public void dismissAllClosesEveryDialogOnce() throws Exception
	{
		AlertDialog first = showLogin( 1 );
		AlertDialog second = showLogin( 2 );

		assertEquals( "true", call( "dismissAllDialogs" ) );
		// The first call returns "true" because dialogs were open; this one returns "false"
		// because the first already closed them all.
		assertEquals( "false", call( "dismissAllDialogs" ) );

		assertFalse( first.isShowing() );
		assertFalse( second.isShowing() );
		// closed() keeps only the last "dialog:closed" event, so this checks that the last one
		// reports -1, not how many events were sent.
		assertEquals( -1, closed().getInt( "index" ) );
	}

	@Test
	public void dismissKeyboardHidesIt()
	{
		EditText field = new EditText( activity );
		activity.setContentView( field );
		// The keyboard is made visible first, so the false result after the call shows that
		// dismissKeyboard hid it.
		shadowOf( activity ).setCurrentFocus( field );
		InputMethodManager manager = (InputMethodManager) activity.getSystemService( Context.INPUT_METHOD_SERVICE );
		manager.showSoftInput( field, 0 );
		assertTrue( shadowOf( manager ).isSoftInputVisible() );

		call( "dismissKeyboard" );

		assertFalse( shadowOf( manager ).isSoftInputVisible() );
	}

	@Test
	public void mistypedArgumentReturnsNullAndSendsError()
	{
		// The stub's getAsInt throws on the String "one"; the function is expected to return null
		// and to send an "error" event last.
		assertNull( call( "showLoginAlertDialog", "one", "Sign in", "", "Cancel", Arrays.asList( "OK" ), true, theme( "light" ) ) );

		String[] last = FREContext.events.get( FREContext.events.size() - 1 );
		assertEquals( "error", last[0] );
	}

	@Test
	public void disposedContextShowsNothing()
	{
		context.dispose();

		// After dispose the function returns "false", and no dialog is ever created.
		assertEquals( "false", call( "showLoginAlertDialog", 1, "Sign in", "", "Cancel", Arrays.asList( "OK" ), true, theme( "light" ) ) );
		assertNull( ShadowAlertDialog.getLatestAlertDialog() );
	}
}
