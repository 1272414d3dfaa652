/*
 * Fills three fields of a LeadFragment through Dagger's MembersInjector contract. The constructor
 * stores one Provider each for an ImageLoader, a LeadTracker and SharedPreferences. injectMembers
 * queries them in that order and hands each value to a static setter that assigns the matching
 * field. The setters bypass the providers and accept values supplied directly by the caller.
 */
package br.com.melrevia.android.apps.gardatra.ui.lead.detail;

import android.content.SharedPreferences;

import app.deal.image.ImageLoader;
import app.lead.detail.LeadTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeadFragmentMembersInjector implements MembersInjector<LeadFragment> {
  private final Provider<ImageLoader> imageDownloaderProvider;

  // Supplies the value that injectRegisterLeadPresenter writes to
  // LeadFragment.registerLeadPresenter; it is queried on every injectMembers call.
  private final Provider<LeadTracker> registerLeadPresenterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LeadFragmentMembersInjector(Provider<ImageLoader> imageDownloaderProvider,
      Provider<LeadTracker> registerLeadPresenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.imageDownloaderProvider = imageDownloaderProvider;
    this.registerLeadPresenterProvider = registerLeadPresenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(LeadFragment instance) {
    // Each get() is evaluated before its setter runs, so with a null instance the ImageLoader
    // provider is still queried before the NullPointerException. A throwing provider leaves the
    // later fields unset.
    injectImageDownloader(instance, imageDownloaderProvider.get());
    injectRegisterLeadPresenter(instance, registerLeadPresenterProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.lead.detail.LeadFragment.imageDownloader")
  public static void injectImageDownloader(LeadFragment instance, ImageLoader imageDownloader) {
    instance.imageDownloader = imageDownloader;
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.lead.detail.LeadFragment.registerLeadPresenter")
  public static void injectRegisterLeadPresenter(LeadFragment instance,
      LeadTracker registerLeadPresenter) {
    instance.registerLeadPresenter = registerLeadPresenter;
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.lead.detail.LeadFragment.sharedPreferences")
  public static void injectSharedPreferences(LeadFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
