/*
 * Static provider whose PlayerAnalyticsSource comes from
 * PlayerModule2.provideNoOpAnalyticsMetadata with no other inputs, returned via
 * inject.Preconditions.checkNotNull.
 */
package app.di2;

import com.ixdezo.android_avocado.analytics.player.PlayerAnalyticsSource;

public abstract class PlayerAnalyticsTrackerFactory implements dagger.internal.Factory {
    public static PlayerAnalyticsSource providePlayerAnalyticsTracker(PlayerModule2 playerModule2) {
        return inject.Preconditions.checkNotNull(playerModule2.provideNoOpAnalyticsMetadata());
    }
}
