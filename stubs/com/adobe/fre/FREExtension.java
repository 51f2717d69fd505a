// Stands in for AIR's runtime (FlashRuntimeExtensions.jar, served by no registry): the members this
// project calls, written from its callers and AIR's public API reference.
package com.adobe.fre;

/**
 * The class AIR starts for an extension; it hands out the extension's context
 */
public interface FREExtension
{
	void initialize();

	FREContext createContext( String contextType );

	void dispose();
}
