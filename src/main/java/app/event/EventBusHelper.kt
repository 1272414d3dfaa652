/*
 * A static wrapper around the greenrobot EventBus default instance, callable from Java.
 */
package app.event

import org.greenrobot.eventbus.EventBus

object EventBusHelper {
    @JvmStatic
    fun configureEventBus() {
        // Call this before anything else touches EventBus.getDefault(), because
        // installDefaultEventBus throws once a default bus already exists.
        EventBus.builder().logNoSubscriberMessages(false).sendNoSubscriberEvent(false).installDefaultEventBus()
    }

    @JvmStatic
    fun isRegistered(subscriber: Any): Boolean {
        return EventBus.getDefault().isRegistered(subscriber)
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    @JvmStatic
    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }

    @JvmStatic
    fun register(subscriber: Any) {
        EventBus.getDefault().register(subscriber)
    }
}
