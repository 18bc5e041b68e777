/*
 * Epoxy list model for a promotional subscription row, layered over its base model to supply the
 * layout, a fresh holder and optional bound, unbound and visibility listeners. After it is added
 * to a controller its hash is recorded and checked again before and after binding, so a field
 * change once added is reported. Equality covers the product id, title, description, purchase
 * flag, label, position and tracker, while listeners and the live data reference count only by
 * presence.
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

/**
 * Model for one promo product row in model_child_subscription_promotional; its builder declares no
 * setters, so values come only through the superclass.
 */
public class PromoSubscriptionListModel_ extends PromoSubscriptionListModel implements GeneratedModel<PromoSubscriptionListHolder>, PromoSubscriptionListModelBuilder {
  /**
   * Listener slots consulted only when non-null; equality tracks only whether each is set.
   */
  private OnModelBoundListener<PromoSubscriptionListModel_, PromoSubscriptionListHolder> boundListener;
  private OnModelUnboundListener<PromoSubscriptionListModel_, PromoSubscriptionListHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<PromoSubscriptionListModel_, PromoSubscriptionListHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<PromoSubscriptionListModel_, PromoSubscriptionListHolder> visibilityChangedListener;

  /**
   * Field-by-field comparison that lets Epoxy's diff skip rebinding unchanged rows; a row whose
   * purchased flag flips from false to true compares unequal and so is rebound.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PromoSubscriptionListModel_)) return false;
    if (!super.equals(o)) return false;
    PromoSubscriptionListModel_ that = (PromoSubscriptionListModel_) o;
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
    if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    if (purchased != that.purchased) {
      return false;
    }
    if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
      return false;
    }
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (getSelectionTracker() != null ? !getSelectionTracker().equals(that.getSelectionTracker()) : that.getSelectionTracker() != null) {
      return false;
    }
    return true;
  }

  /**
   * Kept in step with equals so equal models hash alike; a set listener or a true purchased flag
   * contributes 1 at its step, absent or false contributes 0, before the next multiply by 31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (purchased ? 1 : 0);
    result = 31 * result + (getLiveDataRef() != null ? 1 : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Records the state after the base add so both validation calls below have a baseline.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    // Inflated whenever this model needs a new view.
    return R.layout.model_child_subscription_promotional;
  }

  @Override
  public void unbind(PromoSubscriptionListHolder object) {
    // Base cleanup runs before the unbound listener is told.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    // The description prints as shortLine and the purchased flag as isPurchased, so log lines do
    // not match accessor names.
    return "PromoSubscriptionListModel_{"
        + "productId=" + getProductId()
        + ", title=" + getTitle()
        + ", shortLine=" + getDescription()
        + ", isPurchased=" + purchased
        + ", onClickLiveData=" + getLiveDataRef()
        + ", uuid=" + getLabel()
        + ", position=" + getPosition()
        + ", tracker=" + getSelectionTracker()
        + "}"
        + super.toString();
  }

  @Override
  protected PromoSubscriptionListHolder createNewHolder(ViewParent parent) {
    // The parent is not consulted; each call yields a new holder.
    return new PromoSubscriptionListHolder();
  }

  @Override
  public void handlePostBind(PromoSubscriptionListHolder object, int position) {
    // The listener runs first, then validation, so changes made during bind or inside the listener
    // are caught.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, PromoSubscriptionListHolder object,
      final int position) {
    // Detects changes made after the model was added but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PromoSubscriptionListModel_ id(long id) {
    // Returns this subclass type so id can be chained with other calls on this model.
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PromoSubscriptionListHolder object) {
    // The listener sees the visibility change before the base model handles it.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PromoSubscriptionListHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
}
