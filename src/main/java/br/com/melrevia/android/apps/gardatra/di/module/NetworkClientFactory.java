/*
 * Dagger factory that yields a LastUpdateInterceptor by passing a Context and SharedPreferences to
 * NetworkModule.provideRetrofitInterceptor. The constructor stores the module and both providers.
 * get() resolves them and delegates to the static provideNetworkClient, which rejects a null
 * result with NullPointerException.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.melrevia.android.apps.gardatra.net.LastUpdateInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkClientFactory implements Factory<LastUpdateInterceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NetworkClientFactory(NetworkModule module, Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LastUpdateInterceptor get() {
    // The Context is resolved before the preferences because arguments are evaluated left to
    // right. A failure in either provider stops the call before the module is invoked.
    return provideNetworkClient(module, contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static NetworkClientFactory create(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NetworkClientFactory(module, contextProvider, sharedPreferencesProvider);
  }

  /**
   * The module method is provideRetrofitInterceptor, so that is the place to look when changing
   * how this interceptor is built.
   */
  public static LastUpdateInterceptor provideNetworkClient(NetworkModule instance, Context context,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRetrofitInterceptor(context, sharedPreferences));
  }
}
