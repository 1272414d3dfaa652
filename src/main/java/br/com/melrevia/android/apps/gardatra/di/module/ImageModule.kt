/*
 * Binds ImageLoader to a Glide-backed implementation built from the injected Context, kept as one
 * instance per component.
 */
package br.com.melrevia.android.apps.gardatra.di.module

import android.content.Context

import app.deal.image.GlideImageLoader
import app.deal.image.ImageLoader

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ImageModule {
    @Provides
    @Singleton
    fun provideImageLoader(context: Context): ImageLoader {
        return GlideImageLoader(context)
    }
}
