package br.com.melrevia.android.apps.gardatra.ui.deal.camera.model

import io.fotoapparat.selector.LensPositionSelector
import io.fotoapparat.selector.back

// How the deal's camera starts: its flash begins off (CameraActivity toggles it) and it shoots with the back lens
enum class FlashMode {
    DEFAULT;

    fun lensPosition(): LensPositionSelector = back()
}
