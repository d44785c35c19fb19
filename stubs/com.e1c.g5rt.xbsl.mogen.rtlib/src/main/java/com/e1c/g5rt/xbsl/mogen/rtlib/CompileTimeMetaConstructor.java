// Stand-in for the host runtime, which is not to be had: only the members this project calls.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.util.Collection;
import java.util.Set;

/**
 * A compile-time constructor description. The parameter arrays are parallel: one element a
 * parameter.
 */
public record CompileTimeMetaConstructor(G5TypeSpec owner, Collection<?>[] parameterTypes, String[][] parameterNames,
        Object[] defaults, Set<?>[] parameterFlags, Set<?> flags) implements IParameterCollection {

    /**
     * A constructor without parameters.
     */
    public static CompileTimeMetaConstructor ctor(G5TypeSpec owner, Set<?> flags) {
        return ctor(owner, new Collection<?>[0], new String[0][], new Object[0], new Set<?>[0], flags);
    }

    public static CompileTimeMetaConstructor ctor(G5TypeSpec owner, Collection<?>[] parameterTypes,
            String[][] parameterNames, Object[] defaults, Set<?>[] parameterFlags, Set<?> flags) {
        return new CompileTimeMetaConstructor(owner, parameterTypes, parameterNames, defaults, parameterFlags, flags);
    }
}
