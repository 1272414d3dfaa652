/*
 * Supplies the FirebaseRemoteConfig returned by ApplicationModule.provideRemoteConfig. get() calls
 * the static provideRemoteConfig, which throws a NullPointerException if the module returns null.
 * Whether one shared config instance is used is decided by the module, since this class stores
 * nothing else.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final ApplicationModule module;

  public RemoteConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideRemoteConfig(module);
  }

  public static RemoteConfigFactory create(ApplicationModule module) {
    return new RemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig provideRemoteConfig(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig());
  }
}
