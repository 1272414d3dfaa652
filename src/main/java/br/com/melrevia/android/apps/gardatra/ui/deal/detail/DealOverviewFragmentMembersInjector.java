/*
 * Fills a DealOverviewFragment with SharedPreferences, a DealFormView presenter and an
 * ImageLoader, each held in its own provider. injectMembers fetches from the three providers in
 * order and passes each result to a static setter that writes one field. The DealFormView and
 * SharedPreferences provider types match those used for DealInputDataFragment. Whether the two
 * fragments get the same objects depends on the providers passed in.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.detail;

import android.content.SharedPreferences;

import app.deal.flow.DealFormView;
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
public final class DealOverviewFragmentMembersInjector implements MembersInjector<DealOverviewFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Feeds dealOverviewPresenter. Its declared type is DealFormView, kept the same in the setter.
  private final Provider<DealFormView> dealOverviewPresenterProvider;

  private final Provider<ImageLoader> imageDownloaderProvider;

  public DealOverviewFragmentMembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DealFormView> dealOverviewPresenterProvider,
      Provider<ImageLoader> imageDownloaderProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dealOverviewPresenterProvider = dealOverviewPresenterProvider;
    this.imageDownloaderProvider = imageDownloaderProvider;
  }

  public static MembersInjector<DealOverviewFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DealFormView> dealOverviewPresenterProvider,
      Provider<ImageLoader> imageDownloaderProvider) {
      return new DealOverviewFragmentMembersInjector(sharedPreferencesProvider,
          dealOverviewPresenterProvider, imageDownloaderProvider);
  }

  @Override
  public void injectMembers(DealOverviewFragment instance) {
    // The order is sharedPreferences, dealOverviewPresenter, then imageDownloader. If one get()
    // throws, the fields after it are not written, leaving the fragment partly injected.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectDealOverviewPresenter(instance, dealOverviewPresenterProvider.get());
    injectImageDownloader(instance, imageDownloaderProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.deal.detail.DealOverviewFragment.sharedPreferences")
  public static void injectSharedPreferences(DealOverviewFragment instance,
      SharedPreferences sharedPreferences) {
    // A direct field write with no null check, so the field must be package-visible and a null
    // from the provider is kept as is.
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.deal.detail.DealOverviewFragment.dealOverviewPresenter")
  public static void injectDealOverviewPresenter(DealOverviewFragment instance,
      DealFormView dealOverviewPresenter) {
    instance.dealOverviewPresenter = dealOverviewPresenter;
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.deal.detail.DealOverviewFragment.imageDownloader")
  public static void injectImageDownloader(DealOverviewFragment instance,
      ImageLoader imageDownloader) {
    // Calling this alone replaces only the loader, with no fetch from the other two providers.
    instance.imageDownloader = imageDownloader;
  }
}
