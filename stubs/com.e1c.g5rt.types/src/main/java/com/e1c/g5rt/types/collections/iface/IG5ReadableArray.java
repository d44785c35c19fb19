// Stand-in for the host runtime, which is not to be had: only the members this project calls.
package com.e1c.g5rt.types.collections.iface;

/**
 * A readable array of values of type T.
 */
public interface IG5ReadableArray<T> {
}
