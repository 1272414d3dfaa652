/*
 * Declares a PriceStatsService subtype that adds no members of its own.
 */
package app.data

interface RemotePriceStatsService : PriceStatsService
