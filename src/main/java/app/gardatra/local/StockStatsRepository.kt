/*
 * Computes stock statistics for published deals by counting how many deals each of several filters
 * keeps. getStockStats takes the first list the deal data source emits and builds quality, price
 * and turnover figures from it. Each builder runs every filter over the same list in its own pass
 * and keeps only the size of the result. An empty list skips the filters altogether.
 */
package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.StockPrices
import br.com.melrevia.android.apps.gardatra.model.StockQuality
import br.com.melrevia.android.apps.gardatra.model.StockStats
import br.com.melrevia.android.apps.gardatra.model.StockTurnover
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.improvements.FewPicturesFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.improvements.NoDescriptionFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.improvements.NoPictureFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.price.AboveAveragePriceFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.price.AveragePriceFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.price.BelowAveragePriceFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.turnover.FifteenToThirtyDaysTurnoverFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.turnover.FourtyFiveToSixtyDaysTurnoverFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.turnover.OverNinetyDaysTurnoverFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.turnover.SixtyToNinetyDaysTurnoverFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.turnover.ThirtyToFourtyFiveDaysTurnoverFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.turnover.ZeroToFifteenDaysTurnoverFilter

import io.reactivex.Single
class StockStatsRepository(private val dealLocalDataSource: DealLocalDataSource) : StockStatsSource
{
    // Counts are passed by position as above-average, below-average, then average, so reordering
    // the filters would silently swap the figures.
    private fun List<Deal>.buildStockPrices(): StockPrices
    {
        return StockPrices(
            AboveAveragePriceFilter(0)
                .filterDeals(this)
                .size,
            BelowAveragePriceFilter(0)
                .filterDeals(this)
                .size,
            AveragePriceFilter(0)
                .filterDeals(this)
                .size
        )
    }

    // Positional order: no description, few pictures, then no picture.
    private fun List<Deal>.buildStockQuality(): StockQuality
    {
        return StockQuality(
            NoDescriptionFilter(0)
                .filterDeals(this)
                .size,
            FewPicturesFilter(0)
                .filterDeals(this)
                .size,
            NoPictureFilter(0)
                .filterDeals(this)
                .size
        )
    }

    // Six turnover buckets passed by position from youngest to oldest: 0–15, 15–30, 30–45, 45–60,
    // 60–90 and over 90 days.
    private fun List<Deal>.buildStockTurnover(): StockTurnover
    {
        return StockTurnover(
            ZeroToFifteenDaysTurnoverFilter(0)
                .filterDeals(this)
                .size,
            FifteenToThirtyDaysTurnoverFilter(0)
                .filterDeals(this)
                .size,
            ThirtyToFourtyFiveDaysTurnoverFilter(0)
                .filterDeals(this)
                .size,
            FourtyFiveToSixtyDaysTurnoverFilter(0)
                .filterDeals(this)
                .size,
            SixtyToNinetyDaysTurnoverFilter(0)
                .filterDeals(this)
                .size,
            OverNinetyDaysTurnoverFilter(0)
                .filterDeals(this)
                .size
        )
    }

    // first(listOf()) turns the stream into a Single holding its first emission, or an empty list
    // if the stream completes without one; later emissions are ignored.
    override fun getStockStats(): Single<StockStats> =
        dealLocalDataSource
            .getPublishedDeals()
            .first(listOf())
            .map { published ->
                if (published.isNotEmpty())
                {
                    StockStats(
                        published.buildStockQuality(),
                        published.buildStockPrices(),
                        published.buildStockTurnover()
                    )
                }
                else
                {
                    // With no published deals, StockStats is built with its defaults instead of
                    // running every filter over an empty list.
                    StockStats()
                }
            }
}
