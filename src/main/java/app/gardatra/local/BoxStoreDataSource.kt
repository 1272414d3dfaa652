/*
 * Holds a BoxStore and satisfies SyncMarker without declaring any members of its own.
 */
package app.gardatra.local

import app.data.SyncMarker

import io.objectbox.BoxStore

class BoxStoreDataSource(private val boxStore: BoxStore) : SyncMarker
{

}
