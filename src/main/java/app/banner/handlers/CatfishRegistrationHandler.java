package app.banner.handlers;

import analytics.Source;
import sportitems.SportAreaItem;

import tv.oneplusone.ui.mobile.banner.model.MobileCatfishBanner;

/**
 * These calls are synchronous and return nothing. Register keys on a SportAreaItem, while the
 * other two key on an asset id.
 */
public interface CatfishRegistrationHandler {
    void onRegistrationChanged(Object assetId, MobileCatfishBanner.Registration registration);

    void register(SportAreaItem sportAreaItem, MobileCatfishBanner.Registration registration);

    void unregister(Object assetId, Source source, MobileCatfishBanner.Registration registration);
}
