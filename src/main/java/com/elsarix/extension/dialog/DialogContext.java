/*
 * Holds the controllers that show alert dialogs, date/time pickers and popovers on the context's
 * activity, and maps the names the app calls to function objects that reach them through this
 * context. The controllers are made in the constructor and kept for the context's life; ready
 * marks that span. Dialogs, pickers and popovers report their close through dispatchClosed, which
 * sends one JSON status event, dialog:closed, to the app.
 */
package com.elsarix.extension.dialog;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elsarix.extension.dialog.functions.DialogDismissAllDialogsFunction;
import com.elsarix.extension.dialog.functions.DialogDismissKeyboardFunction;
import com.elsarix.extension.dialog.functions.DialogShowLoginAlertDialogFunction;
import com.elsarix.extension.dialog.functions.DialogShowMultipleChoiceDialogFunction;
import com.elsarix.extension.dialog.functions.DialogShowTextInputAlertDialogFunction;
import com.elsarix.extension.dialog.functions.picker.DialogDismissDateTimePickerFunction;
import com.elsarix.extension.dialog.functions.picker.DialogGetDateTimePickerValueFunction;
import com.elsarix.extension.dialog.functions.picker.DialogSetDateTimePickerValueFunction;
import com.elsarix.extension.dialog.functions.picker.DialogSetTimePickerValueFunction;
import com.elsarix.extension.dialog.functions.picker.DialogShowDateTimePickerFunction;
import com.elsarix.extension.dialog.functions.popover.DialogHidePopoverFunction;
import com.elsarix.extension.dialog.functions.popover.DialogShowSelectPopoverFunction;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The Dialog extension's context: its functions, its controllers, and the events they send
 */
public class DialogContext extends FREContext
{
	/** Sent when a dialog, picker or popover closes */
	public static final String DIALOG_CLOSED = "dialog:closed";
	
	/**
	 * True once the controllers are made, false after dispose()
	 */
	public boolean ready = false;
	
	
	public DialogContext()
	{
		// Each controller keeps this context. PopoverController reaches DialogController through
		// dialogController() to show its popovers, so all three are set before ready turns true.
		_dialogController = new DialogController( this );
		_dateTimePickerController = new DateTimePickerController( this );
		_popoverController = new PopoverController( this );
		ready = true;
	}
	
	
	public DialogController dialogController()
	{
		return _dialogController;
	}
	
	
	public DateTimePickerController dateTimePickerController()
	{
		return _dateTimePickerController;
	}
	
	
	public PopoverController popoverController()
	{
		return _popoverController;
	}
	
	
	@Override
	public Map<String, FREFunction> getFunctions()
	{
		// Each call builds a new map with new function objects; the keys are the twelve names the
		// app calls.
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put( "showLoginAlertDialog", new DialogShowLoginAlertDialogFunction() );
		functionMap.put( "showMultipleChoiceDialog", new DialogShowMultipleChoiceDialogFunction() );
		functionMap.put( "showTextInputAlertDialog", new DialogShowTextInputAlertDialogFunction() );
		functionMap.put( "dismissAllDialogs", new DialogDismissAllDialogsFunction() );
		functionMap.put( "dismissKeyboard", new DialogDismissKeyboardFunction() );
		functionMap.put( "showDateTimePicker", new DialogShowDateTimePickerFunction() );
		functionMap.put( "getDateTimePickerValue", new DialogGetDateTimePickerValueFunction() );
		functionMap.put( "setDateTimePickerValue", new DialogSetDateTimePickerValueFunction() );
		functionMap.put( "setTimePickerValue", new DialogSetTimePickerValueFunction() );
		functionMap.put( "dismissDateTimePicker", new DialogDismissDateTimePickerFunction() );
		functionMap.put( "showSelectPopover", new DialogShowSelectPopoverFunction() );
		functionMap.put( "hidePopover", new DialogHidePopoverFunction() );
		return functionMap;
	}
	
	
	@Override
	public void dispose()
	{
		// Only the flag changes; the controllers and any dialogs they keep stay as they are.
		ready = false;
	}
	
	
	/**
	 * Sends dialog:closed: the dialog's id, the index chosen (-1 for none) and what the user gave
	 */
	public void dispatchClosed( int id, int index, Map<String, Object> given )
	{
		// Copies given so the caller's map is left as it was. given must not be null, because the
		// HashMap copy constructor throws on null.
		Map<String, Object> data = new HashMap<String, Object>( given );
		// id and index go in after the copy, so they replace any keys of the same name in given.
		// For example, a login dialog closed with its first option sends data like
		// {"id":3,"index":0,"username":"…","password":"…"}.
		data.put( "id", id );
		data.put( "index", index );
		// The JSON text goes as the status event's level, with dialog:closed as its code, and is
		// queued for the app rather than delivered inside this call.
		dispatchStatusEventAsync( DIALOG_CLOSED, new JSONObject( data ).toString() );
	}
	
	
	private DialogController _dialogController;
	private DateTimePickerController _dateTimePickerController;
	private PopoverController _popoverController;
	
}
