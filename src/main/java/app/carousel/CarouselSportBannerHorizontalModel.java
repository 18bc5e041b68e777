/*
 * Carries a horizontal sport banner's attributes for Epoxy inside a carousel and implements the
 * hooks Epoxy calls on it, bound to PosterHolder views. Chained setters run onMutation and then
 * hand each value to the parent's update methods, except the payment label, which is stored
 * straight into its field, and id(CharSequence), which skips onMutation. Epoxy adds the model with
 * addTo, checks its state before and after binding, compares models through equals and hashCode to
 * decide whether a view needs rebinding, and calls unbind and the visibility hooks, which forward
 * to the parent.
 */
package app.carousel;

import analytics.Source;

import android.view.ViewParent;

import holders.PosterHolder;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.content.preview.EventState;
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData;

import java.lang.ref.WeakReference;
import com.ixdezo.android_avocado.R;

/**
 * Epoxy model for a horizontal sport banner inside a carousel.
 */
public class CarouselSportBannerHorizontalModel extends BaseFragment implements GeneratedModel<PosterHolder> {

    /**
     * Every setter here except id calls onMutation before changing state and returns this for chaining.
     */
    public CarouselSportBannerHorizontalModel setContentType(IxveTix.ContentType contentType) {
        // Epoxy's mutation check runs while the old value is still in place, so altering a model
        // that has already been added is caught before its state changes.
        onMutation();
        super.updateContentType(contentType);
        return this;
    }

    public CarouselSportBannerHorizontalModel setTitle(String title) {
        onMutation();
        super.updateTitle(title);
        return this;
    }

    public CarouselSportBannerHorizontalModel setUuid(String uuid) {
        onMutation();
        super.updateUuid(uuid);
        return this;
    }

    public CarouselSportBannerHorizontalModel setPreviewUrl(String previewUrl) {
        onMutation();
        super.updatePreviewUrl(previewUrl);
        return this;
    }

    public CarouselSportBannerHorizontalModel setProgress(int progress) {
        onMutation();
        super.updateProgress(progress);
        return this;
    }

    public CarouselSportBannerHorizontalModel setPaymentLabelUiResponseData(PaymentLabelUiResponseData paymentLabelUiResponseData) {
        onMutation();
        // Written straight to the inherited field rather than through a parent update method;
        // equals, hashCode and toString also read this field directly.
        this.paymentLabelUiResponseData = paymentLabelUiResponseData;
        return this;
    }

    public CarouselSportBannerHorizontalModel setPurchaseState(IxveTix.PurchaseState purchaseState) {
        onMutation();
        super.updatePurchaseState(purchaseState);
        return this;
    }

    public CarouselSportBannerHorizontalModel setDemo(boolean isDemo) {
        onMutation();
        super.updateDemo(isDemo);
        return this;
    }

    public CarouselSportBannerHorizontalModel setTracker(Source tracker) {
        onMutation();
        super.updateTracker(tracker);
        return this;
    }

    public CarouselSportBannerHorizontalModel setSource(String source) {
        onMutation();
        super.updateSource(source);
        return this;
    }

    public CarouselSportBannerHorizontalModel setPosition(int position) {
        onMutation();
        super.updatePosition(position);
        return this;
    }

    public CarouselSportBannerHorizontalModel setImageUrl(String imageUrl) {
        onMutation();
        super.updateImageUrl(imageUrl);
        return this;
    }

    public CarouselSportBannerHorizontalModel setOnClickLiveData(WeakReference onClickLiveData) {
        onMutation();
        super.updateOnClickLiveData(onClickLiveData);
        return this;
    }

    /**
     * No onMutation call precedes this change, unlike the setters above.
     */
    public CarouselSportBannerHorizontalModel id(CharSequence id) {
        // Sets the Epoxy id from the given text through the parent's CharSequence overload, so
        // equal texts give equal ids.
        super.id(id);
        return this;
    }

    /**
     * Takes a boxed Long, so null is accepted, and equals later compares the value with equals
     * rather than ==.
     */
    public CarouselSportBannerHorizontalModel setEventAiringTime(Long eventAiringTime) {
        onMutation();
        super.updateEventAiringTime(eventAiringTime);
        return this;
    }

    public CarouselSportBannerHorizontalModel setEventState(EventState eventState) {
        onMutation();
        super.updateEventState(eventState);
        return this;
    }

  /**
   * Optional after-bind callback; equality and hashing look only at whether it is set.
   */
  private OnModelBoundListener<CarouselSportBannerHorizontalModel, PosterHolder> bindListener_epoxyGeneratedModel;

  /**
   * Optional callback invoked after the parent's unbind work; only its presence affects equality
   * and hashing.
   */
  private OnModelUnboundListener<CarouselSportBannerHorizontalModel, PosterHolder> unbindListener_epoxyGeneratedModel;

