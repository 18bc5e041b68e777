/*
 * Wraps SubscriptionTitleModel as an Epoxy model for a heading that has a title string and an int
 * color, shown with item_subscription_title through SubscriptionTitleHolder. Setters pass through
 * onMutation, addTo records the state, and the bind hooks compare against it. Apart from what the
 * parent's equals and hashCode include, only listener presence, the title and the color count
 * toward that state.
 */
package com.ixdezo.android_avocado.feature.subscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;

public class SubscriptionTitleModel_ extends SubscriptionTitleModel implements GeneratedModel<SubscriptionTitleHolder>, SubscriptionTitleModelBuilder {
  private OnModelBoundListener<SubscriptionTitleModel_, SubscriptionTitleHolder> boundListener;

  private OnModelUnboundListener<SubscriptionTitleModel_, SubscriptionTitleHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<SubscriptionTitleModel_, SubscriptionTitleHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<SubscriptionTitleModel_, SubscriptionTitleHolder> visibilityListener;

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SubscriptionTitleModel_)) return false;
    if (!super.equals(o)) return false;
    SubscriptionTitleModel_ that = (SubscriptionTitleModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getTitleColor() != that.getTitleColor()) {
      return false;
    }
    return true;
  }

  @Override
  protected SubscriptionTitleHolder createNewHolder(ViewParent parent) {
    return new SubscriptionTitleHolder();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + getTitleColor();
    return result;
  }

  @Override
  public void handlePostBind(SubscriptionTitleHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SubscriptionTitleHolder object, int position) {
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SubscriptionTitleModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubscriptionTitleModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible,
      int totalWidthVisible, SubscriptionTitleHolder holder) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SubscriptionTitleHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public SubscriptionTitleModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public SubscriptionTitleModel_ titleColor(int titleColor) {
    onMutation();
    super.setTitleColor(titleColor);
    return this;
  }

  @Override
  public void unbind(SubscriptionTitleHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_subscription_title;
  }

  @Override
  public String toString() {
    return "SubscriptionTitleModel_{" +
        "title=" + getTitle() +
        ", titleColor=" + getTitleColor() +
        "}" + super.toString();
  }
}
