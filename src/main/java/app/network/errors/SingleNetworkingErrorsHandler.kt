/*
 * Applies the same failure translation to a Single. A successful value is passed on as is, and on
 * error onErrorResumeNext sends the throwable to handleIfNetworkingError. If isNetworkingError
 * accepts it, the subscriber receives the ApiFailure from mapToDomainError instead; otherwise the
 * original throwable is emitted again. The recognised set matches the Completable handler, with no
 * 428 case.
 */
package app.network.errors

import app.errors.ApiFailure
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class SingleNetworkingErrorsHandler: SingleTransformer<Any, Any> {
    override fun apply(upstream: Single<Any>): SingleSource<Any> {
        return upstream
            .onErrorResumeNext { e1: Throwable -> handleIfNetworkingError(e1) }
    }

    private fun toDomainErrorSingle(e1: Throwable): Single<Any> {
        return Single.error(mapToDomainError(e1))
    }

    /**
     * Both branches return a failing Single, so this never turns an error into a success.
     */
    private fun handleIfNetworkingError(e1: Throwable): Single<Any> {
        return if (isNetworkingError(e1)) {
            toDomainErrorSingle(e1)
        } else {
            Single.error(e1)
        }
    }

    private fun isTimeout(e1: Throwable) = e1 is SocketTimeoutException

    private fun isNotFound(e1: Throwable) = (e1 as? HttpException)?.code() == 404

    private fun isForbidden(e1: Throwable) = (e1 as? HttpException)?.code() == 403

    private fun isNetworkingError(e1: Throwable): Boolean {
        return if(isTimeout(e1)) true
        else if(isUnknownHost(e1)) true
        else if (isCanceled(e1)) true
        else if (isUnauthorized(e1)) true
        else if (isUnprocessable(e1)) true
        else if(isForbidden(e1)) true
        else isNotFound(e1)
    }

    private fun isUnprocessable(e1: Throwable): Boolean {
        return (e1 as? HttpException)?.code() == 422
    }

    private fun isCanceled(e1: Throwable): Boolean {
        // The match is an exact, case-sensitive comparison of the message. An IOException with a
        // null or different message is not treated as cancelled.
        return (e1 as? IOException)?.message == "Canceled"
    }

    private fun isUnauthorized(e1: Throwable): Boolean {
        return (e1 as? HttpException)?.code() == 401
    }

    /**
     * A 404 HttpException, for example, fails the timeout and unknown-host checks and returns
     * ApiFailure.NotFound.
     */
    private fun mapToDomainError(e1: Throwable): ApiFailure {
        return if (isTimeout(e1)) {
            ApiFailure.OperationTimeout
        } else if (isUnknownHost(e1)) {
            ApiFailure.InternetUnreachable
        } else if (isNotFound(e1)) {
            ApiFailure.NotFound
        } else if (isUnauthorized(e1)) {
            ApiFailure.Unauthorized
        } else if (isUnprocessable(e1)) {
            ApiFailure.Unprocessable
        } else if(isForbidden(e1)) {
            ApiFailure.Forbidden
        } else {
            ApiFailure.Generic
        }
    }

    private fun isUnknownHost(e1: Throwable) = e1 is UnknownHostException
}
