/*
 * Epoxy model that pairs a SportEventMatchUiModel, a show-score flag and a weak reference with a
 * MatchCommandsViewHolder built from item_sport_event_match. Its three setters each call
 * onMutation and then write, and each returns this so that calls can be chained. addTo registers
 * the model and records its state, and handlePreBind and handlePostBind check that nothing changed
 * between adding and binding. equals and hashCode compare uiModel, the flag, label, position and
 * tracker by value, and compare the listeners and the reference only by nullness.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.command.SportEventMatchUiModel;
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.holder.MatchCommandsViewHolder;

import java.lang.ref.WeakReference;

/**
 * Generated file. Do not modify! Edit {@link SportEventMatchModel} instead.
 */
public class SportEventMatchModel_ extends SportEventMatchModel implements GeneratedModel<MatchCommandsViewHolder>, SportEventMatchModelBuilder {
  /**
   * Optional; invoked in handlePostBind before the state check, and compared only by nullness.
   */
  private OnModelBoundListener<SportEventMatchModel_, MatchCommandsViewHolder> boundListener;

  /**
   * Optional; invoked from unbind after super.unbind.
   */
  private OnModelUnboundListener<SportEventMatchModel_, MatchCommandsViewHolder> unboundListener;

  /**
   * Optional; receives each visibility state before super does.
   */
  private OnModelVisibilityStateChangedListener<SportEventMatchModel_, MatchCommandsViewHolder> visibilityStateListener;

  /**
   * Optional; receives the visibility measurements before super does.
   */
  private OnModelVisibilityChangedListener<SportEventMatchModel_, MatchCommandsViewHolder> visibilityListener;

  @Override
  public void handlePostBind(MatchCommandsViewHolder dataBindingHolder, int position) {
    // Trigger model bound listener
    if (boundListener != null) {
      // The listener runs first, so a mutation it makes during bind is reported by the check
      // below.
      boundListener.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MatchCommandsViewHolder object, int position) {
    // Throws with this message when the model was changed after being added and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SportEventMatchModel_ id(long id) {
    // Returns SportEventMatchModel_ so setters such as setUiModel can follow in the chain.
    super.id(id);
    return this;
  }

  /**
   * onMutation runs before setShowScore. The value then takes part in equals and hashCode through
   * getShowScore().
   */
  public SportEventMatchModel_ setShouldShowScore(boolean shouldShowScore) {
    onMutation();
    super.setShowScore(shouldShowScore);
    return this;
  }

  public SportEventMatchModel_ setUiModel(SportEventMatchUiModel uiModel) {
    onMutation();
    // Assigned directly after onMutation; a null value is allowed and hashes as 0.
    this.uiModel = uiModel;
    return this;
  }

  /**
   * The raw WeakReference is passed to setLiveDataRef, and only whether one is present affects
   * equals and hashCode.
   */
  public SportEventMatchModel_ setWeakReference(WeakReference onClickLiveData) {
    onMutation();
    super.setLiveDataRef(onClickLiveData);
    return this;
  }

  @Override
  public void unbind(MatchCommandsViewHolder holder) {
    // Listener is notified only after the base unbind completes.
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
    if (!(o instanceof SportEventMatchModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SportEventMatchModel_ that = (SportEventMatchModel_) o;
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
    // Example: two models equal in everything except setShouldShowScore(true) on one and false on
    // the other fail here.
    if (getShowScore() != that.getShowScore()) {
      return false;
    }
    // Presence only: two different non-null references still count as equal.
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
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
    // The flag adds 1 when true and 0 when false before the next multiply by 31.
    result = 31 * result + (getShowScore() ? 1 : 0);
    result = 31 * result + (getLiveDataRef() != null ? 1 : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adding first and then recording means the recorded state is the one the model had when it
    // was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    // The flag is printed as shouldShowScore, the label as uuid and the reference as
    // onClickLiveData, then super.toString() is appended.
    return "SportEventMatchModel_{" +
        "uiModel=" + uiModel +
        ", shouldShowScore=" + getShowScore() +
        ", onClickLiveData=" + getLiveDataRef() +
        ", uuid=" + getLabel() +
        ", position=" + getPosition() +
        ", tracker=" + getSelectionTracker() +
        "}" + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, MatchCommandsViewHolder object) {
    if (visibilityListener != null) {
      // The same four measurements are passed on to super after the listener.
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MatchCommandsViewHolder object) {
    if (visibilityStateListener != null) {
      // The listener is called with the state before super handles it.
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Passes every id to id in one call and returns this for chaining.
   */
  public SportEventMatchModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Row layout used unless the model is given another one.
    return R.layout.item_sport_event_match;
  }

  @Override
  protected MatchCommandsViewHolder createNewHolder(ViewParent parent) {
    // The parent is not consulted; each call builds a fresh holder.
    return new MatchCommandsViewHolder();
  }
}
