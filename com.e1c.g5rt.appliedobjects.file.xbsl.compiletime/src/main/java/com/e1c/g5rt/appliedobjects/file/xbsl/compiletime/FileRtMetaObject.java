/*
 * Exposes the File type to running scripts by routing numbered method, property and constructor
 * calls to an IFileBslInterface. The constructor takes all three descriptor lists from
 * FileCtMetaObject.INSTANCE. callMethodN, getPropertyN and create each map a number to one impl
 * call. Properties are read-only: getPropertyN serves numbers 0 to 9, and setPropertyN throws for
 * every number.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.List;

public final class FileRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<IMetaMethod> methods;
    private final List<IMetaProperty> properties;
    private final List<IMetaConstructor> ctors;

    /**
     * Set once in the constructor. Every dispatched call, including both constructors, goes
     * through it.
     */
    private final IFileBslInterface impl;

    public FileRtMetaObject(IFileBslInterface impl) {
        this.impl = impl;
        final FileCtMetaObject ct = FileCtMetaObject.INSTANCE;
        this.methods = createMethodsList(0, ct.getPermanentMetaMethods());
        this.properties = createPropertiesList(ct);
        // Unlike the file manager runtime object, this one also keeps a constructor list.
        // getMetaConstructors returns that list, and the switch in create follows its positions.
        this.ctors = createConstructorList(ct);
    }

    @Override
    public G5TypeSpec owner() {
        return FileCtMetaObject.OWNER;
    }

    // methods

    @Override
    public List<? extends IMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        // Only openWritableStream reads params, and it casts the first element to Boolean, so a
        // non-Boolean argument ends in ClassCastException. The other six methods work on the
        // receiver alone, and only the two stream openers receive bslProcess. Case 6 calls
        // impl.toString(receiver), not this object's own toString.
        switch (number) {
        	case 0: return impl.exists(receiver);
        	case 1: return impl.isFile(receiver);
        	case 2: return impl.isDirectory(receiver);
        	case 3: return impl.isLink(receiver);
        	case 4: return impl.openReadableStream(receiver, bslProcess);
        	case 5: return impl.openWritableStream(receiver, (Boolean)params[0], bslProcess);
        	case 6: return impl.toString(receiver);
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
        // Each getter takes only the receiver; bslProcess is unused here.
        switch (number) {
            case 0: return impl.getName(receiver);
            case 1: return impl.getNameWithoutExtension(receiver);
            case 2: return impl.getExtension(receiver);
            case 3: return impl.getPath(receiver);
            case 4: return impl.getDirectory(receiver);
            case 5: return impl.getSize(receiver);
            case 6: return impl.getHidden(receiver);
            case 7: return impl.getChildren(receiver);
            case 8: return impl.getModified(receiver);
            case 9: return impl.getCreated(receiver);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // Every number throws, so no File property can be assigned through this object.
        switch (number) {
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object create(IG5Type type, int number,  Object[] params, IBslProcess bslProcess) {
        // Both constructors take the path first, cast to String. The second argument is
        // handed over as is. Numbers other than 0 and 1 mean the constructor list and this switch
        // disagree.
        switch (number) {
	        case 0: return impl.constructor((String) params[0], params[1], bslProcess);
	        case 1: return impl.constructorWithParent((String) params[0], params[1], bslProcess);
	        default:
	            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        // Returns the list built in the constructor, the same object on every call.
        return ctors;
    }

}
