/*
 * Describes one horizontal poster item for an Epoxy list, built from TitledPreviewModel fields set
 * through chained setters and drawn with a new PurchasePosterModel.Holder and the horizontal
 * poster layout. equals and hashCode walk the same fields, ending with providerLogo, and count the
 * two listeners and the click reference only by whether they are null. addTo records that
 * fingerprint and handlePreBind and handlePostBind each recheck it, so data must be set before the
 * model is added. Framework callbacks for bind, unbind and visibility go through overridden
 * methods that forward to public typed ones, which call the superclass; unbinding runs through
 * unbindPurchasePoster.
 */
package app.kids.content;

import android.view.ViewParent;

import androidx.recyclerview.selection.SelectionTracker;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData;
import app.content.epoxy.PurchasePosterModel;
import analytics.Source;

import java.lang.ref.WeakReference;
import com.ixdezo.android_avocado.R;

/**
 * Epoxy model for a horizontal poster. Each chained setter returns this, and each data setter
 * calls onMutation before it writes its value. id, id and setSpanLookup do not call onMutation.
 */
public class KidsContentAreaHorizontalPosterModel extends TitledPreviewModel implements com.airbnb.epoxy.GeneratedModel<PurchasePosterModel.Holder> {
  /**
   * Only whether this is null affects equals and hashCode; when set, bindModel passes it this
   * model, the holder and the position on each post-bind.
   */
  private OnModelBoundListener boundListener;
  /**
   * When set, unbindPurchasePoster calls it after the superclass has finished its own unbind work.
   */
  private OnModelUnboundListener unbindListener;

  /**
   * providerLogo is the last field compared in equals and the last one mixed into hashCode.
   */
  public KidsContentAreaHorizontalPosterModel providerLogo(String providerLogo) {
    onMutation();
    super.setProviderLogo(providerLogo);
    return this;
  }

  public KidsContentAreaHorizontalPosterModel purchaseState(IxveTix.PurchaseState purchaseState) {
    onMutation();
    super.setPurchaseState(purchaseState);
    return this;
  }

  public KidsContentAreaHorizontalPosterModel source(Source source) {
    onMutation();
    super.setSource(source);
    return this;
  }

  /**
   * The span override is handed straight to Epoxy and is not among the fields this class compares
   * or hashes.
   */
  public KidsContentAreaHorizontalPosterModel setSpanLookup(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanLookup) {
    super.spanSizeOverride(spanLookup);
    return this;
  }

  public KidsContentAreaHorizontalPosterModel title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * The tracker is compared with equals and hashed, so replacing it after the model is added
   * changes the fingerprint checked at bind time.
   */
  public KidsContentAreaHorizontalPosterModel tracker(SelectionTracker tracker) {
    onMutation();
    super.setTracker(tracker);
    return this;
  }

