// Stand-in for the host runtime, which is not to be had: only the members this project calls.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;

import java.util.Collection;
import java.util.Set;

/**
 * Builds compile-time method descriptions. The parameter arrays are parallel: one element a
 * parameter.
 */
public final class CompileTimeMetaMethods {

    private CompileTimeMetaMethods() {
    }

    /**
     * A method without parameters; base is the type whose method it overrides, or null.
     */
    public static ICompileTimeMetaMethod meth(G5TypeSpec owner, Term term, IG5Type base,
            Collection<? extends IG5Type> resultTypes, Set<?> flags) {
        return meth(owner, term, base, resultTypes, new Collection<?>[0], new String[0][], new Object[0],
            new Set<?>[0], flags);
    }

    public static ICompileTimeMetaMethod meth(G5TypeSpec owner, Term term, IG5Type base,
            Collection<? extends IG5Type> resultTypes, Collection<?>[] parameterTypes, String[][] parameterNames,
            Object[] defaults, Set<?>[] parameterFlags, Set<?> flags) {
        return new Method(owner, term, base, resultTypes, parameterTypes, parameterNames, defaults, parameterFlags,
            flags);
    }

    private record Method(G5TypeSpec owner, Term term, IG5Type base, Collection<? extends IG5Type> resultTypes,
            Collection<?>[] parameterTypes, String[][] parameterNames, Object[] defaults, Set<?>[] parameterFlags,
            Set<?> flags) implements ICompileTimeMetaMethod {
    }
}
