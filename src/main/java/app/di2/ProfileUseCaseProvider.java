/*
 * Supplies the ChildSessionUseCase built by provideProfileSwitch from twelve collaborators. They
 * cover auth, users, profile styling and mapping, voting, analytics, caches, session keeping, a
 * OneSignal trigger manager, promo banners and giveaway cache clearing.
 */
package app.di2;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.cache.AppCacheManager;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildSessionUseCase;
import com.ixdezo.android_avocado.feature.splash.KeepSessionUseCase;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager;
import app.download.motivate.MotivateToDownloadHost;
import app.profile.model.UserProfileMapper;
import app.profile2.StyleProfileController;
import app.voting.VotingSessionStore;
import app.user.profile.UserManager;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tv.oneplusone.giveaways.domain.usecase.ClearGiveawayFeatureCachesUseCase;

public abstract class ProfileUseCaseProvider implements Factory {
    /**
     * All twelve arguments go to the module in the order declared. Several of these types recur in
     * other providers here, such as AuthRepository in AppUpdateProvider and PromoBannersManager in
     * the purchase providers, so they feed more than one factory. A null from the module throws a
     * NullPointerException.
     */
    public static ChildSessionUseCase provide(UseCaseModule module, AuthRepository authRepository, MotivateToDownloadHost motivateToDownloadHost, UserManager userManager, StyleProfileController profileApplier, UserProfileMapper profileMapper, VotingSessionStore votingSessionStore, AnalyticsManager analyticsManager, AppCacheManager appCacheManager, KeepSessionUseCase keepSessionUseCase, OneSignalTriggerManager oneSignalTriggerManager, PromoBannersManager promoBannersManager, ClearGiveawayFeatureCachesUseCase clearGiveawayFeatureCachesUseCase) {
        return Preconditions.checkNotNullFromProvides(module.provideProfileSwitch(authRepository, motivateToDownloadHost, userManager, profileApplier, profileMapper, votingSessionStore, analyticsManager, appCacheManager, keepSessionUseCase, oneSignalTriggerManager, promoBannersManager, clearGiveawayFeatureCachesUseCase));
    }
}
