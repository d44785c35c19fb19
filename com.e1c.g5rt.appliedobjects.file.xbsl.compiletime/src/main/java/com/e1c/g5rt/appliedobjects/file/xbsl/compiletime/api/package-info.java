/**
 * Marks parameters in this package's types as non-null by default.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.api;

import com.e1c.annotations.ParametersAreNonnullByDefault;
