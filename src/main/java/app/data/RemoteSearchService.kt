/*
 * Declares a SearchService subtype that adds no members of its own.
 */
package app.data

interface RemoteSearchService : SearchService
