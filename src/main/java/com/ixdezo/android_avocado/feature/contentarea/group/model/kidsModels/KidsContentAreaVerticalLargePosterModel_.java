/*
 * A poster row item for a list built with the Epoxy library. It extends
 * KidsContentAreaVerticalLargePosterModel and adds chainable setters, bind and visibility hooks,
 * and value-based equals and hashCode. Each setter calls onMutation() and then writes a field
 * through the superclass, often under a different name: setProvider writes details text, imageUrl
 * writes the subtitle, setPromoPrice writes remaining days and setUuid writes the label. Epoxy
 * compares models with equals and hashCode to decide whether to rebind. The hash taken in addTo is
 * checked again before and after each bind, so setters must all run before the model is added.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model.kidsModels;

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
import com.ixdezo.android_avocado.feature.contentarea.group.model.ContentAreaVerticalPosterModel;

import java.lang.ref.WeakReference;

/**
 * The holder type is ContentAreaVerticalPosterModel.IxveTixHolderWithLogoAndDetails, so this large
 * variant binds the same holder class as the standard kids poster and differs mainly in its
 * default layout.
 */
public class KidsContentAreaVerticalLargePosterModel_ extends KidsContentAreaVerticalLargePosterModel implements GeneratedModel<ContentAreaVerticalPosterModel.IxveTixHolderWithLogoAndDetails>, KidsContentAreaVerticalLargePosterModelBuilder {
  /**
   * Each of the four listeners is optional: each hook calls its listener only when it is non-null,
   * and equality sees only whether it is set.
   */
  private OnModelBoundListener<KidsContentAreaVerticalLargePosterModel_, ContentAreaVerticalPosterModel.IxveTixHolderWithLogoAndDetails> boundListener;

  private OnModelUnboundListener<KidsContentAreaVerticalLargePosterModel_, ContentAreaVerticalPosterModel.IxveTixHolderWithLogoAndDetails> unboundListener;

  private OnModelVisibilityStateChangedListener<KidsContentAreaVerticalLargePosterModel_, ContentAreaVerticalPosterModel.IxveTixHolderWithLogoAndDetails> visibilityStateListener;

