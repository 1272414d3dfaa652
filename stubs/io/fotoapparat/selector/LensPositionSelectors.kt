// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// lens position selectors.
package io.fotoapparat.selector

import io.fotoapparat.characteristic.LensPosition

typealias LensPositionSelector = Iterable<LensPosition>.() -> LensPosition?

/** The camera on the back of the device. */
fun back(): LensPositionSelector = single(LensPosition.Back)
