package app.carousel;

import analytics.Source;

import androidx.lifecycle.MutableLiveData;

import app.eventpreview.EventCardHolder;
import app.eventpreview.EventCardModel;

import com.ixdezo.android.domain.model.content.preview.EventState;
import com.ixdezo.android.domain.model.content.preview.IxveTix;

import java.lang.ref.WeakReference;

/**
 * Base of the carousel's horizontal and square sport banners: an event card under the update names
 * their generated models set. The banner's string source is its provider, its tracker the analytics
 * source its click carries.
 */
public abstract class CarouselBaseModel<H extends EventCardHolder> extends EventCardModel<H> {

  public void updateContentType(IxveTix.ContentType contentType) { setContentType(contentType); }

  public void updateTitle(String title) { setTitle(title); }

  public void updateUuid(String uuid) { setUuid(uuid); }

  public void updatePreviewUrl(String previewUrl) { setPreviewUrl(previewUrl); }

  public void updateProgress(int progress) { setProgress(progress); }

  public void updatePurchaseState(IxveTix.PurchaseState purchaseState) { setPurchaseState(purchaseState); }

  public void updateDemo(boolean isDemo) { setDemo(isDemo); }

  public void updateTracker(Source tracker) { setSource(tracker); }

  public void updateSource(String source) { setProvider(source); }

  public void updatePosition(int position) { setPosition(position); }

  public void updateImageUrl(String imageUrl) { setImageUrl(imageUrl); }

  public void updateOnClickLiveData(WeakReference<? extends MutableLiveData<?>> onClickLiveData) {
    setOnClickLiveDataReference(onClickLiveData);
  }

  public void updateEventAiringTime(Long eventAiringTime) { setEventAiringTime(eventAiringTime); }

  public void updateEventState(EventState eventState) { setEventState(eventState); }
}
