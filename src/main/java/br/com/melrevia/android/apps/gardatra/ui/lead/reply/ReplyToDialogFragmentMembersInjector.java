/*
 * Sets the sharedPreferences field of a ReplyToDialogFragment with Dagger's MembersInjector
 * contract: each injectMembers call draws one SharedPreferences from the stored Provider and hands
 * it to the static setter below.
 */
package br.com.melrevia.android.apps.gardatra.ui.lead.reply;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReplyToDialogFragmentMembersInjector implements MembersInjector<ReplyToDialogFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ReplyToDialogFragmentMembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(ReplyToDialogFragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  // The string names the field written below and must be kept in step with it when the field is
  // renamed.
  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.lead.reply.ReplyToDialogFragment.sharedPreferences")
  public static void injectSharedPreferences(ReplyToDialogFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
