/*
 * Provides a DealTitleView built by PresenterModule.provideDealTitleView from a DealRepository,
 * the same type DealRepositoryFactory yields. The repository is read from its provider on each
 * get() and forwarded to the static provideDealTitlePresenter.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.deal.flow.DealTitleView;
import app.repository.DealRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DealTitlePresenterFactory implements Factory<DealTitleView> {

  private final PresenterModule module;

  private final Provider<DealRepository> dealRepositoryProvider;

  public DealTitlePresenterFactory(PresenterModule module,
      Provider<DealRepository> dealRepositoryProvider) {
    this.module = module;
    this.dealRepositoryProvider = dealRepositoryProvider;
  }

  @Override
  public DealTitleView get() {
    return provideDealTitlePresenter(
        module, dealRepositoryProvider.get());
  }

  public static DealTitlePresenterFactory create(PresenterModule module,
      Provider<DealRepository> dealRepositoryProvider) {
    return new DealTitlePresenterFactory(module, dealRepositoryProvider);
  }

  public static DealTitleView provideDealTitlePresenter(PresenterModule instance,
      DealRepository dealRepository) {
    // checkNotNullFromProvides turns a null view from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDealTitleView(dealRepository));
  }
}
