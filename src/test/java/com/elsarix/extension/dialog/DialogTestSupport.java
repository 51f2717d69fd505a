package com.elsarix.extension.dialog;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

/**
 * Calls the Dialog extension's functions by name, as AIR does, and reads the events it sends
 */
public abstract class DialogTestSupport
{
	protected Activity activity;
	protected FREContext context;

	@Before
	public void startExtension()
	{
		FREContext.events.clear();
		activity = Robolectric.buildActivity( Activity.class ).setup().get();
		FREContext.activity = activity;
		context = new DialogExtension().createContext( "" );
	}

	/** Calls the function with the values as FREObjects (a List as an FREArray); the result, or null */
	protected Object call( String function, Object... values )
	{
		FREObject[] args = new FREObject[ values.length ];
		for (int i = 0; i < values.length; i++)
		{
			args[i] = FREObject.wrap( values[i] );
		}
		FREObject result = context.getFunctions().get( function ).call( context, args );
		return result == null ? null : result.toString();
	}

	protected static Map<String, Object> theme( String type )
	{
		Map<String, Object> theme = new HashMap<>();
		theme.put( "type", type );
		return theme;
	}

	/** Runs what the main looper holds, then gives the level of the last dialog:closed event */
	protected static JSONObject closed() throws Exception
	{
		shadowOf( Looper.getMainLooper() ).idle();
		JSONObject last = null;
		for (String[] event : FREContext.events)
		{
			if (event[0].equals( "dialog:closed" )) last = new JSONObject( event[1] );
		}
		return last;
	}
}
