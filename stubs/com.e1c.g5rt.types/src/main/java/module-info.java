// Stand-in for the host runtime, which is not to be had: only the members this project calls.
module com.e1c.g5rt.types {
    // Transitive: the sets of types that typeSet builds are Guava sets.
    requires transitive com.google.common;

    exports com.e1c.g5rt.types;
    exports com.e1c.g5rt.types.base;
    exports com.e1c.g5rt.types.collections;
    exports com.e1c.g5rt.types.collections.iface;
}
