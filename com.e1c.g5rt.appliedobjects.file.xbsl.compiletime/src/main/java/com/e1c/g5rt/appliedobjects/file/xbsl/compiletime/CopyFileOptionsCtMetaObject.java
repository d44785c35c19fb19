/*
 * Describes the copy-file options type for the script compiler. It declares four setter methods
 * (SkipExisting, CopyAttributes, FollowLinks, SkipChildren) and one constructor without
 * parameters, each named by an English and Russian term pair. Each setter takes one Boolean Value
 * that defaults to true and declares the options type itself as its result, so calls can be
 * chained. The single INSTANCE builds both lists once in its private constructor, and every getter
 * call returns those same immutable lists. The runtime meta object reads these lists, and its case
 * numbers follow the order of the entries here.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.file.common.G5CopyFileOptionsType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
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

public final class CopyFileOptionsCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = G5CopyFileOptionsType.INSTANCE;
    /**
     * Must stay below OWNER: static fields initialise in textual order and the constructor builds
     * every entry with OWNER, so declaring INSTANCE first would build the lists while OWNER is
     * still null.
     */
    public static final CopyFileOptionsCtMetaObject INSTANCE = new CopyFileOptionsCtMetaObject();

    private final List<ICompileTimeMetaMethod> methods;
    private final List<CompileTimeMetaConstructor> ctors;

    /**
     * Private so that INSTANCE is the only object; both lists are filled here once and never
     * replaced.
     */
    private CopyFileOptionsCtMetaObject() {
        methods = createMethodsList();
        ctors = createConstructorList();
    }

    private static List<ICompileTimeMetaMethod> createMethodsList() {
        // Entry order matters: positions 0 to 3 are the numbers the runtime dispatcher switches on
        // (0 SkipExisting, 1 CopyAttributes, 2 FollowLinks, 3 SkipChildren). The expected size 4
        // is only a sizing hint for Guava, so a wrong count would not make the build fail.
        return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(4)
            .add(CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("SkipExisting", "ПропускатьСуществующие"),
                null,
                G5TypeSet.typeSet(G5CopyFileOptionsType.INSTANCE),
                new Collection[] { G5TypeSet.typeSet(BooleanG5Type.INSTANCE) },
                new String[][] { { "Value", "Значение" } },
                new Object[] { true },
                new Set[] { Collections.emptySet() },
                Collections.emptySet()))
            .add(CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("CopyAttributes", "КопироватьАтрибуты"),
                null,
                G5TypeSet.typeSet(G5CopyFileOptionsType.INSTANCE),
                new Collection[] { G5TypeSet.typeSet(BooleanG5Type.INSTANCE) },
                new String[][] { { "Value", "Значение" } },
                new Object[] { true },
                new Set[] { Collections.emptySet() },
                Collections.emptySet()))
            .add(CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("FollowLinks", "СледоватьСсылкам"),
                null,
                G5TypeSet.typeSet(G5CopyFileOptionsType.INSTANCE),
                new Collection[] { G5TypeSet.typeSet(BooleanG5Type.INSTANCE) },
                new String[][] { { "Value", "Значение" } },
                new Object[] { true },
                new Set[] { Collections.emptySet() },
                Collections.emptySet()))
            .add(CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("SkipChildren", "ПропускатьДочерние"),
                null,
                G5TypeSet.typeSet(G5CopyFileOptionsType.INSTANCE),
                new Collection[] { G5TypeSet.typeSet(BooleanG5Type.INSTANCE) },
                new String[][] { { "Value", "Значение" } },
                new Object[] { true },
                new Set[] { Collections.emptySet() },
                Collections.emptySet()))
            .build();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    public G5TypeSpec owner() {
        return OWNER;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        // A single constructor with no parameter arrays, which the runtime object handles as
        // number 0 by calling baseConstructor.
        return ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1)
            .add(CompileTimeMetaConstructor.ctor(
                OWNER,
                Collections.emptySet()))
            .build();
    }

}
