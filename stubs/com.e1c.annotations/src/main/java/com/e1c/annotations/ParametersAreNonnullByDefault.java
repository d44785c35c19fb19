// Stand-in for the host runtime, which is not to be had: only the members this project calls.
package com.e1c.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a package whose method parameters are non-null unless annotated otherwise.
 */
@Documented
@Target(ElementType.PACKAGE)
public @interface ParametersAreNonnullByDefault {
}
