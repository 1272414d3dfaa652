// Dagger factory for the financing value screen's presenter (PresenterModule.provideFinancingConfigPresenter)
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.SecondarySyncDataType;
import br.com.melrevia.android.apps.gardatra.ui.financing.DealsPresenter2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DealsPresenter2 by delegating to the module's provideFinancingConfigPresenter, passing
 * the configuration repository it gets from its provider.
 */
@DaggerGenerated
public final class FinancingValuePresenterFactory implements Factory<DealsPresenter2> {
  private final PresenterModule module;

  /**
   * Kept as a provider, so the repository is resolved on each get() call and not at construction.
   */
  private final Provider<SecondarySyncDataType> configurationRepositoryProvider;

  public FinancingValuePresenterFactory(PresenterModule module,
      Provider<SecondarySyncDataType> configurationRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public DealsPresenter2 get() {
    // Fetches the repository from its provider, then runs the static helper below with this
    // factory's module.
    return provideFinancingConfigPresenter(module, configurationRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static FinancingValuePresenterFactory create(PresenterModule module,
      Provider<SecondarySyncDataType> configurationRepositoryProvider) {
    return new FinancingValuePresenterFactory(module, configurationRepositoryProvider);
  }

  public static DealsPresenter2 provideFinancingConfigPresenter(PresenterModule instance,
      SecondarySyncDataType configurationRepository) {
    // If the module method returns null, checkNotNullFromProvides throws at this point, so a null
    // presenter is never handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideFinancingConfigPresenter(configurationRepository));
  }
}
