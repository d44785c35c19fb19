// Stand-in for the host runtime, which is not to be had: only the members this project calls.
package com.e1c.g5rt.xbsl.api;

/**
 * Default of a parameter whose argument may be left out.
 */
public enum Skipped {
    INSTANCE
}
