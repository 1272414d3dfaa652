// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// the result of takePicture(): saved to a file or decoded to a bitmap.
package io.fotoapparat.result

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.result.transformer.ResolutionTransformer
import java.io.File
import java.io.FileOutputStream

class PhotoResult internal constructor(
        private val pendingResult: PendingResult<Photo>
) {

    /** Writes the picture's JPEG to the file. */
    fun saveToFile(file: File): PendingResult<Unit> = pendingResult.transform { photo ->
        FileOutputStream(file).use { it.write(photo.encodedImage) }
    }

    /** Decodes the picture to a bitmap of the size the transformer gives for the picture's size. */
    fun toBitmap(sizeTransformer: ResolutionTransformer = { it }): PendingResult<BitmapPhoto> =
            pendingResult.transform { photo ->
                val decoded = BitmapFactory.decodeByteArray(photo.encodedImage, 0, photo.encodedImage.size)
                        ?: throw IllegalStateException("The picture could not be decoded")
                val size = sizeTransformer(Resolution(decoded.width, decoded.height))
                val bitmap = if (size.width == decoded.width && size.height == decoded.height) decoded
                else Bitmap.createScaledBitmap(decoded, size.width, size.height, true)
                BitmapPhoto(bitmap, photo.rotationDegrees)
            }
}
