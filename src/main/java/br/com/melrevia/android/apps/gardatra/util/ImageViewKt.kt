package br.com.melrevia.android.apps.gardatra.util

import android.content.Context
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object ImageViewKt {

    /**
     * Change the background and tint of the specified image view.
     *
     * @param context The context where the method is being called.
     * @param imageView The target [ImageView].
     * @param backgroundResourceId The image resource id (i.e.: R.drawable.background_layer_list).
     * @param tintColorResourceId The new tint color (i.e.: R.color.colorAccent).
     */
    @JvmStatic
    fun setTintedBackground(
        context: Context,
        imageView: ImageView,
        @DrawableRes backgroundResourceId: Int,
        @ColorRes tintColorResourceId: Int
    ) {
        imageView.setBackgroundResource(backgroundResourceId)

        val color = ContextCompat.getColor(context, tintColorResourceId)
        imageView.setColorFilter(color)
    }
}
