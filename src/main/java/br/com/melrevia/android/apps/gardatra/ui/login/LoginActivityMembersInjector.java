/*
 * Sets the loginPresenter field of a LoginActivity through Dagger's MembersInjector contract,
 * drawing one LoginPresenter from the stored Provider on each injectMembers call and assigning it
 * via the static injectLoginPresenter.
 */
package br.com.melrevia.android.apps.gardatra.ui.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public LoginActivityMembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.login.LoginActivity.loginPresenter")
  public static void injectLoginPresenter(LoginActivity instance, LoginPresenter loginPresenter) {
    // A second injectMembers call overwrites the earlier presenter with a new get() result.
    instance.loginPresenter = loginPresenter;
  }
}
