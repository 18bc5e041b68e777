package app.banner.handlers;

import analytics.Source;
import sportitems.SportAreaItem;
import tiles.TileModel;

/**
 * Every operation takes a continuation and returns Object. Asset ids and the banner passed to
 * update are untyped Object.
 */
public interface CatfishBannerService {
    Object clear(yj.c_2 continuation);

    Object load(Object assetId, yj.c_2 continuation);

    Object remove(TileModel tileModel, yj.c_2 continuation);

    Object save(SportAreaItem sportAreaItem, yj.c_2 continuation);

    Object transform(Object assetId, Source source, yj.c_2 continuation);

    Object update(Object catfishBanner, yj.c_2 continuation);
}
