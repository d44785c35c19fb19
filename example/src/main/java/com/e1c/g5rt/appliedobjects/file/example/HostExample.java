/*
 * Walks through the file types end to end. It first prints every method, property and constructor
 * that each compile-time meta object declares. It then builds run-time meta objects around
 * printing proxies and calls a few members. Each call resolves a Russian member name to its
 * position in the compile-time list and hands that number to callMethodN or getPropertyN. Objects
 * returned by create or getInstance are the proxies' made-up answers, and they are passed back as
 * receivers. The negative MaxDepth call is expected to be refused, and its message is printed
 * instead of ending the run.
 */
package com.e1c.g5rt.appliedobjects.file.example;

import com.e1c.g5rt.appliedobjects.file.common.G5CopyFileOptionsType;
import com.e1c.g5rt.appliedobjects.file.common.G5FileType;
import com.e1c.g5rt.appliedobjects.file.common.G5FindFileOptionsType;
import com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.CopyFileOptionsCtMetaObject;
import com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.CopyFileOptionsRtMetaObject;
import com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.FileCtMetaObject;
import com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.FileManagerCtMetaObject;
import com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.FileManagerRtMetaObject;
import com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.FileRtMetaObject;
import com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.FindFileOptionsCtMetaObject;
import com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.FindFileOptionsRtMetaObject;
import com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.ICopyFileOptionsBslInterface;
import com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.IFileBslInterface;
import com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.IFileManagerBslInterface;
import com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.IFindFileOptionsBslInterface;
import com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.api.FileCtEnvironmentPart;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Plays the host of the file types: first the compiler, which reads their descriptions, then the
 * runtime, which calls their members by number on an implementation handed in by a caller.
 */
public final class HostExample {

    /**
     * A process without behaviour, passed to every call; the proxies drop it by identity from what
     * they print.
     */
    private static final IBslProcess PROCESS = new IBslProcess() {
    };

    public static void main(String[] args) {
        FileCtEnvironmentPart part = FileCtEnvironmentPart.INSTANCE;
        // Describes each type the provider brings, in the provider's order.
        for (G5TypeSpec type : part.getTypesProvider().getTypes()) {
            describe(part.getMetaObject(type));
        }
        // The part gives null for a type it does not bring.
        System.out.println("String: " + (part.getMetaObject(StringG5Type.INSTANCE) == null
            ? "no file meta object" : "unexpected meta object"));

        System.out.println();
        FileRtMetaObject file = new FileRtMetaObject(implementation(IFileBslInterface.class));
        // Constructor 1 takes Path and Parent, so /tmp is passed as Parent.
        Object report = create(file, G5FileType.INSTANCE, 1, "report.txt", "/tmp");
        // report is the proxy's answer to the constructor, used here as the receiver.
        call(file, FileCtMetaObject.INSTANCE, "ОткрытьПотокЗаписи", report, true);
        get(file, FileCtMetaObject.INSTANCE, "Расширение", report);

        FileManagerRtMetaObject files = new FileManagerRtMetaObject(implementation(IFileManagerBslInterface.class));
        // FileManager declares no constructor, so its object comes from getInstance.
        Object manager = files.getInstance(PROCESS);
        // The arguments follow CreateTempFile's parameter order: Prefix, Suffix, DeleteAfterWork.
        call(files, FileManagerCtMetaObject.INSTANCE, "СоздатьВременныйФайл", manager, "report", ".txt", false);
        get(files, FileManagerCtMetaObject.INSTANCE, "СимволРазделителя", manager);

        FindFileOptionsRtMetaObject find = new FindFileOptionsRtMetaObject(
            implementation(IFindFileOptionsBslInterface.class));
        Object findOptions = create(find, G5FindFileOptionsType.INSTANCE, 0);
        call(find, FindFileOptionsCtMetaObject.INSTANCE, "ИмяСодержит", findOptions, "log");
        // -1 is refused in the run-time object, and the catch lets the remaining calls run.
        try {
            call(find, FindFileOptionsCtMetaObject.INSTANCE, "МаксимальнаяГлубина", findOptions, -1);
        } catch (RuntimeException refused) {
            System.out.println("  refused: " + refused.getMessage());
        }

        CopyFileOptionsRtMetaObject copy = new CopyFileOptionsRtMetaObject(
            implementation(ICopyFileOptionsBslInterface.class));
        Object copyOptions = create(copy, G5CopyFileOptionsType.INSTANCE, 0);
        call(copy, CopyFileOptionsCtMetaObject.INSTANCE, "ПропускатьСуществующие", copyOptions, true);
    }

