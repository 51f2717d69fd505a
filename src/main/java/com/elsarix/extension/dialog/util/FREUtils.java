package com.elsarix.extension.dialog.util;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;

/**
 * The ZipUtils extension's logging, plus errors sent to the app and the reading of arrays
 */
public class FREUtils extends com.elsarix.extension.ziputils.util.FREUtils
{
	/**
	 * Logs the exception and sends it to the app as the event "error", its message as the level
	 */
	public static void handleException( FREContext context, Exception e )
	{
		handleException( e );
		context.dispatchStatusEventAsync( "error", e.getMessage() );
	}
	
	
	public static String[] GetObjectAsArrayOfStrings( FREArray array ) throws Exception
	{
		String[] result = new String[ (int) array.getLength() ];
		for (int i = 0; i < result.length; i++)
		{
			result[i] = array.getObjectAt( i ).getAsString();
		}
		return result;
	}
	
	
	public static int[] GetObjectAsArrayOfNumbers( FREArray array ) throws Exception
	{
		int[] result = new int[ (int) array.getLength() ];
		for (int i = 0; i < result.length; i++)
		{
			result[i] = array.getObjectAt( i ).getAsInt();
		}
		return result;
	}
	
}
