/*
 * Price sources a caller can choose; DealPriceView.validatePrices uses FIPE when none is given.
 */
package app.deal.flow

enum class PriceSource {
    FIPE,
    MEAN_MELREVIA
}
