/*
 * Tests the select popover's show and hide functions, called by name through the same support
 * class. show() builds the options object from an anchor rectangle, a size rectangle and flags,
 * then shows three items under id 8 with the given indices pre-selected. The tests read the window
 * attributes to check placement, reach the ListView as the first child of the content frame, and
 * read "dialog:closed" events for the chosen index and the full list of selected indices.
 */
package com.elsarix.extension.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The select popover's functions, called by name as AIR calls them
 */
@RunWith( RobolectricTestRunner.class )
public class PopoverFunctionsTest extends DialogTestSupport
{
	/**
	 * Builds a Map standing for an ActionScript rectangle object, which the stub's getProperty
	 * reads key by key.
	 */
	private static Map<String, Object> rect( int x, int y, int width, int height )
	{
		Map<String, Object> rect = new HashMap<>();
		rect.put( "x", x );
		rect.put( "y", y );
		rect.put( "width", width );
		rect.put( "height", height );
		return rect;
	}

	/** Shows a popover under id 8; returns its result */
	private Object show( boolean multiSelect, List<Integer> selected )
	{
		Map<String, Object> options = new HashMap<>();
		options.put( "position", rect( 10, 20, 100, 40 ) );
		options.put( "size", rect( 0, 0, 300, 400 ) );
		options.put( "showNavigationBar", true );
		options.put( "autoScale", false );
		options.put( "multiSelect", multiSelect );
		return call( "showSelectPopover", 8, "Fruit", Arrays.asList( "Apple", "Pear", "Plum" ), options, selected, theme( "light" ) );
	}

	private static ListView list( Dialog popover )
	{
		// android.R.id.content is the window's content frame; the list is expected to be its first
		// child.
		return (ListView) ((ViewGroup) popover.findViewById( android.R.id.content )).getChildAt( 0 );
	}

	@Test
	public void singleSelectTapClosesItBelowThePosition() throws Exception
	{
		assertEquals( "true", show( false, Arrays.asList( 0 ) ) );
		Dialog popover = ShadowDialog.getLatestDialog();
		WindowManager.LayoutParams attributes = popover.getWindow().getAttributes();
		assertEquals( Gravity.TOP | Gravity.LEFT, attributes.gravity );
		assertEquals( 10, attributes.x );
		// The popover is placed just below the anchor: its y is 20 + 40 = 60, and its x is the
		// anchor's 10. The width and height come from the size rectangle.
		assertEquals( 60, attributes.y );
		assertEquals( 300, attributes.width );
		assertEquals( 400, attributes.height );

		// In single select, tapping "Plum" closes the popover. The selection becomes [2],
		// replacing the pre-selected [0].
		list( popover ).performItemClick( null, 2, 2 );

		JSONObject event = closed();
		assertFalse( popover.isShowing() );
		assertEquals( 8, event.getInt( "id" ) );
		assertEquals( 2, event.getInt( "index" ) );
		assertEquals( "[2]", event.getJSONArray( "selectedIndices" ).toString() );
	}

	@Test
	public void hideSendsEveryIndexChecked() throws Exception
	{
		show( true, Arrays.asList( 0, 2 ) );
		Dialog popover = ShadowDialog.getLatestDialog();
		// With multiSelect on, tapping index 1 only checks it, and the popover stays open.
		list( popover ).performItemClick( null, 1, 1 );

		assertEquals( "true", call( "hidePopover", 8 ) );

		JSONObject event = closed();
		assertFalse( popover.isShowing() );
		assertEquals( -1, event.getInt( "index" ) );
		// Hiding reports index -1 and every checked index in ascending order: the pre-selected 0
		// and 2 plus the tapped 1.
		assertEquals( "[0,1,2]", event.getJSONArray( "selectedIndices" ).toString() );
		// Id 8 is no longer open, so a second hide returns "false".
		assertEquals( "false", call( "hidePopover", 8 ) );
	}

	@Test
	public void disposedContextShowsNoPopover()
	{
		context.dispose();

		assertEquals( "false", show( false, Arrays.asList( 0 ) ) );
	}
}
