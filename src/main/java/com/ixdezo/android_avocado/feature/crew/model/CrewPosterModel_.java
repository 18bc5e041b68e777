/*
 * Epoxy model class for a crew poster entry; it inflates item_crew_poster into a fresh holder.
 * addTo adds the model and registers it for debug checks, and the pre- and post-bind hooks then
 * check that its state has not changed since. Bind, unbind and visibility events are passed to
 * optional listeners around the base model's own handling. equals and hashCode define when Epoxy
 * sees two posters as the same content. Name, role, image URL, image size, label, position and
 * tracker count by value; listeners and live data count only by presence. Its builder interface
 * declares no setters, so chaining goes through id.
 */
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

public class CrewPosterModel_ extends CrewPosterModel implements GeneratedModel<CrewPosterModel.Holder>, CrewPosterModelBuilder {
  /**
   * Listener fields count only by whether they are set; see equals.
   */
  private OnModelBoundListener<CrewPosterModel_, CrewPosterModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CrewPosterModel_, CrewPosterModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CrewPosterModel_, CrewPosterModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CrewPosterModel_, CrewPosterModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Returns the concrete type so calls can be chained; the builder interface has no id setter of
   * its own.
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

  /**
   * The holder starts empty; the parent view is not used here.
   */
  @Override
  protected CrewPosterModel.Holder createNewHolder(ViewParent parent) {
    return new CrewPosterModel.Holder();
  }

  /**
   * The bound listener is called before validation, so state changes made inside it are reported
   * with this message.
   */
  @Override
  public void handlePostBind(CrewPosterModel.Holder holder, int position) {
    OnModelBoundListener<CrewPosterModel_, CrewPosterModel.Holder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before binding and reports changes made between addTo and bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, CrewPosterModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener sees the values before the base model handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible,
      int widthVisible, CrewPosterModel.Holder holder) {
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

  /**
   * The base unbind runs first, then the unbound listener is told.
   */
  @Override
  public void unbind(
      CrewPosterModel.Holder holder) {
    super.unbind(holder);
    OnModelUnboundListener<CrewPosterModel_, CrewPosterModel.Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  /**
   * After super.addTo adds the model, addWithDebugValidation records it, so the two validation
   * calls above have a state to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CrewPosterModel_)) return false;
    if (!super.equals(o)) return false;
    CrewPosterModel_ that = (CrewPosterModel_) o;
    // This is a null-ness check only: two models whose listeners are both set but different still
    // count as equal.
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
    // crewName, crewRole and crewImageUrl are compared by value and may be null on either side.
    if (getCrewName() != null ? !getCrewName().equals(that.getCrewName()) : that.getCrewName() != null) {
      return false;
    }
    if (getCrewRole() != null ? !getCrewRole().equals(that.getCrewRole()) : that.getCrewRole() != null) {
      return false;
    }
    if (getCrewImageUrl() != null ? !getCrewImageUrl().equals(that.getCrewImageUrl()) : that.getCrewImageUrl() != null) {
      return false;
    }
    // imageWidth and imageHeight are plain ints compared by value.
    if (getImageWidth() != that.getImageWidth()) {
      return false;
    }
    if (getImageHeight() != that.getImageHeight()) {
      return false;
    }
    // Live data counts only by presence, so a new live data object alone does not make the models
    // differ.
    if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
      return false;
    }
    // The label is compared by value, and two nulls count as equal.
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    // The tracker is compared with its own equals, and null on both sides counts as equal.
    if (getSelectionTracker() != null ? !getSelectionTracker().equals(that.getSelectionTracker()) : that.getSelectionTracker() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term is folded in as 31 * result + term, so a term's place changes its weight. From the
    // same prefix R, the width and height steps give 961R + 31*width + height. A 100 by 200 image
    // therefore adds 3300 while 200 by 100 adds 6300, so swapped sizes hash differently.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getCrewName() != null ? getCrewName().hashCode() : 0);
    result = 31 * result + (getCrewRole() != null ? getCrewRole().hashCode() : 0);
    result = 31 * result + (getCrewImageUrl() != null ? getCrewImageUrl().hashCode() : 0);
    // Both image sizes are added unchanged, so every term must keep the same order as in
    // equals.
    result = 31 * result + getImageWidth();
    result = 31 * result + getImageHeight();
    // Presence terms add 1 or 0, matching the presence-only checks in equals.
    result = 31 * result + (getLiveDataRef() != null ? 1 : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  /**
   * Prints name, role, image URL, placeholders, live data, uuid, position and tracker in braces,
   * then the parent's string.
   */
  @Override
  public String toString() {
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
