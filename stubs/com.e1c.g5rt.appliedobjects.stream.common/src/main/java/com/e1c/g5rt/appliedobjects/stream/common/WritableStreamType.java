// Stand-in for the host runtime, which is not to be had: only the members this project calls.
package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.g5rt.types.G5TypeSpec;

public final class WritableStreamType extends G5TypeSpec {

    public static final WritableStreamType INSTANCE = new WritableStreamType();

    private WritableStreamType() {
        super("WritableStream");
    }
}
