/*
 * Builds DealPriceStatsPresenter from a TokenRepository, a DealerRepository and a
 * LocalPriceStatsService via PresenterModule.provideDealerPriceStatsPresenter. get() draws one
 * value from each provider in token, dealer, stats order and passes them to providePresenterThird,
 * which throws on a null result. The class holds only providers, so each get() returns whatever
 * the module method gives for that call.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.LocalPriceStatsService;
import app.repository.DealerRepository;
import app.repository.TokenRepository;
import app.presenter.dealer.DealPriceStatsPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PresenterThirdFactory implements Factory<DealPriceStatsPresenter> {
  private final PresenterModule module;

  private final Provider<TokenRepository> firstProvider;

  private final Provider<DealerRepository> secondProvider;

  private final Provider<LocalPriceStatsService> thirdProvider;

  public PresenterThirdFactory(
      PresenterModule module,
      Provider<TokenRepository> firstProvider,
      Provider<DealerRepository> secondProvider,
      Provider<LocalPriceStatsService> thirdProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  /**
   * Provider lookups happen here, once per call and left to right, so a failing provider stops
   * construction before the module runs.
   */
  @Override
  public DealPriceStatsPresenter get() {
    return providePresenterThird(
        module, firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static PresenterThirdFactory create(
      PresenterModule module,
      Provider<TokenRepository> firstProvider,
      Provider<DealerRepository> secondProvider,
      Provider<LocalPriceStatsService> thirdProvider) {
    return new PresenterThirdFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Static entry point for callers that already hold the three dependencies; the module receives
   * them unchanged.
   */
  public static DealPriceStatsPresenter providePresenterThird(
      PresenterModule instance,
      TokenRepository tokenRepository,
      DealerRepository dealerRepository,
      LocalPriceStatsService localPriceStatsService) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideDealerPriceStatsPresenter(
            tokenRepository, dealerRepository, localPriceStatsService));
  }
}
