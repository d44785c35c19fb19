// Stand-in for the host runtime, which is not to be had: only the members this project calls.
module com.e1c.g5rt.appliedobjects.api {
    requires transitive com.e1c.g5rt.xbsl.engine;

    exports com.e1c.g5rt.appliedobjects.api;
}
