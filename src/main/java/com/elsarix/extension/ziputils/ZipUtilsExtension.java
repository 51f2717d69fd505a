package com.elsarix.extension.ziputils;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The class AIR starts for the ZipUtils extension
 */
public class ZipUtilsExtension implements FREExtension
{
	@Override
	public void initialize()
	{
	}
	
	
	@Override
	public FREContext createContext( String contextType )
	{
		return new ZipUtilsContext();
	}
	
	
	@Override
	public void dispose()
	{
	}
	
}
