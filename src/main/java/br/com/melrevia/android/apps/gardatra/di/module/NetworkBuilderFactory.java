package br.com.melrevia.android.apps.gardatra.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NetworkBuilderFactory implements Factory<h.h0.a> {
  private final NetworkModule module;

  public NetworkBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public h.h0.a get() {
    return provideNetworkBuilder(module);
  }

  public static NetworkBuilderFactory create(NetworkModule module) {
    return new NetworkBuilderFactory(module);
  }

  public static h.h0.a provideNetworkBuilder(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
