/*
 * Supplies the account sync adapter, built from the app Context and the event bus helper.
 */
package br.com.melrevia.android.apps.gardatra.di.module

import android.content.Context
import app.event.EventBusHelper
import br.com.melrevia.android.apps.gardatra.accountmanager.adapter.MelreViaSyncAdapter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SyncModule {

  @Provides
  @Singleton
  fun provideSyncAdapter(context: Context,
      eventBusManager: EventBusHelper): MelreViaSyncAdapter {
    return MelreViaSyncAdapter(context, eventBusManager)
  }
}
