/*
 * Epoxy model that shows a horizontal sport banner, inflating model_sport_banner_horizontal into a
 * PosterHolder. Callers set it up through chained builder methods, each calling onMutation and
 * then storing an inherited property. Epoxy's hooks pass through here: handlePreBind reaches
 * onBeforeBind, handlePostBind reaches onBind, unbind reaches bindModel, and the two visibility
 * callbacks reach the superclass through bindWithProgress and bindWithPosition. equals and
 * hashCode read the same properties in the same order.
 */
package app.poster3;

import analytics.Source;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.content.preview.EventState;
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData;
import holders.PosterHolder;

import java.lang.ref.WeakReference;
import com.ixdezo.android_avocado.R;

/**
 * Generated Epoxy model of the horizontal sport banner in a content group.
 */
public class SportBannerHorizontalModel extends HorizontalPosterModel implements GeneratedModel<PosterHolder> {

  /**
   * Optional; when set, onBind passes it this model, the holder and the position. equals and
   * hashCode only look at whether it is set.
   */
  private OnModelBoundListener bindListener;
  /**
   * Optional; when set, bindModel calls its onModelUnbound after super.rebindEventCard. It counts
   * in equals and hashCode only as set or unset.
   */
  private OnModelUnboundListener detachListener;

  /**
   * Forwards unchanged to onVisibilityChanged. onVisibilityChanged reaches it after casting the holder to PosterHolder.
   */
  public void bindWithProgress(float totalScrollPosition, float maxScrollPosition, int adapterPosition, int adapterCount, PosterHolder holder) {
    // The super call matters: the onVisibilityChanged override calls back into this method, so a
    // plain call would loop until the stack overflows.
    super.onVisibilityChanged(totalScrollPosition, maxScrollPosition, adapterPosition, adapterCount, holder);
  }

  /**
   * Calls the superclass directly because the onVisibilityStateChanged override calls this method;
   * going through the override would recurse without end.
   */
  public void bindWithPosition(int adapterPosition, PosterHolder holder) {
    super.onVisibilityStateChanged(adapterPosition, holder);
  }

  /**
   * Like every property builder, this calls onMutation before the field changes. This one writes the field
   * directly instead of through a super setter.
   */
  public SportBannerHorizontalModel paymentLabelUiResponseData(PaymentLabelUiResponseData paymentLabelUiResponseData) {
    onMutation();
    this.paymentLabelUiResponseData = paymentLabelUiResponseData;
    return this;
  }

  /**
   * Returns this for chaining, as every builder here does. The int takes part in equals and is
   * added as-is in hashCode.
   */
  public SportBannerHorizontalModel position(int position) {
    onMutation();
    super.setPosition(position);
    return this;
  }

  /**
   * progress is a plain int, compared with != in equals and added unchanged into hashCode.
   */
  public SportBannerHorizontalModel progress(int progress) {
    onMutation();
    super.setProgress(progress);
    return this;
  }

  /**
   * Null is accepted: two null providers are equal, and a null one adds 0 to hashCode.
   */
  public SportBannerHorizontalModel provider(String provider) {
    onMutation();
    super.setProvider(provider);
    return this;
  }

  /**
   * The cast throws ClassCastException if the holder is not a PosterHolder. onVisibilityStateChanged, L, unbind and handlePreBind cast
   * the same way.
   */
  @Override
  public void onVisibilityChanged(float totalScrollPosition, float maxScrollPosition, int adapterPosition, int adapterCount, PosterHolder holder) {
    bindWithProgress(totalScrollPosition, maxScrollPosition, adapterPosition, adapterCount, (PosterHolder) holder);
  }

  public SportBannerHorizontalModel purchaseState(IxveTix.PurchaseState purchaseState) {
    onMutation();
    super.setPurchaseState(purchaseState);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int adapterPosition, PosterHolder holder) {
    bindWithPosition(adapterPosition, (PosterHolder) holder);
  }

  public SportBannerHorizontalModel source(Source source) {
    onMutation();
    super.setSource(source);
    return this;
  }

  /**
   * Unlike the property builders, setSpanSize and id do not call onMutation first.
   */
  public SportBannerHorizontalModel setSpanSize(EpoxyModel.SpanSizeOverrideCallback spanSize) {
    super.spanSizeOverride(spanSize);
    return this;
  }

