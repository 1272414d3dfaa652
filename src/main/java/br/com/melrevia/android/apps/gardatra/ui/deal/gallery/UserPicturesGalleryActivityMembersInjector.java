/*
 * Gives a UserPicturesGalleryActivity its ImageLoader by keeping a provider from construction.
 * injectMembers makes one get() call and sets imageDownloader through the static setter.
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
public final class UserPicturesGalleryActivityMembersInjector implements MembersInjector<UserPicturesGalleryActivity> {
  private final Provider<ImageLoader> imageDownloaderProvider;

  public UserPicturesGalleryActivityMembersInjector(Provider<ImageLoader> imageDownloaderProvider) {
    this.imageDownloaderProvider = imageDownloaderProvider;
  }

  public static MembersInjector<UserPicturesGalleryActivity> create(
      Provider<ImageLoader> imageDownloaderProvider) {
      return new UserPicturesGalleryActivityMembersInjector(imageDownloaderProvider);
  }

  @Override
  public void injectMembers(UserPicturesGalleryActivity instance) {
    // Each call fetches again. Whether this activity shares a loader with the gallery fragments
    // depends on the provider passed in.
    injectImageDownloader(instance, imageDownloaderProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.deal.gallery.UserPicturesGalleryActivity.imageDownloader")
  public static void injectImageDownloader(UserPicturesGalleryActivity instance,
      ImageLoader imageDownloader) {
    // The setter can also be called directly to put a chosen loader in place. It stores null
    // without complaint.
    instance.imageDownloader = imageDownloader;
  }
}
