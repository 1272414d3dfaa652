/*
 * Builds the OkHttpClient through NetworkModule.provideOkHttpClient, feeding it an
 * HttpLoggingInterceptor and a LastUpdateInterceptor. get() resolves the logging interceptor first
 * and the LastUpdateInterceptor second, then calls the static provideService, which turns a null
 * client into NullPointerException. How the two interceptors are attached is decided inside the
 * module.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import br.com.melrevia.android.apps.gardatra.net.LastUpdateInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
public final class NetworkServiceFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Yields the HttpLoggingInterceptor that becomes the module's first argument.
   */
  private final Provider<HttpLoggingInterceptor> builderProvider;

  /**
   * Yields the LastUpdateInterceptor that becomes the module's second argument.
   */
  private final Provider<LastUpdateInterceptor> interceptorProvider;

  public NetworkServiceFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> builderProvider,
      Provider<LastUpdateInterceptor> interceptorProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // No client is stored, so every get() asks the module for a client again.
    return provideService(module, builderProvider.get(), interceptorProvider.get());
  }

  public static NetworkServiceFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> builderProvider,
      Provider<LastUpdateInterceptor> interceptorProvider) {
    return new NetworkServiceFactory(module, builderProvider, interceptorProvider);
  }

  public static OkHttpClient provideService(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, LastUpdateInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(loggingInterceptor, interceptor));
  }
}
