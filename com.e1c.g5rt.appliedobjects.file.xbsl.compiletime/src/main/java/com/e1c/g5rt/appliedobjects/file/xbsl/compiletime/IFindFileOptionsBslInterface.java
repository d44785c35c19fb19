/*
 * Operations a runtime find-options value must support, which FindFileOptionsRtMetaObject calls by
 * method number. Each setter takes the current options value as self and returns an options value,
 * which callMethodN hands back as the call's result.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

public interface IFindFileOptionsBslInterface<TFindFileOptions>
{
	TFindFileOptions baseConstructor();
	
	TFindFileOptions maxDepth(final TFindFileOptions self, final Object value);
	
	TFindFileOptions excludeDirectories(final TFindFileOptions self, final boolean value);
	
	TFindFileOptions excludeFiles(final TFindFileOptions self, final boolean value);
	
	TFindFileOptions excludeLinks(final TFindFileOptions self, final boolean value);
	
	TFindFileOptions nameContains(final TFindFileOptions self, final String substring);
	
	TFindFileOptions created(final TFindFileOptions self, final Object from, final Object to);

	TFindFileOptions modified(final TFindFileOptions self, final Object from, final Object to);

	TFindFileOptions size(final TFindFileOptions self, final Object from, final Object to);
}
