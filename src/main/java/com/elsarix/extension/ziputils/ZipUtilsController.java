package com.elsarix.extension.ziputils;

import com.elsarix.extension.ziputils.tasks.UnzipTask;
import com.elsarix.extension.ziputils.util.FREUtils;
import com.elsarix.extension.ziputils.util.IEventDispatcher;

import java.io.File;

/**
 * Central controller for the ZipUtils extension
 *	
 */
public class ZipUtilsController
{
	
	/**
	 * Unzips are reported later through the dispatcher passed in here, not through return values.
	 */
	public static final	String 		TAG								=	ZipUtilsController.class.getSimpleName();
	
	
	public ZipUtilsController( IEventDispatcher dispatcher )
	{
		_dispatcher						= dispatcher;
	}
	
		
	//
	//	Functionality
	//
	
	
	/**
	 * Unzip the zip asynchronously
	 *
	 * @param	sourcePath		path of the zip file
	 * @param	destinationPath	directory to extract into, created if missing
	 * @param	overwrite		whether existing files of the same size are replaced
	 * 
	 * @return true if the unzip task was started
	 */
	public boolean unzip( String sourcePath, String destinationPath, boolean overwrite )
	{
		FREUtils.log( TAG, "unzip( %s, %s, %b )", sourcePath, destinationPath, overwrite );
		
		boolean	result			= false;
		
		File sourceFile			= new File( sourcePath );
		File destinationFile	= new File( destinationPath );
		
		// Made before the check so a missing destination is created; if creation fails, exists()
		// stays false and nothing starts.
		destinationFile.mkdirs();
		if (sourceFile.exists() && destinationFile.exists())
		{
			new UnzipTask( sourcePath, destinationPath, overwrite, _dispatcher ).execute();
			
			// True only means the task was queued; success or failure arrives later as an event.
			result				= true;
		}
		else
		{
			FREUtils.log( TAG, "source.exists() = %d", (sourceFile.exists() ? 1 : 0) );
			FREUtils.log( TAG, "destination.exists() = %d", (destinationFile.exists() ? 1 : 0) );
		}

		return result;
	}
	
	

	
	//
	//	PRIVATE VARIABLES
	//
	
	private IEventDispatcher		_dispatcher;
	
	
}
