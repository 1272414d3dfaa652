/*
 * Yields an AudioPresenter by passing an AudioPresenterImpl to
 * PresenterModule.provideAudioPresenter. get() resolves the implementation from its provider, and
 * the static provideProfilePresenter makes the module call and throws NullPointerException on
 * null.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.presenter.lead.AudioPresenter;
import app.presenter.lead.AudioPresenterImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfilePresenterFactory implements Factory<AudioPresenter> {
  private final PresenterModule module;

  /**
   * The binding for AudioPresenterImpl is the only source of the object handed to the module; the
   * module returns it as the AudioPresenter type the rest of the graph asks for.
   */
  private final Provider<AudioPresenterImpl> viewProvider;

  public ProfilePresenterFactory(
      PresenterModule module, Provider<AudioPresenterImpl> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public AudioPresenter get() {
    return provideProfilePresenter(module, viewProvider.get());
  }

  public static ProfilePresenterFactory create(
      PresenterModule module, Provider<AudioPresenterImpl> viewProvider) {
    return new ProfilePresenterFactory(module, viewProvider);
  }

  public static AudioPresenter provideProfilePresenter(
      PresenterModule module, AudioPresenterImpl view) {
    return Preconditions.checkNotNullFromProvides(module.provideAudioPresenter(view));
  }
}
