// Stand-in for the host runtime, which is not to be had: only the members this project calls.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Calls a method by its number.
 */
public interface IMetaMethodInvocationDemux {

    Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess);
}
