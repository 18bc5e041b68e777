package app.carousel;

import analytics.Source;

import app.eventpreview.EventCardHolder;
import app.eventpreview.EventCardModel;

import com.ixdezo.android.domain.model.content.preview.EventState;

/**
 * Base of the carousel's horizontal and square sport banners: an event card. Their generated models
 * set the asset attributes through the properties' update setters; the banner's string source is its
 * provider, its tracker the analytics source its click carries.
 */
public abstract class CarouselBaseModel<H extends EventCardHolder> extends EventCardModel<H> {

  public void updateTracker(Source tracker) { setSource(tracker); }

  public void updateSource(String source) { setProvider(source); }

  public void updateEventAiringTime(Long eventAiringTime) { setEventAiringTime(eventAiringTime); }

  public void updateEventState(EventState eventState) { setEventState(eventState); }
}
