/*
 * Dagger factory for Retrofit that hands an OkHttpClient from its provider to
 * NetworkModule.provideRetrofit. get() resolves the client on each call and delegates to the
 * static provideRetrofit. A null module result is turned into a NullPointerException.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public RetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, clientProvider.get());
  }

  public static RetrofitFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    return new RetrofitFactory(module, clientProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRetrofit(client));
  }
}
