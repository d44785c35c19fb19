/*
 * Checks that each run-time meta object turns a member number from the compile-time lists into a
 * call of the implementation method with the matching name. The receiver, arguments and process
 * must be passed on in order, and the implementation's answer must come back unchanged. One
 * Recorder per test instance serves as the implementation; it remembers the last call and its
 * made-up answer, and each assertion compares against those. Member numbers come from
 * CompileTimeDescriptionTest.number, so the compile-time and run-time orders are checked against
 * each other. Numbers past the end, property writes and a negative MaxDepth must all throw.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

import static com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.CompileTimeDescriptionTest.number;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The host calls a member by its position in the compile-time list; the run-time meta object must
 * reach the implementation member of that name, which its caller hands in.
 */
class RunTimeDispatchTest {

    /**
     * The receiver of member calls; only its identity is checked.
     */
    private static final Object SELF = new Object();
    /**
     * A process without behaviour; assertions find it and strip it by identity.
     */
    private static final IBslProcess PROCESS = new IBslProcess() {
    };

    /**
     * JUnit makes a new test instance for each test method, so each test starts with a fresh
     * Recorder whose name is null.
     */
    private final Recorder impl = new Recorder();

    @Test
    void fileCallsTheImplementationOfTheNamedMember() {
        FileRtMetaObject rt = new FileRtMetaObject(impl.as(IFileBslInterface.class));
        // Resolves the Russian name to its position in the compile-time list, the same number the
        // host passes.
        int append = number(FileCtMetaObject.INSTANCE.getPermanentMetaMethods(), ICompileTimeMetaMethod::term,
            "ОткрытьПотокЗаписи");
        // openWritableStream receives the receiver, the Boolean and the process, in that order,
        // and its answer must be the result.
        impl.assertCalled(rt.callMethodN(append, SELF, new Object[] { true }, PROCESS), "openWritableStream",
            SELF, true, PROCESS);

        int path = number(FileCtMetaObject.INSTANCE.getPermanentMetaProperties(), ICompileTimeMetaProperty::term,
            "Путь");
        // The getter receives only the receiver, with no process.
        impl.assertCalled(rt.getPropertyN(path, SELF, PROCESS), "getPath", SELF);

        Object parent = new Object();
        // Constructor number 1 reaches constructorWithParent, which gets both arguments and the
        // process but no receiver.
        impl.assertCalled(rt.create(null, 1, new Object[] { "a.txt", parent }, PROCESS), "constructorWithParent",
            "a.txt", parent, PROCESS);
    }

    @Test
    void fileManagerCallsTheImplementationOfTheNamedMember() {
        FileManagerRtMetaObject rt = new FileManagerRtMetaObject(impl.as(IFileManagerBslInterface.class));
        // getInstance reaches the implementation with no arguments at all.
        impl.assertCalled(rt.getInstance(PROCESS), "getInstance");

        int copy = number(FileManagerCtMetaObject.INSTANCE.getPermanentMetaMethods(), ICompileTimeMetaMethod::term,
            "Скопировать");
        // copy receives the receiver, the three arguments and the process.
        impl.assertCalled(rt.callMethodN(copy, SELF, new Object[] { "a", "b", "options" }, PROCESS), "copy",
            SELF, "a", "b", "options", PROCESS);

        // Number 0 is the single FileManager property.
        impl.assertCalled(rt.getPropertyN(0, SELF, PROCESS), "getSeparatorSymbol", SELF);
    }

    @Test
    void findFileOptionsCallsTheImplementationOfTheNamedMember() {
        FindFileOptionsRtMetaObject rt = new FindFileOptionsRtMetaObject(impl.as(IFindFileOptionsBslInterface.class));
        // Constructor 0 reaches baseConstructor with no arguments and no process.
        impl.assertCalled(rt.create(null, 0, new Object[0], PROCESS), "baseConstructor");

        int nameContains = number(FindFileOptionsCtMetaObject.INSTANCE.getPermanentMetaMethods(),
            ICompileTimeMetaMethod::term, "ИмяСодержит");
        // Unlike openWritableStream, nameContains receives no process.
        impl.assertCalled(rt.callMethodN(nameContains, SELF, new Object[] { "log" }, PROCESS), "nameContains",
            SELF, "log");
    }

