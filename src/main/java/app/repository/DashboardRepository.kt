/*
 * Merges local stock stats and remote dealer stats into one repository interface.
 */
package app.repository

import app.gardatra.local.StockStatsSource
import app.data.remote.DealerStatsSource

interface DashboardRepository : StockStatsSource, DealerStatsSource
