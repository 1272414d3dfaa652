// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// preview frame rate selectors.
package io.fotoapparat.selector

import io.fotoapparat.parameter.FpsRange

typealias FpsRangeSelector = Iterable<FpsRange>.() -> FpsRange?

/** The range reaching the highest frame rate (the narrower one on a tie). */
fun highestFps(): FpsRangeSelector = {
    maxWithOrNull(compareBy<FpsRange> { it.max }.thenBy { it.min })
}
