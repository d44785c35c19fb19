// Stand-in for the host runtime, which is not to be had: only the members this project calls.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Reads and writes a property by its number; a type without properties refuses every number.
 */
public interface IMetaPropertyInvocationDemux {

    default Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }

    default void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }
}
