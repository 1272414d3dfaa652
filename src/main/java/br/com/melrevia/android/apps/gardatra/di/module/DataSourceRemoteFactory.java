/*
 * Supplies an EquipmentSource by combining RestServices with a DealerLocalDataSource through
 * DataSourceModule.provideInventoryRemoteSource. Both dependencies arrive as Providers and are
 * resolved only inside get(), services first and the local source second. The static
 * provideRemoteSource takes the resolved values and applies the non-null check. Nothing is stored
 * between calls.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.gardatra.local.DealerLocalDataSource;
import app.data.remote.EquipmentSource;

import br.com.melrevia.android.apps.gardatra.net.RestServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataSourceRemoteFactory implements Factory<EquipmentSource> {
  private final DataSourceModule module;

  private final Provider<RestServices> servicesProvider;

  /**
   * DataSourceStoreFactory also requests a DealerLocalDataSource, so both the remote and the local
   * equipment sources are built on top of that type.
   */
  private final Provider<DealerLocalDataSource> dealerLocalDataSourceProvider;

  public DataSourceRemoteFactory(DataSourceModule module, Provider<RestServices> servicesProvider,
      Provider<DealerLocalDataSource> dealerLocalDataSourceProvider) {
    this.module = module;
    this.servicesProvider = servicesProvider;
    this.dealerLocalDataSourceProvider = dealerLocalDataSourceProvider;
  }

  @Override
  public EquipmentSource get() {
    return provideRemoteSource(module, servicesProvider.get(), dealerLocalDataSourceProvider.get());
  }

  public static DataSourceRemoteFactory create(DataSourceModule module,
      Provider<RestServices> servicesProvider,
      Provider<DealerLocalDataSource> dealerLocalDataSourceProvider) {
    return new DataSourceRemoteFactory(module, servicesProvider, dealerLocalDataSourceProvider);
  }

  public static EquipmentSource provideRemoteSource(DataSourceModule instance,
      RestServices services, DealerLocalDataSource localSource) {
    // The localSource parameter goes to the module after services. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInventoryRemoteSource(services, localSource));
  }
}
