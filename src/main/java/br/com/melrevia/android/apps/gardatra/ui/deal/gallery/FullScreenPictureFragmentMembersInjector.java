/*
 * Sets the imageDownloader field of a FullScreenPictureFragment to an ImageLoader from the
 * provider stored at construction. Each injectMembers call fetches one loader and assigns it
 * through the static setter.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.gallery;

import app.deal.image.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FullScreenPictureFragmentMembersInjector implements MembersInjector<FullScreenPictureFragment> {
  private final Provider<ImageLoader> imageDownloaderProvider;

  public FullScreenPictureFragmentMembersInjector(Provider<ImageLoader> imageDownloaderProvider) {
    this.imageDownloaderProvider = imageDownloaderProvider;
  }

  public static MembersInjector<FullScreenPictureFragment> create(
      Provider<ImageLoader> imageDownloaderProvider) {
      return new FullScreenPictureFragmentMembersInjector(imageDownloaderProvider);
  }

  @Override
  public void injectMembers(FullScreenPictureFragment instance) {
    // A second injection of the same fragment fetches again and overwrites the loader set before.
    injectImageDownloader(instance, imageDownloaderProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.deal.gallery.FullScreenPictureFragment.imageDownloader")
  public static void injectImageDownloader(FullScreenPictureFragment instance,
      ImageLoader imageDownloader) {
    // The field is written directly, so it must be visible from this package, and a null from the
    // provider is kept.
    instance.imageDownloader = imageDownloader;
  }
}
