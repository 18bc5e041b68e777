/*
 * Assembles the RateManager through provideRateManager from user and rate preferences, the rate
 * environment, network info, a feedback sender, the user session, remote config and a
 * LocalizationComponent, plus three values of other types.
 */
package app.di2;

import app.avocado.RateEnvironment;
import app.remote2.NetworkInfoHelper;
import app.config.remote.AppRemoteConfig;
import com.ixdezo.android_avocado.feature.rate.FeedbackSender;
import com.ixdezo.android_avocado.feature.rate.RateManager;
import config.rateus.LocalizationComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import session.UserSessionState;
import storage.RatePreference;
import storage.UserPreferences;

public abstract class RateManagerProvider implements Factory {
    /**
     * Eleven arguments pass in declaration order. The FeedbackSender is the type RateProvider
     * returns and the LocalizationComponent is the one LocalizationComponentProvider returns, so
     * both are built first. A null result throws a NullPointerException.
     */
    public static RateManager provide(AppModule2 module, UserPreferences userPreferences, RatePreference ratePreference, RateEnvironment rateEnvironment, okhttp3.x_2 httpClient, NetworkInfoHelper networkInfoHelper, FeedbackSender feedbackSender, UserSessionState userSessionState, hj.a_2 disposeBag, AppRemoteConfig remoteConfig, kotlinx.coroutines.N_2 coroutineScope, LocalizationComponent localizationComponent) {
        return Preconditions.checkNotNullFromProvides(module.provideRateManager(userPreferences, ratePreference, rateEnvironment, httpClient, networkInfoHelper, feedbackSender, userSessionState, disposeBag, remoteConfig, coroutineScope, localizationComponent));
    }
}
