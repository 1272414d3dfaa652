package app.deal.image

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.module.AppGlideModule

/**
 * Glide module para definir os parâmetros do
 * carregamento de imagens da aplicação
 */
class ImageGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
        builder.setLogLevel(6) // android.util.Log.ERROR
    }
}
