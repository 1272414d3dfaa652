/*
 * Dagger members injector for the messaging service. injectMembers takes a DealerRepository and a
 * SharedPreferences from its two providers and writes each into the matching field through a
 * public static method. Nothing is cached here, so each injection asks both providers again.
 */
package br.com.melrevia.android.apps.gardatra.application.firebase;

import android.content.SharedPreferences;

import app.repository.DealerRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MyFirebaseMessagingServiceInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<DealerRepository> dealerRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MyFirebaseMessagingServiceInjector(Provider<DealerRepository> dealerRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.dealerRepositoryProvider = dealerRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // The repository is fetched and assigned first; if its provider throws, the second call never
    // runs and sharedPreferences is left untouched.
    injectDealerRepository(instance, dealerRepositoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.application.firebase.MyFirebaseMessagingService.dealerRepository")
  public static void injectDealerRepository(MyFirebaseMessagingService instance,
      DealerRepository dealerRepository) {
    // Direct assignment needs the field to be reachable from this class, and the value is stored
    // without a null check.
    instance.dealerRepository = dealerRepository;
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.application.firebase.MyFirebaseMessagingService.sharedPreferences")
  public static void injectSharedPreferences(MyFirebaseMessagingService instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
