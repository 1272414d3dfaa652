// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// combining selectors.
package io.fotoapparat.selector

/** The first of the selectors that picks something. */
fun <Input, Output> firstAvailable(
        vararg functions: Input.() -> Output?
): Input.() -> Output? = {
    functions.asSequence()
            .mapNotNull { it(this) }
            .firstOrNull()
}

/** Picks the given value when it is among the available ones. */
fun <Input> single(preference: Input): Iterable<Input>.() -> Input? = {
    firstOrNull { it == preference }
}
