/*
 * Exposes the EventBusHelper object through Dagger so classes can inject it as a singleton.
 */
package br.com.melrevia.android.apps.gardatra.di.module

import app.event.EventBusHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class EventBusModule {

    @Provides
    @Singleton
    fun provideEventBus() : EventBusHelper {
        return EventBusHelper
    }

}
