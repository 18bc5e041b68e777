/*
 * Extends the square poster model with Epoxy's chaining setters and optional lifecycle listeners.
 * The setters cover provider, title, image and preview URLs, progress, purchase and content state,
 * position, uuid, analytics source and a weakly held click reference. A controller sets fields
 * through setters that each call onMutation first, then adds the model with addTo, which records
 * its state. Epoxy creates an IxveTixHolder for the square preview layout. In handlePreBind and
 * handlePostBind it checks that the model has not changed since being added. Its diffing relies on
 * equals and hashCode to decide when the item must be rebound.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.menu.service.ProductType;
import com.ixdezo.android_avocado.analytics.model.Source;
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolder;

import java.lang.ref.WeakReference;

public class ContentAreaSquarePosterModel_ extends ContentAreaSquarePosterModel implements GeneratedModel<IxveTixHolder>, ContentAreaSquarePosterModelBuilder {
  private OnModelBoundListener<ContentAreaSquarePosterModel_, IxveTixHolder> boundListener;
  private OnModelUnboundListener<ContentAreaSquarePosterModel_, IxveTixHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ContentAreaSquarePosterModel_, IxveTixHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ContentAreaSquarePosterModel_, IxveTixHolder> visibilityChangedListener;

  @Override
  public void handlePostBind(IxveTixHolder object, int index) {
    // The bound listener runs before validation, so any change it makes to the model during the
    // bind is caught by the check that follows.
    OnModelBoundListener<ContentAreaSquarePosterModel_, IxveTixHolder> listener = boundListener;
    if (listener != null) {
      listener.onModelBound(this, object, index);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, IxveTixHolder previewHolder, int index) {
    // This compares the current state with the baseline recorded by addTo, catching changes made
    // between building the models and binding them.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
  }

  @Override
  public ContentAreaSquarePosterModel_ id(long id) {
    super.id(id);
    return this;
  }

  public ContentAreaSquarePosterModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * The setters below share one pattern: onMutation, then the write, then return this. Every value
   * they set takes part in equals and hashCode; the click reference counts only by whether it is
   * null.
   */
  public ContentAreaSquarePosterModel_ provider(String provider) {
    onMutation();
    super.setProvider(provider);
    return this;
  }

  /**
   * Position is an int compared directly, so the same content at another index counts as a
   * different model and is rebound.
   */
  public ContentAreaSquarePosterModel_ position(int position) {
    onMutation();
    super.setPosition(position);
    return this;
  }

  public ContentAreaSquarePosterModel_ imageUrl(String imageUrl) {
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  public ContentAreaSquarePosterModel_ productType(ProductType productType) {
    onMutation();
    super.setProductType(productType);
    return this;
  }

  public ContentAreaSquarePosterModel_ contentType(IxveTix.ContentType contentType) {
    onMutation();
    super.setContentType(contentType);
    return this;
  }

  public ContentAreaSquarePosterModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public ContentAreaSquarePosterModel_ progress(int progress) {
    onMutation();
    super.setProgress(progress);
    return this;
  }

  /**
   * This writes the inherited isDemo field directly. In hashCode it contributes 1 or 0.
   */
  public ContentAreaSquarePosterModel_ setDemo(boolean demo) {
    onMutation();
    isDemo = demo;
    return this;
  }

  public ContentAreaSquarePosterModel_ previewUrl(String previewUrl) {
    onMutation();
    super.setPreviewUrl(previewUrl);
    return this;
  }

  /**
   * This assigns the inherited source field directly. equals compares it with source.equals, so
   * the analytics source counts toward model identity.
   */
  public ContentAreaSquarePosterModel_ setSource(Source source) {
    onMutation();
    this.source = source;
    return this;
  }

  public ContentAreaSquarePosterModel_ uuid(String uuid) {
    onMutation();
    super.setUuid(uuid);
    return this;
  }

  /**
   * The WeakReference is raw-typed. equals and hashCode look only at whether it is null, so
   * replacing it with another non-null reference does not count as a change.
   */
  public ContentAreaSquarePosterModel_ onClickLiveData(WeakReference liveDataRef) {
    onMutation();
    super.setLiveDataRef(liveDataRef);
    return this;
  }

  public ContentAreaSquarePosterModel_ purchaseState(
      IxveTix.PurchaseState purchaseState) {
    onMutation();
    super.setPurchaseState(purchaseState);
    return this;
  }

  /**
   * This narrows the return type for chaining. Unlike the setters above, it does not call
   * onMutation before delegating.
   */
  public ContentAreaSquarePosterModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public void unbind(IxveTixHolder viewHolder) {
    // The parent's unbind runs first, so the listener fires only after the holder has been
    // unbound.
    super.unbind(viewHolder);
    OnModelUnboundListener<ContentAreaSquarePosterModel_, IxveTixHolder> listener = unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, viewHolder);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo places the model in the controller. addWithDebugValidation records the baseline
    // that the pre-bind and post-bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return com.kyivstar.tv.mobile.R.layout.item_square_poster_preview;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, IxveTixHolder object) {
    OnModelVisibilityChangedListener<ContentAreaSquarePosterModel_, IxveTixHolder> listener = visibilityChangedListener;
    // The outside listener is notified before the base model's own visibility handling.
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, IxveTixHolder object) {
    OnModelVisibilityStateChangedListener<ContentAreaSquarePosterModel_, IxveTixHolder> listener = visibilityStateChangedListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  protected IxveTixHolder createNewHolder(ViewParent parent) {
    // The parent view is not used here; a new, empty holder is returned for Epoxy to attach to the
    // inflated layout.
    return new IxveTixHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ContentAreaSquarePosterModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContentAreaSquarePosterModel_ that = (ContentAreaSquarePosterModel_) o;
    // Listeners count only by presence, so different non-null listeners still compare equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (getProvider() != null ? !getProvider().equals(that.getProvider()) : that.getProvider() != null) {
      return false;
    }
    if (getPurchaseState() != null ? !getPurchaseState().equals(that.getPurchaseState()) : that.getPurchaseState() != null) {
      return false;
    }
    if (getProductType() != null ? !getProductType().equals(that.getProductType()) : that.getProductType() != null) {
      return false;
    }
    // promoPrice, progress and position are primitives compared with !=. promoPrice, elementCount
    // and the selection tracker have no setter in this class and come from the parent's state.
    if (getPromoPrice() != that.getPromoPrice()) {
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
    if (getProgress() != that.getProgress()) {
      return false;
    }
    if (isDemo != that.isDemo) {
      return false;
    }
    if (source != null ? !source.equals(that.source) : that.source != null) {
      return false;
    }
    if (elementCount != null ? !elementCount.equals(that.elementCount) : that.elementCount != null) {
      return false;
    }
    // Only the presence of the click reference matters, matching the 1-or-0 term used in hashCode.
    if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
      return false;
    }
    if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (getSelectionTracker() != null ? !getSelectionTracker().equals(that.getSelectionTracker()) : that.getSelectionTracker() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Fields are folded in the same order as in equals, using result = 31 * result + h. Example:
    // if super.hashCode() is 7 and only boundListener is set, the first listener line gives 31*7+1
    // = 218. Each later field multiplies that value by 31 before adding its own term.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getProvider() != null ? getProvider().hashCode() : 0);
    result = 31 * result + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0);
    result = 31 * result + (getProductType() != null ? getProductType().hashCode() : 0);
    // This primitive field is added as-is rather than through hashCode.
    result = 31 * result + getPromoPrice();
    result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
    result = 31 * result + getProgress();
    result = 31 * result + (isDemo ? 1 : 0);
    result = 31 * result + (source != null ? source.hashCode() : 0);
    result = 31 * result + (elementCount != null ? elementCount.hashCode() : 0);
    result = 31 * result + (getLiveDataRef() != null ? 1 : 0);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // placeHolderBackground is printed here but takes no part in equals or hashCode, so a change
    // to it alone does not alter diffing.
    return "ContentAreaSquarePosterModel_{"
        + "provider=" + getProvider()
        + ", purchaseState=" + getPurchaseState()
        + ", productType=" + getProductType()
        + ", promoPrice=" + getPromoPrice()
        + ", contentType=" + getContentType()
        + ", title=" + getTitle()
        + ", imageUrl=" + getImageUrl()
        + ", previewUrl=" + getPreviewUrl()
        + ", progress=" + getProgress()
        + ", isDemo=" + isDemo
        + ", source=" + source
        + ", elementCount=" + elementCount
        + ", placeHolderBackground=" + getPlaceHolderBackground()
        + ", onClickLiveData=" + getLiveDataRef()
        + ", uuid=" + getUuid()
        + ", position=" + getPosition()
        + ", tracker=" + getSelectionTracker()
        + "}"
        + super.toString();
  }
}
