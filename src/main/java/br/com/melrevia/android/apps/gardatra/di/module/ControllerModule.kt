/*
 * Binds FilterStore so it can be injected under the type FilterStore.
 */
package br.com.melrevia.android.apps.gardatra.di.module

import br.com.melrevia.android.apps.gardatra.ui.filter.FilterStore

import dagger.Module
import dagger.Provides

@Module
class ControllerModule {

    /**
     * This provider has no scope, so each injection point receives a new FilterStore.
     */
    @Provides fun provideFilterController() : FilterStore {
        return FilterStore()
    }

}
