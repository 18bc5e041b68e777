/*
 * Describes one circle poster item for an Epoxy list: chained setters fill fields inherited from
 * LiveAwareImageModel, and the item is drawn with a new CardHolder and the circle poster layout.
 * equals and hashCode walk the same fields and count the two listeners and the click reference
 * only by whether they are null, so the hash acts as a fingerprint of the model's data. addTo
 * records that fingerprint, and handlePreBind and handlePostBind each recheck it, so data must be
 * set before the model is added. Framework callbacks for bind, unbind and visibility arrive
 * through overridden methods that forward to public typed methods, which then call the superclass.
 */
package app.kids.content;

import android.view.ViewParent;

import androidx.recyclerview.selection.SelectionTracker;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData;
import com.ixdezo.android_avocado.base.epoxy.CardHolder;
import analytics.Source;

import java.lang.ref.WeakReference;
import com.ixdezo.android_avocado.R;

/**
 * Epoxy model for a circle poster. Each chained setter returns this, and each data setter calls onMutation
 * before it writes its value. id, id and setSpanLookup do not call onMutation.
 */
public class KidsContentAreaCirclePosterModel extends LiveAwareImageModel implements com.airbnb.epoxy.GeneratedModel<CardHolder> {
  /**
   * Only whether this is null feeds equals and hashCode; when set, bindModel hands it this model,
   * the holder and the position on each post-bind.
   */
  private OnModelBoundListener boundListener;
  /**
   * When set, unbindHolder calls it after the superclass has unbound the holder; like
   * boundListener, only its presence affects equality.
   */
  private OnModelUnboundListener unbindListener;

  /**
   * The tracker is compared with equals and hashed, so setting a different tracker after the model
   * is added changes the fingerprint that the bind checks compare.
   */
  public KidsContentAreaCirclePosterModel tracker(SelectionTracker tracker) {
    onMutation();
    super.setTracker(tracker);
    return this;
  }

  public KidsContentAreaCirclePosterModel uuid(String uuid) {
    onMutation();
    super.setUuid(uuid);
    return this;
  }

