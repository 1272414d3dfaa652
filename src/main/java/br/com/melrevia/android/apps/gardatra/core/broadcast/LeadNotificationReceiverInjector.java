/*
 * Dagger members injector that writes a SharedPreferences obtained from its provider into the lead
 * notification receiver's field, via the public static injectSharedPreferences.
 */
package br.com.melrevia.android.apps.gardatra.core.broadcast;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LeadNotificationReceiverInjector implements MembersInjector<LeadNotificationReceiver> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LeadNotificationReceiverInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(LeadNotificationReceiver instance) {
    // One provider call per injection; the value is passed through as given, with no null check in
    // this class.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.core.broadcast.LeadNotificationReceiver.sharedPreferences")
  public static void injectSharedPreferences(LeadNotificationReceiver instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
