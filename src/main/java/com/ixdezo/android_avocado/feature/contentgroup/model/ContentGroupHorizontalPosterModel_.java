/*
 * Epoxy model for a horizontal content-group poster. Its chainable setters flag each change
 * through onMutation and send values to the parent's update methods. equals and hashCode compare
 * the same fields, so Epoxy can tell when a bound view needs rebinding. Around each bind the model
 * checks that it has not changed since it was added to a controller. Optional bound, unbound and
 * visibility listeners run before or after the parent's own handling.
 */
package com.ixdezo.android_avocado.feature.contentgroup.model;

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

import java.lang.ref.WeakReference;

public class ContentGroupHorizontalPosterModel_ extends ContentGroupHorizontalPosterModel implements GeneratedModel<ContentGroupHorizontalPosterModel.IxveTixHolderWithLogoAndDetails>, ContentGroupHorizontalPosterModelBuilder {
  /**
   * The four listeners count in equals and hashCode only by whether each one is set, not by which
   * instance it is.
   */
  private OnModelBoundListener<ContentGroupHorizontalPosterModel_, IxveTixHolderWithLogoAndDetails> boundListener;

  private OnModelUnboundListener<ContentGroupHorizontalPosterModel_, IxveTixHolderWithLogoAndDetails> unboundListener;

  private OnModelVisibilityStateChangedListener<ContentGroupHorizontalPosterModel_, IxveTixHolderWithLogoAndDetails> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ContentGroupHorizontalPosterModel_, IxveTixHolderWithLogoAndDetails> visibilityChangedListener;

  /**
   * Most setters call onMutation before mutating any state.
   */
  public ContentGroupHorizontalPosterModel_ setSource(Source source) {
    // onMutation is called before the field changes, so Epoxy can reject a change to a model that
    // was already added to a controller.
    this.onMutation();
    this.source = source;
    return this;
  }

  /**
   * Unlike most setters, this one does not call onMutation first.
   */
  public ContentGroupHorizontalPosterModel_ setSpanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Like most setters below, this one stores the value through the parent's update method rather
   * than a field of this class, so any logic in that method also applies.
   */
  public ContentGroupHorizontalPosterModel_ setProvider(String provider) {
    this.onMutation();
    super.updateProvider(provider);
    return this;
  }

