/*
 * An event pairing a picture string with an optional error that defaults to null.
 */
package app.event

data class PictureDeletedEvent(val picture: String, val error: Throwable? = null)
