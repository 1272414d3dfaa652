/*
 * Equips a TrimFragment with a SearchPresenter in trimPresenter and an ImageLoader in
 * imageDownloader, each from its own provider. The providers are fixed when the injector is built.
 * injectMembers fetches from both and passes each value to the static setter for that one field.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add;

import app.deal.image.ImageLoader;
import app.presenter.search.SearchPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrimFragmentMembersInjector implements MembersInjector<TrimFragment> {
  private final Provider<SearchPresenter> trimPresenterProvider;

  // The ImageLoader provider type is also used by several gallery and picture screens. Whether
  // they share a loader depends on the provider, not on this class.
  private final Provider<ImageLoader> imageDownloaderProvider;

  public TrimFragmentMembersInjector(Provider<SearchPresenter> trimPresenterProvider,
      Provider<ImageLoader> imageDownloaderProvider) {
    this.trimPresenterProvider = trimPresenterProvider;
    this.imageDownloaderProvider = imageDownloaderProvider;
  }

  public static MembersInjector<TrimFragment> create(Provider<SearchPresenter> trimPresenterProvider,
      Provider<ImageLoader> imageDownloaderProvider) {
      return new TrimFragmentMembersInjector(trimPresenterProvider, imageDownloaderProvider);
  }

  @Override
  public void injectMembers(TrimFragment instance) {
    // The presenter is written before the image loader. A failure in the first get() leaves
    // imageDownloader unset.
    injectTrimPresenter(instance, trimPresenterProvider.get());
    injectImageDownloader(instance, imageDownloaderProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.deal.add.TrimFragment.trimPresenter")
  public static void injectTrimPresenter(TrimFragment instance, SearchPresenter trimPresenter) {
    // The setter writes the field directly, so trimPresenter must be visible from this package.
    instance.trimPresenter = trimPresenter;
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.deal.add.TrimFragment.imageDownloader")
  public static void injectImageDownloader(TrimFragment instance, ImageLoader imageDownloader) {
    // A null from the provider is stored as is, with no check.
    instance.imageDownloader = imageDownloader;
  }
}
