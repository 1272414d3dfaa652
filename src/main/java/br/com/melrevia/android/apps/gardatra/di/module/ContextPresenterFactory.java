/*
 * Builds a DealPriceView from six inputs: an Android Context, TokenRepository, DealerRepository,
 * LocalPriceStatsService, SecondarySyncDataType and DealPositionRepository. Dagger passes in one
 * Provider per input through create or the constructor. get() resolves them in declaration order
 * before calling PresenterModule.provideDealPriceView. The static proxy method holds the single
 * module call and its null check, so get() and any caller with ready values take the same path.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import android.content.Context;

import app.data.LocalPriceStatsService;
import app.data.SecondarySyncDataType;
import app.deal.flow.DealPriceView;
import app.repository.DealPositionRepository;
import app.repository.DealerRepository;
import app.repository.TokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ContextPresenterFactory implements Factory<DealPriceView> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TokenRepository> userSessionProvider;

  /**
   * Field names are not a guide to content here: imageRepositoryProvider supplies a
   * DealerRepository, imageLoaderProvider a LocalPriceStatsService and analyticsProvider a
   * DealPositionRepository, as their generic types show.
   */
  private final Provider<DealerRepository> imageRepositoryProvider;

  private final Provider<LocalPriceStatsService> imageLoaderProvider;

  private final Provider<SecondarySyncDataType> appRepositoryProvider;

  private final Provider<DealPositionRepository> analyticsProvider;

  public ContextPresenterFactory(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<TokenRepository> userSessionProvider,
      Provider<DealerRepository> imageRepositoryProvider,
      Provider<LocalPriceStatsService> imageLoaderProvider,
      Provider<SecondarySyncDataType> appRepositoryProvider,
      Provider<DealPositionRepository> analyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userSessionProvider = userSessionProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DealPriceView get() {
    // The six providers are queried left to right, in the same order as the module method's
    // parameters. If one throws, the providers after it are not called and no DealPriceView is
    // built.
    return proxyProvideContextPresenter(
        module,
        contextProvider.get(),
        userSessionProvider.get(),
        imageRepositoryProvider.get(),
        imageLoaderProvider.get(),
        appRepositoryProvider.get(),
        analyticsProvider.get());
  }

  public static ContextPresenterFactory create(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<TokenRepository> userSessionProvider,
      Provider<DealerRepository> imageRepositoryProvider,
      Provider<LocalPriceStatsService> imageLoaderProvider,
      Provider<SecondarySyncDataType> appRepositoryProvider,
      Provider<DealPositionRepository> analyticsProvider) {
    return new ContextPresenterFactory(
        module,
        contextProvider,
        userSessionProvider,
        imageRepositoryProvider,
        imageLoaderProvider,
        appRepositoryProvider,
        analyticsProvider);
  }

  public static DealPriceView proxyProvideContextPresenter(
      PresenterModule instance,
      Context context,
      TokenRepository userSession,
      DealerRepository imageRepository,
      LocalPriceStatsService imageLoader,
      SecondarySyncDataType appRepository,
      DealPositionRepository analytics) {
    // checkNotNullFromProvides returns the presenter unchanged when it is non-null and throws a
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideDealPriceView(
        context, userSession, imageRepository, imageLoader, appRepository, analytics));
  }
}
