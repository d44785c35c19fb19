/*
 * Checks what the compile-time side declares for the four file types, starting from the
 * environment part and then each singleton meta object. Each test reads one meta object's ordered
 * lists of methods, properties and constructors. It compares English and Russian names, parameter
 * names, defaults and type sets against fixed expectations. The order matters because the run-time
 * side is called by position in these same lists. The helper number is shared with
 * RunTimeDispatchTest for that lookup, and it fails the test when no member has the given name.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.e1c.g5rt.appliedobjects.file.common.G5CopyFileOptionsType;
import com.e1c.g5rt.appliedobjects.file.common.G5FileManagerType;
import com.e1c.g5rt.appliedobjects.file.common.G5FileType;
import com.e1c.g5rt.appliedobjects.file.common.G5FindFileOptionsType;
import com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.api.FileCtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.Skipped;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

/**
 * What the compiler learns of the four file types, as it asks the environment part.
 */
class CompileTimeDescriptionTest {

    @Test
    void environmentPartGivesTheMetaObjectOfEachFileTypeAndNoOther() {
        // Expected pairing of each file type singleton with its compile-time meta object
        // singleton; the loop below compares these by identity.
        Map<G5TypeSpec, ICompileTimeMetaObject> expected = Map.of(
            G5FileType.INSTANCE, FileCtMetaObject.INSTANCE,
            G5FileManagerType.INSTANCE, FileManagerCtMetaObject.INSTANCE,
            G5FindFileOptionsType.INSTANCE, FindFileOptionsCtMetaObject.INSTANCE,
            G5CopyFileOptionsType.INSTANCE, CopyFileOptionsCtMetaObject.INSTANCE);
        FileCtEnvironmentPart part = FileCtEnvironmentPart.INSTANCE;
        // Compared as sets, so the order of the provider's list does not matter here, only which
        // types it brings.
        assertEquals(expected.keySet(), Set.copyOf(part.getTypesProvider().getTypes()));
        for (G5TypeSpec type : part.getTypesProvider().getTypes()) {
            // The part must return the shared meta object itself, and that object's owner must be
            // the very type it was asked about.
            assertSame(expected.get(type), part.getMetaObject(type));
            assertSame(type, part.getMetaObject(type).owner());
        }
        // A type the part does not bring, such as String, yields null rather than an exception.
        assertNull(part.getMetaObject(StringG5Type.INSTANCE));
    }

    @Test
    void fileHasSevenMethodsTenReadOnlyPropertiesAndTwoConstructors() {
        FileCtMetaObject ct = FileCtMetaObject.INSTANCE;
        // English names in declaration order; this order is the method numbering that the run-time
        // side dispatches on.
        assertEquals(List.of("Exists", "IsFile", "IsDirectory", "IsLink", "OpenReadableStream", "OpenWritableStream",
            "ToString"), names(ct.getPermanentMetaMethods(), ICompileTimeMetaMethod::term));
        // Looked up by its Russian name; method accepts either the English or the Russian one.
        ICompileTimeMetaMethod append = method(ct, "ОткрытьПотокЗаписи");
        // One parameter, given with its English and Russian names, whose default is false.
        assertParameters(append, new String[][] { { "Append", "ЗаписатьВКонец" } }, false);
        assertEquals(typeSet(WritableStreamType.INSTANCE), append.resultTypes());

        assertEquals(List.of("Name", "NameWithoutExtension", "Extension", "Path", "Directory", "Size", "Hidden",
            "Children", "Modified", "Created"), names(ct.getPermanentMetaProperties(), ICompileTimeMetaProperty::term));
        // Index 7 is Children in the list asserted just above, so this index has to follow any
        // change to that order.
        ICompileTimeMetaProperty children = ct.getPermanentMetaProperties().get(7);
        assertEquals("Дочерние", children.term().russian());
        // Children is typed as a readable array specialised to File.
        assertEquals(typeSet(ReadableArrayG5Type.INSTANCE.specialize(typeSet(G5FileType.INSTANCE))), children.types());
        // All ten File properties must be read-only.
        ct.getPermanentMetaProperties().forEach(property -> assertFalse(property.settable()));

        assertEquals(2, ct.getMetaConstructors().size());
        // Path has a null default entry, and AdditionalPathParts has the Skipped marker, which
        // HostExample prints as "may be left out".
        assertParameters(ct.getMetaConstructors().get(0),
            new String[][] { { "Path", "Путь" }, { "AdditionalPathParts", "ДополнительныеЧастиПути" } },
            null, Skipped.INSTANCE);
        IParameterCollection withParent = ct.getMetaConstructors().get(1);
        assertParameters(withParent, new String[][] { { "Path", "Путь" }, { "Parent", "Родитель" } }, null, null);
        // Parent, the second parameter, accepts either a String or a File.
        assertEquals(typeSet(StringG5Type.INSTANCE, G5FileType.INSTANCE), withParent.parameterTypes()[1]);
    }

