/*
 * Declares a PlateService subtype that adds no members of its own.
 */
package app.data

interface LocalPlateService : PlateService
