package app.event

import org.greenrobot.eventbus.EventBus

object EventBusHelper {
    @JvmStatic
    fun configureEventBus() {
        EventBus.builder().f(false).e()
    }

    @JvmStatic
    fun isRegistered(subscriber: Any): Boolean {
        return EventBus.getDefault().k(subscriber)
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        EventBus.getDefault().q(subscriber)
    }

    @JvmStatic
    fun post(event: Any) {
        EventBus.getDefault().m(event)
    }

    @JvmStatic
    fun register(subscriber: Any) {
        EventBus.getDefault().s(subscriber)
    }
}
