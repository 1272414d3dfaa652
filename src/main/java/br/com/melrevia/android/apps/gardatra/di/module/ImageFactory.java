/*
 * Supplies an ImageLoader built by ImageModule.provideImageLoader from a Context. get() pulls the
 * Context from the stored provider at call time and routes it through the static
 * provideImageLoader, which rejects a null loader with NullPointerException. Each get() repeats
 * the module call.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import android.content.Context;

import app.deal.image.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ImageFactory implements Factory<ImageLoader> {
  private final ImageModule module;

  private final Provider<Context> contextProvider;

  public ImageFactory(ImageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    return provideImageLoader(module, contextProvider.get());
  }

  public static ImageFactory create(ImageModule module, Provider<Context> contextProvider) {
    return new ImageFactory(module, contextProvider);
  }

  public static ImageLoader provideImageLoader(ImageModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader(context));
  }
}
