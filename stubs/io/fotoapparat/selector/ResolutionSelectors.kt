// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// resolution selectors.
package io.fotoapparat.selector

import io.fotoapparat.parameter.Resolution

typealias ResolutionSelector = Iterable<Resolution>.() -> Resolution?

/** The resolution with the most pixels. */
fun highestResolution(): ResolutionSelector = {
    maxByOrNull { it.area }
}
