/*
 * Declares one conversion from an untyped object into a CatfishBanner.
 */
package app.banners;

import tv.oneplusone.feature.banners.data.models.catfish_banners.CatfishBanner;

public interface CatfishBannerMapper {
    CatfishBanner toCatfishBanner(Object catfishBanner);
}
