package app.carousel;

import analytics.Source;

import app.eventpreview.EventCardHolder;
import app.eventpreview.EventCardModel;

/**
 * Base of the carousel's horizontal and square sport banners: an event card. Their generated models
 * set the attributes through the properties' update setters; the banner's string source is its
 * provider, its tracker the analytics source its click carries.
 */
public abstract class CarouselBaseModel<H extends EventCardHolder> extends EventCardModel<H> {

  public void updateTracker(Source tracker) { setSource(tracker); }

  public void updateSource(String source) { setProvider(source); }
}
