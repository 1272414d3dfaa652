/*
 * Supplies PlanRetryView by giving a TokenRepository and a LocalProviderPlanService to
 * PresenterModule.providePlanRetryView. get() reads both providers, token repository first, and
 * delegates to the static providePresenter, which refuses a null return.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.LocalProviderPlanService;
import app.repository.TokenRepository;
import app.deal.flow.PlanRetryView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PresenterPairFactory implements Factory<PlanRetryView> {
  private final PresenterModule module;

  private final Provider<TokenRepository> firstProvider;

  private final Provider<LocalProviderPlanService> secondProvider;

  public PresenterPairFactory(
      PresenterModule module,
      Provider<TokenRepository> firstProvider,
      Provider<LocalProviderPlanService> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public PlanRetryView get() {
    // No instance is cached, so two injections of PlanRetryView through this factory call the
    // module twice.
    return providePresenter(module, firstProvider.get(), secondProvider.get());
  }

  public static PresenterPairFactory create(
      PresenterModule module,
      Provider<TokenRepository> firstProvider,
      Provider<LocalProviderPlanService> secondProvider) {
    return new PresenterPairFactory(module, firstProvider, secondProvider);
  }

  /**
   * Callable directly with ready dependencies, bypassing the providers; the same null check
   * applies.
   */
  public static PlanRetryView providePresenter(
      PresenterModule instance,
      TokenRepository tokenRepository,
      LocalProviderPlanService localProviderPlanService) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePlanRetryView(tokenRepository, localProviderPlanService));
  }
}
