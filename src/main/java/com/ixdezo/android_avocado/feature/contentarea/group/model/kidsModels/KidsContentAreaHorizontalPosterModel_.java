/*
 * Binds poster preview data held in the base poster model to an IxveTixHolderWithLogoAndDetails
 * holder, inflating the item_horizontal_poster_preview_kids layout for each item in an Epoxy list.
 * Callers chain the fluent setters, and each one calls onMutation before it stores its value; the
 * model is then added to an EpoxyController. addTo records the model's hashCode at that moment,
 * and the pre-bind and post-bind hooks compare against it, so equals and hashCode must cover every
 * field that changes what is bound. Four optional listener fields are invoked, when set, around
 * bind, unbind and visibility callbacks.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model.kidsModels;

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
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.menu.service.ProductType;
import com.ixdezo.android_avocado.analytics.model.Source;
import com.ixdezo.android_avocado.feature.contentarea.group.model.ContentAreaHorizontalPosterModel;

import java.lang.ref.WeakReference;

/**
 * GeneratedModel makes Epoxy call handlePreBind and handlePostBind around each bind, and the
 * builder interface allows chaining; every setter returns this, typed as the concrete class.
 */
public class KidsContentAreaHorizontalPosterModel_ extends KidsContentAreaHorizontalPosterModel implements
        GeneratedModel<ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails>,
        KidsContentAreaHorizontalPosterModelBuilder {
  /**
   * Invoked from handlePostBind after the holder is bound; equals and hashCode record only whether
   * it is set, so swapping one non-null listener for another changes neither.
   */
  private OnModelBoundListener<KidsContentAreaHorizontalPosterModel_, ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails> boundListener;

  /**
   * Invoked from unbind after super.unbind returns.
   */
  private OnModelUnboundListener<KidsContentAreaHorizontalPosterModel_, ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails> unboundListener;

  /**
   * Receives the integer visibility state before the base class handles it.
   */
  private OnModelVisibilityStateChangedListener<KidsContentAreaHorizontalPosterModel_, ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails> visibilityStateListener;

  /**
   * Receives visible percentages and pixel sizes before the base class handles them.
   */
  private OnModelVisibilityChangedListener<KidsContentAreaHorizontalPosterModel_, ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails> visibilityListener;

  @Override
  protected ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails createNewHolder(
      ViewParent parent) {
    // Each call builds a new holder; the parent argument is not used.
    return new ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails();
  }

  /**
   * Epoxy falls back to this layout when none is set explicitly on the model.
   */
  @Override
  protected int getDefaultLayout() {
    return com.kyivstar.tv.mobile.R.layout.item_horizontal_poster_preview_kids;
  }

  /**
   * super.addTo registers the model first, then addWithDebugValidation stores the current
   * hashCode; a setter called after this point makes the later bind checks fail.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the holder is bound; if any field counted in hashCode changed since addTo,
   * validation fails with this message and the position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Overrides only to narrow the return type so chained calls keep the concrete type.
   */
  @Override
  public KidsContentAreaHorizontalPosterModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * super.id(CharSequence) derives the numeric model id from the text, so equal strings give equal
   * ids.
   */
  public KidsContentAreaHorizontalPosterModel_ setIdentifier(CharSequence identifier) {
    super.id(identifier);
    return this;
  }

  /**
   * Every setter below except setSpanSizeOverrideCallback follows this order: onMutation runs
   * before the value is stored, so Epoxy can catch a change made after the model was added, and
   * then this is returned.
   */
  public KidsContentAreaHorizontalPosterModel_ contentType(IxveTix.ContentType contentType) {
    onMutation();
    super.setContentType(contentType);
    return this;
  }

  public KidsContentAreaHorizontalPosterModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * Stores the argument as the base subtitle; toString prints it under the label imageUrl.
   */
  public KidsContentAreaHorizontalPosterModel_ setImageUrl(String subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public KidsContentAreaHorizontalPosterModel_ previewUrl(String previewUrl) {
    onMutation();
    super.setPreviewUrl(previewUrl);
    return this;
  }

  /**
   * Stores progress as the base item count, which equals compares by value and hashCode adds
   * unchanged.
   */
  public KidsContentAreaHorizontalPosterModel_ setProgress(int progress) {
    onMutation();
    super.setItemCount(progress);
    return this;
  }

  /**
   * Writes the inherited foregroundEnabled field directly; it prints as isDemo and contributes 1
   * or 0 to hashCode.
   */
  public KidsContentAreaHorizontalPosterModel_ setDemo(boolean foregroundEnabled) {
    this.onMutation();
    this.foregroundEnabled = foregroundEnabled;
    return this;
  }

  /**
   * The bound listener runs before the check, so a mutation made inside the listener is reported
   * as a change during the bind call.
   */
  @Override
  public void handlePostBind(final ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails object, final int position) {
    if (this.boundListener != null) {
      this.boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public KidsContentAreaHorizontalPosterModel_ setSource(Source source) {
    this.onMutation();
    this.source = source;
    return this;
  }

  /**
   * Only the presence of a reference counts in equals and hashCode, so replacing one non-null
   * WeakReference with another keeps the hash and passes the bind checks.
   */
  public KidsContentAreaHorizontalPosterModel_ setOnClickLiveData(WeakReference onClickLiveData) {
    onMutation();
    super.setLiveDataRef(onClickLiveData);
    return this;
  }

  /**
   * Stored as the base label and printed as uuid.
   */
  public KidsContentAreaHorizontalPosterModel_ setUuid(String uuid) {
    onMutation();
    super.setLabel(uuid);
    return this;
  }

  /**
   * Unlike the listeners, the tracker is compared with equals, so a different tracker instance can
   * make two models unequal.
   */
  public KidsContentAreaHorizontalPosterModel_ setTracker(SelectionTracker selectionTracker) {
    onMutation();
    super.setSelectionTracker(selectionTracker);
    return this;
  }

  public KidsContentAreaHorizontalPosterModel_ provider(String provider) {
    onMutation();
    super.setProvider(provider);
    return this;
  }

  public KidsContentAreaHorizontalPosterModel_ purchaseState(
      IxveTix.PurchaseState purchaseState) {
    onMutation();
    super.setPurchaseState(purchaseState);
    return this;
  }

  /**
   * Stored as the base logo URL and printed as providerLogo.
   */
  public KidsContentAreaHorizontalPosterModel_ setProviderLogo(String label) {
    onMutation();
    super.setLogoUrl(label);
    return this;
  }

  public KidsContentAreaHorizontalPosterModel_ productType(ProductType productType) {
    onMutation();
    super.setProductType(productType);
    return this;
  }

  /**
   * Stored as the base source tag and printed as details.
   */
  public KidsContentAreaHorizontalPosterModel_ setDetails(String details) {
    onMutation();
    super.setSourceTag(details);
    return this;
  }

  /**
   * Calls spanSizeOverride with no onMutation step; the callback is not among the fields compared
   * here.
   */
  public KidsContentAreaHorizontalPosterModel_ setSpanSizeOverrideCallback(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * The base unbind completes before the listener sees the holder.
   */
  @Override
  public void unbind(ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener runs first and the base class second, the reverse of the unbind order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails holder) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight,
        percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * After the identity and type checks, super.equals must also agree; each field is then compared
   * null-safely, with the listeners and the live-data reference compared only by presence.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof KidsContentAreaHorizontalPosterModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    KidsContentAreaHorizontalPosterModel_ that = (KidsContentAreaHorizontalPosterModel_) o;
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
    // Null-safe pattern: two nulls match, a null against a value does not, and otherwise equals
    // decides.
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
    if (getLogoUrl() != null ? !getLogoUrl().equals(that.getLogoUrl()) : that.getLogoUrl() != null) {
      return false;
    }
    if (getProductType() != null ? !getProductType().equals(that.getProductType()) : that.getProductType() != null) {
      return false;
    }
    if (getBadgeCount() != that.getBadgeCount()) {
      return false;
    }
    if (getSourceTag() != null ? !getSourceTag().equals(that.getSourceTag()) : that.getSourceTag() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the same fields as equals, in the same order, with the multiply-by-31 step, so equal
   * models hash equally; int overflow wraps silently.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // With a super hash h and only the bound listener set, these four presence flags give
    // 29791*(31*h+1).
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (getContentType() != null ? getContentType().hashCode() : 0);
    _result = 31 * _result + (getTitle() != null ? getTitle().hashCode() : 0);
    _result = 31 * _result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    _result = 31 * _result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
    // Ints enter directly: an item count of 3 adds 3 after the multiply.
    _result = 31 * _result + getItemCount();
    _result = 31 * _result + (foregroundEnabled ? 1 : 0);
    _result = 31 * _result + (source != null ? source.hashCode() : 0);
    _result = 31 * _result + (elementsCount != null ? elementsCount.hashCode() : 0);
    // The test is written the other way round, but a set reference still adds 1, like the listener
    // flags.
    _result = 31 * _result + (getLiveDataRef() == null ? 0 : 1);
    _result = 31 * _result + (getLabel() != null ? getLabel().hashCode() : 0);
    _result = 31 * _result + getPosition();
    _result = 31 * _result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    _result = 31 * _result + (getProvider() != null ? getProvider().hashCode() : 0);
    _result = 31 * _result + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0);
    _result = 31 * _result + (getLogoUrl() != null ? getLogoUrl().hashCode() : 0);
    _result = 31 * _result + (getProductType() != null ? getProductType().hashCode() : 0);
    _result = 31 * _result + getBadgeCount();
    _result = 31 * _result + (getSourceTag() != null ? getSourceTag().hashCode() : 0);
    return _result;
  }

  /**
   * Labels follow the setter names rather than the getters, e.g. the subtitle prints as imageUrl
   * and the badge count as promoPrice; the base description is appended after the closing brace.
   */
  @Override
  public String toString() {
    return "KidsContentAreaHorizontalPosterModel_{"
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
        + ", providerLogo=" + getLogoUrl()
        + ", productType=" + getProductType()
        + ", promoPrice=" + getBadgeCount()
        + ", details=" + getSourceTag()
        + "}"
        + super.toString();
  }
}
