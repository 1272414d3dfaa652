/*
 * Declares a FinancingService subtype that adds no members of its own.
 */
package app.data

interface RemoteFinancingService : FinancingService
