/*
 * Provides a concrete Epoxy model for a horizontal sport banner poster on top of
 * ContentGroupSportBannerHorizontalModel. It adds chainable setters, optional lifecycle listeners,
 * value equality and a default layout. A controller chains setters and then calls addTo, which
 * records the model's hashCode. When the row binds, handlePreBind and handlePostBind compare that
 * recorded value against the current one. A setter run after adding therefore makes binding fail
 * under Epoxy debug validation. Epoxy diffs with equals and hashCode, so the banner fields and
 * whether each listener is present decide whether a rebuilt model counts as changed.
 */
package com.ixdezo.android_avocado.feature.sport.group.rv;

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
import com.ixdezo.android.domain.model.content.preview.EventState;
import com.ixdezo.android.domain.model.menu.service.ProductType;
import com.ixdezo.android_avocado.analytics.model.Source;
import com.ixdezo.android_avocado.feature.sport.group.rv.holder.ContentGroupSportBannerAutoWidthHolder;

import java.lang.ref.WeakReference;

public class ContentGroupSportBannerHorizontalModel_ extends ContentGroupSportBannerHorizontalModel implements GeneratedModel<ContentGroupSportBannerAutoWidthHolder>, ContentGroupSportBannerHorizontalModelBuilder {
  /**
   * Optional bind and unbind callbacks; equals and hashCode count only whether each one is set,
   * not which instance it is.
   */
  private OnModelBoundListener onModelBoundListener;
  private OnModelUnboundListener onModelUnboundListener;

  /**
   * Optional callback for coarse visibility state changes; it is invoked before the superclass
   * handler.
   */
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener;

  /**
   * Optional callback for visible percentages and pixel sizes; it is invoked before the superclass
   * handler.
   */
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener;

