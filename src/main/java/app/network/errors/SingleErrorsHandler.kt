/*
 * Passes a Single through the networking errors transformer first, then through the REST errors
 * transformer.
 */
package app.network.errors

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

class SingleErrorsHandler : SingleTransformer<Any, Any> {
    override fun apply(upstream: Single<Any>): SingleSource<Any> =
            upstream
                .compose(SingleNetworkingErrorsHandler())
                .compose(SingleRestErrorsHandler())
}
