package com.elsarix.extension.ziputils.util;

import android.util.Log;

/**
 * Logging and error handling shared by the extension's classes
 */
public class FREUtils
{
	public static final	String 		TAG		= FREUtils.class.getSimpleName();
	
	
	/**
	 * Writes the message, formatted with String.format, to the Android log
	 */
	public static void log( String tag, String message, Object... args )
	{
		Log.d( tag, String.format( message, args ) );
	}
	
	
	public static void handleException( Exception e )
	{
		Log.e( TAG, String.valueOf( e.getMessage() ), e );
	}
	
}
