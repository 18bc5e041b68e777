/*
 * Combines ContentAreaCardModel with AreaBannerModelCallbacks and adds no members.
 */
package app.contentarea;

public abstract class BaseSingleBannerModel extends ContentAreaCardModel implements AreaBannerModelCallbacks {
}
