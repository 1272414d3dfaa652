/*
 * Declares the image loading contract: each method fills an ImageView from a URL, an app resource
 * or a local file, some with a callback that reports the image size.
 */
package app.deal.image

import android.widget.ImageView
import java.io.File

/**
 * Interface com o contrato dos métodos de carregamento
 * de imagens
 */
interface ImageLoader {

    fun loadWithSizeCallback(url: String, imageView: ImageView, onSizeKnown: ((width: Int, height: Int) -> Unit)?)

    fun loadResized(url: String, imageView: ImageView, nWidth: Int, nHeight: Int)

    fun loadImage(url: String, imageView: ImageView)

    fun loadResource(resourceId: Int, placeholderResourceId: Int, errorResourceId: Int, imageView: ImageView)

    /**
     * Only this method gives the size callback a default of null, so callers can leave it out.
     */
    fun loadFromLocalFile(file: File, imageView: ImageView, onSizeKnown: ((width: Int, height: Int) -> Unit)? = null)
}
