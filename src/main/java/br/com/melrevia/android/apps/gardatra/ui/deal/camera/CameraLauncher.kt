package br.com.melrevia.android.apps.gardatra.ui.deal.camera

import android.content.Intent
import androidx.fragment.app.Fragment

// Opens the camera for a deal's pictures; the pictures taken come back to the fragment (request 102)
object CameraLauncher {

    fun openCamera(fragment: Fragment, dealId: Long, picturesInGallery: Int) {
        val intent = Intent(fragment.activity, CameraActivity::class.java)
        intent.putExtra("deal_id", dealId)
        intent.putExtra("pictures_in_gallery", picturesInGallery)
        fragment.startActivityForResult(intent, 102)
    }
}
