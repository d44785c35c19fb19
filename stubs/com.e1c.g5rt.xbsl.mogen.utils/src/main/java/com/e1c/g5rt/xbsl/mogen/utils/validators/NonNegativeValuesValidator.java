// Stand-in for the host runtime, which is not to be had: only the members this project calls.
package com.e1c.g5rt.xbsl.mogen.utils.validators;

/**
 * Refuses a negative number; any other value, Undefined among them, passes.
 */
public final class NonNegativeValuesValidator {

    public static final NonNegativeValuesValidator INSTANCE = new NonNegativeValuesValidator();

    private NonNegativeValuesValidator() {
    }

    public void validate(Object value) {
        if (value instanceof Number && ((Number) value).doubleValue() < 0) {
            throw new IllegalArgumentException("Negative value: " + value);
        }
    }
}
