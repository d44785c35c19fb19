// Stand-in for the host runtime, which is not to be had: only the members this project calls.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;

import java.util.Collection;
import java.util.Set;

/**
 * A compile-time property description.
 */
public record CompileTimeMetaProperty(G5TypeSpec owner, Term term, IG5Type base, Collection<? extends IG5Type> types,
        boolean settable, Set<?> flags) implements ICompileTimeMetaProperty {

    public static CompileTimeMetaProperty prop(G5TypeSpec owner, Term term, IG5Type base,
            Collection<? extends IG5Type> types, boolean settable, Set<?> flags) {
        return new CompileTimeMetaProperty(owner, term, base, types, settable, flags);
    }
}
