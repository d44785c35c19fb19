// Stand-in for the host runtime, which is not to be had: only the members this project calls.
package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * The readable array type; specialize gives the array of elements of the given types.
 */
public final class ReadableArrayG5Type extends G5TypeSpec {

    public static final ReadableArrayG5Type INSTANCE = new ReadableArrayG5Type();

    private ReadableArrayG5Type() {
        super("ReadableArray");
    }

    public IG5Type specialize(Set<? extends IG5Type> elementTypes) {
        return new Specialized(ImmutableSet.copyOf(elementTypes));
    }

    private record Specialized(Set<IG5Type> elementTypes) implements IG5Type {
        @Override
        public String toString() {
            return "ReadableArray" + elementTypes;
        }
    }
}
