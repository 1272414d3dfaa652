/*
 * Price ratings, which PriceStats stores and parcels by constant name, defaulting to
 * NAO_COMPARAVEL.
 */
package br.com.melrevia.android.apps.gardatra.model

enum class PriceStatus {
    NAO_COMPARAVEL, ABAIXO, NA_MEDIA, ACIMA
}
