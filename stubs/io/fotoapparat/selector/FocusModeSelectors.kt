// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// focus mode selectors.
package io.fotoapparat.selector

import io.fotoapparat.parameter.FocusMode

typealias FocusModeSelector = Iterable<FocusMode>.() -> FocusMode?

fun fixed(): FocusModeSelector = single(FocusMode.Fixed)

fun autoFocus(): FocusModeSelector = single(FocusMode.Auto)

fun continuousFocusPicture(): FocusModeSelector = single(FocusMode.ContinuousFocusPicture)
