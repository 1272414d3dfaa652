package br.com.melrevia.android.apps.gardatra.ui.call.list;

import app.presenter.lead.AudioPresenter;
import app.presenter.lead.LeadListPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Injects the fields of {@link CallTrackingFragment}.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CallTrackingFragmentMembersInjector implements MembersInjector<CallTrackingFragment> {
    @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.call.list.CallTrackingFragment.callTrackingPresenter")
    public static void injectCallTrackingPresenter(CallTrackingFragment instance, LeadListPresenter callTrackingPresenter) {
        instance.callTrackingPresenter = callTrackingPresenter;
    }

    @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.call.list.CallTrackingFragment.callTrackingItemPresenter")
    public static void injectCallTrackingItemPresenter(CallTrackingFragment instance, AudioPresenter callTrackingItemPresenter) {
        instance.callTrackingItemPresenter = callTrackingItemPresenter;
    }
}
