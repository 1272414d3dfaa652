/*
 * Implements ImageLoader with Glide. Each call builds a single Glide request through GlideApp,
 * bound to the stored context, from a URL string, a drawable resource id or a File, and hands the
 * result to the given ImageView. The methods differ in which placeholder, error, cache and size
 * options they apply. URL and file loads that take a size callback attach a RequestListener, which
 * reports the loaded drawable's size once it is ready. Apart from the context, no state is kept
 * between calls.
 */
package app.deal.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import br.com.melrevia.android.apps.gardatra.R
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

/**
 * Implementação do componente de carregamento de imagens
 * usando a biblioteca Glide
 */
class GlideImageLoader(private val context: Context) : ImageLoader {

    /**
     * Unlike loadImage, this sets no placeholder or error drawable, and onSizeKnown is invoked
     * only from onResourceReady, so it is not called when the load fails.
     */
    override fun loadWithSizeCallback(url: String, imageView: ImageView, onSizeKnown: ((width: Int, height: Int) -> Unit)?) {

        GlideApp.with(context)
            .load(url)
            .listener(UrlSizeListener(onSizeKnown, imageView))
            .into(imageView)
    }

    /**
     * Disk and memory caches are both skipped, so every call fetches the url again, and override
     * makes Glide decode at nWidth by nHeight pixels instead of at the view's size.
     */
    override fun loadResized(url: String, imageView: ImageView, nWidth: Int, nHeight: Int) {
        GlideApp.with(context)
                .load(url)
                .placeholder(R.drawable.no_picture)
                .error(R.drawable.no_picture)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).override(nWidth, nHeight)
                .into(imageView)
    }

    override fun loadImage(url: String, imageView: ImageView) {
        GlideApp.with(context)
                .load(url)
                .placeholder(R.drawable.no_picture)
                .error(R.drawable.no_picture)
                .into(imageView)
    }

    /**
     * The placeholder and error drawables come from the caller here, not from the fixed no_picture
     * resource the other loads use.
     */
    override fun loadResource(resourceId: Int, placeholderResourceId: Int, errorResourceId: Int, imageView: ImageView) {
        GlideApp.with(context)
                .load(resourceId)
                .placeholder(placeholderResourceId)
                .error(errorResourceId)
                .into(imageView)
    }

    /**
     * With both caches skipped, the file is read from disk on every call rather than served from
     * an earlier cached decode of the same File.
     */
    override fun loadFromLocalFile(file: File, imageView: ImageView, onSizeKnown: ((width: Int, height: Int) -> Unit)?) {

        GlideApp.with(context)
            .load(file)
            .placeholder(R.drawable.no_picture)
            .error(R.drawable.no_picture)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .listener(FileSizeListener(onSizeKnown, imageView))
            .into(imageView)
    }

    /**
     * Listener utilizado para ser informado dos tamanhos
     * da imagem
     */
    private class UrlSizeListener(private val onSizeKnown: ((width: Int, height: Int) -> Unit)?, private val imageView: ImageView) : RequestListener<Drawable> {

        /**
         * Returning false leaves failure handling to Glide, so the error drawable (where one is
         * set) is shown, and no size is reported.
         */
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean = false

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            // The drawable's intrinsic size is used, and the view's current width and height only
            // when resource is null, which can be 0 before layout; a drawable without an intrinsic
            // size reports -1.
            onSizeKnown?.invoke(resource?.intrinsicWidth ?: imageView.width, resource?.intrinsicHeight ?: imageView.height)
            // False lets Glide go on to set the drawable into the ImageView itself.
            return false
        }
    }

    /**
     * Same reporting as UrlSizeListener; it is the listener loadFromLocalFile attaches.
     */
    private class FileSizeListener(private val onSizeKnown: ((width: Int, height: Int) -> Unit)?, private val imageView: ImageView) : RequestListener<Drawable> {

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean = false

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            onSizeKnown?.invoke(resource?.intrinsicWidth ?: imageView.width, resource?.intrinsicHeight ?: imageView.height)
            return false
        }
    }
}
