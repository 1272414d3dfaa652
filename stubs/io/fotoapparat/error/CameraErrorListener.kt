// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// told of camera errors.
package io.fotoapparat.error

import io.fotoapparat.exception.camera.CameraException

typealias CameraErrorListener = (error: CameraException) -> Unit
