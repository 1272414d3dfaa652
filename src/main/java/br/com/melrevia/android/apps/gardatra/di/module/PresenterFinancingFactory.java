/*
 * Builds the FinancingPresenter by passing a TokenRepository, a DealerRepository and a
 * LocalFinancingService to PresenterModule.provideFinancingPresenter. The constructor and create
 * only store the module and the three providers; nothing is resolved until get(). get() resolves
 * the token repository, the dealer repository and the financing service in that order and
 * delegates to the static provideFinancingPresenter, which throws NullPointerException if the
 * module returns null.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.LocalFinancingService;
import app.repository.DealerRepository;
import app.repository.TokenRepository;

import br.com.melrevia.android.apps.gardatra.ui.financing.FinancingPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PresenterFinancingFactory implements Factory<FinancingPresenter> {
  private final PresenterModule module;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  /**
   * Yields the DealerRepository, the second module argument.
   */
  private final Provider<DealerRepository> moduleProvider;

  /**
   * Yields the LocalFinancingService, the third module argument.
   */
  private final Provider<LocalFinancingService> moduleProvider2;

  public PresenterFinancingFactory(PresenterModule module,
      Provider<TokenRepository> tokenRepositoryProvider, Provider<DealerRepository> moduleProvider,
      Provider<LocalFinancingService> moduleProvider2) {
    this.module = module;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.moduleProvider = moduleProvider;
    this.moduleProvider2 = moduleProvider2;
  }

  @Override
  public FinancingPresenter get() {
    // Each call repeats all three lookups and the module call, so any single-instance behaviour
    // has to come from outside this factory.
    return provideFinancingPresenter(module, tokenRepositoryProvider.get(), moduleProvider.get(), moduleProvider2.get());
  }

  public static PresenterFinancingFactory create(PresenterModule module,
      Provider<TokenRepository> tokenRepositoryProvider, Provider<DealerRepository> moduleProvider,
      Provider<LocalFinancingService> moduleProvider2) {
    return new PresenterFinancingFactory(module, tokenRepositoryProvider, moduleProvider, moduleProvider2);
  }

  public static FinancingPresenter provideFinancingPresenter(PresenterModule instance,
      TokenRepository tokenRepository, DealerRepository dealerRepository, LocalFinancingService financingService) {
    return Preconditions.checkNotNullFromProvides(instance.provideFinancingPresenter(tokenRepository, dealerRepository, financingService));
  }
}
