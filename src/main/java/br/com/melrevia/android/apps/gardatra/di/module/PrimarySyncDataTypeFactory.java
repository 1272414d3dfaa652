/*
 * Produces a PrimarySyncDataType from a FirebaseRemoteConfig instance through
 * DataSourceModule.provideRemoteConfigSource. It is the one factory here whose input is Firebase
 * Remote Config. The config object is taken from its provider inside get() and passed to the
 * static providePrimarySyncDataType.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.PrimarySyncDataType;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PrimarySyncDataTypeFactory implements Factory<PrimarySyncDataType> {

  private final DataSourceModule module;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public PrimarySyncDataTypeFactory(DataSourceModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PrimarySyncDataType get() {
    return providePrimarySyncDataType(
        module, remoteConfigProvider.get());
  }

  public static PrimarySyncDataTypeFactory create(DataSourceModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new PrimarySyncDataTypeFactory(module, remoteConfigProvider);
  }

  public static PrimarySyncDataType providePrimarySyncDataType(DataSourceModule instance,
      FirebaseRemoteConfig remoteConfig) {
    // A null result throws NullPointerException here, so this path never hands out a null
    // PrimarySyncDataType.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRemoteConfigSource(remoteConfig));
  }
}
