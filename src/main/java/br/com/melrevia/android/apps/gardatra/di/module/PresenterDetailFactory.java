/*
 * Creates a LeadTracker through PresenterModule.provideLeadTracker from a TokenRepository and a
 * LeadRepository. get() resolves presenterProvider, which gives the TokenRepository, before
 * presenterProvider2, which gives the LeadRepository. It passes them in that order to the static
 * providePresenterDetail, where a null tracker raises NullPointerException. No instance is held
 * between calls.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.lead.detail.LeadTracker;
import app.repository.LeadRepository;
import app.repository.TokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PresenterDetailFactory implements Factory<LeadTracker> {
  private final PresenterModule module;

  /**
   * Supplies the TokenRepository, the first module argument.
   */
  private final Provider<TokenRepository> presenterProvider;

  /**
   * Supplies the LeadRepository, the second module argument.
   */
  private final Provider<LeadRepository> presenterProvider2;

  public PresenterDetailFactory(PresenterModule module,
      Provider<TokenRepository> presenterProvider,
      Provider<LeadRepository> presenterProvider2) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.presenterProvider2 = presenterProvider2;
  }

  @Override
  public LeadTracker get() {
    return providePresenterDetail(module, presenterProvider.get(), presenterProvider2.get());
  }

  public static PresenterDetailFactory create(PresenterModule module,
      Provider<TokenRepository> presenterProvider,
      Provider<LeadRepository> presenterProvider2) {
    return new PresenterDetailFactory(module, presenterProvider, presenterProvider2);
  }

  public static LeadTracker providePresenterDetail(PresenterModule instance,
      TokenRepository tokenRepository, LeadRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideLeadTracker(tokenRepository, repository));
  }
}
