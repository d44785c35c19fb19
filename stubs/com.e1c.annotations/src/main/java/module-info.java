// Stand-in for the host runtime, which is not to be had: only the members this project calls.
module com.e1c.annotations {
    exports com.e1c.annotations;
}
