/*
 * Builds one playlist poster card for an Epoxy list: it creates an IxveTixHolderWithLogo holder,
 * picks the poster layout and stores chained setter values on the PlayListPosterModel base. Most
 * setters call onMutation before writing, either through a base setter or straight into an
 * inherited field. addTo records the hashCode, and handlePreBind and handlePostBind compare it
 * again, so changes made after adding fail fast. equals and hashCode cover purchase, product,
 * selection and display fields, which lets Epoxy decide when a poster needs to be rebound.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.menu.service.ProductType;
import com.ixdezo.android_avocado.analytics.model.Source;
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolderWithLogo;

import java.lang.ref.WeakReference;

/**
 * Uses the shared IxveTixHolderWithLogo holder from the base epoxy package, not a holder nested in
 * the model class.
 */
public class PlayListPosterModel_ extends PlayListPosterModel
    implements GeneratedModel<IxveTixHolderWithLogo>, PlayListPosterModelBuilder {
  /**
   * Optional callbacks, each called only when non-null. equals and hashCode look only at whether
   * each one is set.
   */
  private OnModelBoundListener<PlayListPosterModel_, IxveTixHolderWithLogo> boundListener;

  private OnModelUnboundListener<PlayListPosterModel_, IxveTixHolderWithLogo> unboundListener;

  private OnModelVisibilityStateChangedListener<PlayListPosterModel_, IxveTixHolderWithLogo> visibilityStateListener;

  private OnModelVisibilityChangedListener<PlayListPosterModel_, IxveTixHolderWithLogo> visibilityListener;

  /**
   * A fresh holder is made for each new view, and the parent argument is not read.
   */
  @Override
  protected IxveTixHolderWithLogo createNewHolder(ViewParent parent) {
    return new IxveTixHolderWithLogo();
  }

  /**
   * Default layout Epoxy inflates for this poster model.
   */
  @Override
  protected int getDefaultLayout() {
    return com.kyivstar.tv.mobile.R.layout.asset_preview_poster_horizontal_with_logo_progress;
  }

  /**
   * Each setter here calls onMutation before it writes, so the write is rejected once the model
   * has been added and validation is active.
   */
  public PlayListPosterModel_ setPurchaseProvider(java.lang.String purchaseProvider) {
    this.onMutation();
    super.setSourceId(purchaseProvider);
    return this;
  }

  public PlayListPosterModel_ purchaseState(IxveTix.PurchaseState purchaseState) {
    this.onMutation();
    super.setPurchaseState(purchaseState);
    return this;
  }

  public PlayListPosterModel_ productType(ProductType productType) {
    this.onMutation();
    super.setProductType(productType);
    return this;
  }

  public PlayListPosterModel_ setProgress(int progress) {
    this.onMutation();
    super.setPosition(progress);
    return this;
  }

  /**
   * Writes the inherited field directly, not through a base setter. onMutation still runs first,
   * so the immutability rule holds.
   */
  public PlayListPosterModel_ setDemo(boolean isDemo) {
    this.onMutation();
    super.foregroundEnabled = isDemo;
    return this;
  }

  /**
   * Direct write to the inherited selected flag. Because equals and hashCode include selected,
   * toggling it makes Epoxy rebind the poster.
   */
  public PlayListPosterModel_ setSelected(boolean isSelected) {
    this.onMutation();
    super.selected = isSelected;
    return this;
  }

  public PlayListPosterModel_ setImageUrl(String imageUrl) {
    this.onMutation();
    super.setSubtitle(imageUrl);
    return this;
  }

  public PlayListPosterModel_ itemCount(int itemCount) {
    this.onMutation();
    super.setItemCount(itemCount);
    return this;
  }

  public PlayListPosterModel_ previewUrl(String previewUrl) {
    this.onMutation();
    super.setPreviewUrl(previewUrl);
    return this;
  }

  /**
   * The base addTo adds the model, and addWithDebugValidation stores its hashCode for the
   * bind-time checks below.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Narrows the return type so chained calls can reach this class's setters.
   */
  @Override
  public PlayListPosterModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The text goes to the base id(CharSequence) overload, which makes the model's numeric id from
   * it.
   */
  public PlayListPosterModel_ setTitle(CharSequence title) {
    super.id(title);
    return this;
  }

  public PlayListPosterModel_ contentType(IxveTix.ContentType contentType) {
    this.onMutation();
    super.setContentType(contentType);
    return this;
  }

  public PlayListPosterModel_ setUuid(String uuid) {
    this.onMutation();
    super.setTitle(uuid);
    return this;
  }

  public PlayListPosterModel_ setTracker(String tracker) {
    this.onMutation();
    super.setLabel(tracker);
    return this;
  }

  public PlayListPosterModel_ setOnClick(WeakReference liveDataRef) {
    this.onMutation();
    super.setLiveDataRef(liveDataRef);
    return this;
  }

  /**
   * Direct write to the inherited source field after onMutation. The source then takes part in
   * equals and hashCode.
   */
  public PlayListPosterModel_ setSource(Source source) {
    this.onMutation();
    super.source = source;
    return this;
  }

  /**
   * Releases the holder in the base class first, then notifies the optional unbound listener.
   */
  @Override
  public void unbind(IxveTixHolderWithLogo object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * The external listener sees each visibility event before the base class handles it.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, IxveTixHolderWithLogo object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, IxveTixHolderWithLogo object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Throws with this message if the hashCode now differs from the one recorded in addTo, that is,
   * if a setter ran between adding and binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, IxveTixHolderWithLogo object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener is notified before the check, so a model change made by the listener during bind
   * is also reported.
   */
  @Override
  public void handlePostBind(IxveTixHolderWithLogo object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * After the base equals, each field is checked in turn and the first mismatch returns false.
   * Nullable values are equal when both are null or when equals holds between them.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PlayListPosterModel_)) return false;
    if (!super.equals(o)) return false;
    PlayListPosterModel_ that = (PlayListPosterModel_) o;
    // Only whether each listener is set matters, so swapping one lambda for another does not force
    // a rebind.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (getSourceId() != null ? !getSourceId().equals(that.getSourceId()) : that.getSourceId() != null) {
      return false;
    }
    if (getPurchaseState() != null ? !getPurchaseState().equals(that.getPurchaseState()) : that.getPurchaseState() != null) {
      return false;
    }
    if (getProductType() != null ? !getProductType().equals(that.getProductType()) : that.getProductType() != null) {
      return false;
    }
    // Primitive int and boolean fields are compared with != and need no null handling.
    if (getPositionIndex() != that.getPositionIndex()) {
      return false;
    }
    if (selected != that.selected) {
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
    // The live-data reference counts only as present or absent, not by its target.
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

  /**
   * Each field is folded in as result = 31 * result + part, in the same order as equals. Listeners
   * and the live-data reference add 1 or 0, and booleans add 1 for true. For example, with base
   * hash h, selected true adds 1 at its step before the next multiply by 31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (getSourceId() != null ? getSourceId().hashCode() : 0);
    result = 31 * result + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0);
    result = 31 * result + (getProductType() != null ? getProductType().hashCode() : 0);
    result = 31 * result + getPositionIndex();
    result = 31 * result + (selected ? 1 : 0);
    result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
    result = 31 * result + getItemCount();
    result = 31 * result + (foregroundEnabled ? 1 : 0);
    result = 31 * result + (source != null ? source.hashCode() : 0);
    result = 31 * result + (elementsCount != null ? elementsCount.hashCode() : 0);
    result = 31 * result + (getLiveDataRef() != null ? 1 : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  /**
   * Prints the poster's getter values inside braces, followed by the base model's toString.
   */
  @Override
  public String toString() {
    return "PlayListPosterModel_{"
        + "provider=" + getSourceId()
        + ", purchaseState=" + getPurchaseState()
        + ", productType=" + getProductType()
        + ", promoPrice=" + getPositionIndex()
        + ", isSelected=" + selected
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
