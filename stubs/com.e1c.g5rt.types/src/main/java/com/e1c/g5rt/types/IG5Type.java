// Stand-in for the host runtime, which is not to be had: only the members this project calls.
package com.e1c.g5rt.types;

/**
 * A type of the xbsl language.
 */
public interface IG5Type {
}
