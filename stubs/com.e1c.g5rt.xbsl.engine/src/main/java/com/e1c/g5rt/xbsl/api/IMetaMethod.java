// Stand-in for the host runtime, which is not to be had: only the members this project calls.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.Term;

/**
 * A run-time method and the number it is called by.
 */
public interface IMetaMethod {

    int number();

    Term term();
}
