/*
 * Epoxy list model for a subscription group description item, whose builder title setter stores
 * the text as the base model's description. Once added to a controller its hash is recorded and
 * compared again before and after binding, so the description must not change afterward. Equality
 * rests on the base state, listener presence and the description text.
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

public class SubscriptionGroupDescriptionModel_ extends SubscriptionGroupDescriptionModel implements GeneratedModel<SubscriptionGroupDescriptionHolder>, SubscriptionGroupDescriptionModelBuilder {
  /**
   * Optional listeners, each called only when set; equality looks only at whether they are
   * present.
   */
  private OnModelBoundListener<SubscriptionGroupDescriptionModel_, SubscriptionGroupDescriptionHolder> boundListener;
  private OnModelUnboundListener<SubscriptionGroupDescriptionModel_, SubscriptionGroupDescriptionHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<SubscriptionGroupDescriptionModel_, SubscriptionGroupDescriptionHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<SubscriptionGroupDescriptionModel_, SubscriptionGroupDescriptionHolder> visibilityChangedListener;

  /**
   * Models with the same description and listener presence compare equal, which lets diffing skip
   * rebinding unchanged items; a changed description forces a rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SubscriptionGroupDescriptionModel_)) return false;
    if (!super.equals(o)) return false;
    SubscriptionGroupDescriptionModel_ that = (SubscriptionGroupDescriptionModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    return true;
  }

  /**
   * Matches equals: a null description contributes 0 and each listener adds 1 when set, each step
   * after multiplying by 31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The hash is recorded after the base add, giving the baseline for both bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected SubscriptionGroupDescriptionHolder createNewHolder(ViewParent parent) {
    return new SubscriptionGroupDescriptionHolder();
  }

  @Override
  public void handlePostBind(SubscriptionGroupDescriptionHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Runs after the listener so a change made during bind or by the listener is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_subscription_group_description;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SubscriptionGroupDescriptionHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    // The description is printed under the label title, matching the builder setter rather than
    // the stored field.
    return "SubscriptionGroupDescriptionModel_{"
        + "title=" + getDescription()
        + "}"
        + super.toString();
  }

  @Override
  public SubscriptionGroupDescriptionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubscriptionGroupDescriptionModel_ setModelId(CharSequence modelId) {
    // Converts the text id through the base id method into the numeric id used for diffing.
    super.id(modelId);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SubscriptionGroupDescriptionHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SubscriptionGroupDescriptionHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SubscriptionGroupDescriptionModel_ setTitle(String title) {
    // The mutation check precedes the write so an added model is rejected before its description
    // changes.
    onMutation();
    super.setDescription(title);
    return this;
  }

  @Override
  public void unbind(SubscriptionGroupDescriptionHolder object) {
    // Base cleanup precedes the unbound listener call.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }
}
