/*
 * Gives the dependency graph one shared AccountManager, obtained from the context.
 */
package br.com.melrevia.android.apps.gardatra.di.module

import android.accounts.AccountManager
import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AccountModule {

    @Provides @Singleton fun provideAccountManager(context: Context): AccountManager =
        AccountManager.get(context)
}
