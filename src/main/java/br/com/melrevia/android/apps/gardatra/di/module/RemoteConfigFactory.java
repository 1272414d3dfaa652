package br.com.melrevia.android.apps.gardatra.di.module;

import com.google.firebase.remoteconfig.g_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RemoteConfigFactory implements Factory<g_2> {
  private final ApplicationModule module;

  public RemoteConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public g_2 get() {
    return provideRemoteConfig(module);
  }

  public static RemoteConfigFactory create(ApplicationModule module) {
    return new RemoteConfigFactory(module);
  }

  public static g_2 provideRemoteConfig(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig());
  }
}
