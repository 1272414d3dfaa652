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
}
