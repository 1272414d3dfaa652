// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// focus modes.
package io.fotoapparat.parameter

/**
 * Fotoapparat's FocusMode also has Infinity, Macro and ContinuousFocusVideo.
 */
sealed class FocusMode {
    object Fixed : FocusMode()
    object Auto : FocusMode()
    object ContinuousFocusPicture : FocusMode()

    override fun toString(): String = javaClass.simpleName
}
