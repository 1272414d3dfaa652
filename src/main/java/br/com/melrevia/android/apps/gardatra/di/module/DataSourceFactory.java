/*
 * Dagger factory that builds the DealLocalDataSource binding from a BoxStore, nine DAO types and
 * SharedPreferences. The constructor, or the static create that wraps it, stores the
 * DataSourceModule and eleven providers. get resolves every provider and forwards the values to
 * the static provideDataSource, which calls the module's provideDealLocalSource and applies
 * Dagger's null check. No value is cached, so each get call asks all eleven providers again.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import android.content.SharedPreferences;

import app.gardatra.local.DealLocalDataSource;
import app.data.box.ColorDao;
import app.data.box.DealDao;
import app.data.box.DealEquipmentDao;
import app.data.box.DealPictureDao;
import app.data.box.DealPublishDao;
import app.data.box.EquipmentDao;
import app.data.box.FuelDao;
import app.data.box.PriceStatsDao;
import app.data.box.TransmissionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
public final class DataSourceFactory implements Factory<DealLocalDataSource> {
  private final DataSourceModule module;

  private final Provider<BoxStore> boxStoreProvider;

  /**
   * The numbered providers follow the module method's parameter order: 1 DealEquipmentDao, 2
   * DealPublishDao, 3 DealPictureDao, 4 PriceStatsDao, 5 FuelDao, 6 ColorDao, 7 TransmissionDao, 8
   * EquipmentDao, 9 DealDao.
   */
  private final Provider<DealEquipmentDao> entitySource1Provider;

  private final Provider<DealPublishDao> entitySource2Provider;

  private final Provider<DealPictureDao> entitySource3Provider;

  private final Provider<PriceStatsDao> entitySource4Provider;

  private final Provider<FuelDao> entitySource5Provider;

  private final Provider<ColorDao> entitySource6Provider;

  private final Provider<TransmissionDao> entitySource7Provider;

  private final Provider<EquipmentDao> entitySource8Provider;

  private final Provider<DealDao> entitySource9Provider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Each slot has its own type, so passing providers in the wrong order fails to compile rather
   * than wiring a DAO to the wrong parameter.
   */
  public DataSourceFactory(DataSourceModule module, Provider<BoxStore> boxStoreProvider,
      Provider<DealEquipmentDao> entitySource1Provider,
      Provider<DealPublishDao> entitySource2Provider,
      Provider<DealPictureDao> entitySource3Provider,
      Provider<PriceStatsDao> entitySource4Provider, Provider<FuelDao> entitySource5Provider,
      Provider<ColorDao> entitySource6Provider, Provider<TransmissionDao> entitySource7Provider,
      Provider<EquipmentDao> entitySource8Provider, Provider<DealDao> entitySource9Provider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
    this.entitySource1Provider = entitySource1Provider;
    this.entitySource2Provider = entitySource2Provider;
    this.entitySource3Provider = entitySource3Provider;
    this.entitySource4Provider = entitySource4Provider;
    this.entitySource5Provider = entitySource5Provider;
    this.entitySource6Provider = entitySource6Provider;
    this.entitySource7Provider = entitySource7Provider;
    this.entitySource8Provider = entitySource8Provider;
    this.entitySource9Provider = entitySource9Provider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DealLocalDataSource get() {
    // Providers are resolved left to right, box store first and SharedPreferences last; if one
    // throws, the later ones are never asked and no data source is built.
    return provideDataSource(module, boxStoreProvider.get(), entitySource1Provider.get(), entitySource2Provider.get(), entitySource3Provider.get(), entitySource4Provider.get(), entitySource5Provider.get(), entitySource6Provider.get(), entitySource7Provider.get(), entitySource8Provider.get(), entitySource9Provider.get(), sharedPreferencesProvider.get());
  }

  public static DataSourceFactory create(DataSourceModule module,
      Provider<BoxStore> boxStoreProvider, Provider<DealEquipmentDao> entitySource1Provider,
      Provider<DealPublishDao> entitySource2Provider,
      Provider<DealPictureDao> entitySource3Provider,
      Provider<PriceStatsDao> entitySource4Provider, Provider<FuelDao> entitySource5Provider,
      Provider<ColorDao> entitySource6Provider, Provider<TransmissionDao> entitySource7Provider,
      Provider<EquipmentDao> entitySource8Provider, Provider<DealDao> entitySource9Provider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DataSourceFactory(module, boxStoreProvider, entitySource1Provider, entitySource2Provider, entitySource3Provider, entitySource4Provider, entitySource5Provider, entitySource6Provider, entitySource7Provider, entitySource8Provider, entitySource9Provider, sharedPreferencesProvider);
  }

  /**
   * Being public and static, this can also be called with values already resolved, skipping the
   * providers; its arguments match provideDealLocalSource one for one and in order.
   */
  public static DealLocalDataSource provideDataSource(DataSourceModule instance, BoxStore boxStore,
      DealEquipmentDao entitySource1, DealPublishDao entitySource2, DealPictureDao entitySource3,
      PriceStatsDao entitySource4, FuelDao entitySource5, ColorDao entitySource6,
      TransmissionDao entitySource7, EquipmentDao entitySource8, DealDao entitySource9,
      SharedPreferences sharedPreferences) {
    // A null return from the module raises NullPointerException, so the DealLocalDataSource
    // binding is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideDealLocalSource(boxStore, entitySource1, entitySource2, entitySource3, entitySource4, entitySource5, entitySource6, entitySource7, entitySource8, entitySource9, sharedPreferences));
  }
}
