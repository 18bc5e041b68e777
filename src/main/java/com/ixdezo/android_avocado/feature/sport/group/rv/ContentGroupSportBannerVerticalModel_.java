/*
 * Describes one vertical sport banner item for an Epoxy list. Chained setters write values into
 * fields held by the parent model, and equals and hashCode over those values let Epoxy tell
 * whether two models match. The bind, unbind and visibility hooks pass through to optional
 * listeners. Each setter here other than id and setSpanSizeOverride calls onMutation first, and
 * the hash recorded in addTo is checked again before and after binding, so the model must not
 * change once it is added to a controller.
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
import com.ixdezo.android.domain.model.content.ContentGroup;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.content.preview.EventState;
import com.ixdezo.android.domain.model.menu.service.ProductType;
import com.ixdezo.android_avocado.analytics.model.Source;
import com.ixdezo.android_avocado.feature.sport.group.rv.holder.ContentGroupSportBannerAutoWidthHolder;

import java.lang.ref.WeakReference;

public class ContentGroupSportBannerVerticalModel_ extends ContentGroupSportBannerVerticalModel
    implements GeneratedModel<ContentGroupSportBannerAutoWidthHolder>, ContentGroupSportBannerVerticalModelBuilder {
  /**
   * Optional callbacks that the shown code only reads; equals and hashCode look only at whether
   * each is null, so replacing one non-null listener with another does not make two models differ.
   */
  private OnModelBoundListener<ContentGroupSportBannerVerticalModel_, ContentGroupSportBannerAutoWidthHolder> boundListener;
  private OnModelUnboundListener<ContentGroupSportBannerVerticalModel_, ContentGroupSportBannerAutoWidthHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ContentGroupSportBannerVerticalModel_, ContentGroupSportBannerAutoWidthHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ContentGroupSportBannerVerticalModel_, ContentGroupSportBannerAutoWidthHolder> visibilityChangedListener;

  /**
   * The parent unbind runs first, and only then is the listener told, with the same holder.
   */
  @Override
  public void unbind(ContentGroupSportBannerAutoWidthHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  public ContentGroupSportBannerVerticalModel_ setContentType(
      IxveTix.ContentType contentType) {
    // onMutation lets Epoxy's base model reject a change after the model was added to a
    // controller; calling it before the write means a rejected change leaves the field untouched.
    super.onMutation();
    this.contentType = contentType;
    return this;
  }

  /**
   * The parent view is not used; each call returns a fresh, empty holder for Epoxy to attach to
   * the inflated view.
   */
  @Override
  protected ContentGroupSportBannerAutoWidthHolder createNewHolder(ViewParent parent) {
    return new ContentGroupSportBannerAutoWidthHolder();
  }

  /**
   * The id is stored through setAiringTime, so it reaches equals, hashCode and toString as
   * getAiringTime.
   */
  public ContentGroupSportBannerVerticalModel_ setAssetId(Long assetId) {
    super.onMutation();
    super.setAiringTime(assetId);
    return this;
  }

  public ContentGroupSportBannerVerticalModel_ eventState(EventState eventState) {
    super.onMutation();
    super.setEventState(eventState);
    return this;
  }

  /**
   * Checks identity, exact class and the parent's equals, then every field: references with a
   * null-safe equals, ints with != and the float with Float.compare.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContentGroupSportBannerVerticalModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContentGroupSportBannerVerticalModel_ that = (ContentGroupSportBannerVerticalModel_) o;
    // Listeners only count by whether they are set.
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
    if (posterType != null ? !posterType.equals(that.posterType) : that.posterType != null) {
      return false;
    }
    if (contentType != null ? !contentType.equals(that.contentType) : that.contentType != null) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    if (getPurchaseState() != null ? !getPurchaseState().equals(that.getPurchaseState()) : that.getPurchaseState() != null) {
      return false;
    }
    if (getProductType() != null ? !getProductType().equals(that.getProductType()) : that.getProductType() != null) {
      return false;
    }
    if (getPromoPrice() != that.getPromoPrice()) {
      return false;
    }
    if (getAssetTitle() != null ? !getAssetTitle().equals(that.getAssetTitle()) : that.getAssetTitle() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
      return false;
    }
    if (getProgress() != that.getProgress()) {
      return false;
    }
    if (getEventState() != null ? !getEventState().equals(that.getEventState()) : that.getEventState() != null) {
      return false;
    }
    if (getAiringTime() != null ? !getAiringTime().equals(that.getAiringTime()) : that.getAiringTime() != null) {
      return false;
    }
    // Float.compare(2.0f, 2.0f) is 0, so equal counts pass; Float.compare(0.0f, -0.0f) is not 0,
    // so those two models differ, while NaN matches NaN.
    if (Float.compare(that.getElementsCount(), getElementsCount()) != 0) {
      return false;
    }
    // The weak reference counts only by presence, so pointing it at another target does not make
    // the models unequal.
    if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
      return false;
    }
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    // The selection tracker is compared with its own equals, not by reference.
    if (getSelectionTracker() != null ? !getSelectionTracker().equals(that.getSelectionTracker()) : that.getSelectionTracker() != null) {
      return false;
    }
    return true;
  }

  /**
   * The listener runs before the hash check, so a listener that changes the model during bind is
   * caught and reported as a change during the bind call.
   */
  @Override
  public void handlePostBind(ContentGroupSportBannerAutoWidthHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * With Epoxy's debug validation on, compares the current hashCode with the one saved in addTo;
   * any setter call between adding and binding fails here.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final ContentGroupSportBannerAutoWidthHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Returns this subtype so id can sit in the same setter chain.
   */
  @Override
  public ContentGroupSportBannerVerticalModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Folds every field into a running value with multiplier 31, in the same order equals checks
   * them, so equal models get equal hashes; listeners and the weak reference add only 1 or 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (posterType != null ? posterType.hashCode() : 0);
    result = 31 * result + (contentType != null ? contentType.hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0);
    result = 31 * result + (getProductType() != null ? getProductType().hashCode() : 0);
    result = 31 * result + getPromoPrice();
    result = 31 * result + (getAssetTitle() != null ? getAssetTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    result = 31 * result + getProgress();
    result = 31 * result + (getEventState() != null ? getEventState().hashCode() : 0);
    result = 31 * result + (getAiringTime() != null ? getAiringTime().hashCode() : 0);
    // Both +0.0f and -0.0f compare equal to +0.0f here and add 0; any other value adds its IEEE
    // bit pattern, for example 2.0f adds 0x40000000, which is 1073741824.
    result = 31 * result + (getElementsCount() != +0.0f ? Float.floatToIntBits(getElementsCount()) : 0);
    result = 31 * result + (getLiveDataRef() == null ? 0 : 1);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  public ContentGroupSportBannerVerticalModel_ setTitle(CharSequence title) {
    super.onMutation();
    super.setAssetTitle(title);
    return this;
  }

  public ContentGroupSportBannerVerticalModel_ setProvider(String provider) {
    super.onMutation();
    super.setSubtitle(provider);
    return this;
  }

  /**
   * A fractional count such as 2.5f is kept as given in elementsCount.
   */
  public ContentGroupSportBannerVerticalModel_ setItemsPerRow(float itemsPerRow) {
    super.onMutation();
    super.setElementsCount(itemsPerRow);
    return this;
  }

  /**
   * The reference is stored as given, and neither the referent nor whether it has been cleared is
   * looked at by equals or hashCode.
   */
  public ContentGroupSportBannerVerticalModel_ setOnClickLiveData(WeakReference onClickLiveData) {
    super.onMutation();
    super.setLiveDataRef(onClickLiveData);
    return this;
  }

  /**
   * The listener gets the raw percentages and pixel sizes before the parent's own handling runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ContentGroupSportBannerAutoWidthHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The parent adds the model, then addWithDebugValidation records the hashCode that both bind
   * checks compare against; setters called after this point trip those checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Same order as onVisibilityChanged: listener first, then the parent.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ContentGroupSportBannerAutoWidthHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public ContentGroupSportBannerVerticalModel_ position(int position) {
    super.onMutation();
    super.setPosition(position);
    return this;
  }

  public ContentGroupSportBannerVerticalModel_ productType(ProductType productType) {
    super.onMutation();
    super.setProductType(productType);
    return this;
  }

  public ContentGroupSportBannerVerticalModel_ setPromoPrice(int promoPrice) {
    super.onMutation();
    super.setProgress(promoPrice);
    return this;
  }

  public ContentGroupSportBannerVerticalModel_ setUuid(String uuid) {
    super.onMutation();
    super.setDescription(uuid);
    return this;
  }

  public ContentGroupSportBannerVerticalModel_ purchaseState(
      IxveTix.PurchaseState purchaseState) {
    super.onMutation();
    super.setPurchaseState(purchaseState);
    return this;
  }

  /**
   * Layout that Epoxy inflates for this model when no other layout is set; it comes from the app
   * module's resource class.
   */
  @Override
  protected int getDefaultLayout() {
    return com.kyivstar.tv.mobile.R.layout.item_sg_poster_vertical;
  }

  public ContentGroupSportBannerVerticalModel_ source(Source source) {
    super.onMutation();
    super.setSource(source);
    return this;
  }

  /**
   * Lists the fields in the same order equals checks them and appends the parent's text after the
   * closing brace.
   */
  @Override
  public String toString() {
    return "ContentGroupSportBannerVerticalModel_{"
        + "posterType=" + posterType
        + ", contentType=" + contentType
        + ", provider=" + getDescription()
        + ", purchaseState=" + getPurchaseState()
        + ", productType=" + getProductType()
        + ", promoPrice=" + getPromoPrice()
        + ", title=" + getAssetTitle()
        + ", imageUrl=" + getSubtitle()
        + ", source=" + getSource()
        + ", progress=" + getProgress()
        + ", eventState=" + getEventState()
        + ", eventAiringTime=" + getAiringTime()
        + ", itemsPerRow=" + getElementsCount()
        + ", onClickLiveData=" + getLiveDataRef()
        + ", uuid=" + getLabel()
        + ", position=" + getPosition()
        + ", tracker=" + getSelectionTracker()
        + "}"
        + super.toString();
  }

  /**
   * Hands the callback to the parent's spanSizeOverride and returns this for chaining; the field
   * checks in this class's equals and hashCode do not include it.
   */
  public ContentGroupSportBannerVerticalModel_ setSpanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  public ContentGroupSportBannerVerticalModel_ setImageUrl(String imageUrl) {
    super.onMutation();
    super.setAssetTitle(imageUrl);
    return this;
  }

  public ContentGroupSportBannerVerticalModel_ setEventAiringTime(String eventAiringTime) {
    super.onMutation();
    super.setLabel(eventAiringTime);
    return this;
  }
}
