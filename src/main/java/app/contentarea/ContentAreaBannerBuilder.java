/*
 * Fluent builder contract: the setters for carousel data, weak listener reference and id each
 * return the builder for chaining.
 */
package app.contentarea;

import giveaway.ui.GiveawayAreaElementUiModel;

import java.lang.ref.WeakReference;

public interface ContentAreaBannerBuilder {
    ContentAreaBannerBuilder setCarouselData(GiveawayAreaElementUiModel carouselData);
    ContentAreaBannerBuilder setListenerRef(WeakReference listenerRef);
    ContentAreaBannerBuilder setId(long id);
}
