package app.banner.handlers;

import analytics.Source;
import tiles.TileModel;

import tv.oneplusone.ui.mobile.banner.model.MobileCatfishBanner;

public interface CatfishBannerHandler {
    /**
     * Each call takes a continuation and returns Object. Assets are identified by an untyped
     * Object id.
     */
    Object dismiss(Object assetId, MobileCatfishBanner banner, yj.c_2 continuation);

    Object hide(TileModel tileModel, MobileCatfishBanner banner, yj.c_2 continuation);

    Object initialize(Object assetId, yj.c_2 continuation);

    Object reset(yj.c_2 continuation);

    Object show(Object assetId, MobileCatfishBanner banner, Source source, yj.c_2 continuation);
}
