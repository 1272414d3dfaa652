/*
 * Prepares photo files and looks up drawable resources. compressIfLarger writes a half-resolution
 * JPEG copy when a file exceeds a byte limit, and fixOrientation reads the EXIF orientation tag
 * and writes an upright copy. Both write their output into the directory from
 * TempPictureDirectory, under the source file's name, and return the new file, or the input
 * unchanged when no work is done. getLogoResourceId builds a drawable name from a string and
 * resolves it.
 */
package br.com.melrevia.android.apps.gardatra.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import timber.log.Timber
object ImageUtils {

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun compressIfLarger(context: Context, file: File, maxSize: Long): File {
        var resultFile = file
        // maxSize is compared against File.length() in bytes. A missing file reports length 0, so
        // it is returned untouched.
        if (resultFile.length() > maxSize) {
            Timber.d("Foto tamanho em KB(original): ${resultFile.length() / 1000}")
            val tempPictureDirectory = TempPictureDirectory.getTempDirectory(context)
            val compressedFile = File(tempPictureDirectory, resultFile.name)
            // The result goes to the temp directory with the source's name, so a second call for a
            // file of the same name overwrites the earlier copy.
            saveDownscaledJpeg(compressedFile, resultFile)
            Timber.d("Foto tamanho em KB(comprimida): ${compressedFile.length() / 1000}")
            resultFile = compressedFile
        }
        return resultFile
    }

    @JvmStatic
    @Throws(IOException::class)
    fun fixOrientation(context: Context, file: File): File {
        val exif = ExifInterface(file.absolutePath)
        // These are the standard EXIF orientation codes: 6 needs 90 degrees, 8 needs 270 and 3
        // needs 180 to stand upright. A missing tag reads as null and falls to the else branch.
        return when (exif.getAttribute(ExifInterface.TAG_ORIENTATION)) {
            "6" -> rotateImage(context, 90, file)
            "8" -> rotateImage(context, 270, file)
            "3" -> rotateImage(context, 180, file)
            else -> {
                Timber.d("Não precisa rotacionar")
                file
            }
        }
    }

    @JvmStatic
    fun getLogoResourceId(context: Context, name: String): Int {
        // For name "ABC" the lookup is "logo_abc" of type drawable. getIdentifier returns 0 when
        // no such resource exists, so callers must check for 0.
        return context.resources.getIdentifier(
                "logo_${name.toLowerCase()}",
                "drawable",
                context.packageName)
    }

    @JvmStatic
    @Throws(FileNotFoundException::class)
    private fun saveDownscaledJpeg(dest: File, source: File) {
        // Get the dimensions of the bitmap
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds set, decodeFile fills only the size fields in options and
        // allocates no pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(source.absolutePath, options)
        // Determine how much to scale down the image
        options.inJustDecodeBounds = false
        // A sample size of 2 halves both width and height. For example, a 4000x3000 photo decodes
        // as 2000x1500, about a quarter of the pixels.
        options.inSampleSize = 2
        // If the file cannot be decoded, the method returns without creating dest.
        val bitmap = BitmapFactory.decodeFile(source.absolutePath, options) ?: return
        // use closes the stream even when compress throws. recycle frees the bitmap's pixel memory
        // once it has been written.
        FileOutputStream(dest).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            bitmap.recycle()
        }
    }

    @JvmStatic
    @Throws(FileNotFoundException::class)
    private fun rotateImage(context: Context, degrees: Int, file: File): File {
        val tempPictureDirectory = TempPictureDirectory.getTempDirectory(context)
        val destFile = File(tempPictureDirectory, file.name)
        val options = BitmapFactory.Options()
        // An undecodable file is returned as is, so callers get the unrotated original.
        val originalImage = BitmapFactory.decodeFile(file.absolutePath, options) ?: return file

        val width = originalImage.getWidth()
        val height = originalImage.getHeight()
        val matrix = Matrix()
        matrix.setRotate(degrees.toFloat())

        // The rotation matrix swaps the dimensions for 90 and 270 degrees, so a 4000x3000 source
        // becomes 3000x4000. The filter flag smooths the resampled pixels.
        val rotatedBm = Bitmap.createBitmap(originalImage, 0, 0, width, height, matrix, true)
        // The source is fully decoded before this stream opens, so destFile can be written even
        // when it names the same temp file as the input.
        FileOutputStream(destFile).use { out ->
            rotatedBm.compress(Bitmap.CompressFormat.JPEG, 100, out)
            rotatedBm.recycle()
        }
        return destFile
    }

}
