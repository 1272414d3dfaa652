/*
 * Turns a Single's HttpException failure into an ApiException picked by status code and leaves any
 * other error untouched.
 */
package app.network.errors

import app.errors.ApiException
import io.reactivex.Single
import io.reactivex.SingleTransformer
import retrofit2.HttpException

class SingleRestErrorsHandler: SingleTransformer<Any, Any> {

    override fun apply(upstream: Single<Any>): Single<Any> {
        return upstream.onErrorResumeNext { e: Throwable -> handleIfRestError(e) }
    }

    private fun handleIfRestError(e: Throwable) =
        if(isHttpException(e)) {
            // The explicit cast is needed because isHttpException hides the type test from
            // Kotlin's smart cast.
            e as HttpException
            toInfraErrorSingle(e)
        } else {
            Single.error(e)
        }

    private fun isHttpException(e: Throwable) = e is HttpException

    private fun toInfraError(i: Int, s: String) =
        if(i in 500..511) {
            ApiException.RemoteSystemDown(i, s)
        } else {
            ApiException.ClientIssue(i, s)
        }

    private fun toInfraErrorSingle(e: HttpException): Single<Any> =
        Single.error(toInfraError(e.code(), e.message()))
}