  public ContentGroupHorizontalPosterModel_ setProviderLogo(String providerLogo) {
    this.onMutation();
    super.updateProviderLogo(providerLogo);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks go from cheapest to broadest: identity, then type, then the parent's equality, then
    // each field. Nullable fields count as equal when both are null.
    if (this == o) {
      return true;
    }
    if (!(o instanceof ContentGroupHorizontalPosterModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContentGroupHorizontalPosterModel_ that = (ContentGroupHorizontalPosterModel_) o;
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
    if (getSubtitle2() != null ? !getSubtitle2().equals(that.getSubtitle2()) : that.getSubtitle2() != null) {
      return false;
    }
    if (getPurchaseState() != null ? !getPurchaseState().equals(that.getPurchaseState()) : that.getPurchaseState() != null) {
      return false;
    }
    if (getLogoUrl() != null ? !getLogoUrl().equals(that.getLogoUrl()) : that.getLogoUrl() != null) {
      return false;
    }
    if (getProductType() != null ? !getProductType().equals(that.getProductType()) : that.getProductType() != null) {
      return false;
    }
    if (getIndex() != that.getIndex()) {
      return false;
    }
    if (getAssetId() != null ? !getAssetId().equals(that.getAssetId()) : that.getAssetId() != null) {
      return false;
    }
    if (getContentType() != null ? !getContentType().equals(that.getContentType()) : that.getContentType() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if (getPreviewUrl() != null ? !getPreviewUrl().equals(that.getPreviewUrl()) : that.getPreviewUrl() != null) {
      return false;
    }
    if (getItemCount() != that.getItemCount()) {
      return false;
    }
    if (foregroundEnabled != that.foregroundEnabled) {
      return false;
    }
    if (source != null ? !source.equals(that.source) : that.source != null) {
      return false;
    }
    if (elementsCount != null ? !elementsCount.equals(that.elementsCount) : that.elementsCount != null) {
      return false;
    }
    // The live-data reference is compared only by whether it is present, like the listeners.
    if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
      return false;
    }
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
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
    // Mirrors equals term by term, so equal models get the same hash. Each step computes 31 *
    // result plus the term, and int overflow simply wraps. Example: if super.hashCode() is 2 and
    // only boundListener is set, the first four steps give 63, 1953, 60543 and 1876833.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getSubtitle2() != null ? getSubtitle2().hashCode() : 0);
    result = 31 * result + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0);
    result = 31 * result + (getLogoUrl() != null ? getLogoUrl().hashCode() : 0);
    result = 31 * result + (getProductType() != null ? getProductType().hashCode() : 0);
    result = 31 * result + getIndex();
    result = 31 * result + (getAssetId() != null ? getAssetId().hashCode() : 0);
    result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
    result = 31 * result + getItemCount();
    result = 31 * result + (foregroundEnabled ? 1 : 0);
    result = 31 * result + (source != null ? source.hashCode() : 0);
    result = 31 * result + (elementsCount != null ? elementsCount.hashCode() : 0);
    result = 31 * result + (getLiveDataRef() == null ? 0 : 1);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  @Override
  public void unbind(IxveTixHolderWithLogoAndDetails object) {
    // The parent unbinds first, so the unbound listener sees the holder after the parent's
    // cleanup.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  public ContentGroupHorizontalPosterModel_ setContentType(IxveTix.ContentType contentType) {
    this.onMutation();
    super.updateContentType(contentType);
    return this;
  }

  @Override
  protected IxveTixHolderWithLogoAndDetails createNewHolder(ViewParent parent) {
    return new IxveTixHolderWithLogoAndDetails();
  }

  @Override
  public void handlePostBind(IxveTixHolderWithLogoAndDetails object, int position) {
    // The listener runs before the check, so any change it makes to the model is caught by the
    // validation that follows.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Calls super.addTo first and then addWithDebugValidation with the same controller.
    super.addTo(controller);
    // Records the model's state for the later checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, IxveTixHolderWithLogoAndDetails object,
      int position) {
    // Catches changes made after the model was added but before Epoxy binds it, and reports the
    // adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ContentGroupHorizontalPosterModel_ id(long id) {
    // Overridden only to return this subtype, so id calls can be chained with the setters.
    super.id(id);
    return this;
  }

  public ContentGroupHorizontalPosterModel_ setLabel(CharSequence label) {
    // Feeds the label into the model id rather than into a separate field, and does not call onMutation
    // first.
    super.id(label);
    return this;
  }

  public ContentGroupHorizontalPosterModel_ setUuid(String uuid) {
    this.onMutation();
    super.updateUuid(uuid);
    return this;
  }

  public ContentGroupHorizontalPosterModel_ setProductType(ProductType productType) {
    this.onMutation();
    super.updateProductType(productType);
    return this;
  }

  public ContentGroupHorizontalPosterModel_ setPromoPrice(int promoPrice) {
    this.onMutation();
    super.updatePromoPrice(promoPrice);
    return this;
  }

  public ContentGroupHorizontalPosterModel_ setDetails(String details) {
    this.onMutation();
    super.updateDetails(details);
    return this;
  }

  public ContentGroupHorizontalPosterModel_ setImageUrl(String imageUrl) {
    this.onMutation();
    super.updateImageUrl(imageUrl);
    return this;
  }

  /**
   * Calls updatePreviewUrlValue, whereas setPreviewUrl below calls updatePreviewUrl.
   */
  public ContentGroupHorizontalPosterModel_ setPreviewUrlValue(String previewUrl) {
    this.onMutation();
    super.updatePreviewUrlValue(previewUrl);
    return this;
  }

  public ContentGroupHorizontalPosterModel_ setPurchaseState(IxveTix.PurchaseState purchaseState) {
    this.onMutation();
    super.updatePurchaseState(purchaseState);
    return this;
  }

  /**
   * Takes a raw WeakReference, so the referenced type is not checked at compile time.
   */
  public ContentGroupHorizontalPosterModel_ setHolderReference(WeakReference holderReference) {
    this.onMutation();
    super.updateHolderReference(holderReference);
    return this;
  }

  public ContentGroupHorizontalPosterModel_ setPreviewUrl(String previewUrl) {
    this.onMutation();
    super.updatePreviewUrl(previewUrl);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, IxveTixHolderWithLogoAndDetails object) {
    // The listener is told first, then the parent. The listener receives the model and holder
    // before the four measurements, while the parent takes the holder last.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  protected int getDefaultLayout() {
    // Layout resource Epoxy inflates for this model when no other layout is set.
    return com.kyivstar.tv.mobile.R.layout.item_horizontal_cg_poster_preview;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, IxveTixHolderWithLogoAndDetails object) {
    // Same order as for visibility changes: the listener first, then the parent.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public String toString() {
    // Lists the values from the getters and fields named here, then appends the parent's
    // toString().
    return "ContentGroupHorizontalPosterModel_{"
        + "provider=" + getSubtitle2()
        + ", purchaseState=" + getPurchaseState()
        + ", providerLogo=" + getLogoUrl()
        + ", productType=" + getProductType()
        + ", promoPrice=" + getIndex()
        + ", details=" + getAssetId()
        + ", contentType=" + getContentType()
        + ", title=" + getTitle()
        + ", imageUrl=" + getSubtitle()
        + ", previewUrl=" + getPreviewUrl()
        + ", progress=" + getItemCount()
        + ", isDemo=" + foregroundEnabled
        + ", source=" + source
        + ", elementCount=" + elementsCount
        + ", placeHolderBackground=" + getAccentColorRes()
        + ", onClickLiveData=" + getLiveDataRef()
        + ", uuid=" + getLabel()
        + ", position=" + getPosition()
        + ", tracker=" + getSelectionTracker()
        + "}"
        + super.toString();
  }
}
