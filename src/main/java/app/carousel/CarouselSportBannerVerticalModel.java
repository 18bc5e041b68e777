/*
 * Adds change tracking and lifecycle routing on top of BaseCarouselSportBannerVerticalModel. Most
 * attributes live in the base class and are written through its assign methods.
 * paymentLabelUiResponseData and the two listener fields are read directly here. Each attribute
 * setter calls onMutation before writing and returns this so calls can be chained. The
 * GeneratedModel hooks (handlePreBind, handlePostBind, unbind, onVisibilityStateChanged) forward
 * to local methods that run validateStateHasNotChangedSinceAdded or the base unbind and visibility
 * code. equals and hashCode compare the attribute getters and the null-ness of the listeners, so
 * Epoxy can tell one build from the next.
 */
package app.carousel;

import analytics.Source;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.content.preview.EventState;
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData;

import java.lang.ref.WeakReference;

import holders.PosterHolder;
import com.ixdezo.android_avocado.R;

/**
 * Epoxy model for the vertical sport banner carousel item: setters that record mutations,
 * bind/unbind listener hooks, and value equality over the model's attributes.
 */
public class CarouselSportBannerVerticalModel
    extends BaseCarouselSportBannerVerticalModel
    implements GeneratedModel<PosterHolder> {

  /**
   * Read by onBoundModel only when non-null. equals and hashCode look only at whether it is set,
   * so two models with different bound listeners still compare equal.
   */
  private OnModelBoundListener boundListener;
  /**
   * Handled like boundListener: onUnbind calls it only when non-null, and equality counts only
   * whether it is present.
   */
  private OnModelUnboundListener unboundListener;

  /**
   * Sends the description to the base id overload, so the text becomes the model id. No separate
   * description attribute is kept, and none appears in equals, hashCode or toString.
   */
  public CarouselSportBannerVerticalModel setDescription(CharSequence description) {
    super.id(description);
    return this;
  }

  /**
   * Returns the subclass type, so chained calls keep access to the setters below.
   */
  @Override
  public CarouselSportBannerVerticalModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Assigned to this class's field directly, not through a base setter. Every setter from here on
   * calls onMutation() before changing its value; keep that order when adding setters.
   */
  public CarouselSportBannerVerticalModel setPaymentLabelUiResponseData(PaymentLabelUiResponseData paymentLabelUiResponseData) {
    // equals, hashCode and toString read this value from the field directly, not through a getter.
    onMutation();    this.paymentLabelUiResponseData = paymentLabelUiResponseData;
    return this;
  }

  public CarouselSportBannerVerticalModel setElementCount(int elementCount) {
    // The count arrives as an int, but equals calls getElementCount().equals, so the base hands it
    // back boxed. A null count hashes to 0.
    onMutation();    super.assignElementCount(elementCount);
    return this;
  }

  public CarouselSportBannerVerticalModel setTitle(String title) {
    onMutation();    super.assignTitle(title);
    return this;
  }

  public CarouselSportBannerVerticalModel setProgress(int progress) {
    onMutation();    super.assignProgress(progress);
    return this;
  }

  public CarouselSportBannerVerticalModel setSource(String source) {
    onMutation();    super.assignSource(source);
    return this;
  }

  public CarouselSportBannerVerticalModel setPurchaseState(IxveTix.PurchaseState purchaseState) {
    onMutation();    super.assignPurchaseState(purchaseState);
    return this;
  }

  public CarouselSportBannerVerticalModel setPlaceholderBackground(Source placeholderBackground) {
    onMutation();    super.assignPlaceholderBackground(placeholderBackground);
    return this;
  }

  public CarouselSportBannerVerticalModel setUuid(String uuid) {
    onMutation();    super.assignUuid(uuid);
    return this;
  }

  public CarouselSportBannerVerticalModel setImageUrl(String imageUrl) {
    onMutation();    super.assignImageUrl(imageUrl);
    return this;
  }

  public CarouselSportBannerVerticalModel setContentType(IxveTix.ContentType contentType) {
    onMutation();    super.assignContentType(contentType);
    return this;
  }

  /**
   * A boxed Long, so null is accepted. In equals, null matches only another null.
   */
  public CarouselSportBannerVerticalModel setEventAiringTime(Long eventAiringTime) {
    onMutation();    super.assignEventAiringTime(eventAiringTime);
    return this;
  }

  public CarouselSportBannerVerticalModel setEventState(EventState eventState) {
    onMutation();    super.assignEventState(eventState);
    return this;
  }

  public CarouselSportBannerVerticalModel setProvider(String provider) {
    onMutation();    super.assignProvider(provider);
    return this;
  }

  /**
   * Read back through isDemo. equals compares it with != and hashCode counts it as 1 or 0.
   */
  public CarouselSportBannerVerticalModel setIsDemo(boolean isDemo) {
    onMutation();    super.assignDemo(isDemo);
    return this;
  }

  /**
   * The owner reference is not part of equals, hashCode or toString. Changing only this value
   * leaves two models equal.
   */
  public CarouselSportBannerVerticalModel setOwnerReference(WeakReference ownerReference) {
    onMutation();    super.assignOwnerReference(ownerReference);
    return this;
  }

  public void onVisibilityChanged(float percentVisibleHeight,
                                  float percentVisibleWidth, int visibleHeight, int visibleWidth,
                                  PosterHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int position, PosterHolder object) {
    // bindModel does no binding of its own: it calls the base onVisibilityStateChanged with the
    // same position and holder.
    bindModel(position, (PosterHolder)object);
  }

  /**
   * Argument order differs: handlePostBind takes the holder first, while onVisibilityStateChanged takes the position first.
   */
  @Override
  public void handlePostBind(PosterHolder object, int position) {
    // Runs after the view is bound. onBoundModel notifies the bound listener first and then checks
    // that no attribute changed during binding.
    onBoundModel((PosterHolder)object, position);
  }

  @Override
  public void unbind(PosterHolder object) {
    // onUnbind runs the base unbindHolder before it notifies the unbound listener.
    onUnbind((PosterHolder)object);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder model, PosterHolder object, int position) {
    // Runs before binding. It checks that the model was not changed between addTo and this bind.
    onModelAddedToController(model, (PosterHolder)object, position);
  }

  public void bindModel(int position, PosterHolder object) {
    super.onVisibilityStateChanged(position, object);
  }

  public void onBoundModel(PosterHolder object, int position) {
    // The listener runs inside this bind step, before validateStateHasNotChangedSinceAdded receives the during-bind message.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Runs after the listener. A listener that calls a setter here changes the state this check
    // compares against.
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * controller and object are not read; only position reaches validateStateHasNotChangedSinceAdded.
   */
  public void onModelAddedToController(EpoxyViewHolder controller, PosterHolder object,
                                       int position) {
    // The message tells this pre-bind check apart from the during-bind check in onBoundModel.
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public void onUnbind(PosterHolder object) {
    // Base cleanup comes first, so the listener sees the holder only after unbindHolder has
    // returned.
    super.unbindHolder(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    // Prints the same getters equals reads, plus placeHolderBackground, which neither equals nor
    // hashCode compares. The base toString is appended at the end.
    return "CarouselSportBannerVerticalModel_{"
        + "contentType=" + getContentType()
        + ", title=" + getTitle()
        + ", imageUrl=" + getImageUrl()
        + ", previewUrl=" + getPreviewUrl()
        + ", progress=" + getProgress()
        + ", recommendationsStateTracker=" + getRecommendationsStateTracker()
        + ", paymentLabelUiResponseData=" + paymentLabelUiResponseData
        + ", purchaseState=" + getPurchaseState()
        + ", isDemo=" + isDemo()
        + ", source=" + getSource()
        + ", elementCount=" + getElementCount()
        + ", placeHolderBackground=" + getPlaceHolderBackground()
        + ", onClickLiveData=" + getOnClickLiveData()
        + ", uuid=" + getUuid()
        + ", position=" + getPosition()
        + ", tracker=" + getTracker()
        + ", provider=" + getProvider()
        + ", eventAiringTime=" + getEventAiringTime()
        + ", eventState=" + getEventState()
        + "}"
        + super.toString();
  }

  @Override
  public void addTo(EpoxyController holder) {
    // The base add runs first. addWithDebugValidation then receives the same controller.
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Uses instanceof rather than getClass, so a subclass instance can equal this model when all
    // compared values match.
    if (!(o instanceof CarouselSportBannerVerticalModel)) return false;
    // Base-level differences end the comparison before any field here is read.
    if (!super.equals(o)) return false;
    CarouselSportBannerVerticalModel that = (CarouselSportBannerVerticalModel) o;
    // Listeners count only by presence, which matches the 1-or-0 listener terms in hashCode.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if (getContentType() != null ? !getContentType().equals(that.getContentType()) : that.getContentType() != null) return false;
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) return false;
    if (getPreviewUrl() != null ? !getPreviewUrl().equals(that.getPreviewUrl()) : that.getPreviewUrl() != null) return false;
    // progress and position are primitive ints, so they are compared with != and hashCode adds
    // them directly.
    if (getProgress() != that.getProgress()) return false;
    if (getRecommendationsStateTracker() != null ? !getRecommendationsStateTracker().equals(that.getRecommendationsStateTracker()) : that.getRecommendationsStateTracker() != null) return false;
    if (paymentLabelUiResponseData != null ? !paymentLabelUiResponseData.equals(that.paymentLabelUiResponseData) : that.paymentLabelUiResponseData != null) return false;
    if (getPurchaseState() != null ? !getPurchaseState().equals(that.getPurchaseState()) : that.getPurchaseState() != null) return false;
    if (isDemo() != that.isDemo()) return false;
    if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) return false;
    if (getElementCount() != null ? !getElementCount().equals(that.getElementCount()) : that.getElementCount() != null) return false;
    // The click live data counts only by presence, like the listeners.
    if ((getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) return false;
    if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) return false;
    if (getPosition() != that.getPosition()) return false;
    if (getTracker() != null ? !getTracker().equals(that.getTracker()) : that.getTracker() != null) return false;
    if (getProvider() != null ? !getProvider().equals(that.getProvider()) : that.getProvider() != null) return false;
    if (getEventAiringTime() != null ? !getEventAiringTime().equals(that.getEventAiringTime()) : that.getEventAiringTime() != null) return false;
    if (getEventState() != null ? !getEventState().equals(that.getEventState()) : that.getEventState() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and then adds a term, in the same order equals checks them, so
    // models that pass equals hash the same. Example: base hash 5 with only boundListener set
    // gives 5*31+1=156, then 156*31+0=4836.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    // These two steps add no term; they only multiply the running value by 31 twice more. Removing
    // them would change every hash value but not which models are equal.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
    result = 31 * result + getProgress();
    result = 31 * result + (getRecommendationsStateTracker() != null ? getRecommendationsStateTracker().hashCode() : 0);
    result = 31 * result + (paymentLabelUiResponseData != null ? paymentLabelUiResponseData.hashCode() : 0);
    result = 31 * result + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0);
    result = 31 * result + (isDemo() ? 1 : 0);
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    result = 31 * result + (getElementCount() != null ? getElementCount().hashCode() : 0);
    result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
    result = 31 * result + (getProvider() != null ? getProvider().hashCode() : 0);
    result = 31 * result + (getEventAiringTime() != null ? getEventAiringTime().hashCode() : 0);
    result = 31 * result + (getEventState() != null ? getEventState().hashCode() : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout resource used for this model.
    return R.layout.model_carousel_sport_banner_vertical;
  }

  @Override
  protected PosterHolder createNewHolder(ViewParent parent) {
    // parent is not read; each call returns a new, empty PosterHolder.
    return new PosterHolder();
  }
}
