/*
 * Defines the xbsl CopyFileOptions type as one shared spec; the private constructor leaves
 * INSTANCE as its only object.
 */
package com.e1c.g5rt.appliedobjects.file.common;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * The xbsl type CopyFileOptions.
 */
public final class G5CopyFileOptionsType extends G5TypeSpec {

    public static final G5CopyFileOptionsType INSTANCE = new G5CopyFileOptionsType();

    private G5CopyFileOptionsType() {
        super("CopyFileOptions");
    }
}
