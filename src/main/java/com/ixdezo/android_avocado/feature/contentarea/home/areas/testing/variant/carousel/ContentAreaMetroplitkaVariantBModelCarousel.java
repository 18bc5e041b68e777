/*
 * Epoxy model for the variant B metroplitka carousel: it holds the device layout config, the
 * controller that fills the carousel and the item list, and binds through a CarouselViewHolder.
 * Its setters, add-time hash recording, bind checks and listener hooks follow the same order as
 * ContentAreaMetroplitkaVariantBModel. As a result, the state checked at bind time is the state
 * present when the model was added to a controller.
 */
package com.ixdezo.android_avocado.feature.contentarea.home.areas.testing.variant.carousel;

import android.view.ViewParent;

import app.contentarea.carousel.CarouselViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.feature.contentarea.home.areas.testing.variant.base.AbstractContentAreaMetroplitkaController;
import home.contentarea.DeviceLayout;

import java.util.List;
import com.ixdezo.android_avocado.R;

public class ContentAreaMetroplitkaVariantBModelCarousel extends AbstractContentAreaVariantBModel implements GeneratedModel<CarouselViewHolder> {
  /**
   * Bind and unbind callbacks stay null unless assigned; equals and hashCode only note whether
   * each is set.
   */
  private OnModelBoundListener<ContentAreaMetroplitkaVariantBModelCarousel, CarouselViewHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ContentAreaMetroplitkaVariantBModelCarousel, CarouselViewHolder> onUnbindListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public ContentAreaMetroplitkaVariantBModelCarousel config(DeviceLayout config) {
    onMutation();
    this.config = config;
    return this;
  }

  /**
   * Stores the controller that feeds the carousel; because equality looks only at whether one is
   * set, replacing it with another does not change equals or hashCode.
   */
  public ContentAreaMetroplitkaVariantBModelCarousel controller(AbstractContentAreaMetroplitkaController controller9) {
    onMutation();
    this.controller = controller9;
    return this;
  }

  /**
   * The list is stored as given, and equals later uses List.equals, so two lists with equal items
   * in the same order count as the same.
   */
  public ContentAreaMetroplitkaVariantBModelCarousel items(List items) {
    onMutation();
    this.items = items;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.content_area_metroplitka_variant_b_model_carousel;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CarouselViewHolder carouselViewHolder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(CarouselViewHolder carouselViewHolder, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, carouselViewHolder, position);
    }
    // Runs after the bind listener so that any change the listener makes to the model is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected CarouselViewHolder createNewHolder(ViewParent parent) {
    return new CarouselViewHolder();
  }

  @Override
  public void unbind(CarouselViewHolder holder) {
    // Parent unbind runs before the unbind listener is told.
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ContentAreaMetroplitkaVariantBModelCarousel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CarouselViewHolder view) {
    superVisibilityStateChanged(visibilityState, view);
  }

  public void superVisibilityStateChanged(int visibilityState, CarouselViewHolder view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CarouselViewHolder view) {
    superVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  public void superVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CarouselViewHolder view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public String toString() {
    return "ContentAreaMetroplitkaVariantBModelCarousel_{"
        + "config=" + config
        + ", controller=" + controller
        + ", items=" + items
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ContentAreaMetroplitkaVariantBModelCarousel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContentAreaMetroplitkaVariantBModelCarousel that = (ContentAreaMetroplitkaVariantBModelCarousel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (config != null ? !config.equals(that.config) : that.config != null) {
      return false;
    }
    // A config or item list that differs makes the models unequal and leads Epoxy to rebind; a
    // different controller alone does not.
    if ((controller == null) != (that.controller == null)) {
      return false;
    }
    if (items != null ? !items.equals(that.items) : that.items != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    // With a parent hash h and no listeners, result is 961h before this line; config then adds to
    // 29791 × 961h, with int overflow wrapping.
    result = 31 * 31 * 31 * result + (config != null ? config.hashCode() : 0);
    result = 31 * result + (controller != null ? 1 : 0);
    result = 31 * result + (items != null ? items.hashCode() : 0);
    return result;
  }
}
