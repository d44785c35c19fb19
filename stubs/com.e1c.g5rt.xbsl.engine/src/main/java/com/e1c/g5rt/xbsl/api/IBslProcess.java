// Stand-in for the host runtime, which is not to be had: only the members this project calls.
package com.e1c.g5rt.xbsl.api;

/**
 * The running xbsl process that a call is made in.
 */
public interface IBslProcess {
}
