/**
 * Sets non-null as the default for parameters throughout this package.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

import com.e1c.annotations.ParametersAreNonnullByDefault;
