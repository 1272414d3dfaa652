// Dagger's factory for AudioPresenterImpl (its @Inject constructor), written in the generated form
package app.presenter.lead;

import app.data.RemoteFileSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

/**
 * Builds AudioPresenterImpl from three providers, asking each provider once for every get() call.
 */
@DaggerGenerated
public final class LeadPresenterFactory implements Factory<AudioPresenterImpl> {
  /**
   * The providers are kept, not their values, so nothing is resolved until get() is called.
   */
  private final Provider<RemoteFileSource> audioRepositoryProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public LeadPresenterFactory(Provider<RemoteFileSource> audioRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public AudioPresenterImpl get() {
    // Every argument comes from its provider, so the constructor's Schedulers.io and main-thread
    // defaults are not used on this path.
    return newInstance(audioRepositoryProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static LeadPresenterFactory create(Provider<RemoteFileSource> audioRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new LeadPresenterFactory(audioRepositoryProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  /**
   * Builds the presenter straight from values without going through any provider.
   */
  public static AudioPresenterImpl newInstance(RemoteFileSource audioRepository,
      Scheduler ioScheduler, Scheduler uiScheduler) {
    return new AudioPresenterImpl(audioRepository, ioScheduler, uiScheduler);
  }
}
