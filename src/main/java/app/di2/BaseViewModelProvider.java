/*
 * Gathers eight dependencies (an hj.a_2 value, network info and monitoring, resources, data
 * sources, session state, the shorts onboarding component provider and the OneSignal subscription
 * policy) into a single BaseViewModelArgs via AppModule.
 */
package app.di2;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.feature.modal.policy.OneSignalSubscriptionPolicy;
import com.ixdezo.android_avocado.util.NetworkMonitor;
import app.remote2.DataSourceProvider;
import app.remote2.NetworkInfoHelper;
import app.resources2.ResourceProvider;
import session.UserSessionState;
import tv.oneplusone.feedback.engage.ui.presentation.onboarding.ShortsOnboardingComponentProvider;

public abstract class BaseViewModelProvider implements dagger.internal.Factory {
    public static BaseViewModelArgs provide(AppModule appModule, hj.a_2 compositeDisposable, NetworkInfoHelper networkInfoHelper, NetworkMonitor networkMonitor, ResourceProvider resourceProvider, DataSourceProvider dataSourceProvider, UserSessionState userSessionState, ShortsOnboardingComponentProvider shortsOnboardingComponentProvider, OneSignalSubscriptionPolicy oneSignalSubscriptionPolicy) {
        // Arguments are forwarded in declaration order; NetworkInfoHelper and NetworkMonitor are
        // separate inputs, and a null BaseViewModelArgs from the module throws
        // NullPointerException.
        return (BaseViewModelArgs) dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideBaseViewModelArgs(compositeDisposable, networkInfoHelper, networkMonitor, resourceProvider, dataSourceProvider, userSessionState, shortsOnboardingComponentProvider, oneSignalSubscriptionPolicy));
    }
}
