package com.elsarix.extension.ziputils;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elsarix.extension.ziputils.functions.UnzipFunction;
import com.elsarix.extension.ziputils.util.IEventDispatcher;

import java.util.HashMap;
import java.util.Map;

/**
 * The ZipUtils extension's context: its functions, and the events of its controller
 */
public class ZipUtilsContext extends FREContext implements IEventDispatcher
{
	/**
	 * True once the context is made, false after dispose()
	 */
	public boolean					ready			= true;
	
	
	public ZipUtilsController controller()
	{
		return _controller;
	}
	
	
	@Override
	public Map<String, FREFunction> getFunctions()
	{
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put( "unzip", new UnzipFunction() );
		return functionMap;
	}
	
	
	@Override
	public void dispose()
	{
		ready = false;
	}
	
	
	@Override
	public void dispatchEvent( String type, String data )
	{
		dispatchStatusEventAsync( type, data );
	}
	
	
	//
	//	PRIVATE VARIABLES
	//
	
	private ZipUtilsController		_controller		= new ZipUtilsController( this );
	
}
