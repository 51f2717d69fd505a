package com.elsarix.extension.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.elsarix.extension.dialog.theme.DialogTheme;
import com.elsarix.extension.dialog.util.FREUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows select popovers and keeps each open one under its id
 */
public class PopoverController
{
	public static final String TAG = PopoverController.class.getSimpleName();
	
	
	public PopoverController( DialogContext context )
	{
		_context = context;
	}
	
	
	/**
	 * Shows the items as a list, those in selected checked, just below the position rect: size.right
	 * by size.bottom pixels, or sized to its content with autoScale. Without multiSelect a tap
	 * closes it with that item's index. Closing sends the index (-1 unless an item was tapped) and
	 * "selectedIndices".
	 */
	public boolean showSelectPopover( int id, String title, String[] items, int[] selected, Rect position, Rect size, boolean showNavBar, boolean autoScale, final boolean multiSelect, DialogTheme theme )
	{
		FREUtils.log( TAG, "showSelectPopover( %d, %s )", id, title );
		Activity activity		= _context.getActivity();
		final Dialog popover	= new Dialog( activity, theme.resourceId() );
		if (showNavBar)
		{
			popover.setTitle( title );
		}
		else
		{
			popover.requestWindowFeature( Window.FEATURE_NO_TITLE );
		}
		final ListView list = DialogController.list( activity, items, multiSelect ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_single_choice );
		list.setChoiceMode( multiSelect ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE );
		for (int index : selected)
		{
			list.setItemChecked( index, true );
		}
		final int[] tapped = { -1 };
		list.setOnItemClickListener( (parent, view, index, rowId) -> {
			if (!multiSelect)
			{
				tapped[0] = index;
				popover.dismiss();
			}
		} );
		popover.setContentView( list );
		popover.setCanceledOnTouchOutside( true );
		
		Window window = popover.getWindow();
		window.setGravity( Gravity.TOP | Gravity.LEFT );
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.x = position.left;
		attributes.y = position.bottom;
		window.setAttributes( attributes );
		if (!autoScale)
		{
			window.setLayout( size.right, size.bottom );
		}
		
		return _context.dialogController().show( _popovers, id, popover, tapped, given -> {
			List<Integer> checked = new ArrayList<Integer>();
			SparseBooleanArray positions = list.getCheckedItemPositions();
			for (int i = 0; i < list.getCount(); i++)
			{
				if (positions.get( i )) checked.add( i );
			}
			given.put( "selectedIndices", checked );
		} );
	}
	
	
	/**
	 * Closes the popover shown under the id
	 *
	 * @return true if there was one
	 */
	public boolean hidePopover( int id )
	{
		Dialog popover = _popovers.remove( id );
		if (popover != null)
		{
			popover.dismiss();
		}
		return popover != null;
	}
	
	
	private DialogContext				_context;
	private Map<Integer, Dialog>		_popovers		= new HashMap<Integer, Dialog>();
	
}
