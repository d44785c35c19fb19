// Stand-in for the host runtime, which is not to be had: only the members this project calls.
package com.e1c.g5rt.types;

/**
 * A named type; each one is a single instance, so identity is equality.
 */
public abstract class G5TypeSpec implements IG5Type {

    private final String name;

    protected G5TypeSpec(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