  @Override
  protected ContentGroupSportBannerAutoWidthHolder createNewHolder(ViewParent parent) {
    return new ContentGroupSportBannerAutoWidthHolder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ContentGroupSportBannerAutoWidthHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ContentGroupSportBannerAutoWidthHolder object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ContentGroupSportBannerAutoWidthHolder object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ContentGroupSportBannerAutoWidthHolder object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth,
      int visibleHeight,
      int visibleWidth,
      ContentGroupSportBannerAutoWidthHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ContentGroupSportBannerHorizontalModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Wraps spanSizeOverride to keep the chain typed; the callback decides how many grid spans the
   * row takes.
   */
  public ContentGroupSportBannerHorizontalModel_ setSpanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * Uses the CharSequence as the model id; Epoxy hashes it into a long, so equal keys give equal
   * ids.
   */
  public ContentGroupSportBannerHorizontalModel_ setKey(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Every setter follows one pattern: onMutation before the write, so a change after addTo is
   * rejected, then return this for chaining.
   */
  public ContentGroupSportBannerHorizontalModel_ imageUrl(String imageUrl) {
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  /**
   * Writes the contentType field directly instead of going through a superclass setter.
   */
  public ContentGroupSportBannerHorizontalModel_ setContentType(IxveTix.ContentType contentType) {
    onMutation();
    this.contentType = contentType;
    return this;
  }

  /**
   * The provider is stored as the subtitle; toString still prints it under the name provider.
   */
  public ContentGroupSportBannerHorizontalModel_ setProvider(String provider) {
    onMutation();
    super.setSubtitle(provider);
    return this;
  }

  public ContentGroupSportBannerHorizontalModel_ purchaseState(
      IxveTix.PurchaseState purchaseState) {
    onMutation();
    super.setPurchaseState(purchaseState);
    return this;
  }

  public ContentGroupSportBannerHorizontalModel_ productType(ProductType productType) {
    onMutation();
    super.setProductType(productType);
    return this;
  }

  public ContentGroupSportBannerHorizontalModel_ progress(int progress) {
    onMutation();
    super.setProgress(progress);
    return this;
  }

  public ContentGroupSportBannerHorizontalModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * The uuid is stored as the label, which equals, hashCode and toString all read.
   */
  public ContentGroupSportBannerHorizontalModel_ setUuid(String uuid) {
    onMutation();
    super.setLabel(uuid);
    return this;
  }

  public ContentGroupSportBannerHorizontalModel_ source(Source source) {
    onMutation();
    super.setSource(source);
    return this;
  }

  public ContentGroupSportBannerHorizontalModel_ eventState(EventState eventState) {
    onMutation();
    super.setEventState(eventState);
    return this;
  }

  /**
   * Nullable Long; two null airing times compare equal.
   */
  public ContentGroupSportBannerHorizontalModel_ setEventAiringTime(Long eventAiringTime) {
    onMutation();
    super.setAiringTime(eventAiringTime);
    return this;
  }

  /**
   * Stored as elementsCount, the only float field taking part in equality.
   */
  public ContentGroupSportBannerHorizontalModel_ setItemsPerRow(float itemsPerRow) {
    onMutation();
    super.setElementsCount(itemsPerRow);
    return this;
  }

  /**
   * Raw WeakReference; only whether it is null affects equals and hashCode, so replacing one
   * reference with another does not count as a change for diffing.
   */
  public ContentGroupSportBannerHorizontalModel_ setOnClickLiveData(WeakReference onClickLiveData) {
    onMutation();
    super.setLiveDataRef(onClickLiveData);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ContentGroupSportBannerHorizontalModel_)) return false;
    if (!super.equals(o)) return false;
    ContentGroupSportBannerHorizontalModel_ that = (ContentGroupSportBannerHorizontalModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // posterType and contentType are read as fields; the other values go through superclass
    // getters.
    if (posterType != null ? !posterType.equals(that.posterType) : that.posterType != null) {
      return false;
    }
    if (contentType != null ? !contentType.equals(that.contentType) : that.contentType != null) {
      return false;
    }
    if ((getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null)) {
      return false;
    }
    if ((getPurchaseState() != null ? !getPurchaseState().equals(that.getPurchaseState()) : that.getPurchaseState() != null)) {
      return false;
    }
    if ((getProductType() != null ? !getProductType().equals(that.getProductType()) : that.getProductType() != null)) {
      return false;
    }
    // promoPrice and progress are compared as ints with !=.
    if (getPromoPrice() != that.getPromoPrice()) {
      return false;
    }
    if ((getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)) {
      return false;
    }
    if ((getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null)) {
      return false;
    }
    if ((getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null)) {
      return false;
    }
    if (getProgress() != that.getProgress()) {
      return false;
    }
    if ((getEventState() != null ? !getEventState().equals(that.getEventState()) : that.getEventState() != null)) {
      return false;
    }
    if ((getAiringTime() != null ? !getAiringTime().equals(that.getAiringTime()) : that.getAiringTime() != null)) {
      return false;
    }
    // Float.compare treats 0.0f and -0.0f as different and NaN as equal to NaN, unlike ==.
    if (Float.compare(that.getElementsCount(), getElementsCount()) != 0) {
      return false;
    }
    // Matches the null-only rule used for the listeners.
    if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
      return false;
    }
    if ((getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null)) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if ((getSelectionTracker() != null ? !getSelectionTracker().equals(that.getSelectionTracker()) : that.getSelectionTracker() != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (posterType != null ? posterType.hashCode() : 0);
    result = 31 * result + (contentType != null ? contentType.hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0);
    result = 31 * result + (getProductType() != null ? getProductType().hashCode() : 0);
    result = 31 * result + getPromoPrice();
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    result = 31 * result + getProgress();
    result = 31 * result + (getEventState() != null ? getEventState().hashCode() : 0);
    result = 31 * result + (getAiringTime() != null ? getAiringTime().hashCode() : 0);
    // +0.0f and -0.0f both contribute 0; any other value contributes its bits, for example 2.5f
    // adds floatToIntBits 0x40200000 (1075838976).
    result = 31 * result + ((getElementsCount() != +0.0f ? Float.floatToIntBits(getElementsCount()) : 0));
    result = 31 * result + (getLiveDataRef() != null ? 1 : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContentGroupSportBannerHorizontalModel_{" +
        "posterType=" + posterType +
        ", contentType=" + contentType +
        ", provider=" + getSubtitle() +
        ", purchaseState=" + getPurchaseState() +
        ", productType=" + getProductType() +
        ", promoPrice=" + getPromoPrice() +
        ", title=" + getTitle() +
        ", imageUrl=" + getImageUrl() +
        ", source=" + getSource() +
        ", progress=" + getProgress() +
        ", eventState=" + getEventState() +
        ", eventAiringTime=" + getAiringTime() +
        ", itemsPerRow=" + getElementsCount() +
        ", onClickLiveData=" + getLiveDataRef() +
        ", uuid=" + getLabel() +
        ", position=" + getPosition() +
        ", tracker=" + getSelectionTracker() +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return com.kyivstar.tv.mobile.R.layout.item_sg_poster_horizontal;
  }
}
