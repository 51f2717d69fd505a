// Stands in for AIR's runtime (FlashRuntimeExtensions.jar, served by no registry): the members this
// project calls, written from its callers and AIR's public API reference.
package com.adobe.fre;

import java.util.List;

/**
 * An ActionScript Array
 */
public class FREArray extends FREObject
{
	public FREArray( List<?> values )
	{
		super( values );
	}

	public long getLength()
	{
		return ((List<?>) _value).size();
	}

	public FREObject getObjectAt( long index )
	{
		return wrap( ((List<?>) _value).get( (int) index ) );
	}
}
