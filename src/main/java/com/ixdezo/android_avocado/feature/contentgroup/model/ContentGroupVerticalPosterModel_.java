/*
 * An Epoxy model for a vertical content-group poster row that adds mutation checks, optional
 * lifecycle listeners and value equality on top of ContentGroupVerticalPosterModel. Each builder
 * setter calls onMutation and then writes a field, either directly or through a superclass setter,
 * and returns this so calls can be chained. After addTo registers the model with a controller, the
 * pre-bind and post-bind hooks check that its state has not changed since it was added. equals and
 * hashCode cover every displayed field, so Epoxy's diffing re-binds a row only when its data
 * differs.
 */
package com.ixdezo.android_avocado.feature.contentgroup.model;

import android.view.ViewParent;

import androidx.recyclerview.selection.SelectionTracker;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixdezo.android.domain.model.content.ContentGroup;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.menu.service.ProductType;
import com.ixdezo.android_avocado.analytics.model.Source;

import java.lang.ref.WeakReference;

public class ContentGroupVerticalPosterModel_ extends ContentGroupVerticalPosterModel
    implements GeneratedModel<ContentGroupVerticalPosterModel.ViewHolder>, ContentGroupVerticalPosterModelBuilder {
  /**
   * The four listener fields are optional callbacks, and each one runs only when it is non-null.
   * equals and hashCode look only at whether a listener is set, not at which instance it is.
   */
  private OnModelBoundListener<ContentGroupVerticalPosterModel_, ContentGroupVerticalPosterModel.ViewHolder> boundListener;

  private OnModelUnboundListener<ContentGroupVerticalPosterModel_, ContentGroupVerticalPosterModel.ViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ContentGroupVerticalPosterModel_, ContentGroupVerticalPosterModel.ViewHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<ContentGroupVerticalPosterModel_, ContentGroupVerticalPosterModel.ViewHolder> visibilityListener;

  @Override
  protected int getDefaultLayout() {
    // Epoxy inflates this layout for the row unless the model is given another layout.
    return com.kyivstar.tv.mobile.R.layout.item_vertical_cg_poster_preview;
  }

  @Override
  public void unbind(ContentGroupVerticalPosterModel.ViewHolder holder) {
    // The superclass unbind runs first, so the unbound listener receives the holder after the base
    // cleanup has finished.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public ContentGroupVerticalPosterModel_ setContentType(IxveTix.ContentType contentType) {
    // Epoxy's onMutation rejects changes to a model that has already been added to a controller,
    // outside interceptors. It has to run before the field is written so that the rejected change
    // never lands.
    onMutation();
    this.contentType = contentType;
    return this;
  }

  @Override
  protected ContentGroupVerticalPosterModel.ViewHolder createNewHolder(ViewParent parent) {
    // Each row view gets its own holder. The parent is not used.
    return new ViewHolder();
  }

  @Override
  public void handlePostBind(ContentGroupVerticalPosterModel.ViewHolder holder, int position) {
    // The bound listener runs after the view has been bound and before the check below. A listener
    // that mutates the model during bind is therefore reported with the adapter position.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder,
      ContentGroupVerticalPosterModel.ViewHolder holder, int position) {
    // Catches setters that are called after addTo but before this row is bound. The state saved
    // when the model was added is the baseline.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ContentGroupVerticalPosterModel_ id(long id) {
    // Both id overloads delegate to Epoxy and only narrow the return type, so chained builder
    // calls keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public ContentGroupVerticalPosterModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContentGroupVerticalPosterModel_ setProvider(String provider) {
    onMutation();
    super.setPosterUrl(provider);
    return this;
  }

  @Override
  public ContentGroupVerticalPosterModel_ setAspectRatio(float aspectRatio) {
    onMutation();
    super.setElevation(aspectRatio);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation runs after super.addTo. It records the controller and the model's
    // state at that moment, and later onMutation and bind-time checks compare against that record.
    addWithDebugValidation(controller);
  }

  @SuppressWarnings("Duplicates")
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ContentGroupVerticalPosterModel_)) return false;
    if (!super.equals(o)) return false;
    ContentGroupVerticalPosterModel_ that = (ContentGroupVerticalPosterModel_) o;
    // Listeners are compared by presence only. Two models with different listener instances are
    // equal, but a model that gains or loses a listener is not.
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
    // Each object field uses the same null-safe test: the fields match when both are null, or when
    // equals returns true.
    if (posterType != null ? !posterType.equals(that.posterType) : that.posterType != null) {
      return false;
    }
    if (contentType != null ? !contentType.equals(that.contentType) : that.contentType != null) {
      return false;
    }
    if (getLogoUrl() != null ? !getLogoUrl().equals(that.getLogoUrl()) : that.getLogoUrl() != null) {
      return false;
    }
    if (getCtaText() != null ? !getCtaText().equals(that.getCtaText()) : that.getCtaText() != null) {
      return false;
    }
    if (getPurchaseState() != null ? !getPurchaseState().equals(that.getPurchaseState()) : that.getPurchaseState() != null) {
      return false;
    }
    if (getProductType() != null ? !getProductType().equals(that.getProductType()) : that.getProductType() != null) {
      return false;
    }
    // Age restriction, progress and position are primitive ints and are compared with !=.
    if (getAgeRestriction() != that.getAgeRestriction()) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getPosterUrl() != null ? !getPosterUrl().equals(that.getPosterUrl()) : that.getPosterUrl() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if (getAnalyticsSource() != null ? !getAnalyticsSource().equals(that.getAnalyticsSource()) : that.getAnalyticsSource() != null) {
      return false;
    }
    if (getProgress() != that.getProgress()) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN and treats 0.0f and -0.0f as different, unlike ==.
    if (Float.compare(that.getElevation(), getElevation()) != 0) {
      return false;
    }
    // The click LiveData reference is compared by presence only. Swapping one non-null
    // WeakReference for another leaves the models equal, so no re-bind happens.
    if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
      return false;
    }
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    // The selection tracker is compared with its own equals method.
    if (getSelectionTracker() != null ? !getSelectionTracker().equals(that.getSelectionTracker()) : that.getSelectionTracker() != null) {
      return false;
    }
    return true;
  }

  @Override
  public ContentGroupVerticalPosterModel_ setOnClickLiveData(WeakReference onClickLiveData) {
    onMutation();
    super.setLiveDataRef(onClickLiveData);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ContentGroupVerticalPosterModel.ViewHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ContentGroupVerticalPosterModel.ViewHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public int hashCode() {
    // hashCode mirrors equals field by field with a multiplier of 31, so equal models always hash
    // the same.
    int result = super.hashCode();
    // A listener adds 1 when it is set and 0 when it is not, which matches the presence-only check
    // in equals.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (posterType != null ? posterType.hashCode() : 0);
    result = 31 * result + (contentType != null ? contentType.hashCode() : 0);
    result = 31 * result + (getLogoUrl() != null ? getLogoUrl().hashCode() : 0);
    result = 31 * result + (getCtaText() != null ? getCtaText().hashCode() : 0);
    result = 31 * result + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0);
    result = 31 * result + (getProductType() != null ? getProductType().hashCode() : 0);
    result = 31 * result + getAgeRestriction();
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getPosterUrl() != null ? getPosterUrl().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getAnalyticsSource() != null ? getAnalyticsSource().hashCode() : 0);
    result = 31 * result + getProgress();
    // An elevation of 0.0f adds 0. Because -0.0f != +0.0f is false in Java, -0.0f also adds 0. Any
    // other value adds its bit pattern; for example, 1.0f adds 1065353216.
    result = 31 * result + (getElevation() != +0.0f ? Float.floatToIntBits(getElevation()) : 0);
    // Presence only, matching equals.
    result = 31 * result + (getLiveDataRef() != null ? 1 : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  public ContentGroupVerticalPosterModel_ position(int position) {
    onMutation();
    super.setPosition(position);
    return this;
  }

  @Override
  public ContentGroupVerticalPosterModel_ setPosterType(ContentGroup.PosterType posterType) {
    onMutation();
    this.posterType = posterType;
    return this;
  }

  @Override
  public ContentGroupVerticalPosterModel_ productType(ProductType productType) {
    onMutation();
    super.setProductType(productType);
    return this;
  }

  public ContentGroupVerticalPosterModel_ setPromoPrice(int promoPrice) {
    onMutation();
    super.setProgress(promoPrice);
    return this;
  }

  public ContentGroupVerticalPosterModel_ selectionTracker(SelectionTracker selectionTracker) {
    onMutation();
    super.setSelectionTracker(selectionTracker);
    return this;
  }

  public ContentGroupVerticalPosterModel_ setSource(Source source) {
    onMutation();
    super.setAnalyticsSource(source);
    return this;
  }

  @Override
  public ContentGroupVerticalPosterModel_ setImageUrl(String imageUrl) {
    onMutation();
    super.setCtaText(imageUrl);
    return this;
  }

  @Override
  public ContentGroupVerticalPosterModel_ setTitleText(String titleText) {
    onMutation();
    super.setLabel(titleText);
    return this;
  }

  @Override
  public ContentGroupVerticalPosterModel_ setSubtitle(String subtitle) {
    onMutation();
    super.setLogoUrl(subtitle);
    return this;
  }

  @Override
  public ContentGroupVerticalPosterModel_ setUuid(String uuid) {
    onMutation();
    super.setTitle(uuid);
    return this;
  }

  @Override
  public ContentGroupVerticalPosterModel_ purchaseState(IxveTix.PurchaseState purchaseState) {
    onMutation();
    super.setPurchaseState(purchaseState);
    return this;
  }

  @Override
  public ContentGroupVerticalPosterModel_ setSpanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // This setter calls no onMutation before delegating to Epoxy's spanSizeOverride.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    // Lists this model's fields and then appends the superclass description.
    return "ContentGroupVerticalPosterModel_{"
        + "posterType=" + posterType
        + ", contentType=" + contentType
        + ", providerLogo=" + getLogoUrl()
        + ", provider=" + getCtaText()
        + ", purchaseState=" + getPurchaseState()
        + ", productType=" + getProductType()
        + ", promoPrice=" + getAgeRestriction()
        + ", title=" + getTitle()
        + ", imageUrl=" + getPosterUrl()
        + ", details=" + getSubtitle()
        + ", source=" + getAnalyticsSource()
        + ", progress=" + getProgress()
        + ", itemsPerRow=" + getElevation()
        + ", onClickLiveData=" + getLiveDataRef()
        + ", uuid=" + getLabel()
        + ", position=" + getPosition()
        + ", tracker=" + getSelectionTracker()
        + "}"
        + super.toString();
  }
}
