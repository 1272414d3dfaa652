/*
 * Maps an HttpException failure of a Flowable to an ApiException by status code, carrying the HTTP
 * message along, and re-emits other errors as they are.
 */
package app.network.errors

import app.errors.ApiException
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import retrofit2.HttpException

class FlowableRestErrorsHandler: FlowableTransformer<Any, Any> {

    override fun apply(upstream: Flowable<Any>): Flowable<Any> {
        return upstream.onErrorResumeNext { e: Throwable -> handleIfRestError(e) }
    }

    private fun handleIfRestError(e: Throwable) =
        if(isHttpException(e)) {
            // The cast is needed because the type test lives in another function, which keeps
            // Kotlin from smart-casting e.
            e as HttpException
            toInfraErrorSingle(e)
        } else {
            Flowable.error(e)
        }

    private fun isHttpException(e: Throwable) = e is HttpException

    private fun toInfraError(i: Int, s: String) =
        if(i in 500..511) {
            ApiException.RemoteSystemDown(i, s)
        } else {
            ApiException.ClientIssue(i, s)
        }

    private fun toInfraErrorSingle(e: HttpException): Flowable<Any> =
        Flowable.error(toInfraError(e.code(), e.message()))
}
