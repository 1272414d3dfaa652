/*
 * Runs a Flowable through the networking errors transformer first and then the REST errors
 * transformer.
 */
package app.network.errors

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

class FlowableErrorsHandler: FlowableTransformer<Any, Any> {
    override fun apply(upstream: Flowable<Any>) =
            upstream
                .compose(FlowableNetworkingErrorsHandler())
                .compose(FlowableRestErrorsHandler())
}
