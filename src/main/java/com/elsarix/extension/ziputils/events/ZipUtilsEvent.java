package com.elsarix.extension.ziputils.events;

import org.json.JSONObject;

/**
 * Formalises the events dispatched by the ZipUtils extension
 *	
 */
public class ZipUtilsEvent
{
	/**
	 * Event type strings dispatched by UnzipTask; listeners match on these exact values.
	 */
	public static final String UNZIP_COMPLETE		=	"ziputils:unzip:complete";
	public static final String UNZIP_ERROR			=	"ziputils:unzip:error";
	public static final String PROGRESS				=	"ziputils:unzip:progress";
	
	
	/**
	 * Formats the information for the data field of the event
	 *
	 * @param	sourcePath
	 * @param	destinationPath
	 * @param	message
	 * 
	 * @return the JSON string, or an empty string on failure
	 */
	public static String formatForEvent( String sourcePath, String destinationPath, String message )
	{
		// Stays empty if building the JSON throws, so listeners may receive an empty data string.
		String result	= "";
	
		try
		{
			JSONObject o	= new JSONObject();
			o.put( "sourcePath", sourcePath );
			o.put( "destinationPath", destinationPath );
			o.put( "message", message );
			result			= o.toString();
		}
		catch (Exception e)
		{
		}
		
		return result;
	}
	
	
	/**
	 * Formats the information for the data field of the progress event
	 *
	 * @param	loaded
	 * @param	total
	 * 
	 * @return the JSON string, or an empty string on failure
	 */
	public static String formatForProgressEvent( long loaded, long total )
	{
		String result	= "";
	
		try
		{
			// For 2048 and 4096 this yields {"bytesLoaded":2048,"bytesTotal":4096}.
			JSONObject o	= new JSONObject();
			o.put( "bytesLoaded", loaded );
			o.put( "bytesTotal", total );
			result			= o.toString();
		}
		catch (Exception e)
		{
		}
		
		return result;
	}
	
	
}
