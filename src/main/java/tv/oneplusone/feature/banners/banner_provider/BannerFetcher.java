package tv.oneplusone.feature.banners.banner_provider;

import kotlin.coroutines.Continuation;

public interface BannerFetcher {

    /**
     * This fetch suspends, so the returned Object may be a suspension marker.
     */
    Object fetchBanner(Continuation continuation);
}
