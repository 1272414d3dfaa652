// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// flash modes.
package io.fotoapparat.parameter

sealed class Flash {
    object Off : Flash()
    object On : Flash()
    object Auto : Flash()
    object AutoRedEye : Flash()
    object Torch : Flash()

    override fun toString(): String = javaClass.simpleName
}
