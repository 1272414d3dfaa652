/*
 * Dagger factory that builds a DataSyncPresenter from seven repositories via
 * PresenterModule.provideDataSyncPresenter. The constructor and create store the module and
 * providers without resolving them. Each get() resolves the seven providers in parameter order and
 * hands them to the static provideSyncPresenter, which forwards them to the module and throws
 * NullPointerException on a null result.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.repository.ColorRepository;
import app.repository.CloudinaryRepository;
import app.repository.CombinedRepository;
import app.repository.DealerRepository;
import app.repository.EquipmentRepository;
import app.repository.FuelRepository;
import app.repository.TokenRepository;

import br.com.melrevia.android.apps.gardatra.ui.sync.DataSyncPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SyncPresenterFactory implements Factory<DataSyncPresenter> {
  private final PresenterModule module;

  /**
   * Supplies the TokenRepository, passed on as sessionRepository.
   */
  private final Provider<TokenRepository> sessionRepositoryProvider;

  /**
   * Supplies the ColorRepository, passed on as accountRepository.
   */
  private final Provider<ColorRepository> accountRepositoryProvider;

  /**
   * Supplies the DealerRepository, passed on as operation.
   */
  private final Provider<DealerRepository> operationProvider;

  /**
   * Supplies the EquipmentRepository, passed on as job.
   */
  private final Provider<EquipmentRepository> jobProvider;

  /**
   * Supplies the FuelRepository, passed on as sync.
   */
  private final Provider<FuelRepository> syncProvider;

  /**
   * Supplies the CombinedRepository, passed on as vehicle.
   */
  private final Provider<CombinedRepository> vehicleProvider;

  /**
   * Supplies the CloudinaryRepository, passed on as session.
   */
  private final Provider<CloudinaryRepository> sessionProvider;

  public SyncPresenterFactory(PresenterModule module,
      Provider<TokenRepository> sessionRepositoryProvider,
      Provider<ColorRepository> accountRepositoryProvider,
      Provider<DealerRepository> operationProvider,
      Provider<EquipmentRepository> jobProvider,
      Provider<FuelRepository> syncProvider,
      Provider<CombinedRepository> vehicleProvider,
      Provider<CloudinaryRepository> sessionProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.operationProvider = operationProvider;
    this.jobProvider = jobProvider;
    this.syncProvider = syncProvider;
    this.vehicleProvider = vehicleProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DataSyncPresenter get() {
    // All seven providers are asked on every call, starting with the TokenRepository and ending
    // with the CloudinaryRepository. An exception from any of them aborts the call before the
    // module runs.
    return provideSyncPresenter(
        module,
        sessionRepositoryProvider.get(),
        accountRepositoryProvider.get(),
        operationProvider.get(),
        jobProvider.get(),
        syncProvider.get(),
        vehicleProvider.get(),
        sessionProvider.get());
  }

  public static SyncPresenterFactory create(PresenterModule module,
      Provider<TokenRepository> sessionRepositoryProvider,
      Provider<ColorRepository> accountRepositoryProvider,
      Provider<DealerRepository> operationProvider,
      Provider<EquipmentRepository> jobProvider,
      Provider<FuelRepository> syncProvider,
      Provider<CombinedRepository> vehicleProvider,
      Provider<CloudinaryRepository> sessionProvider) {
    return new SyncPresenterFactory(
        module,
        sessionRepositoryProvider,
        accountRepositoryProvider,
        operationProvider,
        jobProvider,
        syncProvider,
        vehicleProvider,
        sessionProvider);
  }

  /**
   * The class and this method are named for a sync presenter, but the call goes to
   * provideDataSyncPresenter and yields a DataSyncPresenter.
   */
  public static DataSyncPresenter provideSyncPresenter(PresenterModule instance,
      TokenRepository sessionRepository, ColorRepository accountRepository,
      DealerRepository operation, EquipmentRepository job, FuelRepository sync,
      CombinedRepository vehicle, CloudinaryRepository session) {
    // Arguments keep their positions through to the module. Reordering them here only compiles
    // when the types still line up, so check the module signature when changing it.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDataSyncPresenter(
            sessionRepository, accountRepository, operation, job, sync, vehicle, session));
  }
}
