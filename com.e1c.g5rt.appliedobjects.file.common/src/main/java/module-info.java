/**
 * The file types of the xbsl language: File, FileManager, FindFileOptions and CopyFileOptions.
 */
module com.e1c.g5rt.appliedobjects.file.common {
    requires transitive com.e1c.g5rt.appliedobjects.api;

    exports com.e1c.g5rt.appliedobjects.file.common;
}
