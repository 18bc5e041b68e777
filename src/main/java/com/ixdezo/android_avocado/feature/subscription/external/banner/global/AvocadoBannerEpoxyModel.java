/*
 * Epoxy model for the banner carousel that adds change tracking, bind-time validation and listener
 * hooks on top of AvocadoBannerCarouselModel. Setters call onMutation before writing controller or
 * avocadoBanners, so edits made after the model was added can be detected; handlePreBind and
 * handlePostBind then check that no such change happened. equals and hashCode decide when Epoxy
 * treats two models as having the same content and can skip rebinding.
 */
package com.ixdezo.android_avocado.feature.subscription.external.banner.global;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.R;

import java.util.List;

public class AvocadoBannerEpoxyModel extends AvocadoBannerCarouselModel implements GeneratedModel<AvocadoBannerCarouselModel.BannerHolder> {
  /**
   * Called from handlePostBind after each bind, before the post-bind validation runs.
   */
  private OnModelBoundListener<AvocadoBannerEpoxyModel, BannerHolder> boundListener;

  /**
   * Despite its name, this is the unbound listener, notified in unbind after super.unbind has run.
   */
  private OnModelUnboundListener<AvocadoBannerEpoxyModel, BannerHolder> visibilityListener;

  @Override
  public void onVisibilityStateChanged(int position, BannerHolder holder) {
    super.onVisibilityStateChanged(position, holder);
  }

  /**
   * Listeners and controller count only by presence, so two models with different non-null
   * controllers still compare equal; beyond super.equals, only the avocadoBanners content can make
   * them differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AvocadoBannerEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AvocadoBannerEpoxyModel that = (AvocadoBannerEpoxyModel) o;
    if (boundListener == null != (that.boundListener == null)) {
      return false;
    }
    if (visibilityListener == null != (that.visibilityListener == null)) {
      return false;
    }
    if (controller == null != (that.controller == null)) {
      return false;
    }
    if (avocadoBanners != null ? !avocadoBanners.equals(that.avocadoBanners) : that.avocadoBanners != null) {
      return false;
    }
    return true;
  }

  @Override
  protected BannerHolder createNewHolder(ViewParent parent) {
    return new BannerHolder();
  }

  @Override
  public void unbind(BannerHolder object) {
    super.unbind(object);
    if (visibilityListener != null) {
      visibilityListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePostBind(BannerHolder view, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, view, position);
    }
    // Runs after the bound listener, so a listener that mutates the model is caught here.
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyController, BannerHolder holder,
      int position) {
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController collector) {
    super.addTo(collector);
    addWithDebugValidation(collector);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.avocado_banner_carousel;
  }

  /**
   * Mirrors equals: listeners and controller add only 1 or 0 for presence and banners add their
   * own hashCode, so models that are equal get equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 29791 * result + (controller != null ? 1 : 0);
    result = 31 * result + (avocadoBanners != null ? avocadoBanners.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AvocadoBannerModel_{"
        + "controller=" + controller
        + ", avocadoBanners=" + avocadoBanners + "}"
        + super.toString();
  }

  public AvocadoBannerEpoxyModel setController(
      AvocadoBannerController controller) {
    // onMutation comes before the assignment so Epoxy can reject the change if the model has
    // already been added to a controller.
    onMutation();
    this.controller = controller;
    return this;
  }

  public AvocadoBannerEpoxyModel setAvocadoBanners(
      List avocadoBanners) {
    onMutation();
    this.avocadoBanners = avocadoBanners;
    return this;
  }

  @Override
  public AvocadoBannerEpoxyModel id(
      long itemId) {
    super.id(itemId);
    return this;
  }

  @Override
  public void onVisibilityChanged(float displayHeight, float displayWidth, int width, int height,
      BannerHolder object) {
    super.onVisibilityChanged(displayHeight, displayWidth, width, height, object);
  }
}
