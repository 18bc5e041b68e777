/*
 * Describes the kids related-content row for an Epoxy list, whose inherited items list and span
 * config carry the content, while a controller field and an event target are also held. equals and
 * hashCode decide whether a rebuilt row differs: items and config are compared by value, and the
 * controller, event target and listeners only by presence. Binding runs the pre-bind check, the
 * parent's bind, the bound listener and the post-bind check in that order, and addTo records the
 * hash those checks use.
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
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.assetdetail.adapter.model.AssetDetailsRelatedModel;
import com.ixdezo.android_avocado.feature.contentgroup.spans.ContentGroupSpanConfig;

import java.util.List;

public class KidsAssetDetailsRelatedModel_ extends KidsAssetDetailsRelatedModel
    implements GeneratedModel<AssetDetailsRelatedModel.ViewHolder>, KidsAssetDetailsRelatedModelBuilder {
  /**
   * For this and the other three listeners, the set-or-unset state is all that equals and hashCode
   * see.
   */
  private OnModelBoundListener<KidsAssetDetailsRelatedModel_, AssetDetailsRelatedModel.ViewHolder> onModelBoundListener;

  private OnModelUnboundListener<KidsAssetDetailsRelatedModel_, AssetDetailsRelatedModel.ViewHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<KidsAssetDetailsRelatedModel_, AssetDetailsRelatedModel.ViewHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<KidsAssetDetailsRelatedModel_, AssetDetailsRelatedModel.ViewHolder> onModelVisibilityChangedListener;

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof KidsAssetDetailsRelatedModel_)) return false;
    if (!super.equals(o)) return false;
    KidsAssetDetailsRelatedModel_ that = (KidsAssetDetailsRelatedModel_) o;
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
    // The controller and the event target count only by presence, so handing the row a different
    // non-null controller or target keeps it equal and does not rebind it.
    if ((controller == null) != (that.controller == null)) {
      return false;
    }
    if ((getEventTarget() == null) != (that.getEventTarget() == null)) {
      return false;
    }
    // List.equals compares element by element in order, so [a, b] against [b, a] differs and the
    // row rebinds; the local names shadow the fields.
    List items = this.items;
    if (items != null ? !items.equals(that.items) : that.items != null) {
      return false;
    }
    // Relies on ContentGroupSpanConfig's own equals; null matches only null.
    ContentGroupSpanConfig config = this.config;
    if (config != null ? !config.equals(that.config) : that.config != null) {
      return false;
    }

    return true;
  }

  /**
   * Mirrors equals in the same order; for example, from a parent hash of 3 with no listeners and
   * the controller set, the four listener steps give 3*31^4 = 2770563 and the controller step
   * gives 31*2770563+1 = 85887454.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (controller != null ? 1 : 0);
    result = 31 * result + (getEventTarget() != null ? 1 : 0);
    result = 31 * result + (items != null ? items.hashCode() : 0);
    result = 31 * result + (config != null ? config.hashCode() : 0);
    return result;
  }

  /**
   * The unbound listener runs after the parent's unbind.
   */
  @Override
  public void unbind(AssetDetailsRelatedModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  protected AssetDetailsRelatedModel.ViewHolder createNewHolder(ViewParent parent) {
    return new AssetDetailsRelatedModel.ViewHolder();
  }

  /**
   * Bound listener first, then the check, so a listener that edits items or config makes the check
   * fail when debug validation is on.
   */
  @Override
  public void handlePostBind(AssetDetailsRelatedModel.ViewHolder object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails, when debug validation is on, if items, config or any other hashed value changed after
   * addTo.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, AssetDetailsRelatedModel.ViewHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public KidsAssetDetailsRelatedModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The parameter shadows the controller field, so the parent adds the model to the controller
   * passed in; the hash recorded next backs both bind checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, AssetDetailsRelatedModel.ViewHolder view) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AssetDetailsRelatedModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Default layout for the kids related row, used unless another layout is set.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_asset_detail_related_model_kids;
  }

  /**
   * Prints the controller and the event target with their own toString, unlike equals, which looks
   * only at whether they are set.
   */
  @Override
  public String toString() {
    return "KidsAssetDetailsRelatedModel_{" +
        "controller=" + controller +
        ", onClickLiveData=" + getEventTarget() +
        ", items=" + items +
        ", config=" + config +
        "}" + super.toString();
  }
}
