// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// a camera error.
package io.fotoapparat.exception.camera

open class CameraException(message: String) : RuntimeException(message)
