/*
 * Supplies a DealGalleryFragment with an ImageLoader in imageDownloader and a DealFilterView in
 * presenter, each from its own provider. Both providers are kept from construction. injectMembers
 * pulls from each in turn and routes the value to the static setter for that field.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.gallery;

import app.deal.flow.DealFilterView;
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
public final class DealGalleryFragmentMembersInjector implements MembersInjector<DealGalleryFragment> {
  private final Provider<ImageLoader> imageDownloaderProvider;

  private final Provider<DealFilterView> presenterProvider;

  public DealGalleryFragmentMembersInjector(Provider<ImageLoader> imageDownloaderProvider,
      Provider<DealFilterView> presenterProvider) {
    this.imageDownloaderProvider = imageDownloaderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DealGalleryFragment> create(
      Provider<ImageLoader> imageDownloaderProvider, Provider<DealFilterView> presenterProvider) {
      return new DealGalleryFragmentMembersInjector(imageDownloaderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DealGalleryFragment instance) {
    // The loader is set before the presenter. A failure in the first get() leaves presenter unset.
    injectImageDownloader(instance, imageDownloaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.deal.gallery.DealGalleryFragment.imageDownloader")
  public static void injectImageDownloader(DealGalleryFragment instance,
      ImageLoader imageDownloader) {
    // No null check is done, so a null loader from the provider is stored.
    instance.imageDownloader = imageDownloader;
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.deal.gallery.DealGalleryFragment.presenter")
  public static void injectPresenter(DealGalleryFragment instance, DealFilterView presenter) {
    // This setter can be used alone to swap the filter view, without asking the image loader
    // provider for anything.
    instance.presenter = presenter;
  }
}
