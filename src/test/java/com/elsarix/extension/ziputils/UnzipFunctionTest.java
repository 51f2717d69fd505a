/*
 * Tests the "unzip" function through ZipUtilsExtension's context, as AIR calls it. The call
 * returns at once, "true" when the job starts, and the extraction then sends its events into the
 * shared static FREContext.events list. awaitEnd polls that list while idling the main looper
 * until a complete or error code appears. zip() writes a test archive into a TemporaryFolder.
 */
package com.elsarix.extension.ziputils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.elsarix.extension.ziputils.events.ZipUtilsEvent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The unzip job, called as AIR calls it: ZipUtilsExtension, its context, the "unzip" function
 */
@RunWith( RobolectricTestRunner.class )
public class UnzipFunctionTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private FREContext context;

	@Before
	public void setUp()
	{
		// events is static, so clearing it keeps a previous test's codes out of this test's
		// checks.
		FREContext.events.clear();
		context = new ZipUtilsExtension().createContext( "" );
	}

	@Test
	public void extractsEveryEntryWithProgressThenOneCompleteEvent() throws Exception
	{
		// The second entry lies under "dir", a folder the extraction has to create.
		File zip = zip( "a.txt", "hello", "dir/b.txt", "world!" );
		File out = new File( folder.getRoot(), "out" );

		assertEquals( "true", unzip( zip.getPath(), out.getPath(), true ) );

		List<String> codes = awaitEnd();
		assertEquals( "hello", read( new File( out, "a.txt" ) ) );
		assertEquals( "world!", read( new File( out, "dir/b.txt" ) ) );
		assertEquals( ZipUtilsEvent.PROGRESS, codes.get( 0 ) );
		assertEquals( ZipUtilsEvent.UNZIP_COMPLETE, codes.get( codes.size() - 1 ) );
		// UNZIP_COMPLETE must come right after the last PROGRESS, with nothing between them.
		assertEquals( 1, codes.indexOf( ZipUtilsEvent.UNZIP_COMPLETE ) - codes.lastIndexOf( ZipUtilsEvent.PROGRESS ) );
		// codes mirrors events in order, so this index picks the complete event. Its level must be
		// the source and destination formatted with an empty third part.
		assertEquals( ZipUtilsEvent.formatForEvent( zip.getPath(), out.getPath(), "" ), FREContext.events.get( codes.size() - 1 )[1] );
	}

	@Test
	public void missingSourceReturnsFalse() throws Exception
	{
		// A missing source is rejected synchronously with "false", so there is nothing to wait
		// for.
		assertEquals( "false", unzip( new File( folder.getRoot(), "none.zip" ).getPath(), folder.getRoot().getPath(), true ) );
	}

	@Test
	public void entryOutsideTheDestinationEndsInErrorAndWritesNothingThere() throws Exception
	{
		// "../x" resolves to the folder root, outside "out". The call still starts, but the job
		// must end in UNZIP_ERROR without writing there.
		File zip = zip( "../x", "evil" );
		File out = new File( folder.getRoot(), "out" );

		assertEquals( "true", unzip( zip.getPath(), out.getPath(), true ) );

		List<String> codes = awaitEnd();
		assertEquals( ZipUtilsEvent.UNZIP_ERROR, codes.get( codes.size() - 1 ) );
		assertFalse( new File( folder.getRoot(), "x" ).exists() );
	}

	@Test
	public void overwriteDecidesWhetherAFileOfTheSameSizeIsReplaced() throws Exception
	{
		File zip = zip( "a.txt", "fresh" );
		File existing = folder.newFile( "a.txt" );
		// "stale" and "fresh" are both 5 bytes, so the sizes match and only the overwrite flag
		// decides whether the file is replaced.
		Files.write( existing.toPath(), "stale".getBytes() );

		unzip( zip.getPath(), folder.getRoot().getPath(), false );
		awaitEnd();
		assertEquals( "stale", read( existing ) );

		// Without clearing, awaitEnd would stop at once on the first run's complete event.
		FREContext.events.clear();
		unzip( zip.getPath(), folder.getRoot().getPath(), true );
		awaitEnd();
		assertEquals( "fresh", read( existing ) );
	}

	@Test
	public void disposedContextReturnsFalse() throws Exception
	{
		File zip = zip( "a.txt", "hello" );
		context.dispose();

		assertEquals( "false", unzip( zip.getPath(), folder.getRoot().getPath(), true ) );
	}

	private String unzip( String source, String destination, boolean overwrite )
	{
		FREObject[] args = { FREObject.newObject( source ), FREObject.newObject( destination ), FREObject.newObject( overwrite ) };
		// String.valueOf turns a null result into "null" instead of throwing.
		return String.valueOf( context.getFunctions().get( "unzip" ).call( context, args ) );
	}

	/** Runs the main looper until the task has sent complete or error; returns the event codes */
	private List<String> awaitEnd() throws Exception
	{
		List<String> codes = new ArrayList<>();
		// The loop runs at most 200 rounds of about 20 ms, roughly 4 seconds. If neither end code
		// arrives, it returns the codes seen so far.
		for (int i = 0; i < 200 && !codes.contains( ZipUtilsEvent.UNZIP_COMPLETE ) && !codes.contains( ZipUtilsEvent.UNZIP_ERROR ); i++)
		{
			Thread.sleep( 20 );
			shadowOf( Looper.getMainLooper() ).idle();
			codes.clear();
			// Copying the synchronized list, which takes its lock, gives a snapshot that the
			// worker cannot change while it is iterated.
			for (String[] event : new ArrayList<>( FREContext.events )) codes.add( event[0] );
		}
		return codes;
	}

	/** A zip of the given names and contents, in pairs */
	private File zip( String... entries ) throws Exception
	{
		// The name is fixed, so zip() can run once per test, since newFile fails if the file
		// already exists.
		File zip = folder.newFile( "in.zip" );
		try (ZipOutputStream out = new ZipOutputStream( new FileOutputStream( zip ) ))
		{
			// Entries come in name/content pairs; an odd count would index past the end.
			for (int i = 0; i < entries.length; i += 2)
			{
				out.putNextEntry( new ZipEntry( entries[i] ) );
				out.write( entries[i + 1].getBytes() );
			}
		}
		return zip;
	}

	private static String read( File file ) throws Exception
	{
		// Decodes with the platform default charset, the same one getBytes used to write the
		// contents.
		return new String( Files.readAllBytes( file.toPath() ) );
	}
}