    @Test
    void fileManagerHasElevenMethodsAndTheSeparatorSymbol() {
        FileManagerCtMetaObject ct = FileManagerCtMetaObject.INSTANCE;
        assertEquals(List.of("Create", "CreateDirectory", "Copy", "Move", "Rename", "Delete", "Find",
            "GetUserHomeDirectory", "IsEmptyDirectory", "CreateTempFile", "CreateTempDirectory"),
            names(ct.getPermanentMetaMethods(), ICompileTimeMetaMethod::term));
        // Source and Target have null default entries, and CopyOptions has the Skipped marker.
        assertParameters(method(ct, "Скопировать"), new String[][] { { "Source", "Источник" }, { "Target", "Цель" },
            { "CopyOptions", "НастройкиКопирования" } }, null, null, Skipped.INSTANCE);
        // Delete declares no result: resultTypes is null, not an empty set.
        assertNull(method(ct, "Удалить").resultTypes());
        ICompileTimeMetaMethod tempFile = method(ct, "СоздатьВременныйФайл");
        // The defaults come in parameter order: Prefix gets the empty string, Suffix gets .tmp and
        // DeleteAfterWork gets true.
        assertParameters(tempFile, new String[][] { { "Prefix", "Префикс" }, { "Suffix", "Суффикс" },
            { "DeleteAfterWork", "УдалитьПослеОкончанияРаботы" } }, "", ".tmp", true);
        assertEquals(typeSet(G5FileType.INSTANCE), tempFile.resultTypes());
        assertEquals(typeSet(ReadableArrayG5Type.INSTANCE.specialize(typeSet(G5FileType.INSTANCE))),
            method(ct, "Найти").resultTypes());

        // The single FileManager property is compared as a whole Term, so both of its names are
        // checked at once.
        assertEquals(List.of(Term.term("SeparatorSymbol", "СимволРазделителя")),
            ct.getPermanentMetaProperties().stream().map(ICompileTimeMetaProperty::term).toList());
        assertEquals(typeSet(StringG5Type.INSTANCE), ct.getPermanentMetaProperties().get(0).types());
        // An empty list, not null, for a type with no constructors.
        assertEquals(List.of(), ct.getMetaConstructors());
    }

