/*
 * Writes a DealSyncView and an ImageLoader into a DealsFragment through Dagger's MembersInjector
 * contract. injectMembers asks each stored Provider for a value, dealsPresenter first, and hands
 * it to a static setter that assigns the field. The setters also work alone, with a value the
 * caller already holds.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.list;

import app.deal.flow.DealSyncView;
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
public final class DealsFragmentMembersInjector implements MembersInjector<DealsFragment> {
  private final Provider<DealSyncView> dealsPresenterProvider;

  private final Provider<ImageLoader> imageDownloaderProvider;

  public DealsFragmentMembersInjector(Provider<DealSyncView> dealsPresenterProvider,
      Provider<ImageLoader> imageDownloaderProvider) {
    this.dealsPresenterProvider = dealsPresenterProvider;
    this.imageDownloaderProvider = imageDownloaderProvider;
  }

  @Override
  public void injectMembers(DealsFragment instance) {
    // get() runs before the setter, so a throwing provider leaves the later field unset. With a
    // null instance, the first provider is still queried before the assignment throws
    // NullPointerException.
    injectDealsPresenter(instance, dealsPresenterProvider.get());
    injectImageDownloader(instance, imageDownloaderProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.deal.list.DealsFragment.dealsPresenter")
  public static void injectDealsPresenter(DealsFragment instance, DealSyncView dealsPresenter) {
    instance.dealsPresenter = dealsPresenter;
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.deal.list.DealsFragment.imageDownloader")
  public static void injectImageDownloader(DealsFragment instance, ImageLoader imageDownloader) {
    instance.imageDownloader = imageDownloader;
  }
}
