/**
 * Модуль для описания объектно-прикладных типов, обслуживающих работу с файлами.
 */
module com.e1c.g5rt.appliedobjects.file.xbsl.compiletime {
    // Transitive requires pass readability on to every module that reads this one, so its users
    // can see these APIs without declaring them.
    requires transitive auto.service.annotations;
    requires transitive com.e1c.annotations;
    requires transitive com.e1c.g5rt.types;
    requires transitive com.e1c.g5rt.utils.common;
    requires transitive com.e1c.g5rt.xbsl.engine;
    requires transitive com.e1c.g5rt.xbsl.mogen.annotations;
    requires transitive com.e1c.g5rt.xbsl.mogen.rtlib;
    // Plain requires: these two modules are readable here only, not by this module's users.
    requires com.e1c.g5rt.xbsl.mogen.utils;
    requires com.e1c.g5rt.xbsl.utils;
    requires transitive com.e1c.g5rt.appliedobjects.api;
    requires transitive com.e1c.g5rt.appliedobjects.stream.common;
    requires transitive com.e1c.g5rt.appliedobjects.file.common;

    // Both packages are exported, so other modules can use the meta objects and the api package.
    exports com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;
    exports com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.api;
}
