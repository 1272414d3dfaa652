package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.StockStats

import g.b.y

interface StockStatsSource
{
    fun getStockStats(): y<StockStats>
}
