/*
 * Supplies a DealsPresenter2 created by PresenterModule.provideFinancingConfigPresenter from a
 * SecondarySyncDataType. That is its only input, and it is read from the provider each time get()
 * runs. The static provideDealsPresenter performs the module call and the non-null check.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.SecondarySyncDataType;
import br.com.melrevia.android.apps.gardatra.ui.financing.DealsPresenter2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DealsPresenter2Factory implements Factory<DealsPresenter2> {

  private final PresenterModule module;

  /**
   * A provider is stored rather than a value, so the SecondarySyncDataType is fetched anew on
   * every get() instead of once at construction.
   */
  private final Provider<SecondarySyncDataType> secondarySyncDataTypeProvider;

  public DealsPresenter2Factory(PresenterModule module,
      Provider<SecondarySyncDataType> secondarySyncDataTypeProvider) {
    this.module = module;
    this.secondarySyncDataTypeProvider = secondarySyncDataTypeProvider;
  }

  @Override
  public DealsPresenter2 get() {
    return provideDealsPresenter(
        module, secondarySyncDataTypeProvider.get());
  }

  public static DealsPresenter2Factory create(PresenterModule module,
      Provider<SecondarySyncDataType> secondarySyncDataTypeProvider) {
    return new DealsPresenter2Factory(module, secondarySyncDataTypeProvider);
  }

  public static DealsPresenter2 provideDealsPresenter(PresenterModule instance,
      SecondarySyncDataType secondarySyncDataType) {
    return Preconditions.checkNotNullFromProvides(instance.provideFinancingConfigPresenter(secondarySyncDataType));
  }
}
