// Stand-in for the host runtime, which is not to be had: only the members this project calls.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.List;

/**
 * A type's members as the compiler sees them. A member's position in its list is its number at run
 * time.
 */
public interface ICompileTimeMetaObject {

    G5TypeSpec owner();

    List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods();

    List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties();

    List<? extends IParameterCollection> getMetaConstructors();
}
