/*
 * Dagger factory that obtains RestServices by passing a Retrofit instance to
 * NetworkModule.provideRestServices. get() resolves the Retrofit provider and delegates to the
 * static provideRestServices, which throws NullPointerException when the module returns null.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import br.com.melrevia.android.apps.gardatra.net.RestServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RestServicesFactory implements Factory<RestServices> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestServicesFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestServices get() {
    // Resolving the Retrofit provider here can in turn trigger the construction of whatever that
    // provider depends on.
    return provideRestServices(module, retrofitProvider.get());
  }

  public static RestServicesFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestServicesFactory(module, retrofitProvider);
  }

  public static RestServices provideRestServices(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRestServices(retrofit));
  }
}
