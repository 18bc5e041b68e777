/*
 * Epoxy model that pairs a SportEventUiModel, a boolean flag and a weak reference with a
 * SportEventViewHolder built from item_sport_event. The setters call onMutation before they write
 * and return this for chaining, and setShouldShowScore stores its flag through setSelected. addTo
 * registers the model and records its state, and handlePreBind and handlePostBind check that the
 * state is unchanged. equals, hashCode and toString read the flag back with isSelected, compare
 * uiModel, label, position and tracker by value, and compare the listeners and the reference only
 * by nullness.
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
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.SportEventUiModel;
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.holder.SportEventViewHolder;

import java.lang.ref.WeakReference;

/**
 * Generated file. Do not modify! Edit {@link SportEventModel} instead.
 */
public class SportEventModel_ extends SportEventModel implements GeneratedModel<SportEventViewHolder>, SportEventModelBuilder {
  /**
   * Optional; handlePostBind calls it before the state check, and equals only tests whether it is
   * null.
   */
  private OnModelBoundListener<SportEventModel_, SportEventViewHolder> boundListener;

  /**
   * Optional; unbind calls it after the base unbind.
   */
  private OnModelUnboundListener<SportEventModel_, SportEventViewHolder> unboundListener;

  /**
   * Optional; gets each visibility state ahead of super.
   */
  private OnModelVisibilityStateChangedListener<SportEventModel_, SportEventViewHolder> visibilityStateListener;

  /**
   * Optional; gets the visibility measurements ahead of super.
   */
  private OnModelVisibilityChangedListener<SportEventModel_, SportEventViewHolder> visibilityListener;

  @Override
  public void handlePostBind(SportEventViewHolder dataBindingHolder, int position) {
    // Trigger model bound listener
    if (boundListener != null) {
      // A listener that mutates the model here is caught by the validation that runs right after
      // it.
      boundListener.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SportEventViewHolder object, int position) {
    // Fails with this message if the state recorded at add time no longer matches.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SportEventModel_ id(long id) {
    // Returns SportEventModel_ so the chain can continue with this class's setters.
    super.id(id);
    return this;
  }

  /**
   * The flag is written through setSelected, so isSelected is what reads it back in equals,
   * hashCode and toString.
   */
  public SportEventModel_ setShouldShowScore(boolean shouldShowScore) {
    onMutation();
    super.setSelected(shouldShowScore);
    return this;
  }

  /**
   * onMutation runs before uiModel is assigned, the same order as in every other setter here.
   */
  public SportEventModel_ setUiModel(SportEventUiModel uiModel) {
    onMutation();
    this.uiModel = uiModel;
    return this;
  }

  /**
   * Any non-null WeakReference counts the same in equals and hashCode, since only presence is
   * compared.
   */
  public SportEventModel_ setWeakReference(WeakReference onClickLiveData) {
    onMutation();
    super.setLiveDataRef(onClickLiveData);
    return this;
  }

  @Override
  public void unbind(SportEventViewHolder holder) {
    // The base unbind finishes before the listener is told.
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
    if (!(o instanceof SportEventModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SportEventModel_ that = (SportEventModel_) o;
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
    // Example: the same row built once with setShouldShowScore(true) and once with false is not
    // equal, because isSelected differs.
    if (isSelected() != that.isSelected()) {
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

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
    // Adds 1 for true and 0 for false; the position term later adds position times 31 after the
    // final multiply.
    result = 31 * result + (isSelected() ? 1 : 0);
    result = 31 * result + (getLiveDataRef() != null ? 1 : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The state recorded by addWithDebugValidation is taken after the model is added, and the bind
    // checks compare against it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    // The value from isSelected is printed under the key shouldShowScore, and the label under
    // uuid.
    return "SportEventModel_{" +
        "uiModel=" + uiModel +
        ", shouldShowScore=" + isSelected() +
        ", onClickLiveData=" + getLiveDataRef() +
        ", uuid=" + getLabel() +
        ", position=" + getPosition() +
        ", tracker=" + getSelectionTracker() +
        "}" + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, SportEventViewHolder object) {
    if (visibilityListener != null) {
      // The listener is called first; super then receives the same values.
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SportEventViewHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Forwards all ids to id and returns this for chaining.
   */
  public SportEventModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Row layout used when the model has no other layout set.
    return R.layout.item_sport_event;
  }

  @Override
  protected SportEventViewHolder createNewHolder(ViewParent parent) {
    // The parent argument is unused; a new holder is returned each time.
    return new SportEventViewHolder();
  }
}
