/*
 * Describes one kids playable item in the horizontal layout for an Epoxy list and adds chainable
 * setters that fill its content. A setter such as setTitle calls onMutation before writing,
 * letting Epoxy reject a change made once the model has been added to a controller, and then
 * stores the value either in an inherited field or through a parent setter. Bind, unbind and
 * visibility callbacks follow the same order as the circle model, and equals and hashCode read the
 * same fields. The values these setters write therefore decide whether a rebuilt model counts as
 * changed and is rebound.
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

import java.lang.ref.WeakReference;

public class KidsAssetDetailPlayableHorizontalModel_ extends KidsAssetDetailPlayableHorizontalModel
    implements GeneratedModel<AssetDetailPlayableModel.ViewHolder>, KidsAssetDetailPlayableHorizontalModelBuilder {
  /**
   * For this and the other three listeners, equals and hashCode see only whether it is set, never
   * which object it is.
   */
  private OnModelBoundListener<KidsAssetDetailPlayableHorizontalModel_, AssetDetailPlayableModel.ViewHolder> onModelBoundListener;

  private OnModelUnboundListener<KidsAssetDetailPlayableHorizontalModel_, AssetDetailPlayableModel.ViewHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<KidsAssetDetailPlayableHorizontalModel_, AssetDetailPlayableModel.ViewHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<KidsAssetDetailPlayableHorizontalModel_, AssetDetailPlayableModel.ViewHolder> onModelVisibilityChangedListener;

  /**
   * The listener is told only after the parent's unbind has finished with the holder.
   */
  @Override
  public void unbind(AssetDetailPlayableModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * The parent view is ignored; the circle model builds the same holder type the same way.
   */
  @Override
  protected AssetDetailPlayableModel.ViewHolder createNewHolder(ViewParent parent) {
    return new AssetDetailPlayableModel.ViewHolder();
  }

  /**
   * Written straight into the inherited field; equals compares it with the type's own equals, and
   * null matches only null.
   */
  public KidsAssetDetailPlayableHorizontalModel_ setDataType(AssetAuxInfo.DataType p0) {
    onMutation();
    this.dataType = p0;
    return this;
  }

  /**
   * Stored through setDetailText, so equals and hashCode see it as getDetailText.
   */
  public KidsAssetDetailPlayableHorizontalModel_ setDuration(String p0) {
    onMutation();
    super.setDetailText(p0);
    return this;
  }

  /**
   * Stored through setInfoText and read back by getInfoText; null is allowed and matches only
   * another null.
   */
  public KidsAssetDetailPlayableHorizontalModel_ setDescription(String p0) {
    onMutation();
    super.setInfoText(p0);
    return this;
  }

  /**
   * Read back through getFreeLabelVisible; at its hashCode step true adds 1 and false adds 0.
   */
  public KidsAssetDetailPlayableHorizontalModel_ setFreeEpisodeLabel(boolean p0) {
    onMutation();
    super.setFreeLabelVisible(p0);
    return this;
  }

  /**
   * The bound listener runs first, so a listener that changes a hashed field makes the check that
   * follows fail when debug validation is on.
   */
  @Override
  public void handlePostBind(AssetDetailPlayableModel.ViewHolder object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Catches changes made between addTo and binding, such as a setter called on a model already in
   * the controller.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, AssetDetailPlayableModel.ViewHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public KidsAssetDetailPlayableHorizontalModel_ id(long id) {
    super.id(id);
    return this;
  }

  public KidsAssetDetailPlayableHorizontalModel_ setSubtitle(CharSequence p0) {
    super.id(p0);
    return this;
  }

  /**
   * Compared with String.equals, so an identical URL in a new string keeps the model equal and
   * avoids a rebind.
   */
  public KidsAssetDetailPlayableHorizontalModel_ setImageUrl(String p0) {
    onMutation();
    this.imageUrl = p0;
    return this;
  }

  public KidsAssetDetailPlayableHorizontalModel_ setSelected(boolean p0) {
    onMutation();
    super.setNowWatching(p0);
    return this;
  }

  /**
   * Passes the id to setPlaceholderRes; it is compared and hashed as a plain int.
   */
  public KidsAssetDetailPlayableHorizontalModel_ setNoImageStubResId(int p0) {
    onMutation();
    super.setPlaceholderRes(p0);
    return this;
  }

  /**
   * Only whether the reference is null matters to equals and hashCode, so swapping one non-null
   * reference for another does not by itself cause a rebind.
   */
  public KidsAssetDetailPlayableHorizontalModel_ setOnClickEventLiveData(WeakReference p0) {
    onMutation();
    super.setEventTarget(p0);
    return this;
  }

  /**
   * The model's listener sees the raw measurements before the parent does.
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
   * Passes the colour to setAccentColor; it is compared with != and hashed as a plain int.
   */
  public KidsAssetDetailPlayableHorizontalModel_ setPlaceholderColor(int p0) {
    onMutation();
    super.setAccentColor(p0);
    return this;
  }

  /**
   * Forwards to setProgress; at its hashCode step the running result is multiplied by 31 and the
   * progress added as is, so from 10 a progress of 40 gives 31*10+40 = 350.
   */
  public KidsAssetDetailPlayableHorizontalModel_ setProgress3(int p0) {
    onMutation();
    super.setProgress(p0);
    return this;
  }

  /**
   * Written straight into the inherited field and compared with null-safe String.equals.
   */
  public KidsAssetDetailPlayableHorizontalModel_ setTitle(String p0) {
    onMutation();
    this.title = p0;
    return this;
  }

  /**
   * Stored as the content id through setContentId; equals checks it first among the content
   * fields, and toString prints it as uuid.
   */
  public KidsAssetDetailPlayableHorizontalModel_ setFreeEpisodeTitle(String p0) {
    onMutation();
    super.setContentId(p0);
    return this;
  }

  /**
   * Same checks as the circle model: listeners and the event target by presence, text and dataType
   * by null-safe equals, ints and flags with !=.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof KidsAssetDetailPlayableHorizontalModel_)) return false;
    if (!super.equals(o)) return false;
    KidsAssetDetailPlayableHorizontalModel_ that = (KidsAssetDetailPlayableHorizontalModel_) o;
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
   * Mirrors equals field by field in the same order, so two equal models hash alike.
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
   * Records the hash the bind checks compare against after the parent has added the model, so all
   * setters must run before this call.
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
   * Layout for the horizontal variant, inflated for this model unless another layout is set.
   */
  @Override
  protected int getDefaultLayout() {
    return com.kyivstar.tv.mobile.R.layout.item_asset_detail_playable_model_kids;
  }

  /**
   * Same labels as the circle model, then the parent's text.
   */
  @Override
  public String toString() {
    return "KidsAssetDetailPlayableHorizontalModel_{" +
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
