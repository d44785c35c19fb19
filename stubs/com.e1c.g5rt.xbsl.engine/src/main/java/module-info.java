// Stand-in for the host runtime, which is not to be had: only the members this project calls.
module com.e1c.g5rt.xbsl.engine {
    requires transitive com.e1c.g5rt.types;
    requires transitive com.e1c.g5rt.utils.common;

    exports com.e1c.g5rt.xbsl.api;
}
