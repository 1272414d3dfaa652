/*
 * Rewrites a Completable's HttpException failure as an ApiException chosen by status code and
 * passes every other error through unchanged.
 */
package app.network.errors

import app.errors.ApiException
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import retrofit2.HttpException

class CompletableRestErrorsHandler: CompletableTransformer {

    override fun apply(upstream: Completable): CompletableSource {
        return upstream
            .onErrorResumeNext { e -> handleIfRestError(e) }
    }

    private fun handleIfRestError(e: Throwable) =
        if(isHttpException(e)) {
            // The type test sits in a separate function, so Kotlin does not smart-cast e here, and
            // this cast makes e an HttpException.
            e as HttpException
            toInfraErrorSingle(e)
        } else {
            Completable.error(e)
        }

    private fun isHttpException(e: Throwable): Boolean = e is HttpException

    private fun toInfraError(i1: Int, s: String) =
        if(i1 in 500..511) {
            ApiException.RemoteSystemDown(i1, s)
        } else {
            ApiException.ClientIssue(i1, s)
        }

    private fun toInfraErrorSingle(e: HttpException): Completable =
        Completable.error(toInfraError(e.code(), e.message()))
}
