/*
 * Assembles the LoginInteractor in UseCaseModule from authentication, analytics, voting session,
 * OneSignal trigger and style profile dependencies.
 */
package app.di2;

import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager;
import app.auth4.LoginInteractor;
import app.profile2.StyleProfileController;
import app.voting.VotingSessionStore;

public abstract class LoginInteractorProvider implements dagger.internal.Factory {
    public static LoginInteractor provide(UseCaseModule useCaseModule, AuthRepository authRepository, AnalyticsManager analyticsManager, VotingSessionStore votingSessionStore, OneSignalTriggerManager oneSignalTriggerManager, StyleProfileController styleProfileController) {
        // The OneSignalTriggerManager here is the type OneSignalSubscriptionProvider returns and
        // the StyleProfileController the one StyleProfileControllerProvider returns; all five are
        // forwarded in declaration order and the result is null-checked.
        return (LoginInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.provideLoginInteractor(authRepository, analyticsManager, votingSessionStore, oneSignalTriggerManager, styleProfileController));
    }
}