  private OnModelVisibilityChangedListener<KidsContentAreaVerticalLargePosterModel_, ContentAreaVerticalPosterModel.IxveTixHolderWithLogoAndDetails> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model to the controller first, and addWithDebugValidation then
    // records its state. Later setter calls hit onMutation() and the pre-bind hash check compares
    // against that record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public KidsContentAreaVerticalLargePosterModel_ id(long id) {
    // This overrides id only so that it returns this subclass and chaining with the setters below
    // keeps the concrete type.
    super.id(id);
    return this;
  }

  public KidsContentAreaVerticalLargePosterModel_ setTitle(CharSequence title) {
    onMutation();
    // The CharSequence is flattened to a String, so any spans are dropped and equality compares
    // plain text; null passes through as null.
    super.setTitle(title != null ? title.toString() : null);
    return this;
  }

  /**
   * The value is stored as details text, which equals compares and toString prints under the label
   * provider.
   */
  public KidsContentAreaVerticalLargePosterModel_ setProvider(String detailsText) {
    onMutation();
    super.setDetailsText(detailsText);
    return this;
  }

  public KidsContentAreaVerticalLargePosterModel_ purchaseState(
      IxveTix.PurchaseState purchaseState) {
    onMutation();
    super.setPurchaseState(purchaseState);
    return this;
  }

  public KidsContentAreaVerticalLargePosterModel_ productType(ProductType productType) {
    onMutation();
    super.setProductType(productType);
    return this;
  }

  /**
   * The logo URL is stored through setImageUrl, so getImageUrl returns it and toString prints it
   * as providerLogo.
   */
  public KidsContentAreaVerticalLargePosterModel_ setProviderLogo(String imageUrl) {
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  /**
   * Despite the parameter name, the value goes to setSubtitle; getSubtitle returns it and toString
   * labels it imageUrl.
   */
  public KidsContentAreaVerticalLargePosterModel_ imageUrl(String imageUrl) {
    onMutation();
    super.setSubtitle(imageUrl);
    return this;
  }

  public KidsContentAreaVerticalLargePosterModel_ setPromoPrice(int promoPrice) {
    onMutation();
    // The int is stored as remaining days and compared by plain int equality. For example, 0 and 7
    // make two models unequal, which forces a rebind.
    super.setRemainingDays(promoPrice);
    return this;
  }

  public KidsContentAreaVerticalLargePosterModel_ contentType(
      IxveTix.ContentType contentType) {
    onMutation();
    super.setContentType(contentType);
    return this;
  }

  public KidsContentAreaVerticalLargePosterModel_ previewUrl(String url) {
    onMutation();
    super.setPreviewUrl(url);
    return this;
  }

  public KidsContentAreaVerticalLargePosterModel_ setUuid(String uuid) {
    onMutation();
    // The value becomes the label; getLabel is compared with equals and printed as uuid.
    super.setLabel(uuid);
    return this;
  }

  public KidsContentAreaVerticalLargePosterModel_ setDemo(boolean value) {
    onMutation();
    // This writes the inherited foregroundEnabled field directly, without a superclass setter; it
    // joins equality and adds 1 or 0 to the hash.
    foregroundEnabled = value;
    return this;
  }

  public KidsContentAreaVerticalLargePosterModel_ setTracker(WeakReference tracker) {
    onMutation();
    // The reference is stored as live-data ref. Equality checks only whether one is present, so
    // swapping one WeakReference for another does not by itself change equals or hashCode.
    super.setLiveDataRef(tracker);
    return this;
  }

  public KidsContentAreaVerticalLargePosterModel_ setSource(Source source) {
    onMutation();
    this.source = source;
    return this;
  }

  public KidsContentAreaVerticalLargePosterModel_ setSpanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Unlike the other setters, this does not call onMutation() first, and the callback is not
    // among the fields compared in equals.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected ContentAreaVerticalPosterModel.IxveTixHolderWithLogoAndDetails createNewHolder(
      ViewParent parent) {
    // A fresh holder is made for each created view; parent is not used.
    return new ContentAreaVerticalPosterModel.IxveTixHolderWithLogoAndDetails();
  }

  @Override
  protected int getDefaultLayout() {
    // This is the layout resource used when no other layout is set for the model.
    return com.kyivstar.tv.mobile.R.layout.item_vertical_large_poster_preview;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ContentAreaVerticalPosterModel.IxveTixHolderWithLogoAndDetails object,
      final int position) {
    // If the hash no longer matches the value recorded by addWithDebugValidation, this check
    // reports the given message. For example, a setter called after addTo but before binding trips
    // it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ContentAreaVerticalPosterModel.IxveTixHolderWithLogoAndDetails object) {
    if (visibilityStateListener != null) {
      // The external listener runs before the superclass handler, so it sees the state before any
      // change the superclass makes.
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      ContentAreaVerticalPosterModel.IxveTixHolderWithLogoAndDetails object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void handlePostBind(final ContentAreaVerticalPosterModel.IxveTixHolderWithLogoAndDetails holder,
      int position) {
    if (boundListener != null) {
      // The bound listener runs before the post-bind check. Any mutation the listener makes is
      // therefore caught by the same check as a mutation during bind.
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ContentAreaVerticalPosterModel.IxveTixHolderWithLogoAndDetails holder) {
    // Superclass unbinding finishes before the listener is told, so the listener sees an already
    // unbound holder.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof KidsContentAreaVerticalLargePosterModel_)) {
      return false;
    }
    // Fields held by the superclass are compared first, and this method returns false as soon as
    // any check fails.
    if (!super.equals(o)) {
      return false;
    }
    KidsContentAreaVerticalLargePosterModel_ that = (KidsContentAreaVerticalLargePosterModel_) o;
    // Listeners are compared by presence only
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
    // Nullable fields follow one pattern: both null counts as equal, and otherwise equals on the
    // non-null side decides.
    if (getDetailsText() != null ? !getDetailsText().equals(that.getDetailsText()) : that.getDetailsText() != null) {
      return false;
    }
    if (getPurchaseState() != null ? !getPurchaseState().equals(that.getPurchaseState()) : that.getPurchaseState() != null) {
      return false;
    }
    if (getProductType() != null ? !getProductType().equals(that.getProductType()) : that.getProductType() != null) {
      return false;
    }
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    if (getRemainingDays() != that.getRemainingDays()) {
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
    // As with the listeners, only the presence of the live-data reference counts, not its
    // identity.
    if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
      return false;
    }
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    // The selection tracker is compared with its own equals, so a different tracker instance can
    // make otherwise identical models unequal.
    if (getSelectionTracker() != null ? !getSelectionTracker().equals(that.getSelectionTracker()) : that.getSelectionTracker() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Every field checked in equals feeds the hash in the same order, so equal models always hash
    // equally. Each step is result = 31 * result + part; for example, a super hash of 2 followed
    // by a set bound listener gives 31 * 2 + 1 = 63.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (getDetailsText() != null ? getDetailsText().hashCode() : 0);
    result = 31 * result + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0);
    result = 31 * result + (getProductType() != null ? getProductType().hashCode() : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + getRemainingDays();
    result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
    result = 31 * result + getItemCount();
    result = 31 * result + (foregroundEnabled ? 1 : 0);
    result = 31 * result + (source != null ? source.hashCode() : 0);
    result = 31 * result + (elementsCount != null ? elementsCount.hashCode() : 0);
    // This mirrors the presence-only equality of the live-data reference: it adds 1 when set and 0
    // when null.
    result = 31 * result + (getLiveDataRef() == null ? 0 : 1);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The labels follow the setter names rather than the getters, for example provider for
    // getDetailsText and promoPrice for getRemainingDays. It also prints getAccentColorRes and
    // appends the superclass string.
    return "KidsContentAreaVerticalLargePosterModel_{"
        + "provider=" + getDetailsText()
        + ", purchaseState=" + getPurchaseState()
        + ", productType=" + getProductType()
        + ", providerLogo=" + getImageUrl()
        + ", promoPrice=" + getRemainingDays()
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
