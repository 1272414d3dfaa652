/*
 * Generic contract for a sync returning T. force defaults to false, and overriding implementations
 * inherit that default.
 */
package app.data.remote

interface SyncSource<T> {

  fun sync(force: Boolean = false): T
}
