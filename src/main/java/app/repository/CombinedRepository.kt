/*
 * Joins the remote and local transmission contracts into one interface type.
 */
package app.repository

import app.gardatra.local.TransmissionDataSource
import app.data.remote.TransmissionSource

interface CombinedRepository : TransmissionSource, TransmissionDataSource
