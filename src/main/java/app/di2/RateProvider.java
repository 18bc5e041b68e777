package app.di2;

import app.avocado.RateEnvironment;
import app.remote2.NetworkInfoHelper;
import com.ixdezo.android_avocado.feature.rate.FeedbackSender;
import di.DiModule;
import di.Provision;
import storage.UserPreferences;

public abstract class RateProvider implements DiModule {
    /**
     * The FeedbackSender returned here is an input to RateManagerProvider; both take the same
     * UserPreferences and HTTP client types.
     */
    public static FeedbackSender provide(AppModule2 module, RateEnvironment rateEnvironment, NetworkInfoHelper networkInfoHelper, UserPreferences userPreferences, okhttp3.x_2 httpClient) {
        return Provision.requireProvided(module.provideRateNetworkHelper(rateEnvironment, networkInfoHelper, userPreferences, httpClient));
    }
}
