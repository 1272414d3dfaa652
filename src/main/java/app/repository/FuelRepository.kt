/*
 * Joins the remote fuel list source and the local fuel store into one interface.
 */
package app.repository

import app.gardatra.local.FuelLocalDataSource
import app.data.remote.FuelListSource

interface FuelRepository: FuelListSource, FuelLocalDataSource
