/*
 * Dagger factory that builds a DealerTermsRepository from a DealerTermsSource and
 * SharedPreferences via RepositoryModule.provideTermsRepository. get() pulls both values from
 * their providers on each call and passes them to the static providePreferencesRepository. That
 * method returns the module's result or throws NullPointerException when the module returns null.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import android.content.SharedPreferences;

import app.data.remote.DealerTermsSource;
import app.repository.DealerTermsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PreferencesRepositoryFactory implements Factory<DealerTermsRepository> {
  private final RepositoryModule module;

  private final Provider<DealerTermsSource> dataSourceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferencesRepositoryFactory(RepositoryModule module,
      Provider<DealerTermsSource> dataSourceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DealerTermsRepository get() {
    // The source provider is asked before the preferences provider, matching the module method's
    // parameter order.
    return providePreferencesRepository(module, dataSourceProvider.get(), sharedPreferencesProvider.get());
  }

  public static PreferencesRepositoryFactory create(RepositoryModule module,
      Provider<DealerTermsSource> dataSourceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferencesRepositoryFactory(module, dataSourceProvider, sharedPreferencesProvider);
  }

  /**
   * The method and class names mention preferences, but the call goes to provideTermsRepository,
   * and the returned type is DealerTermsRepository.
   */
  public static DealerTermsRepository providePreferencesRepository(RepositoryModule instance,
      DealerTermsSource dataSource, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTermsRepository(dataSource, sharedPreferences));
  }
}
