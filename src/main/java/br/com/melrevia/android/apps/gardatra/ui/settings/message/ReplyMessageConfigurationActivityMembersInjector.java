// Dagger members injector of ReplyMessageConfigurationActivity (its @Inject sharedPreferences), in the generated form
package br.com.melrevia.android.apps.gardatra.ui.settings.message;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the field of a ReplyMessageConfigurationActivity that already exists, so the field stays
 * null until injectMembers has run on that instance.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReplyMessageConfigurationActivityMembersInjector implements MembersInjector<ReplyMessageConfigurationActivity> {
  // Asked again on every injectMembers call; whether two activities end up sharing one
  // SharedPreferences depends on how the provider is bound.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ReplyMessageConfigurationActivityMembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // Does the same as the constructor but returns the MembersInjector interface type.
  public static MembersInjector<ReplyMessageConfigurationActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ReplyMessageConfigurationActivityMembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ReplyMessageConfigurationActivity instance) {
    // A null instance fails with a NullPointerException on the field write in the setter.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.settings.message.ReplyMessageConfigurationActivity.sharedPreferences")
  public static void injectSharedPreferences(ReplyMessageConfigurationActivity instance,
      SharedPreferences sharedPreferences) {
    // A direct field write from this package, so the field can't be private; the value is stored
    // without a null check.
    instance.sharedPreferences = sharedPreferences;
  }
}
