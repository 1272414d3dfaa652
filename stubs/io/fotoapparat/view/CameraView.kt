// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// the view the camera preview is shown on (the stand-in shows no preview).
package io.fotoapparat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs), CameraRenderer
