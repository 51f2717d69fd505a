// Stands in for AIR's runtime (FlashRuntimeExtensions.jar, served by no registry): the members this
// project calls, written from its callers and AIR's public API reference.
package com.adobe.fre;

/**
 * A function that the app calls by name through its context
 */
public interface FREFunction
{
	FREObject call( FREContext context, FREObject[] args );
}
