/*
 * Plays the AIR runtime for one call from the command line. It builds a Robolectric activity,
 * starts both extensions, keeps the context that offers the function named by -Dcall, turns the
 * JSON args into plain Java values and calls the function. It then runs the main looper until
 * AsyncTask's pool is idle, so events from background work arrive. Last, it prints the latest
 * dialog's texts and every event.
 */
package com.elsarix.extension;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import com.elsarix.extension.dialog.DialogExtension;
import com.elsarix.extension.ziputils.ZipUtilsExtension;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Does AIR's part, no more: starts the extensions, calls the function named by -Dcall with the
 * JSON array -Dargs, and prints the result, the dialog showing and every event.
 * mvn -q test -Dtest=AirRuntimeExample -Dcall=unzip -Dargs='["in.zip","out",true]'
 */
@RunWith( RobolectricTestRunner.class )
public class AirRuntimeExample
{
	@Test
	public void run() throws Exception
	{
		FREContext.activity = Robolectric.buildActivity( Activity.class ).setup().get();
		String call = System.getProperty( "call" );
		FREContext context = null;
		// The context whose functions include the call is kept. With no -Dcall or an unknown name,
		// context stays null and the call below throws.
		for (FREExtension extension : new FREExtension[] { new ZipUtilsExtension(), new DialogExtension() })
		{
			extension.initialize();
			FREContext c = extension.createContext( "" );
			if (c.getFunctions().containsKey( call )) context = c;
		}
		JSONArray json = new JSONArray( System.getProperty( "args", "[]" ) );
		FREObject[] args = new FREObject[ json.length() ];
		for (int i = 0; i < args.length; i++)
		{
			args[i] = FREObject.wrap( toJava( json.get( i ) ) );
		}
		System.out.println( "result: " + context.getFunctions().get( call ).call( context, args ) );

		ThreadPoolExecutor background = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
		// Sleeps and idles the main looper at least once, and again while a task runs or waits in
		// the pool. The idle after the loop runs whatever the last task posted.
		do
		{
			Thread.sleep( 50 );
			shadowOf( Looper.getMainLooper() ).idle();
		}
		while (background.getActiveCount() > 0 || !background.getQueue().isEmpty());
		shadowOf( Looper.getMainLooper() ).idle();

		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null) System.out.println( "dialog shows:" + texts( dialog.getWindow().getDecorView() ) );
		for (String[] event : FREContext.events) System.out.println( "event: " + event[0] + " " + event[1] );
	}

	/** The texts that the view and those inside it show */
	private static String texts( View view )
	{
		if (view.getVisibility() != View.VISIBLE) return "";
		// An invisible view hides its whole subtree. A TextView with text gives that text, buttons
		// included, and its children are not searched.
		if (view instanceof TextView && ((TextView) view).length() > 0) return " [" + ((TextView) view).getText() + "]";
		String texts = "";
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts += texts( ((ViewGroup) view).getChildAt( i ) );
		return texts;
	}

	/** JSON objects become Maps, arrays Lists, and every number that is not an int a Double */
	private static Object toJava( Object json ) throws Exception
	{
		if (json instanceof JSONObject)
		{
			Map<String, Object> map = new HashMap<>();
			for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext();)
			{
				String key = keys.next();
				map.put( key, toJava( ((JSONObject) json).get( key ) ) );
			}
			return map;
		}
		if (json instanceof JSONArray)
		{
			List<Object> list = new ArrayList<>();
			for (int i = 0; i < ((JSONArray) json).length(); i++) list.add( toJava( ((JSONArray) json).get( i ) ) );
			return list;
		}
		// org.json reads a whole number too big for an int as a Long, which becomes a Double here.
		// So 1709634600000 arrives as 1.7096346E12, while 5 stays the Integer 5. Strings, booleans
		// and JSONObject.NULL pass unchanged.
		return json instanceof Long ? Double.valueOf( (Long) json ) : json;
	}
}
