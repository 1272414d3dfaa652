// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// resolution selectors restricted to an aspect ratio.
package io.fotoapparat.selector

/** Applies the selector to the resolutions of the 4:3 aspect ratio. */
fun standardRatio(selector: ResolutionSelector, tolerance: Double = 0.0): ResolutionSelector =
        aspectRatio(4f / 3f, selector, tolerance)

/** Applies the selector to the resolutions of the given aspect ratio (within the relative tolerance). */
fun aspectRatio(aspectRatio: Float, selector: ResolutionSelector, tolerance: Double = 0.0): ResolutionSelector {
    require(tolerance in 0.0..1.0) { "Tolerance must be between 0.0 and 1.0." }
    return {
        filter { resolution ->
            resolution.aspectRatio.toDouble() in
                    (aspectRatio * (1.0 - tolerance))..(aspectRatio * (1.0 + tolerance))
        }.selector()
    }
}
