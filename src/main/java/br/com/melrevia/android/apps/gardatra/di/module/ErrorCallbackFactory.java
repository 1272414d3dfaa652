/*
 * Dagger factory that turns a ReadyCallback into an ErrorCallback. get() takes the ReadyCallback
 * from sourceProvider and passes it to the static provideRepository, which calls
 * RepositoryModule.provideErrorCallback and throws NullPointerException if that returns null.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.ErrorCallback;
import app.data.ReadyCallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ErrorCallbackFactory implements Factory<ErrorCallback> {
  private final RepositoryModule module;

  private final Provider<ReadyCallback> sourceProvider;

  public ErrorCallbackFactory(RepositoryModule module, Provider<ReadyCallback> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ErrorCallback get() {
    return provideRepository(module, sourceProvider.get());
  }

  public static ErrorCallbackFactory create(RepositoryModule module,
      Provider<ReadyCallback> sourceProvider) {
    return new ErrorCallbackFactory(module, sourceProvider);
  }

  /**
   * The module method called is provideErrorCallback, while callers reach it under the name
   * provideRepository; search for the former when tracing this binding into the module.
   */
  public static ErrorCallback provideRepository(RepositoryModule instance,
      ReadyCallback source) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideErrorCallback(source));
  }
}
