/*
 * Builds one Epoxy list item for a square poster in the kids area. Its display data comes from
 * SquarePosterPreviewModel, and the square layout is inflated into a CardHolder. Every chained
 * setter calls onMutation before writing. addTo records the model's state, and the bind hooks fail
 * if that state has changed since. Equality compares parent data by value but treats the listeners
 * and click reference only by whether they are present; provider sits before the click reference
 * in both equals and hashCode.
 */
package app.kids.content;

import android.view.ViewParent;

import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData;
import com.ixdezo.android_avocado.base.epoxy.CardHolder;

import analytics.Source;

import java.lang.ref.WeakReference;
import com.ixdezo.android_avocado.R;

public class KidsSquarePosterModel extends SquarePosterPreviewModel implements com.airbnb.epoxy.GeneratedModel<CardHolder> {
  /**
   * Invoked after each bind with model, holder and position when set; counts in equality only by
   * nullness.
   */
  private com.airbnb.epoxy.OnModelBoundListener<KidsSquarePosterModel, CardHolder> bindListener;
  /**
   * Invoked after the parent's unbind when set; presence alone affects equals and hashCode.
   */
  private com.airbnb.epoxy.OnModelUnboundListener<KidsSquarePosterModel, CardHolder> unbindListener;

  @SuppressWarnings("MissingOverride")
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Must follow the parent's add so the debug check records the state the controller holds; both
    // bind checks compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CardHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CardHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public KidsSquarePosterModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KidsSquarePosterModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected CardHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; each view gets its own new CardHolder.
    return new CardHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Square-specific layout resource inflated unless another layout is set on the model.
    return R.layout.model_kids_square_poster;
  }

  public KidsSquarePosterModel title(String title) {
    // onMutation runs before the write so Epoxy rejects changes once the model is in a controller.
    onMutation();
    super.setTitle(title);
    return this;
  }

  public KidsSquarePosterModel isDemo(boolean isDemo) {
    onMutation();
    super.setDemo(isDemo);
    return this;
  }

  /**
   * Stored as a raw WeakReference; only whether getOnClickLiveData() is null reaches equals and
   * hashCode.
   */
  public KidsSquarePosterModel onClickReference(WeakReference value) {
    onMutation();
    super.setOnClickLiveData(value);
    return this;
  }

  public KidsSquarePosterModel paymentLabelData(PaymentLabelUiResponseData paymentLabelData) {
    onMutation();
    // Assigned to the inherited field directly rather than via a parent setter, still behind
    // onMutation and compared by value.
    this.paymentLabelData = paymentLabelData;
    return this;
  }

  public KidsSquarePosterModel imageUrl(String imageUrl) {
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  public KidsSquarePosterModel progress(int progress) {
    onMutation();
    super.setProgress(progress);
    return this;
  }

  public KidsSquarePosterModel recommendationsTracker(Source source) {
    onMutation();
    super.setRecommendationsStateTracker(source);
    return this;
  }

  public KidsSquarePosterModel purchaseState(IxveTix.PurchaseState purchaseState) {
    onMutation();
    super.setPurchaseState(purchaseState);
    return this;
  }

  public KidsSquarePosterModel source(String source) {
    onMutation();
    super.setSource(source);
    return this;
  }

  public KidsSquarePosterModel contentType(IxveTix.ContentType contentType) {
    onMutation();
    super.setContentType(contentType);
    return this;
  }

  public KidsSquarePosterModel provider(String provider) {
    onMutation();
    super.setProvider(provider);
    return this;
  }

  public KidsSquarePosterModel uuid(String uuid) {
    onMutation();
    super.setUuid(uuid);
    return this;
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder viewHolder,
      final CardHolder object, final int position) {
    // Throws with this message if a setter ran after addTo recorded the state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CardHolder object, final int position) {
    // The listener runs before validation so any change it makes during bind is detected.
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(CardHolder object) {
    // The unbind listener runs only after the parent's unbind has returned.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof KidsSquarePosterModel)) {
      return false;
    }
    // The parent's equality is checked first; the getters below cover state held further up the
    // chain.
    if (!super.equals(o)) {
      return false;
    }
    KidsSquarePosterModel that = (KidsSquarePosterModel) o;
    // Different non-null listeners still compare equal; only presence matters.
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    // Null-safe: both null is equal, one null differs, otherwise the value's equals decides.
    if (getContentType() != null ? !getContentType().equals(that.getContentType()) : that.getContentType() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    // previewUrl, elementCount, position and tracker have no setters in this class but still count
    // toward equality.
    if (getPreviewUrl() != null ? !getPreviewUrl().equals(that.getPreviewUrl()) : that.getPreviewUrl() != null) {
      return false;
    }
    if (getProgress() != that.getProgress()) {
      return false;
    }
    if (getRecommendationsStateTracker() != null ? !getRecommendationsStateTracker().equals(that.getRecommendationsStateTracker()) : that.getRecommendationsStateTracker() != null) {
      return false;
    }
    if (paymentLabelData != null ? !paymentLabelData.equals(that.paymentLabelData) : that.paymentLabelData != null) {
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
    // Provider is checked before the click reference here, the reverse of the horizontal model;
    // hashCode follows the same order.
    if (getProvider() != null ? !getProvider().equals(that.getProvider()) : that.getProvider() != null) {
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field multiplies the running total by 31 and adds its share; parent hash 3 with only a
    // bind listener gives 31*3+1 = 94, then 94*31 = 2914 after the unbind slot.
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    // two empty slots
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
    // Progress is added as a raw int, so progress 75 contributes 75 after multiplying; overflow
    // wraps silently.
    result = 31 * result + getProgress();
    result = 31 * result + (getRecommendationsStateTracker() != null ? getRecommendationsStateTracker().hashCode() : 0);
    result = 31 * result + (paymentLabelData != null ? paymentLabelData.hashCode() : 0);
    result = 31 * result + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0);
    result = 31 * result + (isDemo() ? 1 : 0);
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    result = 31 * result + (getElementCount() != null ? getElementCount().hashCode() : 0);
    result = 31 * result + (getProvider() != null ? getProvider().hashCode() : 0);
    // Adds 1 when a click reference exists, 0 otherwise, matching equals.
    result = 31 * result + (getOnClickLiveData() == null ? 0 : 1);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // placeHolderBackground appears in this output but is excluded from equals and hashCode. Logs
    // use this literal prefix, not the class name.
    return "KidsContentAreaSquarePosterModel_{"
        + "contentType=" + getContentType()
        + ", title=" + getTitle()
        + ", imageUrl=" + getImageUrl()
        + ", previewUrl=" + getPreviewUrl()
        + ", progress=" + getProgress()
        + ", recommendationsStateTracker=" + getRecommendationsStateTracker()
        + ", paymentLabelUiResponseData=" + paymentLabelData
        + ", purchaseState=" + getPurchaseState()
        + ", isDemo=" + isDemo()
        + ", source=" + getSource()
        + ", elementCount=" + getElementCount()
        + ", placeHolderBackground=" + getPlaceHolderBackground()
        + ", provider=" + getProvider()
        + ", onClickLiveData=" + getOnClickLiveData()
        + ", uuid=" + getUuid()
        + ", position=" + getPosition()
        + ", tracker=" + getTracker()
        + "}"
        + super.toString();
  }
}
