// Stand-in for the host runtime, which is not to be had: only the members this project calls.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;

/**
 * A property as the compiler sees it.
 */
public interface ICompileTimeMetaProperty {

    Term term();

    Collection<? extends IG5Type> types();

    boolean settable();
}
