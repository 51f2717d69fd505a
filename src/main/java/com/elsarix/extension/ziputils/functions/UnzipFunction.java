package com.elsarix.extension.ziputils.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.ziputils.ZipUtilsContext;
import com.elsarix.extension.ziputils.util.FREUtils;

public class UnzipFunction implements FREFunction
{
	public static final 	String 		TAG		= UnzipFunction.class.getSimpleName();
	
	
	/**
	 * Starts unzipping the source path into the destination path
	 *
	 * @param context
	 * @param args		source path, destination path, overwrite flag
	 * 
	 * @return whether the unzip was started, or null on error
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		FREUtils.log( TAG, "call()" );
		// Stays null if the cast, a missing argument or the unzip call throws.
		FREObject result = null;
		try
		{		
			ZipUtilsContext ctx	= (ZipUtilsContext)context;
			// When the check below fails, the caller gets false rather than null.
			boolean res		= false;

			if (ctx.ready)
			{				
				String sourcePath		= args[0].getAsString();
				String destinationPath	= args[1].getAsString();
				// Arguments are read by position: source, destination, overwrite.
				Boolean overwrite		= args[2].getAsBool();
				res						= ctx.controller().unzip( sourcePath, destinationPath, overwrite );
			}

			result = FREObject.newObject( res );
		}
		catch (Exception e)
		{
			FREUtils.handleException( e );
		}
		
		return result;				
	}
	
	
}
