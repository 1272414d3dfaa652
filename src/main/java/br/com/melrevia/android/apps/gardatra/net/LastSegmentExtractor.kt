package br.com.melrevia.android.apps.gardatra.net

/**
 * Extracts the last path segment (ignoring query) from a URL string.
 */
object LastSegmentExtractor {
    // Everything up to the last '/', then capture non-slash, non-question chars.
    fun lastPathSegment(url: String): String {
        // "a/b/?q" yields "b"; with no slash-then-segment, url returns unchanged.
        return Regex(".*/([^/?]+).*").replace(url, "$1")
    }
}
