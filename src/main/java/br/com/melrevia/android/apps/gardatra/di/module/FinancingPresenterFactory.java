/*
 * Provides a FinancingView by passing a TokenRepository and a DealRepository to
 * PresenterModule.provideFinancingDealsPresenter. The token repository comes first and the deal
 * repository second, both in the constructor and in the module call. This is the reverse of the
 * order PreferencesPresenterFactory uses for the same two types.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import br.com.melrevia.android.apps.gardatra.ui.financing.FinancingView;

import app.repository.DealRepository;
import app.repository.TokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FinancingPresenterFactory implements Factory<FinancingView> {

  private final PresenterModule module;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<DealRepository> dealRepositoryProvider;

  public FinancingPresenterFactory(PresenterModule module, Provider<TokenRepository> tokenRepositoryProvider, Provider<DealRepository> dealRepositoryProvider) {
    this.module = module;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.dealRepositoryProvider = dealRepositoryProvider;
  }

  @Override
  public FinancingView get() {
    // Providers are read token first, then deal. The module result is checked for null inside
    // provideFinancingPresenter before it is returned.
    return provideFinancingPresenter(module, tokenRepositoryProvider.get(), dealRepositoryProvider.get());
  }

  public static FinancingPresenterFactory create(PresenterModule module, Provider<TokenRepository> tokenRepositoryProvider, Provider<DealRepository> dealRepositoryProvider) {
    return new FinancingPresenterFactory(module, tokenRepositoryProvider, dealRepositoryProvider);
  }

  public static FinancingView provideFinancingPresenter(PresenterModule instance, TokenRepository tokenRepository, DealRepository dealRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFinancingDealsPresenter(tokenRepository, dealRepository));
  }
}
