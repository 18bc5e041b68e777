/*
 * Backs one title row in an Epoxy list. It keeps the title string from its parent model, creates
 * an empty holder, and wraps the bind, unbind and visibility callbacks so that optional listeners
 * run around the parent's own work. Equality and hashing combine the parent's result, whether each
 * of the four listeners is present, and the title. If the title changes after the model joins a
 * controller, that change is caught by the checks run before and after binding.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;

public class AssetDetailsTitleModel_ extends AssetDetailsTitleModel implements GeneratedModel<AssetDetailsTitleModel.ViewHolder>, AssetDetailsTitleModelBuilder {
  /**
   * Four optional callbacks, each null until set. Equals and hashCode look only at whether each
   * one is set, never at which listener object it is.
   */
  private OnModelBoundListener<AssetDetailsTitleModel_, AssetDetailsTitleModel.ViewHolder> boundListener;

  private OnModelUnboundListener<AssetDetailsTitleModel_, AssetDetailsTitleModel.ViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<AssetDetailsTitleModel_, AssetDetailsTitleModel.ViewHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<AssetDetailsTitleModel_, AssetDetailsTitleModel.ViewHolder> visibilityListener;

  @Override
  protected AssetDetailsTitleModel.ViewHolder createNewHolder(ViewParent parent) {
    // A new holder is made on every call, and the parent view is not used.
    return new AssetDetailsTitleModel.ViewHolder();
  }

  @Override
  public void handlePostBind(AssetDetailsTitleModel.ViewHolder object, int position) {
    OnModelBoundListener<AssetDetailsTitleModel_, AssetDetailsTitleModel.ViewHolder> boundListener = this.boundListener;
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // This runs after the bound listener, so a listener that changes the model's state fails here
    // with the during-bind message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, AssetDetailsTitleModel.ViewHolder object,
      int position) {
    // This runs before binding, so a change made between adding the model to a controller and
    // binding it is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AssetDetailsTitleModel_ id(long id) {
    // Returns the subclass type so that builder calls can keep chaining.
    super.id(id);
    return this;
  }

    @Override
  public boolean equals(Object o) {
    if(o == this) {
      return true;
    }
    if(!(o instanceof AssetDetailsTitleModel_)) {
      return false;
    }
    // The parent's state is compared first; a mismatch there ends the check before any listener or
    // the title is looked at.
    if(!super.equals(o)) {
      return false;
    }
    AssetDetailsTitleModel_ that = (AssetDetailsTitleModel_) o;
    // Only presence matters here: two models with different non-null bound listeners still compare
    // equal.
    if((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    String title = this.title;
    if(title != null? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

    @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1 after the running value is multiplied by 31. For example, with a
    // parent hash of 0 and title "A" (hash 65), the result is 65 with no listeners. With only the
    // bound listener set, the steps go 1, 31, 961, 29791, then 31*29791+65 = 923586.
    result = 31 * result + (boundListener != null? 1 : 0);
    result = 31 * result + (unboundListener != null? 1 : 0);
    result = 31 * result + (visibilityStateListener != null? 1 : 0);
    result = 31 * result + (visibilityListener != null? 1 : 0);
    result = 31 * result + (title != null? title.hashCode() : 0);
    return result;
  }
  @Override
  public void onVisibilityChanged(float visibilityPercentage, float totalModelVisibilityPercentage,
      int visibleWidth, int visibleHeight, AssetDetailsTitleModel.ViewHolder object) {
    OnModelVisibilityChangedListener<AssetDetailsTitleModel_, AssetDetailsTitleModel.ViewHolder> visibilityChangedListener = this.visibilityListener;
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, visibilityPercentage, totalModelVisibilityPercentage, visibleWidth, visibleHeight);
    }
    // The listener sees the visibility values before the parent handles them.
    super.onVisibilityChanged(visibilityPercentage, totalModelVisibilityPercentage, visibleWidth, visibleHeight, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AssetDetailsTitleModel.ViewHolder object) {
    OnModelVisibilityStateChangedListener<AssetDetailsTitleModel_, AssetDetailsTitleModel.ViewHolder> visibilityChangedListener = this.visibilityStateListener;
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(AssetDetailsTitleModel.ViewHolder holder) {
    // The parent's unbind runs first, so the unbound listener is told only after that work is
    // done.
    super.unbind(holder);
    OnModelUnboundListener<AssetDetailsTitleModel_, AssetDetailsTitleModel.ViewHolder> unboundListener = this.unboundListener;
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Base-class validation runs only after the parent has finished adding the model to the
    // controller.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    // The layout resource the base class uses for this model when no other layout is given.
    return R.layout.item_asset_details_title_model;
  }

  @Override
  public String toString() {
    // The title comes first, and the parent's own description follows after the closing brace.
    return "AssetDetailsTitleModel_{" +
        "title=" + title +
        "}" + super.toString();
  }
}
