// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// a preview frame rate range (frames per 1000 seconds, as Android gives them).
package io.fotoapparat.parameter

data class FpsRange(
        val min: Int,
        val max: Int
)
