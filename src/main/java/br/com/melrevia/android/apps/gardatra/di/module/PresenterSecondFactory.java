/*
 * Provides PlateSearchView from a TokenRepository and a LocalPlateService through
 * PresenterModule.providePlateSearchView. get() resolves the two providers in field order and
 * routes them through providePresenterSecond. There checkNotNullFromProvides throws if the module
 * returns null.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.LocalPlateService;
import app.repository.TokenRepository;
import app.deal.flow.PlateSearchView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PresenterSecondFactory implements Factory<PlateSearchView> {
  private final PresenterModule module;

  private final Provider<TokenRepository> firstProvider;

  private final Provider<LocalPlateService> secondProvider;

  public PresenterSecondFactory(
      PresenterModule module,
      Provider<TokenRepository> firstProvider,
      Provider<LocalPlateService> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public PlateSearchView get() {
    // Dependencies are fetched on each call, so the module is asked for a view every time.
    return providePresenterSecond(module, firstProvider.get(), secondProvider.get());
  }

  public static PresenterSecondFactory create(
      PresenterModule module,
      Provider<TokenRepository> firstProvider,
      Provider<LocalPlateService> secondProvider) {
    return new PresenterSecondFactory(module, firstProvider, secondProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies.
   */
  public static PlateSearchView providePresenterSecond(
      PresenterModule instance,
      TokenRepository tokenRepository,
      LocalPlateService localPlateService) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePlateSearchView(tokenRepository, localPlateService));
  }
}
