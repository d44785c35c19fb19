/*
 * Gives the host one shared provider whose type list is a fixed, read-only list of the four file
 * type singletons.
 */
package com.e1c.g5rt.appliedobjects.file.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Collection;
import java.util.List;

/**
 * Provides the four file types.
 */
public final class FileTypesProvider implements ITypesProvider {

    public static final FileTypesProvider INSTANCE = new FileTypesProvider();

    /**
     * Callers iterate the types in this order, and getTypes hands out this same list on every
     * call.
     */
    private static final List<G5TypeSpec> TYPES = List.of(G5FileType.INSTANCE, G5FileManagerType.INSTANCE,
        G5FindFileOptionsType.INSTANCE, G5CopyFileOptionsType.INSTANCE);

    private FileTypesProvider() {
    }

    @Override
    public Collection<G5TypeSpec> getTypes() {
        return TYPES;
    }
}
