/*
 * Fills three fields of a FinancingDealSelectionFragment through Dagger's MembersInjector
 * contract. The constructor keeps one Provider per dependency, and each injectMembers call queries
 * them in the order imageDownloader, presenter, sharedPreferences. Every value goes to a static
 * setter that assigns the matching field. The setters are public and static, so code holding ready
 * values can call them without the providers.
 */
package br.com.melrevia.android.apps.gardatra.ui.financing;

import android.content.SharedPreferences;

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
public final class FinancingDealSelectionFragmentMembersInjector implements MembersInjector<FinancingDealSelectionFragment> {
  // Queried once per injectMembers call; whether repeated calls yield the same ImageLoader depends
  // on the Provider passed in.
  private final Provider<ImageLoader> imageDownloaderProvider;

  private final Provider<FinancingView> presenterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FinancingDealSelectionFragmentMembersInjector(Provider<ImageLoader> imageDownloaderProvider,
      Provider<FinancingView> presenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.imageDownloaderProvider = imageDownloaderProvider;
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(FinancingDealSelectionFragment instance) {
    // The three steps do not depend on each other; order matters only when a get() throws, which
    // leaves the fields after it unassigned.
    injectImageDownloader(instance, imageDownloaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.financing.FinancingDealSelectionFragment.imageDownloader")
  public static void injectImageDownloader(FinancingDealSelectionFragment instance,
      ImageLoader imageDownloader) {
    instance.imageDownloader = imageDownloader;
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.financing.FinancingDealSelectionFragment.presenter")
  public static void injectPresenter(FinancingDealSelectionFragment instance,
      FinancingView presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.financing.FinancingDealSelectionFragment.sharedPreferences")
  public static void injectSharedPreferences(FinancingDealSelectionFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
