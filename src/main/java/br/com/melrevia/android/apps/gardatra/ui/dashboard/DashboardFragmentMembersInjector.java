/*
 * Fills a DashboardFragment's presenter and SharedPreferences fields under Dagger. injectMembers
 * asks each provider for a value on every call and assigns it directly, presenter first and
 * preferences second. The static inject methods each perform one assignment and can also be used
 * alone.
 */
package br.com.melrevia.android.apps.gardatra.ui.dashboard;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects the fields of {@link DashboardFragment}.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DashboardFragmentMembersInjector implements MembersInjector<DashboardFragment> {
    // Supplies the DashboardPresenter written into the fragment's dashboardPresenter field.
    private final Provider<DashboardPresenter> dashboardPresenterProvider;

    // Supplies the SharedPreferences written into the fragment's sharedPreferences field.
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public DashboardFragmentMembersInjector(Provider<DashboardPresenter> dashboardPresenterProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.dashboardPresenterProvider = dashboardPresenterProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    // Only stores the providers; nothing is fetched until injectMembers is called.
    public static MembersInjector<DashboardFragment> create(
            Provider<DashboardPresenter> dashboardPresenterProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new DashboardFragmentMembersInjector(dashboardPresenterProvider, sharedPreferencesProvider);
    }

    @Override
    public void injectMembers(DashboardFragment instance) {
        // Each provider's get runs on every injection, so sharing across fragments follows the
        // provider's scope.
        injectDashboardPresenter(instance, dashboardPresenterProvider.get());
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
    }

    // Assigns the field directly, which needs the field to be accessible from this package.
    @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.dashboard.DashboardFragment.sharedPreferences")
    public static void injectSharedPreferences(DashboardFragment instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.dashboard.DashboardFragment.dashboardPresenter")
    public static void injectDashboardPresenter(DashboardFragment instance, DashboardPresenter dashboardPresenter) {
        instance.dashboardPresenter = dashboardPresenter;
    }
}
