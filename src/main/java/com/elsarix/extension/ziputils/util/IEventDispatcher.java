package com.elsarix.extension.ziputils.util;

/**
 * Sends an event on to the app
 */
public interface IEventDispatcher
{
	void dispatchEvent( String type, String data );
}
