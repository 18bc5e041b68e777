/*
 * Epoxy list model for the voting banner that adds listener hooks, mutation checks and value
 * equality to VotingBannerModel. The setters shown call onMutation() before changing state. The
 * pre- and post-bind hooks check that the model's state has not changed since it was added to a
 * controller. equals and hashCode drive Epoxy's diffing: the data fields are compared by value,
 * while the listeners, the resources provider and the click LiveData reference count only by
 * whether they are set. The layout is item_voting_banner.
 */
package com.ixdezo.android_avocado.feature.voting.banner;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android.voting.model.CurrentVoting;

import java.lang.ref.WeakReference;

public class VotingBannerModel_ extends VotingBannerModel implements
    GeneratedModel<VotingBannerModel.ViewHolder>, VotingBannerModelBuilder {
  /**
   * Called after each bind with the model, holder and position, when non-null.
   */
  private OnModelBoundListener<VotingBannerModel_, VotingBannerModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<VotingBannerModel_, VotingBannerModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<VotingBannerModel_, VotingBannerModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<VotingBannerModel_, VotingBannerModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(VotingBannerModel.ViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // The check runs after the listener, so a listener that changes the model during bind is
    // caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, VotingBannerModel.ViewHolder object, int position) {
    // Catches changes made between addTo and binding; the position is passed into the error check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public VotingBannerModel_ id(long id) {
    // Overridden only to narrow the return type, so chained calls keep this class's setters.
    super.id(id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_voting_banner;
  }

  @Override
  public VotingBannerModel_ setCurrentVoting(CurrentVoting currentVoting) {
    // onMutation() comes first so the check against edits after the model was added runs before
    // any state changes.
    onMutation();
    updateCurrentVoting(currentVoting);
    return this;
  }

  @Override
  public VotingBannerModel_ setOnClickLiveData(WeakReference onClickLiveData) {
    onMutation();
    super.setLiveDataRef(onClickLiveData);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, VotingBannerModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the change before the base model's own handling runs.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, VotingBannerModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VotingBannerModelBuilder setModelId(long id) {
    // Delegates to id(long) so both ways of setting the id share one path.
    return id(id);
  }

  @Override
  public void unbind(VotingBannerModel.ViewHolder holder) {
    // The listener is notified only after the base model has unbound the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof VotingBannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VotingBannerModel_ that = (VotingBannerModel_) o;
    // Listeners are compared only by presence: two models with different non-null listeners are
    // equal, so a new listener alone does not make the models differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The current voting is compared by value, so any change to it makes the models unequal.
    if (getCurrentVoting() == null ? that.getCurrentVoting() != null : !getCurrentVoting().equals(that.getCurrentVoting())) {
      return false;
    }
    // Presence-only, like the listeners: a different provider instance does not count as a change.
    if ((getResourcesProvider() == null) != (that.getResourcesProvider() == null)) {
      return false;
    }
    if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
      return false;
    }
    if (getLabel() == null ? that.getLabel() != null : !getLabel().equals(that.getLabel())) {
      return false;
    }
    // Position is compared by value, so the same voting at a new position still counts as a
    // change.
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (getSelectionTracker() == null ? that.getSelectionTracker() != null : !getSelectionTracker().equals(that.getSelectionTracker())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Presence-only fields contribute 1 or 0, matching equals so equal models hash alike. For
    // example, starting from h = super.hashCode(), a set bound listener gives 31h+1, then an unset
    // unbound listener gives 31(31h+1)+0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getCurrentVoting() != null ? getCurrentVoting().hashCode() : 0);
    result = 31 * result + (getResourcesProvider() != null ? 1 : 0);
    result = 31 * result + (getLiveDataRef() != null ? 1 : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    // The int position is added directly, without a null check.
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data fields first, then appends the base model's own string.
    return "VotingBannerModel_{"
        + "currentVoting=" + getCurrentVoting()
        + ", resourcesProvider=" + getResourcesProvider()
        + ", onClickLiveData=" + getLiveDataRef()
        + ", uuid=" + getLabel()
        + ", position=" + getPosition()
        + ", tracker=" + getSelectionTracker()
        + "}"
        + super.toString();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation follows the base call and sets up the state checks that the bind
    // hooks later run.
    addWithDebugValidation(controller);
  }

  @Override
  protected VotingBannerModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is not needed to construct this holder.
    return new VotingBannerModel.ViewHolder();
  }
}
