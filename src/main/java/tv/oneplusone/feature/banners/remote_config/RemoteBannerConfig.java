package tv.oneplusone.feature.banners.remote_config;

import tv.oneplusone.feature.banners.data.models.catfish_banners.CatfishBanner;

import kotlin.coroutines.Continuation;

public interface RemoteBannerConfig {

    Object updateBanner(CatfishBanner catfishBanner,
                        Continuation continuation);

    /**
     * It takes the profile's and the subscriber's tariff plan ids as separate ints, so keep their
     * order.
     */
    Object fetchCatfishBanners(
            String type,
            int tariffPlanIdProfile,
            int tariffPlanIdSubscriber,
            Continuation continuation
    );
}
