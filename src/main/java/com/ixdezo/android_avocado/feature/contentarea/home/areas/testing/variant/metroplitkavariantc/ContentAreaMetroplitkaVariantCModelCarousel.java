package com.ixdezo.android_avocado.feature.contentarea.home.areas.testing.variant.metroplitkavariantc;

import android.view.ViewParent;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.H_2;
import com.airbnb.epoxy.l_2;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x_2;
import com.ixdezo.android_avocado.feature.contentarea.home.areas.testing.variant.base.AbstractContentAreaMetroplitkaController;

import app.contentarea.carousel.CarouselViewHolder;

import java.util.List;

/**
 * Every setter here calls D1() before writing its field; keep that order when adding setters.
 */
public class ContentAreaMetroplitkaVariantCModelCarousel extends AbstractContentAreaVariantCModel implements x_2 {
  private F_2<ContentAreaMetroplitkaVariantCModelCarousel, CarouselViewHolder> onBoundListener_Epoxy_EmptyModels = null;

  private H_2<ContentAreaMetroplitkaVariantCModelCarousel, CarouselViewHolder> onVisibilityListener;

  public void visibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CarouselViewHolder object) {
    super.V1(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public void visibilityStateChanged(int visibilityState, CarouselViewHolder object) {
    super.W1(visibilityState, object);
  }

  @Override
  public void unbind(CarouselViewHolder holder) {
    // The visibility listener, when set, runs only after super.unbind has returned.
    super.unbind(holder);
    if (onVisibilityListener != null) {
      onVisibilityListener.a(this, holder);
    }
  }

  @Override
  public void L(Object object, int position) {
    notifyBound((CarouselViewHolder) object, position);
  }

  @Override
  public void M1(Object object) {
    // Casts without a check, so a holder that is not a CarouselViewHolder throws
    // ClassCastException.
    unbind((CarouselViewHolder) object);
  }

  public ContentAreaMetroplitkaVariantCModelCarousel setController(
      AbstractContentAreaMetroplitkaController controller) {
    D1();
    this.controller = controller;
    return this;
  }

  public ContentAreaMetroplitkaVariantCModelCarousel setItems(List items) {
    D1();
    this.items = items;
    return this;
  }

  @Override
  public void G1(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Object object) {
    visibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (CarouselViewHolder) object);
  }

  @Override
  public void H1(int visibilityState, Object object) {
    visibilityStateChanged(visibilityState, (CarouselViewHolder) object);
  }

  @Override
  public void g1(t viewHolder, Object object, int position) {
    validateBind(viewHolder, (CarouselViewHolder) object, position);
  }

  @Override
  public void k1(l_2 epoxyController) {
    super.k1(epoxyController);
    l1(epoxyController);
  }

  @Override
  protected CarouselViewHolder R1(ViewParent parent) {
    return new CarouselViewHolder();
  }

  @Override
  protected int q1() {
    return 2131558814;
  }

  @Override
  public ContentAreaMetroplitkaVariantCModelCarousel x1(long id) {
    super.x1(id);
    return this;
  }

  /**
   * Only the position is used; both holder arguments are ignored.
   */
  public void validateBind(t viewHolder, CarouselViewHolder holder, int position) {
    N1("The model was changed between being added to the controller and being bound.", position);
  }

  public void notifyBound(CarouselViewHolder holder, int position) {
    // The bound listener runs before the N1 call, so anything it changes happens before that call.
    if (onBoundListener_Epoxy_EmptyModels != null) {
      onBoundListener_Epoxy_EmptyModels.a(this, holder, position);
    }
    N1("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "ContentAreaMetroplitkaVariantCModelCarousel_{controller=" + controller + ", items=" + items + "}" + super.toString();
  }

  @Override
  public int hashCode() {
    // Controller and both listeners add only 1 or 0 for present or absent, never their own hash;
    // items use List.hashCode. With a controller set, that step gives 29791 * result + 1. equals
    // makes the same comparisons, so change both together.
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
    if (!super.equals(o)) return false;

    ContentAreaMetroplitkaVariantCModelCarousel that = (ContentAreaMetroplitkaVariantCModelCarousel) o;
    if ((onBoundListener_Epoxy_EmptyModels == null) != (that.onBoundListener_Epoxy_EmptyModels == null)) return false;
    if ((onVisibilityListener == null) != (that.onVisibilityListener == null)) return false;
    // Controllers are compared by null-ness only, so two models with different controllers can
    // still be equal.
    if ((controller == null) != (that.controller == null)) return false;
    if (items != null ? !items.equals(that.items) : that.items != null) return false;
    return true;
  }

}
