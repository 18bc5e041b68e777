package com.ixdezo.android_avocado.feature.crew.model;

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
 * CrewPosterModelBuilder declares no setters, so only id returns this for chaining here.
 */
public class CrewPosterModel_ extends CrewPosterModel implements GeneratedModel<CrewPosterModel.Holder>, CrewPosterModelBuilder {
  private OnModelBoundListener<CrewPosterModel_, CrewPosterModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CrewPosterModel_, CrewPosterModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CrewPosterModel_, CrewPosterModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CrewPosterModel_, CrewPosterModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Returns this as CrewPosterModel_ so chained calls keep the concrete type.
   */
  @Override
  public CrewPosterModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_crew_poster;
  }

  @Override
  protected CrewPosterModel.Holder createNewHolder(ViewParent parent) {
    return new CrewPosterModel.Holder();
  }

  @Override
  public void handlePostBind(CrewPosterModel.Holder holder, int position) {
    OnModelBoundListener<CrewPosterModel_, CrewPosterModel.Holder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CrewPosterModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible,
      int widthVisible, CrewPosterModel.Holder holder) {
    // The listener is notified before the base implementation runs.
    OnModelVisibilityChangedListener<CrewPosterModel_, CrewPosterModel.Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CrewPosterModel.Holder holder) {
    OnModelVisibilityStateChangedListener<CrewPosterModel_, CrewPosterModel.Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(
      CrewPosterModel.Holder holder) {
    // Base unbind runs first, then the unbound listener gets the holder.
    super.unbind(holder);
    OnModelUnboundListener<CrewPosterModel_, CrewPosterModel.Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Must follow super.addTo so the state recorded for later checks is the final one.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CrewPosterModel_)) return false;
    if (!super.equals(o)) return false;
    CrewPosterModel_ that = (CrewPosterModel_) o;
    // Listeners are compared only by presence, so replacing one non-null listener with another
    // does not trigger a rebind.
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
    // Name, role and imageUrl are compared by value and may be null on either side.
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getRole() != null ? !getRole().equals(that.getRole()) : that.getRole() != null) {
      return false;
    }
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    // placeholder and placeholderBackground are plain ints compared by value.
    if (getPlaceholder() != that.getPlaceholder()) {
      return false;
    }
    if (getPlaceholderBackground() != that.getPlaceholderBackground()) {
      return false;
    }
    // onClickLiveData counts only by presence, matching its 1/0 term in hashCode.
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
    int result = super.hashCode();
    // Each presence flag adds 1 or 0, mirroring the presence-only checks in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getRole() != null ? getRole().hashCode() : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    // Both placeholder ints are added unchanged, so every term must keep the same order as in
    // equals.
    result = 31 * result + getPlaceholder();
    result = 31 * result + getPlaceholderBackground();
    result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text.
    return "CrewPosterModel_{" +
        "name=" + getName() +
        ", role=" + getRole() +
        ", imageUrl=" + getImageUrl() +
        ", placeholder=" + getPlaceholder() +
        ", placeholderBackground=" + getPlaceholderBackground() +
        ", onClickLiveData=" + getOnClickLiveData() +
        ", uuid=" + getUuid() +
        ", position=" + getPosition() +
        ", tracker=" + getTracker() +
        "}" + super.toString();
  }
}
