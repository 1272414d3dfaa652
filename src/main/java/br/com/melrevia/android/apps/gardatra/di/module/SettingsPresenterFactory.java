/*
 * Dagger factory that assembles a SettingsPresenter from a Context, SharedPreferences and five
 * repositories through PresenterModule.provideSettingsPresenter. The constructor and create only
 * store the module and seven providers without resolving any of them. Each get() resolves all
 * seven in a fixed order and hands the values to the static provideSettingsPresenter, which
 * forwards them to the module and rejects a null result.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import app.repository.CloudinaryRepository;
import app.repository.DealerRepository;
import app.repository.DealerTermsRepository;
import app.repository.PendingSyncSource;
import app.repository.TokenRepository;

import br.com.melrevia.android.apps.gardatra.ui.settings.SettingsPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the TokenRepository that reaches the module as settingsData.
   */
  private final Provider<TokenRepository> settingsDataProvider;

  /**
   * Supplies the DealerRepository, passed on as operation.
   */
  private final Provider<DealerRepository> operationProvider;

  /**
   * Supplies the PendingSyncSource, passed on as settingsRepository.
   */
  private final Provider<PendingSyncSource> settingsRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Supplies the CloudinaryRepository, passed on as sessionRepository.
   */
  private final Provider<CloudinaryRepository> sessionRepositoryProvider;

  /**
   * Supplies the DealerTermsRepository, passed on as preferencesRepository.
   */
  private final Provider<DealerTermsRepository> preferencesRepositoryProvider;

  /**
   * Parameter order must match create and the component's calls, because several providers differ
   * only by type. Swapping two providers of different types fails to compile, but the names here
   * do not describe their types.
   */
  public SettingsPresenterFactory(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<TokenRepository> settingsDataProvider,
      Provider<DealerRepository> operationProvider,
      Provider<PendingSyncSource> settingsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CloudinaryRepository> sessionRepositoryProvider,
      Provider<DealerTermsRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsDataProvider = settingsDataProvider;
    this.operationProvider = operationProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Providers are resolved left to right, Context first and the terms repository last. An
    // exception from any of them aborts the call before the module runs.
    return provideSettingsPresenter(
        module,
        contextProvider.get(),
        settingsDataProvider.get(),
        operationProvider.get(),
        settingsRepositoryProvider.get(),
        sharedPreferencesProvider.get(),
        sessionRepositoryProvider.get(),
        preferencesRepositoryProvider.get());
  }

  public static SettingsPresenterFactory create(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<TokenRepository> settingsDataProvider,
      Provider<DealerRepository> operationProvider,
      Provider<PendingSyncSource> settingsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CloudinaryRepository> sessionRepositoryProvider,
      Provider<DealerTermsRepository> preferencesRepositoryProvider) {
    return new SettingsPresenterFactory(
        module,
        contextProvider,
        settingsDataProvider,
        operationProvider,
        settingsRepositoryProvider,
        sharedPreferencesProvider,
        sessionRepositoryProvider,
        preferencesRepositoryProvider);
  }

  /**
   * The module receives seven arguments; the PresenterModule instance itself is used only as the
   * call target.
   */
  public static SettingsPresenter provideSettingsPresenter(
      PresenterModule instance,
      Context context,
      TokenRepository settingsData,
      DealerRepository operation,
      PendingSyncSource settingsRepository,
      SharedPreferences sharedPreferences,
      CloudinaryRepository sessionRepository,
      DealerTermsRepository preferencesRepository) {
    // Throws NullPointerException if provideSettingsPresenter returns null, so a presenter is
    // always non-null when returned.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSettingsPresenter(
            context,
            settingsData,
            operation,
            settingsRepository,
            sharedPreferences,
            sessionRepository,
            preferencesRepository));
  }
}