  /**
   * The parent's add runs before Epoxy's debug-validation add, and the checks in handlePreBind and
   * handlePostBind look for changes made since that point.
   */
  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  /**
   * The bind listener, when set, runs before validateStateHasNotChangedSinceAdded receives the post-bind message and position.
   */
  public void handlePostBind(PosterHolder holder, int position) {
    if (bindListener_epoxyGeneratedModel != null) {
      bindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Because this check comes after the listener, it also covers any change the listener itself
    // makes to the model during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void handlePreBind(EpoxyViewHolder controller, PosterHolder holder,
      int position) {
    // Only the position and a message reach the check; the controller and holder arguments are not
    // read.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Returns this subtype so id(long) can take part in a setter chain.
   */
  @Override
  public CarouselSportBannerHorizontalModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Layout resource Epoxy inflates for this banner by default.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.model_carousel_sport_banner_horizontal;
  }

  /**
   * Ignores the parent view and builds a fresh PosterHolder for each call.
   */
  @Override
  protected PosterHolder createNewHolder(ViewParent parent) {
    return new PosterHolder();
  }


  /**
   * After identity, type and the parent's equality, compares each attribute so that null matches
   * only null. The listeners and onClickLiveData count only by presence, so two different non-null
   * click references still match. Attributes with no setter here, such as the recommendations
   * state tracker, element count and provider, are compared as well.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CarouselSportBannerHorizontalModel)) return false;
    if (!super.equals(o)) return false;
    CarouselSportBannerHorizontalModel that = (CarouselSportBannerHorizontalModel) o;
    if ((bindListener_epoxyGeneratedModel == null) != (that.bindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((unbindListener_epoxyGeneratedModel == null) != (that.unbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getContentType() != null ? !getContentType().equals(that.getContentType()) : that.getContentType() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    if (getPreviewUrl() != null ? !getPreviewUrl().equals(that.getPreviewUrl()) : that.getPreviewUrl() != null) {
      return false;
    }
    // Progress and position are primitives and are compared directly with !=.
    if (getProgress() != that.getProgress()) {
      return false;
    }
    if (getRecommendationsStateTracker() != null ? !getRecommendationsStateTracker().equals(that.getRecommendationsStateTracker()) : that.getRecommendationsStateTracker() != null) {
      return false;
    }
    if (paymentLabelUiResponseData != null ? !paymentLabelUiResponseData.equals(that.paymentLabelUiResponseData) : that.paymentLabelUiResponseData != null) {
      return false;
    }
    if (getPurchaseState() != null ? !getPurchaseState().equals(that.getPurchaseState()) : that.getPurchaseState() != null) {
      return false;
    }
    if (isDemo() != that.isDemo()) {
      return false;
    }
    if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
      return false;
    }
    if (getElementCount() != null ? !getElementCount().equals(that.getElementCount()) : that.getElementCount() != null) {
      return false;
    }
    if ((getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) {
      return false;
    }
    if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (getTracker() != null ? !getTracker().equals(that.getTracker()) : that.getTracker() != null) {
      return false;
    }
    if (getProvider() != null ? !getProvider().equals(that.getProvider()) : that.getProvider() != null) {
      return false;
    }
    if (getEventAiringTime() != null ? !getEventAiringTime().equals(that.getEventAiringTime()) : that.getEventAiringTime() != null) {
      return false;
    }
    if (getEventState() != null ? !getEventState().equals(that.getEventState()) : that.getEventState() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the same attributes that equals compares, in the same order, so equal models hash
   * alike. Worked case: with a parent hash of 2 and neither listener set, the result goes
   * 31*2+0=62, then 31*62+0=1922, and the content type step begins at 29791*1922=57,258,302; later
   * steps overflow and wrap as int arithmetic does.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unbindListener_epoxyGeneratedModel != null ? 1 : 0);
    // 29791 is 31 cubed
    result = 29791 * result + (getContentType() != null ? getContentType().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
    // Progress enters as its raw value, so a progress of 50 adds 50 after the running total is
    // multiplied by 31.
    result = 31 * result + getProgress();
    result = 31 * result + (getRecommendationsStateTracker() != null ? getRecommendationsStateTracker().hashCode() : 0);
    result = 31 * result + (paymentLabelUiResponseData != null ? paymentLabelUiResponseData.hashCode() : 0);
    result = 31 * result + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0);
    // A demo banner adds 1 and a non-demo banner adds 0.
    result = 31 * result + (isDemo() ? 1 : 0);
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    result = 31 * result + (getElementCount() != null ? getElementCount().hashCode() : 0);
    // Only whether the click reference exists counts, matching equals.
    result = 31 * result + (getOnClickLiveData() == null ? 0 : 1);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
    result = 31 * result + (getProvider() != null ? getProvider().hashCode() : 0);
    result = 31 * result + (getEventAiringTime() != null ? getEventAiringTime().hashCode() : 0);
    result = 31 * result + (getEventState() != null ? getEventState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // placeHolderBackground appears here but not in equals or hashCode, so two banners that differ
    // only in it compare equal while printing differently.
    return "CarouselSportBannerHorizontalModel_{"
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
        + "}" + super.toString();
  }

  /**
   * Passes the visibility measurements to the parent unchanged, typed to PosterHolder.
   */
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PosterHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public void unbind(PosterHolder holder) {
    // The parent's cleanup runs through unbindHolder first, so the unbind listener runs only after
    // it returns.
    super.unbindHolder(holder);
    if (unbindListener_epoxyGeneratedModel != null) {
      unbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Forwards the visibility state change to the parent as is.
   */
  public void onVisibilityStateChanged(int width, PosterHolder holder) {
    super.onVisibilityStateChanged(width, holder);
  }

}
