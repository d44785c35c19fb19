// Stand-in for the host runtime, which is not to be had: only the members this project calls.
package com.e1c.g5rt.xbsl.api;

/**
 * A run-time constructor and the number it is called by.
 */
public interface IMetaConstructor {

    int number();
}