    @Test
    void findFileOptionsHasEightChainableSettersAndAPlainConstructor() {
        FindFileOptionsCtMetaObject ct = FindFileOptionsCtMetaObject.INSTANCE;
        assertEquals(List.of("MaxDepth", "ExcludeDirectories", "ExcludeFiles", "ExcludeLinks", "NameContains",
            "Created", "Modified", "Size"), names(ct.getPermanentMetaMethods(), ICompileTimeMetaMethod::term));
        // Every setter returns FindFileOptions itself, which lets the calls be chained.
        ct.getPermanentMetaMethods().forEach(
            setter -> assertEquals(typeSet(G5FindFileOptionsType.INSTANCE), setter.resultTypes()));
        ICompileTimeMetaMethod maxDepth = method(ct, "МаксимальнаяГлубина");
        // The cast makes the varargs array hold one null default; without it, a bare null would be
        // passed as the array itself.
        assertParameters(maxDepth, new String[][] { { "Value", "Глубина" } }, (Object) null);
        // MaxDepth accepts either a Number or Undefined.
        assertEquals(typeSet(NumberG5Type.INSTANCE, UndefinedG5Type.INSTANCE), maxDepth.parameterTypes()[0]);
        assertParameters(method(ct, "ИсключитьКаталоги"), new String[][] { { "Value", "Значение" } }, true);
        // Both bounds default to the Undefined value instance.
        assertParameters(method(ct, "Создано"), new String[][] { { "From", "От" }, { "To", "До" } },
            UndefinedG5Type.VALUE_INSTANCE, UndefinedG5Type.VALUE_INSTANCE);
        assertEquals(List.of(), ct.getPermanentMetaProperties());
        assertEquals(1, ct.getMetaConstructors().size());
        // An empty names array and no defaults mean a constructor without parameters.
        assertParameters(ct.getMetaConstructors().get(0), new String[0][]);
    }

    @Test
    void copyFileOptionsHasFourChainableSettersAndAPlainConstructor() {
        CopyFileOptionsCtMetaObject ct = CopyFileOptionsCtMetaObject.INSTANCE;
        assertEquals(List.of("SkipExisting", "CopyAttributes", "FollowLinks", "SkipChildren"),
            names(ct.getPermanentMetaMethods(), ICompileTimeMetaMethod::term));
        // Spot check of the Russian name of the first setter.
        assertEquals("ПропускатьСуществующие", ct.getPermanentMetaMethods().get(0).term().russian());
        for (ICompileTimeMetaMethod setter : ct.getPermanentMetaMethods()) {
            // Each setter takes one Boolean Value whose default is true, and returns
            // CopyFileOptions so calls can be chained.
            assertParameters(setter, new String[][] { { "Value", "Значение" } }, true);
            assertEquals(typeSet(BooleanG5Type.INSTANCE), setter.parameterTypes()[0]);
            assertEquals(typeSet(G5CopyFileOptionsType.INSTANCE), setter.resultTypes());
        }
        assertEquals(List.of(), ct.getPermanentMetaProperties());
        assertEquals(1, ct.getMetaConstructors().size());
        assertParameters(ct.getMetaConstructors().get(0), new String[0][]);
    }

    /**
     * The method of the given English or Russian name, as the host looks it up.
     */
    static ICompileTimeMetaMethod method(ICompileTimeMetaObject ct, String name) {
        // number gives the position of the first method whose name matches, and get picks the
        // method at that position.
        List<? extends ICompileTimeMetaMethod> methods = ct.getPermanentMetaMethods();
        return methods.get(number(methods, ICompileTimeMetaMethod::term, name));
    }

    /**
     * Returns the position of the first member whose English or Russian name equals name exactly,
     * case included. RunTimeDispatchTest passes this position on as the dispatch number. When
     * nothing matches it throws AssertionError, which fails the calling test.
     */
    static <T> int number(List<? extends T> members, Function<T, Term> term, String name) {
        for (int i = 0; i < members.size(); i++) {
            Term t = term.apply(members.get(i));
            if (t.english().equals(name) || t.russian().equals(name)) {
                return i;
            }
        }
        throw new AssertionError("No member " + name);
    }

    /**
     * Keeps the list order and only the English names, so one list comparison checks the names and
     * their order together.
     */
    private static <T> List<String> names(List<? extends T> members, Function<T, Term> term) {
        return members.stream().map(member -> term.apply(member).english()).toList();
    }

    /**
     * Checks names and defaults element by element, then requires one type set per named
     * parameter. With no defaults given, the varargs array is empty and must match an empty
     * defaults array.
     */
    private static void assertParameters(IParameterCollection parameters, String[][] names, Object... defaults) {
        assertArrayEquals(names, parameters.parameterNames());
        assertArrayEquals(defaults, parameters.defaults());
        assertEquals(names.length, parameters.parameterTypes().length);
    }
}
