// Stand-in for the host runtime, which is not to be had: only the members this project calls.
package com.e1c.g5rt.xbsl.api;

import java.util.Collection;

/**
 * Parameters of a method or constructor: for each, its types, its English and Russian names and its
 * default.
 */
public interface IParameterCollection {

    Collection<?>[] parameterTypes();

    String[][] parameterNames();

    Object[] defaults();
}
