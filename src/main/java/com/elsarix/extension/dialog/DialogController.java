package com.elsarix.extension.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.elsarix.extension.dialog.theme.DialogTheme;
import com.elsarix.extension.dialog.util.FREUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Shows the alert dialogs on the context's activity and keeps each open one under its id
 */
public class DialogController
{
	public static final String TAG = DialogController.class.getSimpleName();
	
	/** The buttons that option labels take, in order */
	private static final int[] BUTTONS = { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL };
	
	
	public DialogController( DialogContext context )
	{
		_context = context;
	}
	
	
	/**
	 * A user-name and a password field under the message; cancel takes the negative button, the
	 * options the others. Closing sends the index, "username" and "password".
	 */
	public boolean showLoginAlertDialog( int id, String title, String message, String cancelLabel, String[] optionLabels, boolean cancelable, DialogTheme theme )
	{
		FREUtils.log( TAG, "showLoginAlertDialog( %d, %s )", id, title );
		Activity activity = _context.getActivity();
		final EditText username = new EditText( activity );
		final EditText password = new EditText( activity );
		password.setInputType( InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD );
		LinearLayout fields = new LinearLayout( activity );
		fields.setOrientation( LinearLayout.VERTICAL );
		fields.addView( username );
		fields.addView( password );
		
		AlertDialog dialog = builder( title, message, cancelable, theme ).setView( fields ).create();
		dialog.setButton( DialogInterface.BUTTON_NEGATIVE, cancelLabel, (DialogInterface.OnClickListener) null );
		int[] chosen = buttons( dialog, optionLabels, DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL );
		return show( _dialogs, id, dialog, chosen, given -> {
			given.put( "username", username.getText().toString() );
			given.put( "password", password.getText().toString() );
		} );
	}
	
	
	/**
	 * One field of the input type, its text hidden when isSecure, and a button for each option.
	 * Closing sends the index and "text".
	 */
	public boolean showTextInputAlertDialog( int id, String title, String message, boolean isSecure, String secureText, String[] options, String inputDefaultText, String inputPositiveText, int inputType, boolean cancelable, DialogTheme theme )
	{
		FREUtils.log( TAG, "showTextInputAlertDialog( %d, %s )", id, title );
		final EditText input = new EditText( _context.getActivity() );
		input.setInputType( inputType );
		if (isSecure)
		{
			input.setTransformationMethod( PasswordTransformationMethod.getInstance() );
		}
		input.setText( isSecure ? secureText : inputDefaultText );
		input.setHint( inputPositiveText );
		
		AlertDialog dialog = builder( title, message, cancelable, theme ).setView( input ).create();
		int[] chosen = buttons( dialog, options, BUTTONS );
		return show( _dialogs, id, dialog, chosen, given -> given.put( "text", input.getText().toString() ) );
	}
	
	
	/**
	 * The options as a list under the message; choosing one closes the dialog with its index
	 */
	public boolean showMultipleChoiceDialog( int id, String title, String message, String[] optionLabels, DialogTheme theme )
	{
		FREUtils.log( TAG, "showMultipleChoiceDialog( %d, %s )", id, title );
		ListView list = list( _context.getActivity(), optionLabels, android.R.layout.simple_list_item_1 );
		final AlertDialog dialog = builder( title, message, true, theme ).setView( list ).create();
		final int[] chosen = { -1 };
		list.setOnItemClickListener( (parent, view, position, rowId) -> {
			chosen[0] = position;
			dialog.dismiss();
		} );
		return show( _dialogs, id, dialog, chosen, given -> {} );
	}
	
	
	/**
	 * Dismisses every dialog kept, and drops them
	 *
	 * @return true if there were any
	 */
	public boolean removeAllDialogReferences()
	{
		boolean any = !_dialogs.isEmpty();
		for (Dialog dialog : new ArrayList<Dialog>( _dialogs.values() ))
		{
			dialog.dismiss();
		}
		_dialogs.clear();
		return any;
	}
	
	
	/**
	 * Hides the soft keyboard from the activity's focused view
	 */
	public void dismissKeyboard()
	{
		Activity activity = _context.getActivity();
		View focused = activity.getCurrentFocus();
		if (focused != null)
		{
			InputMethodManager manager = (InputMethodManager) activity.getSystemService( Context.INPUT_METHOD_SERVICE );
			manager.hideSoftInputFromWindow( focused.getWindowToken(), 0 );
		}
	}
	
	
	/**
	 * A list of the items, each shown with the layout
	 */
	static ListView list( Context context, String[] items, int layout )
	{
		ListView list = new ListView( context );
		list.setAdapter( new ArrayAdapter<String>( context, layout, items ) );
		return list;
	}
	
	
	//
	//	Helper methods
	//
	
	
	private AlertDialog.Builder builder( String title, String message, boolean cancelable, DialogTheme theme )
	{
		return new AlertDialog.Builder( _context.getActivity(), theme.resourceId() )
			.setTitle( title )
			.setMessage( message )
			.setCancelable( cancelable );
	}
	
	
	/**
	 * Puts the labels on the buttons in order
	 *
	 * @return the index of the label pressed, in a one-element array: -1 until one is
	 */
	private static int[] buttons( AlertDialog dialog, String[] labels, int... buttons )
	{
		final int[] chosen = { -1 };
		for (int i = 0; i < labels.length && i < buttons.length; i++)
		{
			final int index = i;
			dialog.setButton( buttons[i], labels[i], (d, which) -> chosen[0] = index );
		}
		return chosen;
	}
	
	
	/**
	 * Shows the dialog and keeps it in kept under the id until it closes; then drops it and sends
	 * dialog:closed with the index chosen and what given adds
	 */
	boolean show( final Map<Integer, Dialog> kept, final int id, final Dialog dialog, final int[] chosen, final Consumer<Map<String, Object>> given )
	{
		dialog.setOnDismissListener( d -> {
			kept.remove( id, dialog );
			Map<String, Object> values = new HashMap<String, Object>();
			given.accept( values );
			_context.dispatchClosed( id, chosen[0], values );
		} );
		kept.put( id, dialog );
		dialog.show();
		return true;
	}
	
	
	//
	//	PRIVATE VARIABLES
	//
	
	private DialogContext				_context;
	private Map<Integer, Dialog>		_dialogs		= new HashMap<Integer, Dialog>();
	
}