  // Untyped callbacks forward to their typed variants.
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
      PurchasePosterModel.Holder holder) {
    // Forwards to the public typed method instead of super, so an override of visibilityChanged
    // also receives framework visibility events.
    visibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
        (PurchasePosterModel.Holder) holder);
  }

  public KidsContentAreaHorizontalPosterModel uuid(String uuid) {
    onMutation();
    super.setUuid(uuid);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PurchasePosterModel.Holder holder) {
    // Same forwarding as above, for visibility state changes.
    visibilityStateChanged(visibilityState, (PurchasePosterModel.Holder) holder);
  }

  @Override
  public void handlePostBind(PurchasePosterModel.Holder holder, int position) {
    // Post-bind work is in bindModel, which runs the bound listener and then checks that binding
    // left the model unchanged.
    bindModel((PurchasePosterModel.Holder) holder, position);
  }

  @Override
  public void unbind(PurchasePosterModel.Holder holder) {
    // Unbinding goes through unbindPurchasePoster so the unbind listener fires on this path as
    // well.
    unbindPurchasePoster((PurchasePosterModel.Holder) holder);
  }

  @Override
  public boolean equals(Object o) {
    // Checks go identity, type, superclass equality, then each field with a null-safe test in
    // which two nulls match and a single null does not.
    if (o == this) {
      return true;
    }
    if (!(o instanceof KidsContentAreaHorizontalPosterModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    KidsContentAreaHorizontalPosterModel that = (KidsContentAreaHorizontalPosterModel) o;
    // Listeners count only by presence, so models with different non-null listeners still compare
    // equal.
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
    // progress is a primitive int, compared with plain ==.
    if (getProgress() != that.getProgress()) {
      return false;
    }
    if (getRecommendationsStateTracker() != null
        ? !getRecommendationsStateTracker().equals(that.getRecommendationsStateTracker())
        : that.getRecommendationsStateTracker() != null) {
      return false;
    }
    // The payment label is read from the field directly, the same field setPaymentLabelData
    // assigns.
    PaymentLabelUiResponseData data = paymentLabelUiResponseData;
    if (data != null ? !data.equals(that.paymentLabelUiResponseData) : that.paymentLabelUiResponseData != null) {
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
    // The click reference counts only by presence; one non-null WeakReference and another compare
    // the same.
    if ((getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) {
      return false;
    }
    if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) {
      return false;
    }
    // position is compared by value, so identical content at another position is a different
    // model.
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (getTracker() != null ? !getTracker().equals(that.getTracker()) : that.getTracker() != null) {
      return false;
    }
    if (getProvider() != null ? !getProvider().equals(that.getProvider()) : that.getProvider() != null) {
      return false;
    }
    if (getProviderLogo() != null ? !getProviderLogo().equals(that.getProviderLogo()) : that.getProviderLogo() != null) {
      return false;
    }
    // placeHolderBackground appears in toString but is not compared, so models differing only
    // there are equal.
    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, PurchasePosterModel.Holder holder, int position) {
    // Only the position from this callback reaches the validation message.
    reportChangedBeforeBind(viewHolder, (PurchasePosterModel.Holder) holder, position);
  }

  @Override
  public int hashCode() {
    // Mixes the same fields in the same order as equals, with listeners and the click reference
    // adding 1 or 0, so equal models give equal hashes. Example: with a superclass hash of 7 and
    // both listeners null, result is 217 and then 6727 before the content type step.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    // 29791 == 31 * 31 * 31
    result = 29791 * result + (getContentType() != null ? getContentType().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
    // Progress is added as is; overflow in any step wraps silently in int arithmetic.
    result = 31 * result + getProgress();
    result = 31 * result + (getRecommendationsStateTracker() != null ? getRecommendationsStateTracker().hashCode() : 0);
    PaymentLabelUiResponseData data = paymentLabelUiResponseData;
    result = 31 * result + (data != null ? data.hashCode() : 0);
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
    // providerLogo is mixed in last: if result is 10 before this step and the logo is null, the
    // method returns 310.
    result = 31 * result + (getProviderLogo() != null ? getProviderLogo().hashCode() : 0);
    return result;
  }

  /**
   * Data must be set before this call, because the state recorded here is what both later
   * validation calls compare against.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // super.addTo runs before addWithDebugValidation, and both get the same controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void unbindPurchasePoster(PurchasePosterModel.Holder holder) {
    // The superclass unbinds first, so the listener runs only after that work is done.
    super.unbindPurchasePoster(holder);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }

  public KidsContentAreaHorizontalPosterModel contentType(IxveTix.ContentType contentType) {
    onMutation();
    super.setContentType(contentType);
    return this;
  }

  @Override
  protected PurchasePosterModel.Holder createNewHolder(ViewParent parent) {
    // parent is not used; every call returns a new holder.
    return new PurchasePosterModel.Holder();
  }

  /**
   * The listener runs before validateStateHasNotChangedSinceAdded, so validateStateHasNotChangedSinceAdded is called on whatever state the listener left. The position
   * is passed through unchanged.
   */
  public void bindModel(PurchasePosterModel.Holder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // In Epoxy this compares the current hashCode with the value recorded at add time and throws,
    // with this message, when they differ and debug validation is on.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void reportChangedBeforeBind(EpoxyViewHolder viewHolder, PurchasePosterModel.Holder holder, int position) {
    // Neither holder argument is used; the check depends only on the model's current hash.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public KidsContentAreaHorizontalPosterModel id(long id) {
    // Overrides only to narrow the return type so chaining keeps this class.
    super.id(id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used for this model when no other layout is given.
    return R.layout.model_kids_content_area_horizontal_poster;
  }

  /**
   * Like id and setSpanLookup, this stores the id without calling onMutation first.
   */
  public KidsContentAreaHorizontalPosterModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  public KidsContentAreaHorizontalPosterModel imageUrl(String imageUrl) {
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  public KidsContentAreaHorizontalPosterModel demo(boolean isDemo) {
    onMutation();
    super.setDemo(isDemo);
    return this;
  }

  /**
   * Takes a raw WeakReference; since equality sees only its presence, swapping it after the model
   * is added leaves the hash unchanged.
   */
  public KidsContentAreaHorizontalPosterModel onClickLiveData(WeakReference onClickLiveData) {
    onMutation();
    super.setOnClickLiveData(onClickLiveData);
    return this;
  }

  @Override
  public String toString() {
    // Lists the data fields, including placeHolderBackground, which equals skips, then appends the
    // superclass text right after the closing brace.
    return "KidsContentAreaHorizontalPosterModel_{"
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
        + ", providerLogo=" + getProviderLogo()
        + "}"
        + super.toString();
  }

  public void visibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, PurchasePosterModel.Holder holder) {
    // Calls super directly, because calling onVisibilityChanged here would re-enter the override
    // and recurse without end.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public void visibilityStateChanged(int visibilityState, PurchasePosterModel.Holder holder) {
    // Likewise goes straight to super, avoiding a loop through onVisibilityStateChanged.
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * onMutation is still called first here, as in the other setters, even though the field is assigned
   * directly.
   */
  public KidsContentAreaHorizontalPosterModel setPaymentLabelData(PaymentLabelUiResponseData data) {
    onMutation();
    paymentLabelUiResponseData = data;
    return this;
  }

  public KidsContentAreaHorizontalPosterModel previewUrl(String previewUrl) {
    onMutation();
    super.setPreviewUrl(previewUrl);
    return this;
  }

  /**
   * Progress is compared and hashed by raw value; no range is checked here.
   */
  public KidsContentAreaHorizontalPosterModel progress(int progress) {
    onMutation();
    super.setProgress(progress);
    return this;
  }

  public KidsContentAreaHorizontalPosterModel provider(String provider) {
    onMutation();
    super.setProvider(provider);
    return this;
  }
}
