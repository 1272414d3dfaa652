/*
 * The three sync lifecycle stages reported through SyncEvent.
 */
package app.event

enum class SyncStatus { STARTED, ERROR, FINISHED }
