// Stand-in for the host runtime, which is not to be had: only the members this project calls.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Creates a value by constructor number; a type without constructors refuses every number.
 */
public interface IMetaConstructorInvocationDemux {

    default Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }
}
