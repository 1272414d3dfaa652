/*
 * Gives a PictureConfirmationActivity its ImageLoader by storing a provider at construction.
 * injectMembers draws one value and sets imageDownloader through the static setter.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.camera;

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
public final class PictureConfirmationActivityMembersInjector implements MembersInjector<PictureConfirmationActivity> {
  private final Provider<ImageLoader> imageDownloaderProvider;

  public PictureConfirmationActivityMembersInjector(Provider<ImageLoader> imageDownloaderProvider) {
    this.imageDownloaderProvider = imageDownloaderProvider;
  }

  public static MembersInjector<PictureConfirmationActivity> create(
      Provider<ImageLoader> imageDownloaderProvider) {
      return new PictureConfirmationActivityMembersInjector(imageDownloaderProvider);
  }

  @Override
  public void injectMembers(PictureConfirmationActivity instance) {
    // get() runs on each call, so injecting the activity again replaces the loader with whatever
    // the provider returns then.
    injectImageDownloader(instance, imageDownloaderProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.deal.camera.PictureConfirmationActivity.imageDownloader")
  public static void injectImageDownloader(PictureConfirmationActivity instance,
      ImageLoader imageDownloader) {
    // The field must be reachable from this package, and no null check is made before it is
    // written.
    instance.imageDownloader = imageDownloader;
  }
}
