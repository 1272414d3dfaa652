/*
 * Declares a DownloadSource subtype that adds no members of its own.
 */
package app.data

interface CachedFileSource : DownloadSource
