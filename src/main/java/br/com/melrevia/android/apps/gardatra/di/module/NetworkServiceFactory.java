package br.com.melrevia.android.apps.gardatra.di.module;

import br.com.melrevia.android.apps.gardatra.net.LastUpdateInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkServiceFactory implements Factory<h.x> {
  private final NetworkModule module;

  private final Provider<h.h0.a> builderProvider;

  private final Provider<LastUpdateInterceptor> interceptorProvider;

  public NetworkServiceFactory(NetworkModule module,
      Provider<h.h0.a> builderProvider,
      Provider<LastUpdateInterceptor> interceptorProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public h.x get() {
    return provideService(module, builderProvider.get(), interceptorProvider.get());
  }

  public static NetworkServiceFactory create(NetworkModule module,
      Provider<h.h0.a> builderProvider,
      Provider<LastUpdateInterceptor> interceptorProvider) {
    return new NetworkServiceFactory(module, builderProvider, interceptorProvider);
  }

  public static h.x provideService(NetworkModule instance,
      h.h0.a loggingInterceptor, LastUpdateInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(loggingInterceptor, interceptor));
  }
}
