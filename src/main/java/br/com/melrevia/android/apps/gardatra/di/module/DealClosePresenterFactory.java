/*
 * Supplies a DealCloseView by passing an EquipmentRepository and a TokenRepository to
 * PresenterModule.provideEquipmentPresenter. get() pulls both repositories from their providers at
 * call time and routes through the static provideDealClosePresenter. That method wraps the module
 * result in a non-null check before returning it.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.deal.flow.DealCloseView;
import app.repository.EquipmentRepository;
import app.repository.TokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DealClosePresenterFactory implements Factory<DealCloseView> {

  private final PresenterModule module;

  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public DealClosePresenterFactory(PresenterModule module,
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.module = module;
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public DealCloseView get() {
    // The module method takes the equipment repository first and the token repository second,
    // which is the same order in which the providers are read here.
    return provideDealClosePresenter(
        module, equipmentRepositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static DealClosePresenterFactory create(PresenterModule module,
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new DealClosePresenterFactory(module, equipmentRepositoryProvider, tokenRepositoryProvider);
  }

  public static DealCloseView provideDealClosePresenter(PresenterModule instance,
      EquipmentRepository equipmentRepository,
      TokenRepository tokenRepository) {
    // A null from provideEquipmentPresenter raises a NullPointerException here rather than handing
    // a null view to the injection site.
    return Preconditions.checkNotNullFromProvides(
        instance.provideEquipmentPresenter(equipmentRepository, tokenRepository));
  }
}
