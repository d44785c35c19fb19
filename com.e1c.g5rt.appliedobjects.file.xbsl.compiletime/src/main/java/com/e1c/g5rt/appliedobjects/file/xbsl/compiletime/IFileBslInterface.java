/*
 * Operations a runtime file value must support, with the concrete file, permission and stream
 * types left as type parameters. Every instance operation takes the file as its first argument.
 * Name, extension and path getters return String, the other getters return Object, and the four
 * checks return boolean. Stream opening and both constructors also receive the calling process
 * context.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IFileBslInterface<TFile, TFilePermissionType, TReadableStream, TWritableStream>
{
	String getName(final TFile self);
	
	String getNameWithoutExtension(final TFile self);
	
	String getExtension(final TFile self);
	
	String getPath(final TFile self);
	
	Object getDirectory(final TFile self);
	
	Object getSize(final TFile self);
	
	Object getHidden(final TFile self);
	
	Object getChildren(final TFile self);
	
	Object getModified(final TFile self);
	
	Object getCreated(final TFile self);
	
	boolean exists(final TFile self);
	
	boolean isFile(final TFile self);
	
	boolean isDirectory(final TFile self);
	
	boolean isLink(final TFile self);
	
	TReadableStream openReadableStream(final TFile self, final IBslProcess ctx);
	
	TWritableStream openWritableStream(final TFile self, final boolean append, final IBslProcess ctx);
	
	/**
	 * Two ways to create a file: from a path with additional path parts, or from a child name
	 * resolved against a parent.
	 */
	TFile constructor(final String path, final Object additionalPathParts, final IBslProcess ctx);
	
	TFile constructorWithParent(final String child, final Object parent, final IBslProcess ctx);
	
	public String toString(final TFile self);
	
}
