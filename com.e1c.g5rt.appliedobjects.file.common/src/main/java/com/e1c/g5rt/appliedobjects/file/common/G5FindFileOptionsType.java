/*
 * Defines the xbsl FindFileOptions type as one shared spec; the private constructor leaves
 * INSTANCE as its only object.
 */
package com.e1c.g5rt.appliedobjects.file.common;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * The xbsl type FindFileOptions.
 */
public final class G5FindFileOptionsType extends G5TypeSpec {

    public static final G5FindFileOptionsType INSTANCE = new G5FindFileOptionsType();

    private G5FindFileOptionsType() {
        super("FindFileOptions");
    }
}