    @Test
    void copyFileOptionsCallsTheImplementationOfTheNamedMember() {
        CopyFileOptionsRtMetaObject rt = new CopyFileOptionsRtMetaObject(impl.as(ICopyFileOptionsBslInterface.class));
        impl.assertCalled(rt.create(null, 0, new Object[0], PROCESS), "baseConstructor");

        int followLinks = number(CopyFileOptionsCtMetaObject.INSTANCE.getPermanentMetaMethods(),
            ICompileTimeMetaMethod::term, "СледоватьСсылкам");
        impl.assertCalled(rt.callMethodN(followLinks, SELF, new Object[] { false }, PROCESS), "followLinks",
            SELF, false);
    }

    @Test
    void everyListedNumberReachesTheMemberOfTheSameNameAndNoOtherNumberIsTaken() {
        // The trailing strings are the implementation constructor names in compile-time order;
        // FileManager passes none because it declares no constructors.
        assertDispatchByName(new FileRtMetaObject(impl.as(IFileBslInterface.class)), FileCtMetaObject.INSTANCE,
            "constructor", "constructorWithParent");
        assertDispatchByName(new FileManagerRtMetaObject(impl.as(IFileManagerBslInterface.class)),
            FileManagerCtMetaObject.INSTANCE);
        assertDispatchByName(new FindFileOptionsRtMetaObject(impl.as(IFindFileOptionsBslInterface.class)),
            FindFileOptionsCtMetaObject.INSTANCE, "baseConstructor");
        assertDispatchByName(new CopyFileOptionsRtMetaObject(impl.as(ICopyFileOptionsBslInterface.class)),
            CopyFileOptionsCtMetaObject.INSTANCE, "baseConstructor");
    }

    @Test
    void noFileOrFileManagerPropertyCanBeSet() {
        FileRtMetaObject file = new FileRtMetaObject(impl.as(IFileBslInterface.class));
        // Every valid File property number must be refused on write.
        for (int number = 0; number < file.getPermanentMetaProperties().size(); number++) {
            // The loop variable is copied to a local so the lambda can capture it.
            int n = number;
            assertThrows(IllegalStateException.class, () -> file.setPropertyN(n, SELF, "value", PROCESS));
        }
        FileManagerRtMetaObject manager = new FileManagerRtMetaObject(impl.as(IFileManagerBslInterface.class));
        assertThrows(IllegalStateException.class, () -> manager.setPropertyN(0, SELF, "/", PROCESS));
        // No implementation method was reached, because name is still at its fresh null.
        assertNull(impl.name);
    }

    @Test
    void maxDepthRefusesANegativeNumberBeforeTheImplementationAndLetsUndefinedPass() {
        FindFileOptionsRtMetaObject rt = new FindFileOptionsRtMetaObject(impl.as(IFindFileOptionsBslInterface.class));
        // Method 0 is MaxDepth; -1 is refused before the implementation is called, so name stays
        // null, and any RuntimeException is accepted.
        assertThrows(RuntimeException.class, () -> rt.callMethodN(0, SELF, new Object[] { -1 }, PROCESS));
        assertNull(impl.name);
        Object undefined = UndefinedG5Type.VALUE_INSTANCE;
        // The Undefined value passes straight through to maxDepth.
        impl.assertCalled(rt.callMethodN(0, SELF, new Object[] { undefined }, PROCESS), "maxDepth", SELF, undefined);
    }

    /**
     * R must implement all three demux interfaces, so one object is checked for methods,
     * properties and constructors. Each number gets typed arguments, which must reach the
     * implementation member of the matching name in order. Finally, the number one past the end of
     * each list must throw IllegalStateException.
     */
    private <R extends IMetaMethodInvocationDemux & IMetaPropertyInvocationDemux & IMetaConstructorInvocationDemux>
            void assertDispatchByName(R rt, ICompileTimeMetaObject ct, String... constructors) {
        List<? extends ICompileTimeMetaMethod> methods = ct.getPermanentMetaMethods();
        for (int number = 0; number < methods.size(); number++) {
            Object[] params = arguments(methods.get(number).parameterTypes());
            impl.assertPassedOn(rt.callMethodN(number, SELF, params, PROCESS), params, true);
            // Compared ignoring case, since the English term OpenWritableStream reaches the
            // implementation method openWritableStream.
            assertTrue(impl.name.equalsIgnoreCase(methods.get(number).term().english()), impl.name);
        }
        List<? extends ICompileTimeMetaProperty> properties = ct.getPermanentMetaProperties();
        for (int number = 0; number < properties.size(); number++) {
            // Exact match: a property number reaches the method named get plus the English name,
            // so Path reaches getPath.
            impl.assertCalled(rt.getPropertyN(number, SELF, PROCESS), "get" + properties.get(number).term().english(),
                SELF);
        }
        // The caller must name exactly one implementation constructor per compile-time
        // constructor.
        assertEquals(constructors.length, ct.getMetaConstructors().size());
        for (int number = 0; number < constructors.length; number++) {
            Object[] params = arguments(ct.getMetaConstructors().get(number).parameterTypes());
            // Constructors take no receiver, hence false.
            impl.assertPassedOn(rt.create(ct.owner(), number, params, PROCESS), params, false);
            assertEquals(constructors[number], impl.name);
        }
        // The arrays of three and two nulls only fill the argument slot; the call must throw
        // because the number is out of range.
        assertThrows(IllegalStateException.class, () -> rt.callMethodN(methods.size(), SELF, new Object[3], PROCESS));
        assertThrows(IllegalStateException.class, () -> rt.getPropertyN(properties.size(), SELF, PROCESS));
        assertThrows(IllegalStateException.class,
            () -> rt.create(ct.owner(), constructors.length, new Object[2], PROCESS));
    }

