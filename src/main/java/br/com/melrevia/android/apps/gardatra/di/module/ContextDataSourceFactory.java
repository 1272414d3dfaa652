/*
 * Supplies a CachedFileSource built from an Android Context, which is fetched from its provider
 * and passed to DataSourceModule.provideNetworkStatusProvider.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import android.content.Context;

import app.data.CachedFileSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ContextDataSourceFactory implements Factory<CachedFileSource> {
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  public ContextDataSourceFactory(
      DataSourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CachedFileSource get() {
    // Every call reads the Context provider again and reruns the module method; no instance is
    // kept between calls.
    return proxyProvideContextDataSource(module, contextProvider.get());
  }

  public static ContextDataSourceFactory create(
      DataSourceModule module, Provider<Context> contextProvider) {
    return new ContextDataSourceFactory(module, contextProvider);
  }

  public static CachedFileSource proxyProvideContextDataSource(
      DataSourceModule instance, Context context) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // injected value.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkStatusProvider(context));
  }
}
