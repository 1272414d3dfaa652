/*
 * Provides an OkHttp HttpLoggingInterceptor from NetworkModule.provideLoggingInterceptor, which
 * needs no inputs. NetworkServiceFactory takes a provider of this type when it builds the
 * OkHttpClient.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
public final class NetworkBuilderFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideNetworkBuilder(module);
  }

  public static NetworkBuilderFactory create(NetworkModule module) {
    return new NetworkBuilderFactory(module);
  }

  public static HttpLoggingInterceptor provideNetworkBuilder(NetworkModule instance) {
    // Throws NullPointerException if the module returns null instead of an interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
