// Stand-in for the host runtime, which is not to be had: only the members this project calls.
package com.e1c.g5rt.xbsl.api;

import java.util.List;

/**
 * Base of a compile-time meta object: no members unless a subclass declares them.
 */
public abstract class CompileMetaObjectBase implements ICompileTimeMetaObject {

    @Override
    public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        return List.of();
    }

    @Override
    public List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
        return List.of();
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return List.of();
    }
}