  public SportBannerHorizontalModel title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * unbind lands here. super.rebindEventCard runs on the holder first, and only after it returns
   * is detachListener, if set, given this model and the holder, so the listener sees the holder as
   * rebindEventCard left it.
   */
  public void bindModel(PosterHolder holder) {
    super.rebindEventCard(holder);
    if (detachListener != null) {
      detachListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(PosterHolder holder, int position) {
    // Post-bind hook; the listener call and the state check both happen in onBind.
    onBind((PosterHolder) holder, position);
  }

  public SportBannerHorizontalModel uuid(String uuid) {
    onMutation();
    super.setUuid(uuid);
    return this;
  }

  @Override
  public void unbind(PosterHolder holder) {
    bindModel((PosterHolder) holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SportBannerHorizontalModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SportBannerHorizontalModel that = (SportBannerHorizontalModel) o;
    // Listeners are compared by presence only, so two models with different non-null listeners
    // still pass.
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((detachListener == null) != (that.detachListener == null)) {
      return false;
    }
    // Nullable properties share one rule: null matches only null; otherwise the value's equals
    // decides.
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
    if (getProgress() != that.getProgress()) {
      return false;
    }
    if (getRecommendationsStateTracker() != null
        ? !getRecommendationsStateTracker().equals(that.getRecommendationsStateTracker())
        : that.getRecommendationsStateTracker() != null) {
      return false;
    }
    if (paymentLabelUiResponseData != null
        ? !paymentLabelUiResponseData.equals(that.paymentLabelUiResponseData)
        : that.paymentLabelUiResponseData != null) {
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
    // onClickLiveData also counts only as present or absent, never by which reference it holds.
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

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, PosterHolder holder, int position) {
    onBeforeBind(viewHolder, (PosterHolder) holder, position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (detachListener != null ? 1 : 0);
    // 29791 is 31 * 31 * 31
    result = 29791 * result + (getContentType() != null ? getContentType().hashCode() : 0);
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
    result = 31 * result + (getOnClickLiveData() == null ? 0 : 1);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
    result = 31 * result + (getProvider() != null ? getProvider().hashCode() : 0);
    result = 31 * result + (getEventAiringTime() != null ? getEventAiringTime().hashCode() : 0);
    result = 31 * result + (getEventState() != null ? getEventState().hashCode() : 0);
    return result;
  }

  /**
   * super.addTo runs before addWithDebugValidation, and both get the same controller.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public SportBannerHorizontalModel contentType(IxveTix.ContentType contentType) {
    onMutation();
    super.setContentType(contentType);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout resource id for this model; the square model returns model_sport_banner_square
    // instead.
    return R.layout.model_sport_banner_horizontal;
  }

  @Override
  protected PosterHolder createNewHolder(ViewParent parent) {
    // parent is not used; every call builds a new PosterHolder.
    return new PosterHolder();
  }

  /**
   * Boxed Integer, so null is allowed; equals and hashCode treat it like the other nullable
   * properties.
   */
  public SportBannerHorizontalModel elementCount(Integer elementCount) {
    onMutation();
    super.setElementCount(elementCount);
    return this;
  }

  public SportBannerHorizontalModel eventAiringTime(Long eventAiringTime) {
    onMutation();
    super.setEventAiringTime(eventAiringTime);
    return this;
  }

  public SportBannerHorizontalModel eventState(EventState eventState) {
    onMutation();
    super.setEventState(eventState);
    return this;
  }

  @Override
  public String toString() {
    // Lists the data properties and placeHolderBackground, then appends super.toString();
    // listeners are not printed. The prefix reads ContentGroupSportBannerHorizontalModel_ rather
    // than this class's name, which matters when searching logs.
    return "ContentGroupSportBannerHorizontalModel_{contentType=" + getContentType() + ", title=" + getTitle()
        + ", imageUrl=" + getImageUrl() + ", previewUrl=" + getPreviewUrl() + ", progress=" + getProgress()
        + ", recommendationsStateTracker=" + getRecommendationsStateTracker()
        + ", paymentLabelUiResponseData=" + paymentLabelUiResponseData + ", purchaseState=" + getPurchaseState()
        + ", isDemo=" + isDemo() + ", source=" + getSource() + ", elementCount=" + getElementCount()
        + ", placeHolderBackground=" + getPlaceHolderBackground() + ", onClickLiveData=" + getOnClickLiveData()
        + ", uuid=" + getUuid() + ", position=" + getPosition() + ", tracker=" + getTracker() + ", provider="
        + getProvider() + ", eventAiringTime=" + getEventAiringTime() + ", eventState=" + getEventState() + "}"
        + super.toString();
  }

  /**
   * The listener is called before validateStateHasNotChangedSinceAdded, so validateStateHasNotChangedSinceAdded runs after anything the listener did to this model.
   */
  public void onBind(PosterHolder holder, int position) {
    // Skipped when no listener is set; the state check below runs either way.
    if (bindListener != null) {
      bindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * viewHolder and holder are not used. Only the position reaches validateStateHasNotChangedSinceAdded.
   */
  public void onBeforeBind(EpoxyViewHolder viewHolder, PosterHolder holder, int position) {
    // Same check onBind makes, but the message names the stage between adding and binding, so an
    // error shows which stage saw the change.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Overridden only to return this type, so chains keep access to its builder methods;
   * id(CharSequence) below does the same.
   */
  @Override
  public SportBannerHorizontalModel id(long id) {
    super.id(id);
    return this;
  }

  public SportBannerHorizontalModel id(CharSequence sequence) {
    super.id(sequence);
    return this;
  }

  public SportBannerHorizontalModel imageUrl(String imageUrl) {
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  /**
   * Takes a raw WeakReference. Because equals and hashCode test only whether one is set, replacing
   * it with another non-null reference leaves the model equal.
   */
  public SportBannerHorizontalModel onClickLiveData(WeakReference onClickLiveData) {
    onMutation();
    super.setOnClickLiveData(onClickLiveData);
    return this;
  }
}
