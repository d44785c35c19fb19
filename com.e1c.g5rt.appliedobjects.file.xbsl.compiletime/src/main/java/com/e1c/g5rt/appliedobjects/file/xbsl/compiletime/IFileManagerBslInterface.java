/*
 * Operations a runtime file manager must support, generic in the manager and file types.
 * getInstance supplies the manager value that every other method receives as self. Every method
 * except getSeparatorSymbol also receives the calling process context. Locations arrive as Object,
 * leaving each implementation to decide which argument forms it accepts. Most operations return
 * TFile, find returns a readable array of them and IsEmptyDirectory returns Object.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IFileManagerBslInterface<TFileManager, TFile>
{
	TFileManager getInstance();
	
	String getSeparatorSymbol(final TFileManager self);
	
	TFile create(final TFileManager self, final Object file, final IBslProcess ctx);
	
	TFile createDirectory(final TFileManager self, final Object directory, final IBslProcess ctx);
	
	TFile copy(final TFileManager self, final Object source, final Object target, final Object options, final IBslProcess ctx);
	TFile move(final TFileManager self, final Object source, final Object target, final Object options, final IBslProcess ctx);
	
	TFile rename(final TFileManager self, final Object path, final String newName, final IBslProcess ctx);
	
	/**
	 * Deletion returns nothing. The quiet-mode flag is passed as a plain boolean.
	 */
	void delete(final TFileManager self, final Object path, final boolean isQuiet, final IBslProcess ctx);
	
	IG5ReadableArray<TFile> find(final TFileManager self, final Object directory, final Object options, final IBslProcess ctx);
	
	TFile getUserHomeDirectory(final TFileManager self, final IBslProcess ctx);
	
	Object IsEmptyDirectory(final TFileManager self, final Object path, final IBslProcess ctx);
	
	TFile createTempFile(final TFileManager self, final String prefix, final String suffix, final boolean deleteOnExit, final IBslProcess ctx);
	
	TFile createTempDirectory(final TFileManager self, final String prefix, final boolean deleteOnExit, final IBslProcess ctx);
}
