// Stand-in for the host runtime, which is not to be had: only the members this project calls.
package com.e1c.g5rt.appliedobjects.api;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Collection;

/**
 * Gives the types that a part of the environment brings.
 */
public interface ITypesProvider {

    Collection<G5TypeSpec> getTypes();
}
