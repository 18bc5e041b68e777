/*
 * Epoxy model for a carousel in the Metroplitka variant C area. It holds a nested
 * AbstractContentAreaMetroplitkaController and the list of items it shows. controller and items
 * are set through chained setters that call onMutation first. Binding checks the model before and
 * after the bound listener, and unbind runs super.unbind and then the unbound listener. equals and
 * hashCode compare items by value but the controller only by whether it is set.
 */
package com.ixdezo.android_avocado.feature.contentarea.home.areas.testing.variant.metroplitkavariantc;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android_avocado.feature.contentarea.home.areas.testing.variant.base.AbstractContentAreaMetroplitkaController;

import app.contentarea.carousel.CarouselViewHolder;

import java.util.List;
import com.ixdezo.android_avocado.R;

/**
 * Every setter here calls onMutation() before writing its field; keep that order when adding setters.
 */
public class ContentAreaMetroplitkaVariantCModelCarousel extends AbstractContentAreaVariantCModel implements GeneratedModel<CarouselViewHolder> {
  /**
   * Starts null and is not set in this class; notifyBound calls it only when present.
   */
  private OnModelBoundListener<ContentAreaMetroplitkaVariantCModelCarousel, CarouselViewHolder> onBoundListener_Epoxy_EmptyModels = null;

  /**
   * Called from unbind after super.unbind returns; only its null-ness affects equals and hashCode.
   */
  private OnModelUnboundListener<ContentAreaMetroplitkaVariantCModelCarousel, CarouselViewHolder> onVisibilityListener;

  public void visibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CarouselViewHolder object) {
    // The super call reaches the base handler directly, which keeps the forwarding override below
    // from recursing.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public void visibilityStateChanged(int visibilityState, CarouselViewHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(CarouselViewHolder holder) {
    // The listener runs only after super.unbind has returned, with the same holder.
    super.unbind(holder);
    if (onVisibilityListener != null) {
      onVisibilityListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(CarouselViewHolder object, int position) {
    notifyBound((CarouselViewHolder) object, position);
  }

  public ContentAreaMetroplitkaVariantCModelCarousel controller(
      AbstractContentAreaMetroplitkaController controller) {
    onMutation();
    // The controller reference is stored as given. In hashCode and equals only its presence
    // counts, so replacing one controller with another does not register as a change.
    this.controller = controller;
    return this;
  }

  public ContentAreaMetroplitkaVariantCModelCarousel items(List items) {
    onMutation();
    // The list reference itself is stored, so later changes to the caller's list also change this
    // model's equals and hashCode results.
    this.items = items;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CarouselViewHolder object) {
    // The cast fails for any holder type other than the CarouselViewHolder that createNewHolder
    // returns.
    visibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (CarouselViewHolder) object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CarouselViewHolder object) {
    visibilityStateChanged(visibilityState, (CarouselViewHolder) object);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, CarouselViewHolder object, int position) {
    // Pre-bind check only; it throws if the model changed between addTo and this bind.
    validateBind(viewHolder, (CarouselViewHolder) object, position);
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // Registration comes first so that the debug validation records the state as added.
    addWithDebugValidation(epoxyController);
  }

  @Override
  protected CarouselViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; the holder is created empty.
    return new CarouselViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.content_area_metroplitka_variant_b_model_carousel;
  }

  @Override
  public ContentAreaMetroplitkaVariantCModelCarousel id(long id) {
    super.id(id);
    return this;
  }

  public void validateBind(EpoxyViewHolder viewHolder, CarouselViewHolder holder, int position) {
    // position is used only in the failure report for the model at that adapter slot.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public void notifyBound(CarouselViewHolder holder, int position) {
    // The bound listener runs before the validateStateHasNotChangedSinceAdded call, so anything it changes happens before that call.
    if (onBoundListener_Epoxy_EmptyModels != null) {
      onBoundListener_Epoxy_EmptyModels.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    // Only controller and items are listed here; the superclass string follows them.
    return "ContentAreaMetroplitkaVariantCModelCarousel_{controller=" + controller + ", items=" + items + "}" + super.toString();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener_Epoxy_EmptyModels != null ? 1 : 0);
    result = 31 * result + (onVisibilityListener != null ? 1 : 0);
    // 29791 == 31 * 31 * 31
    result = 29791 * result + (controller != null ? 1 : 0);
    result = 31 * result + (items != null ? items.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ContentAreaMetroplitkaVariantCModelCarousel)) return false;
    // super.equals runs first, so the superclass state must match before the carousel's own fields
    // are compared.
    if (!super.equals(o)) return false;

    ContentAreaMetroplitkaVariantCModelCarousel that = (ContentAreaMetroplitkaVariantCModelCarousel) o;
    if ((onBoundListener_Epoxy_EmptyModels == null) != (that.onBoundListener_Epoxy_EmptyModels == null)) return false;
    if ((onVisibilityListener == null) != (that.onVisibilityListener == null)) return false;
    if ((controller == null) != (that.controller == null)) return false;
    if (items != null ? !items.equals(that.items) : that.items != null) return false;
    return true;
  }

}
