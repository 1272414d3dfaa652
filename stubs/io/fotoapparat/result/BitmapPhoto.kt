// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// a taken picture decoded to a bitmap.
package io.fotoapparat.result

import android.graphics.Bitmap

data class BitmapPhoto(
        @JvmField val bitmap: Bitmap,
        @JvmField val rotationDegrees: Int
)
