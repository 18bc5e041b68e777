/*
 * Wraps SubscriptionPlaceholderModel as an Epoxy model holding only a title and a desctiption
 * value, shown with the item_subscription layout. It reuses SubscriptionListHolder, the same
 * holder type as the subscription row, and follows the same cycle. Setters call onMutation, addTo
 * records the state, and both bind hooks check that the state seen by equals and hashCode has not
 * moved since. Bind, unbind and visibility events are passed to optional listeners, none of which
 * is set within this class.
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

public class SubscriptionPlaceholderModel_ extends SubscriptionPlaceholderModel implements GeneratedModel<SubscriptionListHolder>, SubscriptionPlaceholderModelBuilder {
  /**
   * Only whether each listener is set takes part in equals and hashCode, not the listener
   * instance.
   */
  private OnModelBoundListener<SubscriptionPlaceholderModel_, SubscriptionListHolder> boundListener;

  private OnModelUnboundListener<SubscriptionPlaceholderModel_, SubscriptionListHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<SubscriptionPlaceholderModel_, SubscriptionListHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<SubscriptionPlaceholderModel_, SubscriptionListHolder> visibilityListener;

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible,
      int totalWidthVisible, SubscriptionListHolder holder) {
    // The listener hears the event before the parent handles it.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SubscriptionListHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public SubscriptionPlaceholderModel_ title(String title) {
    // onMutation runs before the write, so a change after the model is added to a controller can
    // be refused.
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public void unbind(SubscriptionListHolder object) {
    // The parent's unbind finishes before the listener is told.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SubscriptionPlaceholderModel_)) return false;
    if (!super.equals(o)) return false;
    SubscriptionPlaceholderModel_ that = (SubscriptionPlaceholderModel_) o;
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
    if (getDesctiption() != null ? !getDesctiption().equals(that.getDesctiption()) : that.getDesctiption() != null) {
      return false;
    }
    // Only null-ness counts, so replacing one non-null WeakReference with another keeps the model
    // equal.
    if ((getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) {
      return false;
    }
    if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (getTracker() != null ? !getTracker().equals(that.getTracker()) : that.getTracker() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field. A null title or desctiption adds 0, so that step only
    // multiplies the running result by 31.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDesctiption() != null ? getDesctiption().hashCode() : 0);
    result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_subscription;
  }

  @Override
  public String toString() {
    return "SubscriptionPlaceholderModel_{" +
        "title=" + getTitle() +
        ", desctiption=" + getDesctiption() +
        ", onClickLiveData=" + getOnClickLiveData() +
        ", uuid=" + getUuid() +
        ", position=" + getPosition() +
        ", tracker=" + getTracker() +
        "}" + super.toString();
  }

  @Override
  protected SubscriptionListHolder createNewHolder(ViewParent parent) {
    return new SubscriptionListHolder();
  }

  @Override
  public SubscriptionPlaceholderModel_ desctiption(String desctiption) {
    onMutation();
    super.setDesctiption(desctiption);
    return this;
  }

  @Override
  public void handlePostBind(SubscriptionListHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SubscriptionListHolder object, int position) {
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SubscriptionPlaceholderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubscriptionPlaceholderModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }
}
