/*
 * Operations a runtime copy-options value must support: a parameterless constructor and four
 * boolean setters, each taking the current options value and returning an options value.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

public interface ICopyFileOptionsBslInterface<TCopyFileOptions>
{
	TCopyFileOptions baseConstructor();
	
	TCopyFileOptions skipExisting(final TCopyFileOptions self, final boolean value);
	
	TCopyFileOptions copyAttributes(final TCopyFileOptions self, final boolean value);
	
	TCopyFileOptions followLinks(final TCopyFileOptions self, final boolean value);
	
	TCopyFileOptions skipChildren(final TCopyFileOptions self, final boolean value);
}
