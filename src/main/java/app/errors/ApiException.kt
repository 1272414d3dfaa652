/*
 * Throwable API errors, each holding a numeric code and a message.
 */
package app.errors

sealed class ApiException : Throwable() {
    data class ClientIssue(val code: Int, override val message: String) : ApiException()
    data class RemoteSystemDown(val code: Int, override val message: String) : ApiException()
}
