/*
 * Declares a SyncDataType subtype that adds no members of its own.
 */
package app.data

interface SecondarySyncDataType : SyncDataType
