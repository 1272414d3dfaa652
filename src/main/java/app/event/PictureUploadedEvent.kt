/*
 * An event pairing a Picture with an optional error that defaults to null.
 */
package app.event

import br.com.melrevia.android.apps.gardatra.model.Picture

data class PictureUploadedEvent(val picture: Picture, val error: Throwable? = null)
