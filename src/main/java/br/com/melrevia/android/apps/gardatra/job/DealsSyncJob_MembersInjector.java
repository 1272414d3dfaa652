/*
 * Dagger members injector for DealsSyncJob that writes its DealRepository, DealerRepository and
 * TokenRepository fields. The static methods assign the fields directly, so those fields must
 * remain visible from this package.
 */
package br.com.melrevia.android.apps.gardatra.job;

import app.repository.DealRepository;
import app.repository.DealerRepository;
import app.repository.TokenRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class DealsSyncJob_MembersInjector implements MembersInjector<DealsSyncJob> {
  /**
   * Calling this through the MembersInjector interface always throws
   * UnsupportedOperationException, so code that injects a DealsSyncJob has to call the three
   * static setters.
   */
  @Override
  public void injectMembers(DealsSyncJob instance) {
    // No providers are held here; fields are set through the static methods below.
    throw new UnsupportedOperationException();
  }

  /**
   * The annotation names the fully qualified field this setter targets; renaming the field
   * requires matching this string.
   */
  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.job.DealsSyncJob.dealRepository")
  public static void injectDealRepository(DealsSyncJob instance, DealRepository dealRepository) {
    instance.dealRepository = dealRepository;
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.job.DealsSyncJob.dealerRepository")
  public static void injectDealerRepository(DealsSyncJob instance,
      DealerRepository dealerRepository) {
    instance.dealerRepository = dealerRepository;
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.job.DealsSyncJob.tokenRepository")
  public static void injectTokenRepository(DealsSyncJob instance,
      TokenRepository tokenRepository) {
    instance.tokenRepository = tokenRepository;
  }
}
