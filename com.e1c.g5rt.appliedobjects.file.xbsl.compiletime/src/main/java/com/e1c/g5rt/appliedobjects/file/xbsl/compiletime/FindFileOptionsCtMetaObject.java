/*
 * Describes the find-file options type to the compiler. It is a singleton holding an immutable
 * list of eight method descriptors and one parameterless constructor descriptor, all tied to the
 * same owner type. Each method descriptor pairs an English and a Russian name with the options
 * type as its result, an allowed type set per parameter, bilingual parameter names and a default
 * value per parameter. Both lists are built once, while INSTANCE is constructed, and
 * FindFileOptionsRtMetaObject reads them to build its runtime counterparts.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.file.common.G5FindFileOptionsType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class FindFileOptionsCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * Every descriptor built below, and owner() in both this class and
	 * FindFileOptionsRtMetaObject, refer to this one type spec.
	 */
	public static final G5TypeSpec OWNER = G5FindFileOptionsType.INSTANCE;
	
	/**
	 * Must stay below OWNER. OWNER is not a compile-time constant, so static fields initialize in
	 * text order. Constructing INSTANCE runs the list builders, which read OWNER; declared first,
	 * every descriptor would get a null owner.
	 */
	public static final FindFileOptionsCtMetaObject INSTANCE = new FindFileOptionsCtMetaObject();
	
	/**
	 * Instance initializers run inside the private constructor, so both lists exist before
	 * INSTANCE is published and are immutable afterwards.
	 */
	private final List<ICompileTimeMetaMethod> methods = createMethodsList();
	private final List<CompileTimeMetaConstructor> ctors = createConstructorList();	
	
	private FindFileOptionsCtMetaObject()
	{ }
	
	/**
	 * Entry order is the numbering FindFileOptionsRtMetaObject.callMethodN dispatches on: 0 is
	 * MaxDepth, 1 is ExcludeDirectories, and so on up to 7 for Size. Adding, removing or
	 * reordering entries needs the same change in that switch. The expected size 8 only presizes
	 * the builder.
	 */
	private static List<ICompileTimeMetaMethod> createMethodsList()
	{
		// Within each entry the arrays run in parallel, one slot per parameter. MaxDepth takes
		// Number or Undefined with null in its default slot. The three Exclude entries take a
		// Boolean defaulting to true, and NameContains takes a String with a null default.
		// Created, Modified and Size each take From and To, both defaulting to Undefined and typed
		// Instant or Undefined, or Number or Undefined for Size.
		return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(8)
			.add(CompileTimeMetaMethods.meth
				(
					OWNER
					,	Term.term("MaxDepth", "МаксимальнаяГлубина")
					,	null
					,	G5TypeSet.typeSet(new IG5Type[] { G5FindFileOptionsType.INSTANCE })
					,	new Collection<?>[] { G5TypeSet.typeSet(new IG5Type[] { NumberG5Type.INSTANCE, UndefinedG5Type.INSTANCE }) }
					,	new String[][] {{ "Value", "Глубина" }}
					,	new Object[] { null }
					,	new Set<?>[] { Collections.emptySet() }
					,	Collections.emptySet()
				))
			.add(CompileTimeMetaMethods.meth
				(
					OWNER
					,	Term.term("ExcludeDirectories", "ИсключитьКаталоги")
					,	null
					,	G5TypeSet.typeSet(new IG5Type[] { G5FindFileOptionsType.INSTANCE })
					,	new Collection<?>[] { G5TypeSet.typeSet(new IG5Type[] { BooleanG5Type.INSTANCE }) }
					,	new String[][] {{ "Value", "Значение" }}
					,	new Object[] { true }
					,	new Set<?>[] { Collections.emptySet() }
					,	Collections.emptySet()
				))
			.add(CompileTimeMetaMethods.meth
				(
					OWNER
					,	Term.term("ExcludeFiles", "ИсключитьФайлы")
					,	null
					,	G5TypeSet.typeSet(new IG5Type[] { G5FindFileOptionsType.INSTANCE })
					,	new Collection<?>[] { G5TypeSet.typeSet(new IG5Type[] { BooleanG5Type.INSTANCE }) }
					,	new String[][] {{ "Value", "Значение" }}
					,	new Object[] { true }
					,	new Set<?>[] { Collections.emptySet() }
					,	Collections.emptySet()
				))
			.add(CompileTimeMetaMethods.meth
				(
					OWNER
					,	Term.term("ExcludeLinks", "ИсключитьСсылки")
					,	null
					,	G5TypeSet.typeSet(new IG5Type[] { G5FindFileOptionsType.INSTANCE })
					,	new Collection<?>[] { G5TypeSet.typeSet(new IG5Type[] { BooleanG5Type.INSTANCE }) }
					,	new String[][] {{ "Value", "Значение" }}
					,	new Object[] { true }
					,	new Set<?>[] { Collections.emptySet() }
					,	Collections.emptySet()
				))
			.add(CompileTimeMetaMethods.meth
				(
					OWNER
					,	Term.term("NameContains", "ИмяСодержит")
					,	null
					,	G5TypeSet.typeSet(new IG5Type[] { G5FindFileOptionsType.INSTANCE })
					,	new Collection<?>[] { G5TypeSet.typeSet(new IG5Type[] { StringG5Type.INSTANCE }) }
					,	new String[][] {{ "Substring", "Подстрока" }}
					,	new Object[] { null }
					,	new Set<?>[] { Collections.emptySet() }
					,	Collections.emptySet()
				))
			.add(CompileTimeMetaMethods.meth
				(
					OWNER
					,	Term.term("Created", "Создано")
					,	null
					,	G5TypeSet.typeSet(new IG5Type[] { G5FindFileOptionsType.INSTANCE })
					,	new Collection<?>[]
						{
							G5TypeSet.typeSet(new IG5Type[] { InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE })
						,	G5TypeSet.typeSet(new IG5Type[] { InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE })
						}
					,	new String[][] { { "From", "От" }, { "To", "До" } }
					,	new Object[] { UndefinedG5Type.VALUE_INSTANCE, UndefinedG5Type.VALUE_INSTANCE }
					,	new Set<?>[] { Collections.emptySet(), Collections.emptySet() }
					,	Collections.emptySet()
				))
			.add(CompileTimeMetaMethods.meth
				(
					OWNER
					,	Term.term("Modified", "Изменено")
					,	null
					,	G5TypeSet.typeSet(new IG5Type[] { G5FindFileOptionsType.INSTANCE })
					,	new Collection<?>[]
						{
							G5TypeSet.typeSet(new IG5Type[] { InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE })
						,	G5TypeSet.typeSet(new IG5Type[] { InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE })
						}
					,	new String[][] { { "From", "От" }, { "To", "До" } }
					,	new Object[] { UndefinedG5Type.VALUE_INSTANCE, UndefinedG5Type.VALUE_INSTANCE }
					,	new Set<?>[] { Collections.emptySet(), Collections.emptySet() }
					,	Collections.emptySet()
				))
			.add(CompileTimeMetaMethods.meth
				(
					OWNER
					,	Term.term("Size", "Размер")
					,	null
					,	G5TypeSet.typeSet(new IG5Type[] { G5FindFileOptionsType.INSTANCE })
					,	new Collection<?>[]
						{
							G5TypeSet.typeSet(new IG5Type[] { NumberG5Type.INSTANCE, UndefinedG5Type.INSTANCE })
						,	G5TypeSet.typeSet(new IG5Type[] { NumberG5Type.INSTANCE, UndefinedG5Type.INSTANCE })
						}
					,	new String[][] { { "From", "От" }, { "To", "До" } }
					,	new Object[] { UndefinedG5Type.VALUE_INSTANCE, UndefinedG5Type.VALUE_INSTANCE }
					,	new Set<?>[] { Collections.emptySet(), Collections.emptySet() }
					,	Collections.emptySet()
				))
			.build();
	}
	
	@Override
	public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}
	
	public G5TypeSpec owner()
	{
		return OWNER;
	}
	
	@Override
	public List<? extends IParameterCollection> getMetaConstructors()
	{
		return ctors;
	}
	
	/**
	 * Holds a single descriptor, so FindFileOptionsRtMetaObject.create only accepts constructor
	 * number 0.
	 */
	private static List<CompileTimeMetaConstructor> createConstructorList()
	{
		return ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1)
			.add(CompileTimeMetaConstructor.ctor(OWNER, Collections.emptySet()))
			.build();
	}
}
