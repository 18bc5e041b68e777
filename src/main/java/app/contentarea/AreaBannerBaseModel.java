/*
 * Abstract banner base that combines the two-item content model with AreaBannerModelCallbacks and
 * adds no members of its own.
 */
package app.contentarea;

public abstract class AreaBannerBaseModel extends ContentAreaTwoItemModel implements AreaBannerModelCallbacks {

}
