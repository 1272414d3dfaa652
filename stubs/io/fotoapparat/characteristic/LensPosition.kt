// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// where a camera's lens faces.
package io.fotoapparat.characteristic

/**
 * Has no External position, unlike Fotoapparat's LensPosition.
 */
sealed class LensPosition {
    object Front : LensPosition()
    object Back : LensPosition()

    override fun toString(): String = javaClass.simpleName
}