    /**
     * One argument of a declared type for each parameter, numbers and strings told apart by position.
     */
    private static Object[] arguments(Collection<?>[] parameterTypes) {
        Object[] arguments = new Object[parameterTypes.length];
        for (int i = 0; i < arguments.length; i++) {
            Collection<?> types = parameterTypes[i];
            // Checked in the order Boolean, Number, String. So a Number-or-Undefined parameter at
            // position 0 gets the Integer 0, and a String parameter at position 2 gets "text2",
            // which makes swapped arguments visible. Any other parameter gets the Undefined value.
            arguments[i] = types.contains(BooleanG5Type.INSTANCE) ? Boolean.TRUE
                : types.contains(NumberG5Type.INSTANCE) ? (Object) i
                : types.contains(StringG5Type.INSTANCE) ? "text" + i : UndefinedG5Type.VALUE_INSTANCE;
        }
        return arguments;
    }

    /**
     * The implementation a caller hands in: it records the last call and answers with a value made
     * from the method's name, where the method's result type allows one.
     */
    private static final class Recorder implements InvocationHandler {

        /**
         * Name of the last method called, null until the first call; tests use that to prove no
         * call happened.
         */
        private String name;
        /**
         * Arguments of the last call, or an empty list when the method had none.
         */
        private List<Object> args;
        /**
         * Answer of the last call, compared against what the run-time object returned.
         */
        private Object returned;

        <T> T as(Class<T> type) {
            // Wraps this handler in a proxy of the interface, so every call made through that
            // interface lands in invoke.
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, this));
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] arguments) {
            name = method.getName();
            args = arguments == null ? List.of() : Arrays.asList(arguments);
            Class<?> type = method.getReturnType();
            // Answers TRUE for boolean, the name plus "()" for any return type that can hold a
            // String (so a String method foo answers "foo()"), and null otherwise.
            returned = type == boolean.class ? Boolean.TRUE : type.isAssignableFrom(String.class) ? name + "()" : null;
            return returned;
        }

        /**
         * The member was called with these arguments, and its answer came back as the result.
         */
        void assertCalled(Object result, String member, Object... arguments) {
            // The whole argument list is compared, receiver and process included.
            assertEquals(member, name);
            assertEquals(Arrays.asList(arguments), args);
            assertEquals(returned, result);
        }

        /**
         * The arguments reached the implementation in order, after the receiver of a method and
         * before the process where the implementation takes one, and its answer came back.
         */
        void assertPassedOn(Object result, Object[] params, boolean withReceiver) {
            // Copied because args may be a fixed-size Arrays.asList view, from which remove would
            // throw.
            List<Object> passed = new ArrayList<>(args);
            if (withReceiver) {
                // For methods, the receiver must come first, and it is dropped.
                assertEquals(SELF, passed.remove(0));
            }
            // A trailing process is dropped only when it is PROCESS itself, since not every
            // implementation method takes one.
            if (!passed.isEmpty() && passed.get(passed.size() - 1) == PROCESS) {
                passed.remove(passed.size() - 1);
            }
            // What remains must equal the built arguments in order; the method name serves as the
            // failure message.
            assertEquals(Arrays.asList(params), passed, name);
            assertEquals(returned, result);
        }
    }
}
