/*
 * Produces a DealPictureView from PresenterModule.provideDealPictureView, which takes a
 * TokenRepository, a DealRepository and a DealImageRepository. The providers are numbered in
 * argument order: moduleProvider gives the TokenRepository, moduleProvider2 the DealRepository and
 * moduleProvider3 the DealImageRepository. get() resolves them left to right and passes the
 * results to the static providePresenter, which applies the non-null check.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.deal.flow.DealPictureView;
import app.repository.DealImageRepository;
import app.repository.DealRepository;
import app.repository.TokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PresenterFactory implements Factory<DealPictureView> {
  private final PresenterModule module;

  private final Provider<TokenRepository> moduleProvider;

  private final Provider<DealRepository> moduleProvider2;

  private final Provider<DealImageRepository> moduleProvider3;

  public PresenterFactory(PresenterModule module, Provider<TokenRepository> moduleProvider,
      Provider<DealRepository> moduleProvider2, Provider<DealImageRepository> moduleProvider3) {
    this.module = module;
    this.moduleProvider = moduleProvider;
    this.moduleProvider2 = moduleProvider2;
    this.moduleProvider3 = moduleProvider3;
  }

  @Override
  public DealPictureView get() {
    // All three argument types differ, so passing the providers in the wrong order fails at
    // compile time rather than at run time.
    return providePresenter(module, moduleProvider.get(), moduleProvider2.get(), moduleProvider3.get());
  }

  public static PresenterFactory create(PresenterModule module,
      Provider<TokenRepository> moduleProvider, Provider<DealRepository> moduleProvider2,
      Provider<DealImageRepository> moduleProvider3) {
    return new PresenterFactory(module, moduleProvider, moduleProvider2, moduleProvider3);
  }

  public static DealPictureView providePresenter(PresenterModule instance,
      TokenRepository tokenRepository, DealRepository repository, DealImageRepository imageRepository) {
    // A null view from the module throws NullPointerException. Nothing is cached, so each get()
    // calls the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideDealPictureView(tokenRepository, repository, imageRepository));
  }
}
