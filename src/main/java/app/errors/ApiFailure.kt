/*
 * A closed set of throwable failure kinds. Every case is a data-free singleton object, so callers
 * tell them apart by identity or with an exhaustive when. None carries a message or code.
 */
package app.errors

sealed class ApiFailure : Throwable() {
    object NetworkUnavailable : ApiFailure()
    object Timeout : ApiFailure()
    object Unauthorized : ApiFailure()
    object Forbidden : ApiFailure()
    object NotFound : ApiFailure()
    object Conflict : ApiFailure()
    object ServerError : ApiFailure()
    object UnexpectedResponse : ApiFailure()
    object InternetUnreachable : ApiFailure()
    object OperationTimeout : ApiFailure()
    object ConnectionSpike : ApiFailure()
    object DealerNotSynced : ApiFailure()
    object Unprocessable : ApiFailure()
    object PreconditionRequired : ApiFailure()
    object Generic : ApiFailure()
}
