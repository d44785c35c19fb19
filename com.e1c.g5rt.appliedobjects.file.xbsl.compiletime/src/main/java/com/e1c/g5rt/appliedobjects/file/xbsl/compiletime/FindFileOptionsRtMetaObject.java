/*
 * Runtime side of the find-file options type. It wraps an IFindFileOptionsBslInterface
 * implementation and builds its method and constructor lists from the compile-time descriptors in
 * FindFileOptionsCtMetaObject. It then turns numbered calls into calls on that implementation:
 * callMethodN dispatches by method number and create by constructor number, both following the
 * order of the compile-time lists. Each returns whatever the implementation returns.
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
import com.e1c.g5rt.xbsl.mogen.utils.validators.NonNegativeValuesValidator;

import java.util.List;

public final class FindFileOptionsRtMetaObject
	extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	private final List<IMetaMethod> methods;
	private final List<IMetaConstructor> ctors;
	
	/**
	 * Stored with its type argument erased to Object by the unchecked cast in the constructor, so
	 * receivers and results pass through as plain Objects.
	 */
	private final IFindFileOptionsBslInterface<Object> impl;
	
	public <TFindFileOptionsRt> FindFileOptionsRtMetaObject
	(
		final IFindFileOptionsBslInterface<TFindFileOptionsRt> impl
	)
	{
		this.impl = (IFindFileOptionsBslInterface<Object>) impl;
		
		methods = createMethodsList(0, FindFileOptionsCtMetaObject.INSTANCE.getPermanentMetaMethods());
		ctors = createConstructorList(FindFileOptionsCtMetaObject.INSTANCE);
	}

	public G5TypeSpec owner()
	{
		return FindFileOptionsCtMetaObject.OWNER;
	}
	
	@Override
	public List<? extends IMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}
	
	public Object callMethodN(final int number, final Object receiver, final Object[] params, final IBslProcess ctx)
	{
		switch(number)
		{
			// Only MaxDepth checks its argument: params[0] goes through NonNegativeValuesValidator
			// before the implementation sees it.
			case 0: NonNegativeValuesValidator.INSTANCE.validate(params[0]); return impl.maxDepth(receiver, params[0]);
			// The cast result is unboxed into the interface's boolean parameter, so a null
			// argument would throw NullPointerException.
			case 1: return impl.excludeDirectories(receiver, (Boolean) params[0]);
			case 2: return impl.excludeFiles(receiver, (Boolean) params[0]);
			case 3: return impl.excludeLinks(receiver, (Boolean) params[0]);
			case 4: return impl.nameContains(receiver, (String) params[0]);
			case 5: return impl.created(receiver, params[0], params[1]);
			case 6: return impl.modified(receiver, params[0], params[1]);
			case 7: return impl.size(receiver, params[0], params[1]);
			// Any number outside 0 to 7 fails with the number as the message; for example, 8 gives
			// "8".
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}
	
	public Object create(final IG5Type type, final int number, final Object[] params, final IBslProcess ctx)
	{
		switch(number)
		{
			case 0: return impl.baseConstructor();
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}
	
	@Override
	public List<? extends IMetaConstructor> getMetaConstructors()
	{
		return ctors;
	}
}
