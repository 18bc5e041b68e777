package tv.oneplusone.feature.banners.banner_provider;

import kotlin.coroutines.Continuation;

/**
 * Both methods suspend, and their results come back through the given Continuation.
 */
public interface BannerSource {

    Object fetchBanners(Continuation continuation);

    Object fetchAreaBanners(Continuation continuation);
}
