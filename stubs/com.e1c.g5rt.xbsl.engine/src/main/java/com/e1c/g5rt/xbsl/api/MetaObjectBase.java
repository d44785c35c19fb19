// Stand-in for the host runtime, which is not to be had: only the members this project calls.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of a run-time meta object: no members unless a subclass declares them. The create methods
 * number the compile-time entries in list order.
 */
public abstract class MetaObjectBase {

    public abstract G5TypeSpec owner();

    public List<? extends IMetaMethod> getPermanentMetaMethods() {
        return List.of();
    }

    public List<? extends IMetaProperty> getPermanentMetaProperties() {
        return List.of();
    }

    public List<? extends IMetaConstructor> getMetaConstructors() {
        return List.of();
    }

    protected static List<IMetaMethod> createMethodsList(int first, List<? extends ICompileTimeMetaMethod> ct) {
        List<IMetaMethod> list = new ArrayList<>();
        for (int i = 0; i < ct.size(); i++) {
            list.add(new Member(first + i, ct.get(i).term()));
        }
        return List.copyOf(list);
    }

    protected static List<IMetaProperty> createPropertiesList(ICompileTimeMetaObject ct) {
        List<IMetaProperty> list = new ArrayList<>();
        for (ICompileTimeMetaProperty property : ct.getPermanentMetaProperties()) {
            list.add(new Member(list.size(), property.term()));
        }
        return List.copyOf(list);
    }

    protected static List<IMetaConstructor> createConstructorList(ICompileTimeMetaObject ct) {
        List<IMetaConstructor> list = new ArrayList<>();
        for (int i = 0; i < ct.getMetaConstructors().size(); i++) {
            list.add(new Member(i, null));
        }
        return List.copyOf(list);
    }

    private record Member(int number, Term term) implements IMetaMethod, IMetaProperty, IMetaConstructor {
    }
}
