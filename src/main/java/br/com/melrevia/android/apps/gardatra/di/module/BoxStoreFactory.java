/*
 * Yields the ObjectBox BoxStore by giving a Context from its provider to
 * DataSourceModule.provideBoxStore. The static provideBoxStore makes that call and throws
 * NullPointerException on a null result.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
public final class BoxStoreFactory implements Factory<BoxStore> {
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  public BoxStoreFactory(DataSourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BoxStore get() {
    // Each call reaches the module again, so a single shared store can only come from how the
    // component scopes this binding.
    return provideBoxStore(module, contextProvider.get());
  }

  public static BoxStoreFactory create(
      DataSourceModule module, Provider<Context> contextProvider) {
    return new BoxStoreFactory(module, contextProvider);
  }

  public static BoxStore provideBoxStore(DataSourceModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideBoxStore(context));
  }
}