  // Untyped callbacks forward to their typed variants.
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
      CardHolder holder) {
    // Forwards to the public typed method rather than to super, so an override of
    // visibilityChanged also receives framework visibility events.
    visibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (CardHolder) holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CardHolder holder) {
    visibilityStateChanged(visibilityState, (CardHolder) holder);
  }

  @Override
  public void handlePostBind(CardHolder holder, int position) {
    // Post-bind work lives in bindModel, which runs the bound listener and then checks that
    // binding left the model unchanged.
    bindModel((CardHolder) holder, position);
  }

  @Override
  public void unbind(CardHolder holder) {
    // Routes through unbindHolder so the unbind listener also fires on this path.
    unbindHolder((CardHolder) holder);
  }

  @Override
  public void unbindHolder(CardHolder holder) {
    // The superclass unbinds first, so the listener runs only after that work has finished.
    super.unbindHolder(holder);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    // Checks go identity, type, superclass equality, then each field with a null-safe test in
    // which two nulls match and a single null does not.
    if (o == this) {
      return true;
    }
    // instanceof also rejects null, and lets a subclass instance pass when every checked field
    // matches.
    if (!(o instanceof KidsContentAreaCirclePosterModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    KidsContentAreaCirclePosterModel that = (KidsContentAreaCirclePosterModel) o;
    // Listeners count only by presence: two models holding different non-null listeners still
    // compare equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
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
    // progress is a primitive int, so plain == is used instead of equals.
    if (getProgress() != that.getProgress()) {
      return false;
    }
    if (getRecommendationsStateTracker() != null
        ? !getRecommendationsStateTracker().equals(that.getRecommendationsStateTracker())
        : that.getRecommendationsStateTracker() != null) {
      return false;
    }
    // The payment label field is read directly instead of through a getter, matching how
    // setPaymentLabelData writes it.
    PaymentLabelUiResponseData paymentLabelData = this.paymentLabelUiResponseData;
    if (paymentLabelData != null
        ? !paymentLabelData.equals(that.paymentLabelUiResponseData)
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
    // The click reference also counts only by presence, so replacing one non-null WeakReference
    // with another keeps the models equal.
    if ((getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) {
      return false;
    }
    if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) {
      return false;
    }
    // position is compared by value, so the same content at another position is a different model.
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (getTracker() != null ? !getTracker().equals(that.getTracker()) : that.getTracker() != null) {
      return false;
    }
    if (getProvider() != null ? !getProvider().equals(that.getProvider()) : that.getProvider() != null) {
      return false;
    }
    // placeHolderBackground, shown in toString, is not compared here, so models that differ only
    // there are equal.
    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, CardHolder holder, int position) {
    // Only the position from this callback reaches the validation message.
    reportChangedBeforeBind(viewHolder, (CardHolder) holder, position);
  }

  public KidsContentAreaCirclePosterModel contentType(IxveTix.ContentType contentType) {
    onMutation();
    super.setContentType(contentType);
    return this;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields in the same order as equals, with listeners and the click reference
    // contributing 1 or 0, so equal models give equal hashes. Example: with a superclass hash of 7
    // and both listeners null, result is 217 and then 6727 before the content type step.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    // 29791 == 31 * 31 * 31
    result = 29791 * result + (getContentType() != null ? getContentType().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
    // Progress is added as is; like every step here, overflow wraps silently in int arithmetic.
    result = 31 * result + getProgress();
    result = 31 * result + (getRecommendationsStateTracker() != null ? getRecommendationsStateTracker().hashCode() : 0);
    PaymentLabelUiResponseData paymentLabelData = this.paymentLabelUiResponseData;
    result = 31 * result + (paymentLabelData != null ? paymentLabelData.hashCode() : 0);
    result = 31 * result + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0);
    // isDemo adds 1 when true and 0 when false.
    result = 31 * result + (isDemo() ? 1 : 0);
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    result = 31 * result + (getElementCount() != null ? getElementCount().hashCode() : 0);
    result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
    result = 31 * result + (getProvider() != null ? getProvider().hashCode() : 0);
    return result;
  }

  @Override
  protected CardHolder createNewHolder(ViewParent parent) {
    // parent is not used; every call returns a new holder.
    return new CardHolder();
  }

  /**
   * The listener runs before validateStateHasNotChangedSinceAdded, so validateStateHasNotChangedSinceAdded is called on whatever state the listener left. The position
   * is passed through unchanged.
   */
  public void bindModel(CardHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // In Epoxy this compares the current hashCode with the value recorded by
    // addWithDebugValidation and throws, with this message, when they differ and debug validation
    // is on.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Setters must be done before this call, since the state recorded here is what both later
   * validation calls compare against.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // super.addTo runs before addWithDebugValidation, and both get the same controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public void reportChangedBeforeBind(EpoxyViewHolder viewHolder, CardHolder holder, int position) {
    // Neither holder argument is used; the check relies only on the model's current hash.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public KidsContentAreaCirclePosterModel id(long id) {
    // Overrides only to narrow the return type so chaining keeps this class.
    super.id(id);
    return this;
  }

  /**
   * Like id and setSpanLookup, this stores the id without calling onMutation first.
   */
  public KidsContentAreaCirclePosterModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  public KidsContentAreaCirclePosterModel imageUrl(String imageUrl) {
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  public KidsContentAreaCirclePosterModel demo(boolean isDemo) {
    onMutation();
    super.setDemo(isDemo);
    return this;
  }

  /**
   * Takes a raw WeakReference; because equality sees only its presence, swapping it after the
   * model is added leaves the hash, and so the bind checks, unchanged.
   */
  public KidsContentAreaCirclePosterModel onClickLiveData(WeakReference onClickLiveData) {
    onMutation();
    super.setOnClickLiveData(onClickLiveData);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used for this model when no other layout is given.
    return R.layout.model_kids_content_area_circle_poster;
  }

  public void visibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, CardHolder holder) {
    // Calls super directly, because calling onVisibilityChanged here would re-enter the override
    // above and recurse without end.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public void visibilityStateChanged(int visibilityState, CardHolder holder) {
    // Likewise goes straight to super, avoiding a loop through onVisibilityStateChanged.
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * onMutation is still called first here, as in the other setters, even though the field is assigned
   * directly.
   */
  public KidsContentAreaCirclePosterModel setPaymentLabelData(PaymentLabelUiResponseData paymentLabelData) {
    onMutation();
    this.paymentLabelUiResponseData = paymentLabelData;
    return this;
  }

  public KidsContentAreaCirclePosterModel previewUrl(String previewUrl) {
    onMutation();
    super.setPreviewUrl(previewUrl);
    return this;
  }

  @Override
  public String toString() {
    // Lists the data fields, including placeHolderBackground, which equals skips, then appends the
    // superclass text right after the closing brace.
    return "KidsContentAreaCirclePosterModel_{"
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
        + "}"
        + super.toString();
  }

  /**
   * Progress is compared and hashed by raw value; no range is checked here.
   */
  public KidsContentAreaCirclePosterModel progress(int progress) {
    onMutation();
    super.setProgress(progress);
    return this;
  }

  public KidsContentAreaCirclePosterModel provider(String provider) {
    onMutation();
    super.setProvider(provider);
    return this;
  }

  public KidsContentAreaCirclePosterModel purchaseState(IxveTix.PurchaseState purchaseState) {
    onMutation();
    super.setPurchaseState(purchaseState);
    return this;
  }

  public KidsContentAreaCirclePosterModel source(Source source) {
    onMutation();
    super.setSource(source);
    return this;
  }

  public KidsContentAreaCirclePosterModel setSpanLookup(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanLookup) {
    // The span override goes straight to Epoxy and is not among the fields this class compares or
    // hashes.
    super.spanSizeOverride(spanLookup);
    return this;
  }

  /**
   * Title is compared and hashed null-safely, so setting it after the model is added changes the
   * fingerprint.
   */
  public KidsContentAreaCirclePosterModel title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }
}
