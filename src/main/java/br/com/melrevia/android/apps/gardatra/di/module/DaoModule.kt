/*
 * Provides one instance of each ObjectBox DAO. Each DAO is built by passing it the BoxStore from
 * the graph. Every provider is @Singleton, so all classes injected from the same component share
 * one DAO of each type.
 */
package br.com.melrevia.android.apps.gardatra.di.module

import app.data.box.ColorDao
import app.data.box.DealDao
import app.data.box.DealEquipmentDao
import app.data.box.DealPictureDao
import app.data.box.DealPublishDao
import app.data.box.EquipmentDao
import app.data.box.FuelDao
import app.data.box.PriceStatsDao
import app.data.box.TransmissionDao

import dagger.Module
import dagger.Provides

import io.objectbox.BoxStore

import javax.inject.Singleton

@Module
class DaoModule {

    @Provides @Singleton fun provideColorDao(boxStore: BoxStore): ColorDao =
        ColorDao(boxStore)

    @Provides @Singleton fun provideDealDao(boxStore: BoxStore): DealDao =
        DealDao(boxStore)

    @Provides @Singleton fun provideDealEquipmentDao(boxStore: BoxStore): DealEquipmentDao =
        DealEquipmentDao(boxStore)

    @Provides @Singleton fun provideDealPictureDao(boxStore: BoxStore): DealPictureDao =
        DealPictureDao(boxStore)

    @Provides @Singleton fun provideDealPublishDao(boxStore: BoxStore): DealPublishDao =
        DealPublishDao(boxStore)

    @Provides @Singleton fun provideEquipmentDao(boxStore: BoxStore): EquipmentDao =
        EquipmentDao(boxStore)

    @Provides @Singleton fun provideFuelDao(boxStore: BoxStore): FuelDao =
        FuelDao(boxStore)

    @Provides @Singleton fun providePriceStatsDao(boxStore: BoxStore): PriceStatsDao =
        PriceStatsDao(boxStore)

    @Provides @Singleton fun provideTransmissionDao(boxStore: BoxStore): TransmissionDao =
        TransmissionDao(boxStore)
}
