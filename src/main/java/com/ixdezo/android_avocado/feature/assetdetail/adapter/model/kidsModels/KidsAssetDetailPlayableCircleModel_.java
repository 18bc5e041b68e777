/*
 * Describes one kids playable item drawn with the circle layout for an Epoxy list, holding content
 * fields inherited from its parent and four optional lifecycle listeners. Epoxy calls
 * createNewHolder, then handlePreBind, the parent's bind and handlePostBind, and later unbind,
 * while visibility callbacks arrive whenever visibility tracking reports. equals and hashCode
 * decide whether a model rebuilt by the controller differs from the old one and needs a rebind.
 * addTo records the hash that the pre- and post-bind checks compare against, so those checks can
 * catch changes made after the model was added.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter.model.kidsModels;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixdezo.android_avocado.feature.assetdetail.adapter.model.AssetDetailPlayableModel;
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo;

public class KidsAssetDetailPlayableCircleModel_ extends KidsAssetDetailPlayableCircleModel
    implements GeneratedModel<AssetDetailPlayableModel.ViewHolder>, KidsAssetDetailPlayableCircleModelBuilder {
  /**
   * Called after the parent's bind with this model, the holder and the adapter position; for this
   * and the other three listeners, equals and hashCode see only whether it is set.
   */
  private OnModelBoundListener<KidsAssetDetailPlayableCircleModel_, AssetDetailPlayableModel.ViewHolder> onModelBoundListener;

  private OnModelUnboundListener<KidsAssetDetailPlayableCircleModel_, AssetDetailPlayableModel.ViewHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<KidsAssetDetailPlayableCircleModel_, AssetDetailPlayableModel.ViewHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<KidsAssetDetailPlayableCircleModel_, AssetDetailPlayableModel.ViewHolder> onModelVisibilityChangedListener;

  /**
   * The parent's unbind runs first and the listener is told afterwards, so it sees the holder in
   * whatever state that unbind left.
   */
  @Override
  public void unbind(AssetDetailPlayableModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * The parent view is not used; Epoxy hands the holder its inflated item view afterwards.
   */
  @Override
  protected AssetDetailPlayableModel.ViewHolder createNewHolder(ViewParent parent) {
    return new AssetDetailPlayableModel.ViewHolder();
  }

  /**
   * The bound listener runs before the check, so a listener that changes any field hashCode reads
   * makes the during-bind check fail when Epoxy's debug validation is on.
   */
  @Override
  public void handlePostBind(AssetDetailPlayableModel.ViewHolder object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before the parent's bind and fails, when debug validation is on, if the hash no longer
   * matches the one recorded in addTo.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, AssetDetailPlayableModel.ViewHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Overridden only to return this concrete type so id calls can be chained.
   */
  @Override
  public KidsAssetDetailPlayableCircleModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The model's listener gets the measurements first, then the parent receives the same values.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, AssetDetailPlayableModel.ViewHolder view) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AssetDetailPlayableModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Listeners and the event target count only by presence, so replacing one non-null value with
   * another keeps the models equal and avoids a rebind, while setting or clearing one makes them
   * differ. Strings and dataType use null-safe equals, so two nulls match; the int and boolean
   * getters compare with !=.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof KidsAssetDetailPlayableCircleModel_)) return false;
    if (!super.equals(o)) return false;
    KidsAssetDetailPlayableCircleModel_ that = (KidsAssetDetailPlayableCircleModel_) o;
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
    if (getContentId() != null ? !getContentId().equals(that.getContentId()) : that.getContentId() != null) {
      return false;
    }
    if (dataType != null ? !dataType.equals(that.dataType) : that.dataType != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (getPlaceholderRes() != that.getPlaceholderRes()) {
      return false;
    }
    if (getAccentColor() != that.getAccentColor()) {
      return false;
    }
    if (getProgress() != that.getProgress()) {
      return false;
    }
    if (getFreeLabelVisible() != that.getFreeLabelVisible()) {
      return false;
    }
    if (getInfoText() != null ? !getInfoText().equals(that.getInfoText()) : that.getInfoText() != null) {
      return false;
    }
    if (getDetailText() != null ? !getDetailText().equals(that.getDetailText()) : that.getDetailText() != null) {
      return false;
    }
    if (getNowWatching2() != that.getNowWatching2()) {
      return false;
    }
    if ((getEventTarget() == null) != (that.getEventTarget() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Folds the same fields as equals in the same order, keeping equal models on equal hashes; for
   * example, from a parent hash of 7 with only the bound listener set, the first two steps give
   * 31*7+1 = 218 and then 31*218+0 = 6758, and int overflow simply wraps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getContentId() != null ? getContentId().hashCode() : 0);
    result = 31 * result + (dataType != null ? dataType.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + getPlaceholderRes();
    result = 31 * result + getAccentColor();
    result = 31 * result + getProgress();
    result = 31 * result + (getFreeLabelVisible() ? 1 : 0);
    result = 31 * result + (getInfoText() != null ? getInfoText().hashCode() : 0);
    result = 31 * result + (getDetailText() != null ? getDetailText().hashCode() : 0);
    result = 31 * result + (getNowWatching2() ? 1 : 0);
    result = 31 * result + (getEventTarget() != null ? 1 : 0);
    return result;
  }

  /**
   * Adds the model through the parent, then records its hash for the pre- and post-bind checks, so
   * every field must be set before this call.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean getNowWatching2() {
    return super.getNowWatching2();
  }

  /**
   * Layout for the circle variant; the horizontal model uses a different layout with the same
   * holder type.
   */
  @Override
  protected int getDefaultLayout() {
    return com.kyivstar.tv.mobile.R.layout.item_asset_detail_playable_circle_model_kids;
  }

  /**
   * Labels some getters differently, for example getContentId as uuid and getEventTarget as
   * onClickEventLiveData, then appends the parent's text.
   */
  @Override
  public String toString() {
    return "KidsAssetDetailPlayableCircleModel_{" +
        "uuid=" + getContentId() +
        ", dataType=" + dataType +
        ", title=" + title +
        ", imageUrl=" + imageUrl +
        ", noImageStubResId=" + getPlaceholderRes() +
        ", placeholderColor=" + getAccentColor() +
        ", progress=" + getProgress() +
        ", freeEpisodeLabel=" + getFreeLabelVisible() +
        ", duration=" + getInfoText() +
        ", description=" + getDetailText() +
        ", isSelected=" + getNowWatching2() +
        ", onClickEventLiveData=" + getEventTarget() +
        "}" + super.toString();
  }
}
