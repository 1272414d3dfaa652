/*
 * Merges local lead-contact flags and remote call tracking into one interface.
 */
package app.repository

import app.gardatra.local.LeadContactDataSource
import app.data.remote.CallTrackingSource

interface LeadRepository : LeadContactDataSource, CallTrackingSource
