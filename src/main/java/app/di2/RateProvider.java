/*
 * Creates the FeedbackSender through provideRateNetworkHelper from the rate environment, network
 * info, user preferences and a fourth argument. RateManagerProvider takes this sender as input,
 * and null is rejected.
 */
package app.di2;

import app.avocado.RateEnvironment;
import app.remote2.NetworkInfoHelper;
import com.ixdezo.android_avocado.feature.rate.FeedbackSender;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import storage.UserPreferences;

public abstract class RateProvider implements Factory {
    public static FeedbackSender provide(AppModule2 module, RateEnvironment rateEnvironment, NetworkInfoHelper networkInfoHelper, UserPreferences userPreferences, okhttp3.x_2 httpClient) {
        return Preconditions.checkNotNullFromProvides(module.provideRateNetworkHelper(rateEnvironment, networkInfoHelper, userPreferences, httpClient));
    }
}
