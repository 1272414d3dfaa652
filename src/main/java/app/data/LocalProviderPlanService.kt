/*
 * Declares a ProviderPlanService subtype that adds no members of its own.
 */
package app.data

interface LocalProviderPlanService : ProviderPlanService