    /**
     * Prints the owner type, then each method with its parameters and result ("nothing" when
     * resultTypes is null), then properties, marking those not settable as read only, then
     * constructors.
     */
    private static void describe(ICompileTimeMetaObject ct) {
        System.out.println(ct.owner());
        for (ICompileTimeMetaMethod method : ct.getPermanentMetaMethods()) {
            System.out.println("  method " + names(method.term()) + parameters(method) + " -> "
                + (method.resultTypes() == null ? "nothing" : method.resultTypes()));
        }
        for (ICompileTimeMetaProperty property : ct.getPermanentMetaProperties()) {
            System.out.println("  property " + names(property.term()) + ": " + property.types()
                + (property.settable() ? "" : ", read only"));
        }
        for (IParameterCollection constructor : ct.getMetaConstructors()) {
            System.out.println("  constructor" + parameters(constructor));
        }
    }

    /**
     * Iterates over defaults, so it needs the defaults, names and types to have one entry per
     * parameter. A null default prints nothing, Skipped prints "may be left out" and a String
     * default is quoted, as in Suffix with ".tmp".
     */
    private static String parameters(IParameterCollection parameters) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < parameters.defaults().length; i++) {
            Object value = parameters.defaults()[i];
            String[] names = parameters.parameterNames()[i];
            list.add(names[0] + " / " + names[1] + ": " + parameters.parameterTypes()[i]
                + (value == null ? "" : value == Skipped.INSTANCE ? " = may be left out"
                    : value instanceof String ? " = \"" + value + "\"" : " = " + value));
        }
        return "(" + String.join(", ", list) + ")";
    }

    private static String names(Term term) {
        return term.english() + " / " + term.russian();
    }

    private static Object create(IMetaConstructorInvocationDemux rt, G5TypeSpec type, int number,
            Object... arguments) {
        // The number selects an entry of the compile-time constructor list, as the host would pass
        // it.
        System.out.println("create " + type + " (constructor " + number + ") with " + Arrays.toString(arguments));
        return rt.create(type, number, arguments, PROCESS);
    }

    /**
     * Calls the method of that Russian name by its number in the compile-time list.
     */
    private static void call(IMetaMethodInvocationDemux rt, ICompileTimeMetaObject ct, String name, Object receiver,
            Object... arguments) {
        // Position of the method in the compile-time list, found by its Russian name.
        int number = indexOf(ct.getPermanentMetaMethods().stream().map(ICompileTimeMetaMethod::term).toList(), name);
        System.out.println("call " + name + " (method " + number + ") with " + Arrays.toString(arguments));
        System.out.println("  -> " + rt.callMethodN(number, receiver, arguments, PROCESS));
    }

    private static void get(IMetaPropertyInvocationDemux rt, ICompileTimeMetaObject ct, String name, Object receiver) {
        // Same lookup for properties, whose numbers are counted separately from the method
        // numbers.
        int number = indexOf(ct.getPermanentMetaProperties().stream().map(ICompileTimeMetaProperty::term).toList(),
            name);
        System.out.println("get " + name + " (property " + number + ")");
        System.out.println("  -> " + rt.getPropertyN(number, receiver, PROCESS));
    }

    /**
     * Returns the first index whose Russian name matches exactly; an unknown name throws
     * IllegalArgumentException carrying that name.
     */
    private static int indexOf(List<Term> terms, String russian) {
        for (int i = 0; i < terms.size(); i++) {
            if (terms.get(i).russian().equals(russian)) {
                return i;
            }
        }
        throw new IllegalArgumentException(russian);
    }

    /**
     * The implementation a caller would hand in: it prints each call and answers with a made-up
     * value of the result type.
     */
    private static <T> T implementation(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
            (proxy, method, arguments) -> {
                List<Object> shown = new ArrayList<>(arguments == null ? List.of() : Arrays.asList(arguments));
                // PROCESS is removed by identity so that only the member's own arguments are
                // printed.
                shown.removeIf(argument -> argument == PROCESS);
                System.out.println("  implementation: " + method.getName() + shown);
                Class<?> result = method.getReturnType();
                // Answers TRUE for boolean, "result of" plus the name for any type that can hold a
                // String, and null otherwise.
                return result == boolean.class ? Boolean.TRUE
                    : result.isAssignableFrom(String.class) ? "result of " + method.getName() : null;
            }));
    }
}
