/*
 * Declares a PushRegistrationService subtype that adds no members of its own.
 */
package app.data

interface LocalPushRegistrationService : PushRegistrationService
