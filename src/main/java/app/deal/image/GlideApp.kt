package app.deal.image

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Glide's generated entry point (GlideApp), written by hand as no annotation processor runs:
 * it hands the app's image requests to Glide
 */
object GlideApp {

    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
