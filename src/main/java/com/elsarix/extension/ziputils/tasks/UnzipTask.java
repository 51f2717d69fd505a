/*
 * Extracts a zip archive on a background thread and reports progress and the outcome through the
 * dispatcher. The constructor only stores its arguments. doInBackground walks the archive's
 * entries, writing each through unzipEntry and sending a progress event after each one.
 * onPostExecute then sends a complete event or an error event. Any exception stops extraction, and
 * entries already written stay on disk.
 */
package com.elsarix.extension.ziputils.tasks;

import android.os.AsyncTask;

import com.elsarix.extension.ziputils.events.ZipUtilsEvent;
import com.elsarix.extension.ziputils.util.FREUtils;
import com.elsarix.extension.ziputils.util.IEventDispatcher;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class UnzipTask extends AsyncTask<Void,Void,Boolean>
{
	public static final 	String 		TAG		= UnzipTask.class.getSimpleName();
	
	
	/**
	 * Constructor
	 * 
	 * @param sourcePath
	 * @param destinationPath
	 * @param overwrite
	 * @param dispatcher 
	 */
	public UnzipTask( String sourcePath, String destinationPath, boolean overwrite, IEventDispatcher dispatcher )
	{
		FREUtils.log( TAG, "UnzipTask( %s, %s, %b )", sourcePath, destinationPath, overwrite );
		_sourcePath			= sourcePath;
		_destinationPath	= destinationPath;
		_overwrite			= overwrite;
		_dispatcher			= dispatcher;
	}
	
	
	
	//
	//	AsyncTask
	//
	
	
	@Override
	protected void onPreExecute() 
	{
		super.onPreExecute();
	}
	

	@Override
	protected Boolean doInBackground(Void... params) 
	{
		FREUtils.log( TAG, "doInBackground()" );
		
		boolean	result			= false;
		
		File sourceFile			= new File( _sourcePath );
		File destinationFile	= new File( _destinationPath );
		
		// If either path is missing, result stays false, so the error event is sent with no
		// exception logged.
		if (sourceFile.exists() && destinationFile.exists())
		{
			try
			{
				ZipFile zFile			= new ZipFile( _sourcePath );
				try
				{
					Enumeration<? extends ZipEntry> zEntryList	= zFile.entries();
					while (zEntryList.hasMoreElements())
					{
						ZipEntry zEntry	= zEntryList.nextElement();
						unzipEntry( zFile, zEntry, destinationFile.getPath(), _overwrite );
						// Progress adds up compressed entry sizes against the archive's file
						// length, which also holds headers. Entries of 100, 200 and 300 bytes in a
						// 700-byte archive report 100, 300 and then 600 of 700, so the last event
						// need not reach the total.
						_bytesLoaded	+= zEntry.getCompressedSize();
						
						_dispatcher.dispatchEvent( ZipUtilsEvent.PROGRESS, ZipUtilsEvent.formatForProgressEvent( _bytesLoaded, sourceFile.length() ) );
					}
				}
				finally
				{
					// Closing in finally releases the archive even when an entry throws.
					zFile.close();
				}
				
				result	= true;
			}
			catch (Exception e)
			{
				// Result stays false, which turns into the error event in onPostExecute.
				FREUtils.handleException(e);
			}
		}

		return result;
	}
	

	
	@Override
	protected void onPostExecute( Boolean result )
	{		
		// Runs on the UI thread after doInBackground, whose boxed primitive result is never null.
		if (result)
		{
			_dispatcher.dispatchEvent( ZipUtilsEvent.UNZIP_COMPLETE, ZipUtilsEvent.formatForEvent( _sourcePath, _destinationPath, "" ) );
		}
		else
		{
			_dispatcher.dispatchEvent( ZipUtilsEvent.UNZIP_ERROR, ZipUtilsEvent.formatForEvent( _sourcePath, _destinationPath, "An error occurred" ) );
		}
	}
	
	
	
	//
	//	Helper methods
	//
	
	
	private void unzipEntry( ZipFile zipfile, ZipEntry entry, String outputDir, boolean overwrite ) throws IOException
	{
		FREUtils.log( TAG, "unzipEntry( %s, %s, %s, %b )", zipfile.getName(), entry.getName(), outputDir, overwrite );
		
		// Reject entries that would resolve outside the output directory
		String outputDirPath	= new File( outputDir ).getCanonicalPath();
		String entryPath		= new File( outputDir, entry.getName() ).getCanonicalPath();
		// The separator suffix stops a sibling such as /data/outer from matching the prefix
		// /data/out.
		if (!entryPath.equals( outputDirPath ) && !entryPath.startsWith( outputDirPath + File.separator ))
		{
			throw new IOException( "Entry is outside of the target dir: " + entry.getName() );
		}
		
		if (entry.isDirectory())
		{
			createDir( new File(outputDir, entry.getName()) );
			return;
		}
		else
		{
			File outputFile = new File( outputDir, entry.getName() );
			if (!outputFile.getParentFile().exists())
			{
				createDir( outputFile.getParentFile() );
			}
			// Only a file already matching the entry's uncompressed size is skipped. A missing
			// file, a file of any other size, or overwrite set to true all lead to rewriting.
			if (outputFile.exists() && outputFile.length() == entry.getSize() && !overwrite)
			{
				// Don't extract
				return;
			}

			// Both streams close even when the output cannot be opened; closing flushes the output.
			try (BufferedInputStream inputStream = new BufferedInputStream(zipfile.getInputStream(entry));
				BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outputFile)))
			{
				// 128 KiB, that is 131072 bytes per read.
				byte[] buffer	= new byte[1024*128];
				int read	= 0;

				while ((read = inputStream.read(buffer)) > -1)
				{
					outputStream.write( buffer, 0, read );
				}
			}
		}
	}
	
	
	
	private void createDir( File dir )
	{
		FREUtils.log( TAG, "createDir( %s )", dir.getName() );
		if (dir.exists())
		{
			return;
		}
		if (!dir.mkdirs())
		{
			// This unchecked exception is also caught in doInBackground, so it yields the error
			// event too.
			throw new RuntimeException("Can not create dir " + dir );
		}
	}
	
	
	//
	//	PRIVATE VARIABLES
	//
	
	private String					_sourcePath;
	private String					_destinationPath;
	private boolean					_overwrite;
	/**
	 * Grows across entries, because an AsyncTask instance runs only once.
	 */
	private long					_bytesLoaded	= 0;

	private IEventDispatcher		_dispatcher;
	
	
}
