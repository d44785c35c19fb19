/*
 * Runtime side of the copy-file options type. It takes its method and constructor lists from the
 * compile-time singleton and turns each numbered call it receives into a call on the supplied
 * ICopyFileOptionsBslInterface implementation. Method numbers 0 to 3 and constructor number 0
 * follow the order of the compile-time lists, so adding or reordering an entry there needs a
 * matching case here.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.List;

public final class CopyFileOptionsRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux,
               IMetaPropertyInvocationDemux,
               IMetaConstructorInvocationDemux {

    private final List<IMetaMethod> methods;
    private final List<IMetaConstructor> ctors;
    /**
     * Receives every dispatched call; it is stored as given, with no null check.
     */
    private final ICopyFileOptionsBslInterface impl;

    public CopyFileOptionsRtMetaObject(ICopyFileOptionsBslInterface impl) {
        this.impl = impl;
        methods = createMethodsList(0, CopyFileOptionsCtMetaObject.INSTANCE.getPermanentMetaMethods());
        ctors = createConstructorList(CopyFileOptionsCtMetaObject.INSTANCE);
    }

    public G5TypeSpec owner() {
        return CopyFileOptionsCtMetaObject.OWNER;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<? extends IMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * Each setter gets params[0] cast to Boolean, matching the single Boolean Value declared at
     * compile time, and the receiver is passed through unchanged. An unknown number, for example
     * 4, throws IllegalStateException with the message "4".
     */
    public Object callMethodN(int number, Object receiver, Object [] params, IBslProcess bslProcess) {
        switch (number) {
            case 0:
                return impl.skipExisting(receiver, (Boolean) params[0]);
            case 1:
                return impl.copyAttributes(receiver, (Boolean) params[0]);
            case 2:
                return impl.followLinks(receiver, (Boolean) params[0]);
            case 3:
                return impl.skipChildren(receiver, (Boolean) params[0]);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    /**
     * Only number 0 exists; type and params go unused because the declared constructor takes no
     * parameters.
     */
    public Object create(IG5Type type, int number, Object [] params, IBslProcess bslProcess) {
        switch (number) {
            case 0:
                return impl.baseConstructor();
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

}
