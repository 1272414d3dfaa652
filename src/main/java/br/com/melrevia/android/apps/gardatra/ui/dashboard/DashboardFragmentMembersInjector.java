package br.com.melrevia.android.apps.gardatra.ui.dashboard;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Injects the fields of {@link DashboardFragment}.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DashboardFragmentMembersInjector implements MembersInjector<DashboardFragment> {
    @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.dashboard.DashboardFragment.sharedPreferences")
    public static void injectSharedPreferences(DashboardFragment instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.dashboard.DashboardFragment.dashboardPresenter")
    public static void injectDashboardPresenter(DashboardFragment instance, DashboardPresenter dashboardPresenter) {
        instance.dashboardPresenter = dashboardPresenter;
    }
}
