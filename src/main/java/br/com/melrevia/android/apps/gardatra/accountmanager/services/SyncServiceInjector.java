/*
 * Dagger members injector for the sync service: injectMembers obtains an adapter from the provider
 * supplied at construction and hands it to the static injectMelreviaSyncAdapter, which assigns the
 * service's field.
 */
package br.com.melrevia.android.apps.gardatra.accountmanager.services;

import br.com.melrevia.android.apps.gardatra.accountmanager.adapter.MelreViaSyncAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SyncServiceInjector implements MembersInjector<MelreViaSyncService> {
  private final Provider<MelreViaSyncAdapter> syncAdapterProvider;

  public SyncServiceInjector(Provider<MelreViaSyncAdapter> syncAdapterProvider) {
    this.syncAdapterProvider = syncAdapterProvider;
  }

  @Override
  public void injectMembers(MelreViaSyncService instance) {
    injectMelreviaSyncAdapter(instance, syncAdapterProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.accountmanager.services.MelreViaSyncService.melreviaSyncAdapter")
  public static void injectMelreviaSyncAdapter(MelreViaSyncService instance,
      MelreViaSyncAdapter melreviaSyncAdapter) {
    // Plain field assignment, so the field must be reachable from this class; the public static
    // form also lets an already built adapter be set without a provider.
    instance.melreviaSyncAdapter = melreviaSyncAdapter;
  }
}
