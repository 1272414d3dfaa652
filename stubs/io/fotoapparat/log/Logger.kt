// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// where the camera's log lines go.
package io.fotoapparat.log

interface Logger {
    fun log(message: String)
}
