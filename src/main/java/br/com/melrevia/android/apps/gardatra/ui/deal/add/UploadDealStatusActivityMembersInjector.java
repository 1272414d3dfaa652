/*
 * Injects three dependencies into an UploadDealStatusActivity: an ImageLoader, a DealPictureView
 * and an EventBusHelper. Each has its own provider, stored at construction. injectMembers calls
 * get() on each provider in a fixed sequence and forwards each result to a static setter. Each
 * setter writes exactly one field and can be called on its own.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add;

import app.event.EventBusHelper;
import app.deal.flow.DealPictureView;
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
public final class UploadDealStatusActivityMembersInjector implements MembersInjector<UploadDealStatusActivity> {
  private final Provider<ImageLoader> imageDownloaderProvider;

  // Supplies publishDealPresenter. Its declared type is DealPictureView, which the setter below
  // keeps unchanged.
  private final Provider<DealPictureView> publishDealPresenterProvider;

  // Supplies eventBusManager with an EventBusHelper, read once per injection.
  private final Provider<EventBusHelper> eventBusManagerProvider;

  public UploadDealStatusActivityMembersInjector(Provider<ImageLoader> imageDownloaderProvider,
      Provider<DealPictureView> publishDealPresenterProvider,
      Provider<EventBusHelper> eventBusManagerProvider) {
    this.imageDownloaderProvider = imageDownloaderProvider;
    this.publishDealPresenterProvider = publishDealPresenterProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
  }

  public static MembersInjector<UploadDealStatusActivity> create(
      Provider<ImageLoader> imageDownloaderProvider,
      Provider<DealPictureView> publishDealPresenterProvider,
      Provider<EventBusHelper> eventBusManagerProvider) {
      return new UploadDealStatusActivityMembersInjector(imageDownloaderProvider,
          publishDealPresenterProvider, eventBusManagerProvider);
  }

  @Override
  public void injectMembers(UploadDealStatusActivity instance) {
    // The order is imageDownloader, publishDealPresenter, then eventBusManager. If a get() throws
    // partway through, the fields after it stay at their previous values, so an activity can be
    // left partly injected.
    injectImageDownloader(instance, imageDownloaderProvider.get());
    injectPublishDealPresenter(instance, publishDealPresenterProvider.get());
    injectEventBusManager(instance, eventBusManagerProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.deal.add.UploadDealStatusActivity.imageDownloader")
  public static void injectImageDownloader(UploadDealStatusActivity instance,
      ImageLoader imageDownloader) {
    // Each setter writes directly with no null check, so a null from a provider ends up in the
    // field.
    instance.imageDownloader = imageDownloader;
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.deal.add.UploadDealStatusActivity.publishDealPresenter")
  public static void injectPublishDealPresenter(UploadDealStatusActivity instance,
      DealPictureView publishDealPresenter) {
    instance.publishDealPresenter = publishDealPresenter;
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.deal.add.UploadDealStatusActivity.eventBusManager")
  public static void injectEventBusManager(UploadDealStatusActivity instance,
      EventBusHelper eventBusManager) {
    // A repeated injectMembers call fetches again and overwrites this field, so any bus helper set
    // by hand is replaced.
    instance.eventBusManager = eventBusManager;
  }
}
