/*
 * Converts the runtime's arguments (id, title, item labels, preselected indices, an options object
 * and a theme object) into Android and dialog types, then passes them to the context popover
 * controller's showSelectPopover and returns its result. On any exception the result is null.
 */
package com.elsarix.extension.dialog.functions.popover;

import android.graphics.Rect;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.dialog.DialogContext;
import com.elsarix.extension.dialog.theme.DialogTheme;
import com.elsarix.extension.dialog.util.FREUtils;

public class DialogShowSelectPopoverFunction implements FREFunction 
{
	public static String TAG = "DialogShowSelectPopoverFunction";

	
	// PUBLIC --------------------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public FREObject call (FREContext context, FREObject[] args) 
	{
		FREUtils.log  (TAG, "call" );
		FREObject retObj = null;
		try
		{

			// Arguments are read by fixed index: the options object is index 3 and the selected
			// indices come from index 4.
			int 		_id 		= args[0].getAsInt();
			String		_title 	= args[1].getAsString();
			String[] 	_items 	= FREUtils.GetObjectAsArrayOfStrings( (FREArray)args[2] );
			int[] 		_select	= FREUtils.GetObjectAsArrayOfNumbers( (FREArray)args[4] );
			
			FREObject 	options		= args[3];
			FREObject	position	= options.getProperty("position");
			FREObject	size		= options.getProperty("size");
			
			// Builds the anchor as left, top, right, bottom; for example x=10, y=20, width=100,
			// height=40 gives Rect(10, 20, 110, 60).
			Rect		_position		= new Rect(	position.getProperty("x").getAsInt(), 
													position.getProperty("y").getAsInt(),
													position.getProperty("x").getAsInt() + position.getProperty("width").getAsInt(),
													position.getProperty("y").getAsInt() + position.getProperty("height").getAsInt()
												);
			// Only the dimensions matter here, so the rectangle starts at the origin; width 300
			// and height 200 give Rect(0, 0, 300, 200).
			Rect		_size			= new Rect(	0, 0, 
													size.getProperty("width").getAsInt(),
													size.getProperty("height").getAsInt()
												);
			Boolean		_showNavBar		= options.getProperty("showNavigationBar").getAsBool();
			Boolean		_autoScale		= options.getProperty("autoScale").getAsBool();
			Boolean		_multiSelect	= options.getProperty("multiSelect").getAsBool();
			
			// Only the theme's "type" string is read from the sixth argument.
			DialogTheme _theme = new DialogTheme( args[5].getProperty("type").getAsString() );
			  
			// When the context is not ready no popover is shown and false is returned.
			if (((DialogContext) context).ready)
				retObj = FREObject.newObject( ((DialogContext) context).popoverController().showSelectPopover( _id, _title, _items, _select, _position, _size, _showNavBar, _autoScale, _multiSelect, _theme ) );
			else
				retObj = FREObject.newObject( false );
			
		}
		catch (Exception e)
		{
			FREUtils.handleException( context, e );
		}
		
		return retObj;
	}
	

}
