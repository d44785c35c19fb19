// Stand-in for the host runtime, which is not to be had: only the members this project calls.
package com.e1c.g5rt.types;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Sets of types, such as the types a value, a parameter or a result may have.
 */
public final class G5TypeSet {

    private G5TypeSet() {
    }

    public static Set<IG5Type> typeSet(IG5Type... types) {
        return ImmutableSet.copyOf(types);
    }
}
