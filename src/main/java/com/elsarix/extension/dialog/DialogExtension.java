package com.elsarix.extension.dialog;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The class AIR starts for the Dialog extension
 */
public class DialogExtension implements FREExtension
{
	@Override
	public void initialize()
	{
	}
	
	
	@Override
	public FREContext createContext( String contextType )
	{
		return new DialogContext();
	}
	
	
	@Override
	public void dispose()
	{
	}
	
}
