/*
 * Marker subtype of BannerData that adds no members of its own.
 */
package tv.oneplusone.feature.banners.data.models.ui_banner_data;

public interface AreaBannerData extends BannerData {

}
