// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// size transformers for PhotoResult.toBitmap(..).
package io.fotoapparat.result.transformer

import io.fotoapparat.parameter.Resolution

typealias ResolutionTransformer = (Resolution) -> Resolution

/** The size times the factor. */
fun scaled(scaleFactor: Float): ResolutionTransformer = { input ->
    Resolution(
            width = (input.width * scaleFactor).toInt(),
            height = (input.height * scaleFactor).toInt()
    )
}
