/*
 * Produces a LocalPlateService from a RemotePlateService via
 * RepositoryModule.provideLocalPlateService. get() resolves the remote service from moduleProvider
 * and hands it to the static provideValue. The null check there throws NullPointerException rather
 * than returning null, and nothing is kept between calls.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.LocalPlateService;
import app.data.RemotePlateService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryProvisionFactory implements Factory<LocalPlateService> {
  private final RepositoryModule module;

  private final Provider<RemotePlateService> moduleProvider;

  public RepositoryProvisionFactory(RepositoryModule module,
      Provider<RemotePlateService> moduleProvider) {
    this.module = module;
    this.moduleProvider = moduleProvider;
  }

  @Override
  public LocalPlateService get() {
    return provideValue(module, moduleProvider.get());
  }

  public static RepositoryProvisionFactory create(RepositoryModule module,
      Provider<RemotePlateService> moduleProvider) {
    return new RepositoryProvisionFactory(module, moduleProvider);
  }

  public static LocalPlateService provideValue(RepositoryModule instance,
      RemotePlateService value) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalPlateService(value));
  }
}
