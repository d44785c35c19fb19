/*
 * Describes the File type for the script compiler: seven methods, ten properties and two
 * constructors, each named by an English and Russian term pair and typed through G5TypeSet. The
 * single INSTANCE builds the three immutable lists once in its private constructor, and the
 * getters return those same lists on every call. Several properties can also yield Undefined. The
 * constructors accept a path either with extra string parts or with a parent given as a String or
 * a File.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.file.common.G5FileType;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamType;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class FileCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = G5FileType.INSTANCE;
    /**
     * Must stay below OWNER: static fields initialise in textual order and every list entry is
     * built with OWNER, so declaring INSTANCE first would register the entries while OWNER is
     * still null.
     */
    public static final FileCtMetaObject INSTANCE = new FileCtMetaObject();

    private final List<ICompileTimeMetaMethod> methods;
    private final List<ICompileTimeMetaProperty> properties;
    private final List<CompileTimeMetaConstructor> ctors;

    /**
     * Private so that INSTANCE is the only object; each list is built exactly once here.
     */
    private FileCtMetaObject() {
        methods = createMethodsList();
        properties = createPropertiesList();
        ctors = createConstructorList();
    }

    private static List<ICompileTimeMetaMethod> createMethodsList() {
        // The expected size 7 matches the seven entries and is only a Guava sizing hint. Exists,
        // IsFile, IsDirectory and IsLink return Boolean, while OpenReadableStream and
        // OpenWritableStream return the readable and writable stream types. OpenWritableStream is
        // the only entry with a parameter, a Boolean Append that defaults to false. ToString
        // returns String and is the only entry that passes ObjectG5Type in the third slot, where
        // the rest pass null.
        return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(7)
            .add(CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("Exists", "Существует"),
                null,
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
                Collections.emptySet()))
            .add(CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("IsFile", "ЯвляетсяФайлом"),
                null,
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
                Collections.emptySet()))
            .add(CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("IsDirectory", "ЯвляетсяКаталогом"),
                null,
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
                Collections.emptySet()))
            .add(CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("IsLink", "ЯвляетсяСсылкой"),
                null,
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
                Collections.emptySet()))
            .add(CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("OpenReadableStream", "ОткрытьПотокЧтения"),
                null,
                G5TypeSet.typeSet(ReadableStreamType.INSTANCE),
                Collections.emptySet()))
            .add(CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("OpenWritableStream", "ОткрытьПотокЗаписи"),
                null,
                G5TypeSet.typeSet(WritableStreamType.INSTANCE),
                new Collection[] { G5TypeSet.typeSet(BooleanG5Type.INSTANCE) },
                new String[][] { { "Append", "ЗаписатьВКонец" } },
                new Object[] { false },
                new Set[] { Collections.emptySet() },
                Collections.emptySet()))
            .add(CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("ToString", "ВСтроку"),
                ObjectG5Type.INSTANCE,
                G5TypeSet.typeSet(StringG5Type.INSTANCE),
                Collections.emptySet()))
            .build();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        // Returns the shared ImmutableList, so callers cannot add or remove methods.
        return methods;
    }

    private static List<ICompileTimeMetaProperty> createPropertiesList() {
        // Ten properties, each built with false in the flag slot. Name, NameWithoutExtension,
        // Extension and Path are String only. Directory, Size, Hidden, Modified and Created also
        // allow Undefined, so script code reading them must expect it: for example, Directory
        // gives a File or Undefined, and Size gives a Number or Undefined. Children is a readable
        // array specialised to File elements.
        return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(10)
            .add(CompileTimeMetaProperty.prop(
                OWNER,
                Term.term("Name", "Имя"),
                null,
                G5TypeSet.typeSet(StringG5Type.INSTANCE),
                false,
                Collections.emptySet()))
            .add(CompileTimeMetaProperty.prop(
                OWNER,
                Term.term("NameWithoutExtension", "ИмяБезРасширения"),
                null,
                G5TypeSet.typeSet(StringG5Type.INSTANCE),
                false,
                Collections.emptySet()))
            .add(CompileTimeMetaProperty.prop(
                OWNER,
                Term.term("Extension", "Расширение"),
                null,
                G5TypeSet.typeSet(StringG5Type.INSTANCE),
                false,
                Collections.emptySet()))
            .add(CompileTimeMetaProperty.prop(
                OWNER,
                Term.term("Path", "Путь"),
                null,
                G5TypeSet.typeSet(StringG5Type.INSTANCE),
                false,
                Collections.emptySet()))
            .add(CompileTimeMetaProperty.prop(
                OWNER,
                Term.term("Directory", "Каталог"),
                null,
                G5TypeSet.typeSet(G5FileType.INSTANCE, UndefinedG5Type.INSTANCE),
                false,
                Collections.emptySet()))
            .add(CompileTimeMetaProperty.prop(
                OWNER,
                Term.term("Size", "Размер"),
                null,
                G5TypeSet.typeSet(NumberG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                false,
                Collections.emptySet()))
            .add(CompileTimeMetaProperty.prop(
                OWNER,
                Term.term("Hidden", "Скрытый"),
                null,
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                false,
                Collections.emptySet()))
            .add(CompileTimeMetaProperty.prop(
                OWNER,
                Term.term("Children", "Дочерние"),
                null,
                G5TypeSet.typeSet(ReadableArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(G5FileType.INSTANCE))),
                false,
                Collections.emptySet()))
            .add(CompileTimeMetaProperty.prop(
                OWNER,
                Term.term("Modified", "Изменен"),
                null,
                G5TypeSet.typeSet(InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                false,
                Collections.emptySet()))
            .add(CompileTimeMetaProperty.prop(
                OWNER,
                Term.term("Created", "Создан"),
                null,
                G5TypeSet.typeSet(InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                false,
                Collections.emptySet()))
            .build();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
        // The same list on every call, built once in the constructor.
        return properties;
    }

    /**
     * The same G5FileType instance that every method, property and constructor above is registered
     * under.
     */
    public G5TypeSpec owner() {
        return OWNER;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        // Returns both constructors in declaration order.
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        // Two constructors, both taking Path as a String first parameter and told apart by the
        // second. AdditionalPathParts is a readable array of strings, whereas Parent accepts a
        // String or a File. Defaults differ: AdditionalPathParts uses Skipped.INSTANCE, while Path
        // and Parent use null. For example, a call passing a String and a File can only match the
        // second entry, because a File does not fit an array of strings.
        return ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(2)
            .add(CompileTimeMetaConstructor.ctor(
                OWNER,
                new Collection[] {
                    G5TypeSet.typeSet(StringG5Type.INSTANCE),
                    G5TypeSet.typeSet(ReadableArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(StringG5Type.INSTANCE)))
                },
                new String[][] {
                    { "Path", "Путь" },
                    { "AdditionalPathParts", "ДополнительныеЧастиПути" },
                },
                new Object[] { null, Skipped.INSTANCE },
                new Set[] { Collections.emptySet(), Collections.emptySet() },
                Collections.emptySet()))
            .add(CompileTimeMetaConstructor.ctor(
                OWNER,
                new Collection[] { G5TypeSet.typeSet(StringG5Type.INSTANCE), G5TypeSet.typeSet(StringG5Type.INSTANCE, G5FileType.INSTANCE) },
                new String[][] { { "Path", "Путь" }, { "Parent", "Родитель" } },
                new Object[] { null, null },
                new Set[] { Collections.emptySet(), Collections.emptySet() },
                Collections.emptySet()))
            .build();
    }

}
