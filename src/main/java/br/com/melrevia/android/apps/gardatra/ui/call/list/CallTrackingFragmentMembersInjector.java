/*
 * Fills the two presenter fields of a CallTrackingFragment under Dagger. Each injectMembers call
 * asks both providers for a value and assigns it straight into the fragment's fields, first
 * callTrackingPresenter and then callTrackingItemPresenter. The static inject methods do the
 * single assignments and can be called on their own.
 */
package br.com.melrevia.android.apps.gardatra.ui.call.list;

import app.presenter.lead.AudioPresenter;
import app.presenter.lead.LeadListPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects the fields of {@link CallTrackingFragment}.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CallTrackingFragmentMembersInjector implements MembersInjector<CallTrackingFragment> {
    // Supplies the LeadListPresenter that ends up in the fragment field named
    // callTrackingPresenter.
    private final Provider<LeadListPresenter> callTrackingPresenterProvider;

    // Supplies the AudioPresenter stored in the field named callTrackingItemPresenter.
    private final Provider<AudioPresenter> callTrackingItemPresenterProvider;

    public CallTrackingFragmentMembersInjector(Provider<LeadListPresenter> callTrackingPresenterProvider,
            Provider<AudioPresenter> callTrackingItemPresenterProvider) {
        this.callTrackingPresenterProvider = callTrackingPresenterProvider;
        this.callTrackingItemPresenterProvider = callTrackingItemPresenterProvider;
    }

    // Factory entry point; it only wraps the two providers, fetching nothing until injectMembers
    // runs.
    public static MembersInjector<CallTrackingFragment> create(
            Provider<LeadListPresenter> callTrackingPresenterProvider,
            Provider<AudioPresenter> callTrackingItemPresenterProvider) {
        return new CallTrackingFragmentMembersInjector(callTrackingPresenterProvider, callTrackingItemPresenterProvider);
    }

    @Override
    public void injectMembers(CallTrackingFragment instance) {
        // Calls get on each provider every time, so whether two fragments share a presenter
        // depends on how the provider's binding is scoped.
        injectCallTrackingPresenter(instance, callTrackingPresenterProvider.get());
        injectCallTrackingItemPresenter(instance, callTrackingItemPresenterProvider.get());
    }

    // Writes the field directly, so the fragment field must be visible from this package.
    @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.call.list.CallTrackingFragment.callTrackingPresenter")
    public static void injectCallTrackingPresenter(CallTrackingFragment instance, LeadListPresenter callTrackingPresenter) {
        instance.callTrackingPresenter = callTrackingPresenter;
    }

    @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.call.list.CallTrackingFragment.callTrackingItemPresenter")
    public static void injectCallTrackingItemPresenter(CallTrackingFragment instance, AudioPresenter callTrackingItemPresenter) {
        instance.callTrackingItemPresenter = callTrackingItemPresenter;
    }
}
