/*
 * Combines CallTrackingListSource and CallTrackingDataSource into one type, adding no members.
 */
package app.repository

import app.gardatra.local.CallTrackingDataSource
import app.data.remote.CallTrackingListSource

interface CallTrackingRepository : CallTrackingListSource, CallTrackingDataSource
