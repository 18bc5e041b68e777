/*
 * Epoxy model subclass that sets up a promotion carousel row: fluent setters fill the parent's
 * controller, touch listener, scroll manager, promotion list and click live-data reference, and
 * each calls onMutation() first. Once addTo() registers the model with an EpoxyController, the
 * bind hooks compare its state with what was recorded then and fail if it changed. Bound, unbound
 * and visibility callbacks reach the optional listeners held here as well as the parent's own
 * handling. equals() and hashCode() compare the promotion list by value but every other reference
 * only by whether it is null, and Epoxy's diffing uses them to decide when two models differ.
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
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.contentarea.promotion.PromotionScrollManager;
import com.ixdezo.android_avocado.feature.contentarea.promotion.PromotionTouchListener;
import com.ixdezo.android_avocado.feature.contentarea.promotion.controller.AbstractPromotionItemController;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Generated file. Do not modify! */
public class PromotionCarouselModel_ extends PromotionCarouselModel
    implements GeneratedModel<PromotionCarouselModel.ViewHolder>, PromotionCarouselModelBuilder {
  /**
   * Optional per-model callbacks; each is invoked only when non-null, and only its null-ness
   * counts in equals() and hashCode().
   */
  private OnModelBoundListener<PromotionCarouselModel_, ViewHolder> onModelBoundListener;

  private OnModelUnboundListener<PromotionCarouselModel_, ViewHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<PromotionCarouselModel_, ViewHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<PromotionCarouselModel_, ViewHolder> onModelVisibilityChangedListener;

  /**
   * Sets a custom listener to be called when this model is bound
   */
  @Override
  public PromotionCarouselModel_ boundListener(
      OnModelBoundListener<PromotionCarouselModel_, ViewHolder> boundListener) {
    // Called before the assignment so the Epoxy base class can catch a change made after this
    // model was already added to a controller.
    onMutation();
    this.onModelBoundListener = boundListener;
    return this;
  }

  /**
   * Sets a custom listener to be called when this model is unbound
   */
  @Override
  public PromotionCarouselModel_ unboundListener(
      OnModelUnboundListener<PromotionCarouselModel_, ViewHolder> unboundListener) {
    onMutation();
    this.onModelUnboundListener = unboundListener;
    return this;
  }

  /**
   * Each setter returns this so calls can be chained. onMutation() always runs before the field is
   * written.
   */
  @Override
  public PromotionCarouselModel_ controller(AbstractPromotionItemController controller) {
    onMutation();
    this.controller = controller;
    return this;
  }

  @Override
  public PromotionCarouselModel_ touchListener(PromotionTouchListener touchListener) {
    onMutation();
    this.touchListener = touchListener;
    return this;
  }

  @Override
  public PromotionCarouselModel_ scrollManager(PromotionScrollManager scrollManager) {
    onMutation();
    this.scrollManager = scrollManager;
    return this;
  }

  @Override
  public PromotionCarouselModel_ promotions(List promotions) {
    // The list is stored as passed and is the only property compared by value, so changing its
    // contents after the model is added changes the hash that the bind checks compare against.
    onMutation();
    this.promotions = promotions;
    return this;
  }

  /**
   * This is stored through the parent's liveDataRef setter rather than a field here. Equality checks only
   * whether it is null, so swapping one reference for another still leaves the model equal.
   */
  public PromotionCarouselModel_ onClickLiveData(WeakReference onClickLiveData) {
    onMutation();
    super.setLiveDataRef(onClickLiveData);
    return this;
  }

  @Override
  protected ViewHolder createNewHolder(ViewParent parent) {
    // A fresh holder is returned on every call; the parent view is not consulted.
    return new ViewHolder();
  }

  // Default layout of this model
  @Override
  protected int getDefaultLayout() {
    return R.layout.model_promotion_carousel;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, ViewHolder object,
      final int position) {
    // Compares the current state with the one captured when addTo() ran; any setter call in
    // between makes this fail with the given message, and position identifies the row.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(ViewHolder holder, int position) {
    // The bound listener runs before the second validation, so a listener that mutates the model
    // is reported by the check below.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewHolder holder) {
    // Unlike the visibility hooks, the parent's unbind runs first and the listener is told
    // afterwards.
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewHolder holder) {
    // The listener is notified before the parent handles the new state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewHolder holder) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  // Adds this model to the controller, then runs the debug validation
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @SuppressWarnings("unchecked")
  @Override
  public PromotionCarouselModel_ id(long id) {
    // Narrows the return type to this class so id() can sit inside a setter chain.
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PromotionCarouselModel_)) return false;
    if (!super.equals(o)) return false;
    PromotionCarouselModel_ that = (PromotionCarouselModel_) o;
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
    if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
      return false;
    }
    // Controller, touch listener and scroll manager count only by null-ness, so two models holding
    // different non-null instances compare equal and Epoxy's diff sees no change between them.
    if ((controller == null) != (that.controller == null)) {
      return false;
    }
    if ((touchListener == null) != (that.touchListener == null)) {
      return false;
    }
    if ((scrollManager == null) != (that.scrollManager == null)) {
      return false;
    }
    // Null-safe comparison: two null lists are equal, while a null and a non-null list are not.
    if (promotions != null ? !promotions.equals(that.promotions) : that.promotions != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with super.hashCode() at 0 and only controller set, result stays 0 through the
    // listener and live-data steps, becomes 1 at controller, then 31 and 961 for the two null
    // references, and 29791 when promotions is null.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getLiveDataRef() != null ? 1 : 0);
    result = 31 * result + (controller != null ? 1 : 0);
    result = 31 * result + (touchListener != null ? 1 : 0);
    result = 31 * result + (scrollManager != null ? 1 : 0);
    result = 31 * result + (promotions != null ? promotions.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The live-data reference is labelled onClickLiveData after its setter, and the parent's text
    // is appended after the closing brace.
    return "PromotionCarouselModel_{" +
        "onClickLiveData=" + getLiveDataRef() +
        ", controller=" + controller +
        ", touchListener=" + touchListener +
        ", scrollManager=" + scrollManager +
        ", promotions=" + promotions +
        "}" + super.toString();
  }
}
