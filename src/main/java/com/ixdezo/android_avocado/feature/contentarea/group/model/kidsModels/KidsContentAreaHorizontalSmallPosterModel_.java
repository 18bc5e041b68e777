/*
 * Binds poster data from the base small poster model to an IxveTixHolderWithLogo holder that is
 * built here, and inflates item_horizontal_small_poster_preview. Fluent setters call onMutation
 * and then store values through base setters or inherited fields. Once the model is added to an
 * EpoxyController, addTo snapshots its hashCode and both bind hooks compare against that snapshot.
 * The four listener fields, when non-null, are called from post-bind, from unbind and from the two
 * visibility callbacks.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model.kidsModels;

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
 * Epoxy model for the small kids poster, bound to IxveTixHolderWithLogo. It has no tracker,
 * logo or details setters, and equals does not compare logo URL or source tag.
 */
public class KidsContentAreaHorizontalSmallPosterModel_ extends KidsContentAreaHorizontalSmallPosterModel implements GeneratedModel<IxveTixHolderWithLogo>, KidsContentAreaHorizontalSmallPosterModelBuilder {
  /**
   * Called after binding and before the post-bind check; equals and hashCode note only whether it
   * is null.
   */
  private OnModelBoundListener<KidsContentAreaHorizontalSmallPosterModel_, IxveTixHolderWithLogo> boundListener;

  /**
   * Called once super.unbind has returned.
   */
  private OnModelUnboundListener<KidsContentAreaHorizontalSmallPosterModel_, IxveTixHolderWithLogo> unboundListener;

  /**
   * Gets the visibility state ahead of the base class.
   */
  private OnModelVisibilityStateChangedListener<KidsContentAreaHorizontalSmallPosterModel_, IxveTixHolderWithLogo> visibilityStateListener;

  /**
   * Gets percentages and pixel sizes ahead of the base class.
   */
  private OnModelVisibilityChangedListener<KidsContentAreaHorizontalSmallPosterModel_, IxveTixHolderWithLogo> visibilityListener;

  @Override
  protected IxveTixHolderWithLogo createNewHolder(ViewParent parent) {
    return new IxveTixHolderWithLogo();
  }

  @Override
  protected int getDefaultLayout() {
    // Returned as the layout when the model has no explicit layout set.
    return com.kyivstar.tv.mobile.R.layout.item_horizontal_small_poster_preview;
  }

  /**
   * Registration comes first, then addWithDebugValidation records the hash that handlePreBind and
   * handlePostBind check, so any setter called between add and bind makes binding fail validation.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final IxveTixHolderWithLogo object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Narrows the return type for chaining; the id itself is stored by the base model.
   */
  @Override
  public KidsContentAreaHorizontalSmallPosterModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * super.id(CharSequence) turns the text into a numeric id, and identical strings produce the
   * same id.
   */
  public KidsContentAreaHorizontalSmallPosterModel_ setIdentifier(CharSequence identifier) {
    super.id(identifier);
    return this;
  }

  /**
   * onMutation comes before the store, so a change made after adding is flagged before the value
   * lands; every setter here except id and setIdentifier follows this order.
   */
  public KidsContentAreaHorizontalSmallPosterModel_ contentType(IxveTix.ContentType contentType) {
    onMutation();
    super.setContentType(contentType);
    return this;
  }

  public KidsContentAreaHorizontalSmallPosterModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * The argument becomes the subtitle, printed as imageUrl.
   */
  public KidsContentAreaHorizontalSmallPosterModel_ setImageUrl(String subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public KidsContentAreaHorizontalSmallPosterModel_ previewUrl(String previewUrl) {
    onMutation();
    super.setPreviewUrl(previewUrl);
    return this;
  }

  /**
   * Progress is stored through setItemCount and compared by value.
   */
  public KidsContentAreaHorizontalSmallPosterModel_ setProgress(int progress) {
    onMutation();
    super.setItemCount(progress);
    return this;
  }

  /**
   * Writes the field directly; it prints as isDemo.
   */
  public KidsContentAreaHorizontalSmallPosterModel_ setDemo(boolean foregroundEnabled) {
    this.onMutation();
    this.foregroundEnabled = foregroundEnabled;
    return this;
  }

  @Override
  public void handlePostBind(final IxveTixHolderWithLogo object, final int position) {
    if (this.boundListener != null) {
      this.boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The source is compared with equals and hashed, so a different Source value changes the hash.
   */
  public KidsContentAreaHorizontalSmallPosterModel_ setSource(Source source) {
    this.onMutation();
    this.source = source;
    return this;
  }

  /**
   * Only presence matters here: two models holding different non-null references are equal on this
   * field.
   */
  public KidsContentAreaHorizontalSmallPosterModel_ setOnClickLiveData(WeakReference onClickLiveData) {
    onMutation();
    super.setLiveDataRef(onClickLiveData);
    return this;
  }

  /**
   * Stored as the label and printed as uuid.
   */
  public KidsContentAreaHorizontalSmallPosterModel_ setUuid(String uuid) {
    onMutation();
    super.setLabel(uuid);
    return this;
  }

  public KidsContentAreaHorizontalSmallPosterModel_ provider(String provider) {
    onMutation();
    super.setProvider(provider);
    return this;
  }

  public KidsContentAreaHorizontalSmallPosterModel_ purchaseState(
      IxveTix.PurchaseState purchaseState) {
    onMutation();
    super.setPurchaseState(purchaseState);
    return this;
  }

  public KidsContentAreaHorizontalSmallPosterModel_ productType(ProductType productType) {
    onMutation();
    super.setProductType(productType);
    return this;
  }

  @Override
  public void unbind(IxveTixHolderWithLogo holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, IxveTixHolderWithLogo holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, IxveTixHolderWithLogo holder) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight,
              percentVisibleWidth, visibleHeight, visibleWidth
      );
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof KidsContentAreaHorizontalSmallPosterModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    KidsContentAreaHorizontalSmallPosterModel_ that = (KidsContentAreaHorizontalSmallPosterModel_) o;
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
    if (getProvider() != null ? !getProvider().equals(that.getProvider()) : that.getProvider() != null) {
      return false;
    }
    if (getPurchaseState() != null ? !getPurchaseState().equals(that.getPurchaseState()) : that.getPurchaseState() != null) {
      return false;
    }
    if (getProductType() != null ? !getProductType().equals(that.getProductType()) : that.getProductType() != null) {
      return false;
    }
    if (getBadgeCount() != that.getBadgeCount()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // With a super hash h and only the bound listener set, these four lines give 29791*(31*h+1).
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (getContentType() != null ? getContentType().hashCode() : 0);
    _result = 31 * _result + (getTitle() != null ? getTitle().hashCode() : 0);
    _result = 31 * _result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    _result = 31 * _result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
    _result = 31 * _result + getItemCount();
    _result = 31 * _result + (foregroundEnabled ? 1 : 0);
    _result = 31 * _result + (source != null ? source.hashCode() : 0);
    _result = 31 * _result + (elementsCount != null ? elementsCount.hashCode() : 0);
    // The condition is written the other way round but gives the same outcome as the listener
    // flags: 1 when set.
    _result = 31 * _result + (getLiveDataRef() == null ? 0 : 1);
    _result = 31 * _result + (getLabel() != null ? getLabel().hashCode() : 0);
    _result = 31 * _result + getPosition();
    _result = 31 * _result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    _result = 31 * _result + (getProvider() != null ? getProvider().hashCode() : 0);
    _result = 31 * _result + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0);
    _result = 31 * _result + (getProductType() != null ? getProductType().hashCode() : 0);
    _result = 31 * _result + getBadgeCount();
    return _result;
  }

  @Override
  public String toString() {
    return "KidsContentAreaHorizontalSmallPosterModel_{"
        + "contentType=" + getContentType()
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
        + ", provider=" + getProvider()
        + ", purchaseState=" + getPurchaseState()
        + ", productType=" + getProductType()
        + ", promoPrice=" + getBadgeCount()
        + "}"
        + super.toString();
  }
}
