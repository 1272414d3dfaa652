/*
 * Dagger factory that builds a CloudinaryRepository from a CloudinaryRemover through
 * RepositoryModule.provideRemoveCloudinaryRepository. get() takes the remover from
 * dataSourceProvider and passes it to the static provideSessionRepository, which returns the
 * module's result or throws NullPointerException when it is null.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.remote.CloudinaryRemover;
import app.repository.CloudinaryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SessionRepositoryFactory implements Factory<CloudinaryRepository> {
  private final RepositoryModule module;

  private final Provider<CloudinaryRemover> dataSourceProvider;

  public SessionRepositoryFactory(RepositoryModule module,
      Provider<CloudinaryRemover> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CloudinaryRepository get() {
    return provideSessionRepository(module, dataSourceProvider.get());
  }

  public static SessionRepositoryFactory create(RepositoryModule module,
      Provider<CloudinaryRemover> dataSourceProvider) {
    return new SessionRepositoryFactory(module, dataSourceProvider);
  }

  /**
   * The method name says session, but the call goes to provideRemoveCloudinaryRepository and
   * yields a CloudinaryRepository.
   */
  public static CloudinaryRepository provideSessionRepository(RepositoryModule instance,
      CloudinaryRemover dataSource) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRemoveCloudinaryRepository(dataSource));
  }
}
