/*
 * Applies the networking errors transformer, then the REST errors transformer, to a Completable,
 * so any error passes through both in that order.
 */
package app.network.errors

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer

class CompletableErrorsHandler: CompletableTransformer {
    override fun apply(upstream: Completable): CompletableSource =
            upstream
                .compose(CompletableNetworkingErrorsHandler())
                .compose(CompletableRestErrorsHandler())
}
