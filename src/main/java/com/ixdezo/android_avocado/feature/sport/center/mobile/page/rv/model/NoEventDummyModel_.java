/*
 * Epoxy model that pairs a NoEventDummyUiModel with a NoEventDummyHolder built from the
 * item_sport_event_no_next_events layout. Its one data setter, uiModel, calls onMutation before it
 * writes, and the id and spanSizeOverride overloads return this for chaining. addTo registers the
 * model and records its state, and handlePreBind and handlePostBind verify that the state is
 * unchanged. equals and hashCode compare uiModel, label, position and tracker by value, and
 * compare the listeners and the inherited live data reference only by nullness.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.NoEventDummyUiModel;
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.holder.NoEventDummyHolder;

/**
 * Generated file. Do not modify! Edit {@link NoEventDummyModel} instead.
 */
public class NoEventDummyModel_ extends NoEventDummyModel implements GeneratedModel<NoEventDummyHolder>, NoEventDummyModelBuilder {
  /**
   * Optional; fired by handlePostBind ahead of the state check, and counted only by nullness in
   * equals and hashCode.
   */
  private OnModelBoundListener<NoEventDummyModel_, NoEventDummyHolder> boundListener;

  /**
   * Optional; called from unbind once super.unbind returns.
   */
  private OnModelUnboundListener<NoEventDummyModel_, NoEventDummyHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<NoEventDummyModel_, NoEventDummyHolder> visibilityStateListener;

  /**
   * Optional; onVisibilityChanged hands it the model, the holder and the four measurements before
   * it calls super.
   */
  private OnModelVisibilityChangedListener<NoEventDummyModel_, NoEventDummyHolder> visibilityListener;

  @Override
  public void handlePostBind(NoEventDummyHolder dataBindingHolder, int position) {
    // Trigger model bound listener
    if (boundListener != null) {
      // The listener runs first, so any change it makes to the model is caught by the check that
      // follows.
      boundListener.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, NoEventDummyHolder object, int position) {
    // Runs before binding and fails with this message if the model changed after it was added to
    // the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public NoEventDummyModel_ id(long id) {
    // Overridden so the call returns NoEventDummyModel_ and the chain can continue with uiModel.
    super.id(id);
    return this;
  }

  public NoEventDummyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Row layout used when no other layout is set on the model.
    return R.layout.item_sport_event_no_next_events;
  }

  /**
   * onMutation runs before uiModel is written. This model has no setter for the live data reference, yet
   * equals and hashCode still read it.
   */
  public NoEventDummyModel_ uiModel(NoEventDummyUiModel uiModel) {
    onMutation();
    // Stored as given; a null uiModel equals only another null uiModel and adds 0 to hashCode.
    this.uiModel = uiModel;
    return this;
  }

  @Override
  public void unbind(NoEventDummyHolder holder) {
    // Base unbind first, then the optional listener.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NoEventDummyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NoEventDummyModel_ that = (NoEventDummyModel_) o;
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
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      return false;
    }
    // Compared by presence only, so any two non-null references pass this check.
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

  @Override
  public int hashCode() {
    // Example: with listeners, uiModel, reference, label and tracker all null and position 5, the
    // position term ends up multiplied once more by 31, adding 155 to super.hashCode() times 31 to
    // the ninth, wrapped in int.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
    result = 31 * result + (getLiveDataRef() != null ? 1 : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added before its state is recorded, so the later bind checks compare against
    // the state the model had when it was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    // The label appears as uuid and the live data reference as onClickLiveData, followed by
    // super.toString().
    return "NoEventDummyModel_{" +
        "uiModel=" + uiModel +
        ", onClickLiveData=" + getLiveDataRef() +
        ", uuid=" + getLabel() +
        ", position=" + getPosition() +
        ", tracker=" + getSelectionTracker() +
        "}" + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, NoEventDummyHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NoEventDummyHolder object) {
    if (visibilityStateListener != null) {
      // The listener receives the new state before super does.
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * All ids go to id together, and this is returned for chaining.
   */
  public NoEventDummyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public NoEventDummyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Returns this as NoEventDummyModel_ so the chain keeps its type.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected NoEventDummyHolder createNewHolder(ViewParent parent) {
    // The parent is ignored; every call yields a new holder.
    return new NoEventDummyHolder();
  }
}
