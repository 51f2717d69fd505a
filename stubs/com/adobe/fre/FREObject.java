// Stands in for AIR's runtime (FlashRuntimeExtensions.jar, served by no registry): the members this
// project calls, written from its callers and AIR's public API reference.
package com.adobe.fre;

import java.util.List;
import java.util.Map;

/**
 * One ActionScript value: an Integer, Double, Boolean, String, or an object as a Map of its
 * properties. A getter on a value of another type throws, as AIR's does.
 */
public class FREObject
{
	public FREObject( Object value )
	{
		_value = value;
	}

	public static FREObject newObject( int value )
	{
		return new FREObject( value );
	}

	public static FREObject newObject( double value )
	{
		return new FREObject( value );
	}

	public static FREObject newObject( boolean value )
	{
		return new FREObject( value );
	}

	public static FREObject newObject( String value )
	{
		return new FREObject( value );
	}

	public int getAsInt()
	{
		return as( Integer.class );
	}

	/** An int is a Number too, as in ActionScript */
	public double getAsDouble()
	{
		return as( Number.class ).doubleValue();
	}

	public Boolean getAsBool()
	{
		return as( Boolean.class );
	}

	public String getAsString()
	{
		return as( String.class );
	}

	/** The named property of an object; a List comes as an FREArray */
	public FREObject getProperty( String name )
	{
		return wrap( as( Map.class ).get( name ) );
	}

	@Override
	public String toString()
	{
		return String.valueOf( _value );
	}

	/** For the host too: a List as an FREArray, any other value as an FREObject */
	public static FREObject wrap( Object value )
	{
		return value instanceof List ? new FREArray( (List<?>) value ) : new FREObject( value );
	}

	private <T> T as( Class<T> type )
	{
		if (!type.isInstance( _value ))
		{
			throw new IllegalStateException( "Type mismatch: " + _value + " is not " + type.getSimpleName() );
		}
		return type.cast( _value );
	}

	protected final Object _value;
}
