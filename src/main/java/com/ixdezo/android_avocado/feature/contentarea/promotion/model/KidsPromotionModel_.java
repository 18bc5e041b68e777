/*
 * Chainable setters fill the inherited fields of a kids promotion poster, and Epoxy uses the class
 * to diff, bind and track that poster in a list. Each value setter calls onMutation before it
 * writes and then returns this. equals and hashCode agree value for value, and they count
 * listeners and getLiveDataRef only by whether they are set. The hash recorded at addTo is checked
 * again before and after each bind, and bind, unbind and visibility events reach optional
 * listeners around the parent's own handling.
 */
package com.ixdezo.android_avocado.feature.contentarea.promotion.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixdezo.android.domain.model.asset.Asset;

import java.lang.ref.WeakReference;

public class KidsPromotionModel_ extends KidsPromotionModel
    implements GeneratedModel<KidsPromotionModel.ViewHolder>, KidsPromotionModelBuilder {
  private OnModelBoundListener<KidsPromotionModel_, KidsPromotionModel.ViewHolder> boundListener;

  private OnModelUnboundListener<KidsPromotionModel_, KidsPromotionModel.ViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<KidsPromotionModel_, KidsPromotionModel.ViewHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<KidsPromotionModel_, KidsPromotionModel.ViewHolder> visibilityListener;

  public KidsPromotionModel_ assetType(Asset.AssetType assetType) {
    onMutation();
    super.setAssetType(assetType);
    return this;
  }

  /**
   * The value is stored with setAnalyticsSource, which toString prints as headline.
   */
  public KidsPromotionModel_ setHeadline(String assetType) {
    onMutation();
    super.setAnalyticsSource(assetType);
    return this;
  }

  /**
   * The parent unbinds first, and then the unbound listener is told, with the same holder.
   */
  @Override
  public void unbind(KidsPromotionModel.ViewHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  public KidsPromotionModel_ imageUrl(String imageUrl) {
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  /**
   * The value is stored with setLinkUrl, which equals compares and toString prints as link.
   */
  public KidsPromotionModel_ setLink(String link) {
    onMutation();
    super.setLinkUrl(link);
    return this;
  }

  /**
   * The value is stored with setLabel, which toString prints as uuid.
   */
  public KidsPromotionModel_ setUuid(String uuid) {
    onMutation();
    super.setLabel(uuid);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof KidsPromotionModel_)) {
      return false;
    }
    // The parent's state, such as the id, must match before any field here is compared.
    if (!super.equals(o))  {
      return false;
    }
    KidsPromotionModel_ that = (KidsPromotionModel_) o;
    // A listener counts only by presence: null against non-null differs, but two different
    // non-null listeners do not.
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
    // Both null counts as equal, one null as unequal, and otherwise equals decides; the same
    // pattern holds for each object value below.
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    if (getLinkUrl() != null ? !getLinkUrl().equals(that.getLinkUrl()) : that.getLinkUrl() != null) {
      return false;
    }
    if (getAnalyticsSource() != null ? !getAnalyticsSource().equals(that.getAnalyticsSource()) : that.getAnalyticsSource() != null) {
      return false;
    }
    if (getAssetType() != null ? !getAssetType().equals(that.getAssetType()) : that.getAssetType() != null) {
      return false;
    }
    if (getFallbackText() != null ? !getFallbackText().equals(that.getFallbackText()) : that.getFallbackText() != null) {
      return false;
    }
    // Only whether getLiveDataRef is null is compared.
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
    // The hash mirrors equals, so equal models hash alike. Epoxy notes this value at addTo and
    // rechecks it around binding to catch changes made after adding.
    int result = super.hashCode();
    // Each presence flag adds 1 or 0, matching the null checks in equals.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getLinkUrl() != null ? getLinkUrl().hashCode() : 0);
    result = 31 * result + (getAnalyticsSource() != null ? getAnalyticsSource().hashCode() : 0);
    result = 31 * result + (getAssetType() != null ? getAssetType().hashCode() : 0);
    result = 31 * result + (getFallbackText() != null ? getFallbackText().hashCode() : 0);
    result = 31 * result + (getLiveDataRef() != null ? 1 : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    // The position is added as a plain int, so identical content at another position hashes
    // differently.
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  /**
   * addWithDebugValidation runs after super.addTo and records the current hashCode, which the bind
   * hooks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public KidsPromotionModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Epoxy combines the numbers into one long id, so the same sequence always yields the same id.
   */
  public KidsPromotionModel_ setIds(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return com.kyivstar.tv.mobile.R.layout.item_promotion_poster_kids;
  }

  /**
   * The reference is stored with setLiveDataRef, and equals and hashCode see only whether it is
   * null.
   */
  public KidsPromotionModel_ setLiveDataReference(WeakReference onClickLiveData) {
    onMutation();
    super.setLiveDataRef(onClickLiveData);
    return this;
  }

  /**
   * A new holder is made on each call; the ViewParent argument is not used.
   */
  @Override
  protected KidsPromotionModel.ViewHolder createNewHolder(ViewParent parent) {
    return new KidsPromotionModel.ViewHolder();
  }

  /**
   * The bound listener runs before the check. If the listener changes a hashed value, the check
   * reports a change during bind.
   */
  @Override
  public void handlePostBind(KidsPromotionModel.ViewHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * This runs before the bind and reports any change made since addTo that altered hashCode.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, KidsPromotionModel.ViewHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Position takes part in equals and hashCode, so the same poster at another position counts as a
   * different model.
   */
  public KidsPromotionModel_ position(int position) {
    onMutation();
    super.setPosition(position);
    return this;
  }

  /**
   * Each label is followed by the accessor that supplies its value: headline prints
   * getAnalyticsSource and provider prints getFallbackText. The parent's string is appended after
   * the brace.
   */
  @Override
  public String toString() {
    return "KidsPromotionModel_{"
        + "imageUrl=" + getImageUrl()
        + ", link=" + getLinkUrl()
        + ", headline=" + getAnalyticsSource()
        + ", assetType=" + getAssetType()
        + ", provider=" + getFallbackText()
        + ", onClickLiveData=" + getLiveDataRef()
        + ", uuid=" + getLabel()
        + ", position=" + getPosition()
        + ", tracker=" + getSelectionTracker()
        + "}" + super.toString();
  }

  /**
   * The visibility listener sees the percentages and pixel sizes before the parent handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, KidsPromotionModel.ViewHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The listener runs first and then the parent, the same order as in onVisibilityChanged.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, KidsPromotionModel.ViewHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
}
