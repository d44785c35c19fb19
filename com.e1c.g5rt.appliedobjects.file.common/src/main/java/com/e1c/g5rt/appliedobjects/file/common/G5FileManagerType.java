/*
 * Defines the xbsl FileManager type as one shared spec; the private constructor leaves INSTANCE as
 * its only object.
 */
package com.e1c.g5rt.appliedobjects.file.common;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * The xbsl type FileManager.
 */
public final class G5FileManagerType extends G5TypeSpec {

    public static final G5FileManagerType INSTANCE = new G5FileManagerType();

    private G5FileManagerType() {
        super("FileManager");
    }
}
