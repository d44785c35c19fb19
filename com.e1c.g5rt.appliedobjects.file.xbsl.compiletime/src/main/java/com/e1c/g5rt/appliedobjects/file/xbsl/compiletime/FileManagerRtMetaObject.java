/*
 * Exposes the file manager to running scripts by routing numbered calls to an
 * IFileManagerBslInterface. The constructor builds its method and property lists from
 * FileManagerCtMetaObject.INSTANCE, and the switch cases in callMethodN and getPropertyN follow
 * that entry order. Arguments arrive as an Object array in parameter order, and some are cast to
 * String or Boolean before they reach impl.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.List;

public final class FileManagerRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<IMetaMethod> methods;
    private final List<IMetaProperty> properties;

    /**
     * Set once in the constructor. Every dispatched call, and getInstance, goes to this object.
     */
    private final IFileManagerBslInterface impl;

    public FileManagerRtMetaObject(IFileManagerBslInterface impl) {
        this.impl = impl;
        final FileManagerCtMetaObject ct = FileManagerCtMetaObject.INSTANCE;
        // Built from the compile-time singleton's list, so the runtime side describes the same
        // signatures the compiler checked against.
        this.methods = createMethodsList(0, ct.getPermanentMetaMethods());
        this.properties = createPropertiesList(ct);
    }

    @Override
    public G5TypeSpec owner() {
        return FileManagerCtMetaObject.OWNER;
    }

    /**
     * bslProcess is not used; the instance comes from impl alone.
     */
    public Object getInstance(IBslProcess bslProcess) {
        return impl.getInstance();
    }

    // methods

    @Override
    public List<? extends IMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        // Rename, Delete, CreateTempFile and CreateTempDirectory cast their arguments, so a value
        // of another type ends in ClassCastException. Path arguments pass through uncast because
        // they may be String or File. Delete returns null, matching the absent return type
        // declared for it at compile time.
        switch (number) {
	        case 0: return impl.create(receiver, params[0], bslProcess);
	        case 1: return impl.createDirectory(receiver, params[0], bslProcess);
	        case 2: return impl.copy(receiver, params[0], params[1], params[2], bslProcess);
	        case 3: return impl.move(receiver, params[0], params[1], params[2], bslProcess);
	        case 4: return impl.rename(receiver, params[0], (String) params[1], bslProcess);
	        case 5: impl.delete(receiver, params[0], (Boolean) params[1], bslProcess); return null;
	        case 6: return impl.find(receiver, params[0], params[1], bslProcess);
	        case 7: return impl.getUserHomeDirectory(receiver, bslProcess);
	        case 8: return impl.IsEmptyDirectory(receiver, params[0], bslProcess);
	        case 9: return impl.createTempFile(receiver, (String) params[0], (String) params[1], (Boolean) params[2], bslProcess);
	        case 10: return impl.createTempDirectory(receiver, (String) params[0], (Boolean) params[1], bslProcess);
	        default:
	            // An unknown number throws, with the number itself as the message.
	            throw new IllegalStateException(Integer.toString(number));
        }
    }

    //////////// Properties ////////////

    @Override
    public List<? extends IMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        switch (number) {
            case 0: return impl.getSeparatorSymbol(receiver);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // No property can be set: every number, including 0 for SeparatorSymbol, throws.
        switch (number) {
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

}
