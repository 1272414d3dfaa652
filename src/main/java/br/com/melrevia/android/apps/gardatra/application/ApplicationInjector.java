/*
 * Dagger members injector for the application object. injectMembers pulls a Set of Initializer
 * objects and a BoxStore from the two providers given at construction and writes each into the
 * instance through its own static method. Either static method can also be called alone to set
 * just one field.
 */
package br.com.melrevia.android.apps.gardatra.application;

import br.com.melrevia.android.apps.gardatra.application.config.Initializer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.objectbox.BoxStore;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationInjector implements MembersInjector<MelreViaRevendasApplication> {
  private final Provider<Set<Initializer>> applicationConfigsProvider;

  private final Provider<BoxStore> boxStoreProvider;

  public ApplicationInjector(Provider<Set<Initializer>> applicationConfigsProvider,
      Provider<BoxStore> boxStoreProvider) {
    this.applicationConfigsProvider = applicationConfigsProvider;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public void injectMembers(MelreViaRevendasApplication instance) {
    // The initializer set is requested and assigned before the store; if its provider throws, the
    // BoxStore provider is never asked and boxStore keeps its previous value.
    injectApplicationConfigs(instance, applicationConfigsProvider.get());
    injectBoxStore(instance, boxStoreProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication.applicationConfigs")
  public static void injectApplicationConfigs(MelreViaRevendasApplication instance,
      Set<Initializer> applicationConfigs) {
    instance.applicationConfigs = applicationConfigs;
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication.boxStore")
  public static void injectBoxStore(MelreViaRevendasApplication instance, BoxStore boxStore) {
    instance.boxStore = boxStore;
  }
}
