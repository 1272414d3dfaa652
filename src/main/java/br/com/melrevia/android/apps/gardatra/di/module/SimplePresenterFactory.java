/*
 * Produces a DealSearchView by passing a SecondarySyncDataType from its provider to
 * PresenterModule.provideMileageValidationPresenter, and rejects a null result.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.SecondarySyncDataType;
import app.deal.flow.DealSearchView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SimplePresenterFactory implements Factory<DealSearchView> {
  private final PresenterModule module;

  private final Provider<SecondarySyncDataType> appRepositoryProvider;

  public SimplePresenterFactory(
      PresenterModule module, Provider<SecondarySyncDataType> appRepositoryProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public DealSearchView get() {
    // Every get() resolves the SecondarySyncDataType again and calls the module again; no
    // presenter is cached here.
    return proxyProvideSimplePresenter(module, appRepositoryProvider.get());
  }

  public static SimplePresenterFactory create(
      PresenterModule module, Provider<SecondarySyncDataType> appRepositoryProvider) {
    return new SimplePresenterFactory(module, appRepositoryProvider);
  }

  public static DealSearchView proxyProvideSimplePresenter(
      PresenterModule instance, SecondarySyncDataType appRepository) {
    // checkNotNullFromProvides returns the value when it is non-null and throws a
    // NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMileageValidationPresenter(appRepository));
  }
}
