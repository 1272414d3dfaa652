/*
 * Builds an EquipmentLocalDataSource from an ObjectBox BoxStore and a DealerLocalDataSource via
 * DataSourceModule.provideOfferLocalSource. get() resolves the BoxStore first and the dealer
 * source second, then hands both to the static provideStore. A null module result ends in
 * NullPointerException. The factory keeps only the module and two providers, so each get() repeats
 * the lookups.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.gardatra.local.DealerLocalDataSource;
import app.gardatra.local.EquipmentLocalDataSource;

import io.objectbox.BoxStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataSourceStoreFactory implements Factory<EquipmentLocalDataSource> {
  private final DataSourceModule module;

  /**
   * The ObjectBox database handle, resolved on each get() and passed straight to the module as its
   * first argument.
   */
  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<DealerLocalDataSource> dealerLocalDataSourceProvider;

  public DataSourceStoreFactory(DataSourceModule module, Provider<BoxStore> boxStoreProvider,
      Provider<DealerLocalDataSource> dealerLocalDataSourceProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
    this.dealerLocalDataSourceProvider = dealerLocalDataSourceProvider;
  }

  @Override
  public EquipmentLocalDataSource get() {
    return provideStore(module, boxStoreProvider.get(), dealerLocalDataSourceProvider.get());
  }

  public static DataSourceStoreFactory create(DataSourceModule module,
      Provider<BoxStore> boxStoreProvider,
      Provider<DealerLocalDataSource> dealerLocalDataSourceProvider) {
    return new DataSourceStoreFactory(module, boxStoreProvider, dealerLocalDataSourceProvider);
  }

  public static EquipmentLocalDataSource provideStore(DataSourceModule instance, BoxStore boxStore,
      DealerLocalDataSource value) {
    // The value parameter is the DealerLocalDataSource and reaches the module after boxStore. A
    // null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOfferLocalSource(boxStore, value));
  }
}
