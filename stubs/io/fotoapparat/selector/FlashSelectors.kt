// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// flash mode selectors.
package io.fotoapparat.selector

import io.fotoapparat.parameter.Flash

typealias FlashSelector = Iterable<Flash>.() -> Flash?

fun off(): FlashSelector = single(Flash.Off)

fun autoFlash(): FlashSelector = single(Flash.Auto)

fun torch(): FlashSelector = single(Flash.Torch)
