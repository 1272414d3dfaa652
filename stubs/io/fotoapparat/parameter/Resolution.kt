// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// a picture or preview size, in pixels.
package io.fotoapparat.parameter

data class Resolution(
        @JvmField val width: Int,
        @JvmField val height: Int
) {
    val area: Int
        get() = width * height

    val aspectRatio: Float
        get() = if (width == 0 || height == 0) Float.NaN else width.toFloat() / height.toFloat()
}
