// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// a taken picture: its JPEG bytes and how far it is rotated.
package io.fotoapparat.result

class Photo(
        @JvmField val encodedImage: ByteArray,
        @JvmField val rotationDegrees: Int
)
