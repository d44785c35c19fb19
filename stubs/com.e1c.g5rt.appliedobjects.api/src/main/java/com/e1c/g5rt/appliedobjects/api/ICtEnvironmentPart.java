// Stand-in for the host runtime, which is not to be had: only the members this project calls.
package com.e1c.g5rt.appliedobjects.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

/**
 * A part of the compile-time environment: its types and the meta object of each of them.
 */
public interface ICtEnvironmentPart {

    ITypesProvider getTypesProvider();

    /**
     * The compile-time meta object of the type, or null for a type that this part does not bring.
     */
    ICompileTimeMetaObject getMetaObject(G5TypeSpec type);
}
