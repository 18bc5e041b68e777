/*
 * Declares what the app can read from remote configuration: on/off checks by flag or feature name,
 * region, app version and readiness, plus typed config objects for giveaways, shorts, info
 * banners, ad placement, rate-us popups, lite mode and update priority. Callers can trigger a
 * fetch with fetchConfig and watch for changes through a flow of booleans.
 */
package app.config.remote;

import com.ixdezo.config.firebase.model.MotivateToDownloadRemoteConfig;
import com.ixdezo.config.firebase.model.advertising.AdBannerPlacingConfig;
import com.ixdezo.config.firebase.model.catfish.PromoCatfishBannerLockedUpPeriod;
import com.ixdezo.config.firebase.model.giveaways.InAppGiveawaysConfig;
import com.ixdezo.config.firebase.model.info_banner.InfoBannersConfig;
import com.ixdezo.config.firebase.model.lite_mode.LiteModeConfig;
import com.ixdezo.config.firebase.model.metroplitka.AbMetroplitkaRemoteConfig;
import tv.oneplusone.player.analytics.config.PlayerAnalyticsConfig;
import com.ixdezo.config.firebase.model.rate_us.RateUsPopupConfig;
import com.ixdezo.config.firebase.model.shorts.FeatureShortsConfig;
import com.ixdezo.config.firebase.model.update.UpdatePriority;

import app.paging.config.RemotePagingConfig;

import kotlin.coroutines.Continuation;

import spotlight.AndroidSpotlight;

public interface AppRemoteConfig {

    /**
     * The Continuation parameter and Object return are how a Kotlin suspend function appears from
     * Java, so Kotlin callers use this as a suspending call.
     */
    Object getValue(Continuation continuation);

    kotlinx.coroutines.flow.Flow<Boolean> observeConfig();

    void fetchConfig();

    boolean isLiteModeEnabled();

    boolean isAdsEnabled();

    boolean isFlagEnabled(String flagName);

    boolean isFeatureEnabled(String featureName);

    InAppGiveawaysConfig getInAppGiveawaysConfig();

    FeatureShortsConfig getFeatureShortsConfig();

    AbMetroplitkaRemoteConfig getAbMetroplitkaRemoteConfig();

    MotivateToDownloadRemoteConfig getMotivateToDownloadRemoteConfig();

    InfoBannersConfig getInfoBannersConfig();

    PlayerAnalyticsConfig getPlayerAnalyticsConfig();

    RemotePagingConfig getDeviceState();

    AndroidSpotlight getSubscriptionState();

    boolean isGiveawayEnabled();

    AdBannerPlacingConfig getAdBannerPlacingConfig();

    RateUsPopupConfig getRateUsPopupConfig();

    String getRegion();

    boolean isConfigReady();

    String getAppVersion();

    /**
     * The priority is looked up for the version code passed in, not for a fixed build.
     */
    UpdatePriority getUpdatePriority(int versionCode);

    LiteModeConfig getLiteModeConfig();

    PromoCatfishBannerLockedUpPeriod getPromoCatfishBannerLockedUpPeriod();
}
