// Dagger's factory for AudioRepositoryImpl (its @Inject constructor), written in the generated form
package app.repository;

import app.data.CachedFileSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class AudioRepositoryImpl_Factory implements Factory<AudioRepositoryImpl> {
  /**
   * Holds the provider rather than a built source, so each get() asks it again for a
   * CachedFileSource.
   */
  private final Provider<CachedFileSource> remoteProvider;

  public AudioRepositoryImpl_Factory(Provider<CachedFileSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public AudioRepositoryImpl get() {
    // Each call builds a new AudioRepositoryImpl; any sharing of one instance is left to whatever
    // component holds this factory.
    return newInstance(remoteProvider.get());
  }

  public static AudioRepositoryImpl_Factory create(Provider<CachedFileSource> remoteProvider) {
    return new AudioRepositoryImpl_Factory(remoteProvider);
  }

  public static AudioRepositoryImpl newInstance(CachedFileSource remote) {
    return new AudioRepositoryImpl(remote);
  }
}
