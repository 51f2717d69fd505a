// Stands in for AIR's runtime (FlashRuntimeExtensions.jar, served by no registry): the members this
// project calls, written from its callers and AIR's public API reference.
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * An extension's context: its functions by name, and the StatusEvents it sends the app
 */
public abstract class FREContext
{
	/** The app's activity, set by the host */
	public static Activity activity;

	/** Every StatusEvent sent, as { code, level }: what the app would receive */
	public static final List<String[]> events = Collections.synchronizedList( new ArrayList<String[]>() );

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity()
	{
		return activity;
	}

	public void dispatchStatusEventAsync( String code, String level )
	{
		events.add( new String[] { code, level } );
	}
}
