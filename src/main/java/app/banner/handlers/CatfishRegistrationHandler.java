package app.banner.handlers;

import analytics.Source;
import app.ui.clickable.ClickableSourceItem;

import tv.oneplusone.ui.mobile.banner.model.MobileCatfishBanner;

/**
 * These calls are synchronous and return nothing. Register keys on a clickable item, while the
 * other two key on an asset id.
 */
public interface CatfishRegistrationHandler {
    void onRegistrationChanged(Object assetId, MobileCatfishBanner.Registration registration);

    void register(ClickableSourceItem item, MobileCatfishBanner.Registration registration);

    void unregister(Object assetId, Source source, MobileCatfishBanner.Registration registration);
}
