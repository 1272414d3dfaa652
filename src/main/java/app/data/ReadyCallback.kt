/*
 * Declares an empty interface with no methods or properties to implement.
 */
package app.data

interface ReadyCallback
