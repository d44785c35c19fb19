/*
 * Maps four file-related type specs to their compile-time meta objects and serves them through one
 * shared instance. The static initializer builds an immutable map, checks that every key is among
 * the types FileTypesProvider reports, and only then creates INSTANCE. If that check fails,
 * loading the class fails.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.file.common.FileTypesProvider;
import com.e1c.g5rt.appliedobjects.file.common.G5CopyFileOptionsType;
import com.e1c.g5rt.appliedobjects.file.common.G5FileManagerType;
import com.e1c.g5rt.appliedobjects.file.common.G5FileType;
import com.e1c.g5rt.appliedobjects.file.common.G5FindFileOptionsType;
import com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.CopyFileOptionsCtMetaObject;
import com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.FileCtMetaObject;
import com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.FileManagerCtMetaObject;
import com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.FindFileOptionsCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class FileCtEnvironmentPart implements ICtEnvironmentPart
{

	public static final FileCtEnvironmentPart INSTANCE;

	private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART;
	static
	{
		ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject> builder = new ImmutableMap.Builder<>();

		builder.put(G5FileManagerType.INSTANCE, FileManagerCtMetaObject.INSTANCE)
			   .put(G5FindFileOptionsType.INSTANCE, FindFileOptionsCtMetaObject.INSTANCE)
			   .put(G5CopyFileOptionsType.INSTANCE, CopyFileOptionsCtMetaObject.INSTANCE)
			   .put(G5FileType.INSTANCE, FileCtMetaObject.INSTANCE);

		ENV_PART = builder.build();

		// The provider may report more types than are mapped, but each mapped type must be one it
		// reports. Otherwise class initialization fails with IllegalStateException.
		if (!FileTypesProvider.INSTANCE.getTypes().containsAll(ENV_PART.keySet()))
		{
			throw new IllegalStateException();
		}

		INSTANCE = new FileCtEnvironmentPart();
	}

	@Override
	public ITypesProvider getTypesProvider()
	{
		return FileTypesProvider.INSTANCE;
	}

	@Override
	public ICompileTimeMetaObject getMetaObject(G5TypeSpec type)
	{
		// Returns null for any type outside the four keys, including provider types that have no
		// meta object.
		return ENV_PART.get(type);
	}

}
