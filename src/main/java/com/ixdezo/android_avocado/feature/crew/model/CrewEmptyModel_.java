/*
 * Epoxy model class for the empty crew entry. It inflates item_crew_info into a fresh holder and
 * wraps the base model's bind, unbind and visibility callbacks so that optional listeners hear
 * about each event. The controller first calls addTo, which adds the model and registers it for
 * debug checks. handlePreBind and handlePostBind then check, around binding, that the model's
 * state has not changed since it was added. equals and hashCode decide whether Epoxy treats two
 * models as the same content. Besides what the parent's equals covers, they use listener presence,
 * live data presence, the position and the selection tracker.
 */
package com.ixdezo.android_avocado.feature.crew.model;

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

public class CrewEmptyModel_ extends CrewEmptyModel implements GeneratedModel<CrewEmptyModel.Holder>, CrewEmptyModelBuilder {
  /**
   * Optional bound listener. Only whether it is set, not which listener it is, enters equals and
   * hashCode, so replacing one listener with another does not count as a change.
   */
  private OnModelBoundListener<CrewEmptyModel_, CrewEmptyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CrewEmptyModel_, CrewEmptyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CrewEmptyModel_, CrewEmptyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CrewEmptyModel_, CrewEmptyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Covariant override of id, so chained calls keep the concrete model type.
   */
  @Override
  public CrewEmptyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Builder entry point; it delegates to id, so both paths set the same id.
   */
  @Override
  public CrewEmptyModelBuilder withId(long id) {
    return id(id);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_crew_info;
  }

  /**
   * Each holder starts empty; the parent view is not used.
   */
  @Override
  protected CrewEmptyModel.Holder createNewHolder(ViewParent parent) {
    return new CrewEmptyModel.Holder();
  }

  /**
   * The listener runs before the check, so a listener that changes the model's state makes
   * validateStateHasNotChangedSinceAdded report this message.
   */
  @Override
  public void handlePostBind(CrewEmptyModel.Holder holder, int position) {
    OnModelBoundListener<CrewEmptyModel_, CrewEmptyModel.Holder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before binding and catches changes made after the model was added to the controller but
   * before it was bound.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, CrewEmptyModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CrewEmptyModel_ withSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The listener is notified first, then the base model's own handling runs with the same values.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible,
      int widthVisible, CrewEmptyModel.Holder holder) {
    OnModelVisibilityChangedListener<CrewEmptyModel_, CrewEmptyModel.Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CrewEmptyModel.Holder holder) {
    OnModelVisibilityStateChangedListener<CrewEmptyModel_, CrewEmptyModel.Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Unlike binding, the base unbind runs before the listener is told.
   */
  @Override
  public void unbind(
      CrewEmptyModel.Holder holder) {
    super.unbind(holder);
    OnModelUnboundListener<CrewEmptyModel_, CrewEmptyModel.Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  /**
   * super.addTo adds the model, then addWithDebugValidation records it for the controller's debug
   * checks that the two bind hooks rely on.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CrewEmptyModel_)) return false;
    if (!super.equals(o)) return false;
    CrewEmptyModel_ that = (CrewEmptyModel_) o;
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
    // Live data is compared only by presence. Two models holding different live data objects but
    // otherwise equal state are therefore equal, and Epoxy does not rebind for that difference
    // alone.
    if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    // The selection tracker is compared with its own equals, and two nulls count as equal.
    if (getSelectionTracker() != null ? !getSelectionTracker().equals(that.getSelectionTracker()) : that.getSelectionTracker() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term is folded in as 31 * result + term. Example: with a parent hash of 0, no
    // listeners, live data set, position 2 and no tracker, the four listener terms leave 0. Live
    // data then gives 1, position gives 31*1+2=33 and the tracker gives 31*33+0=1023.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getLiveDataRef() != null ? 1 : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  /**
   * Prints the live data, position and tracker in braces, followed by the parent's string.
   */
  @Override
  public String toString() {
    return "CrewEmptyModel_{" +
        "onClickLiveData=" + getLiveDataRef() +
        ", position=" + getPosition() +
        ", tracker=" + getSelectionTracker() +
        "}" + super.toString();
  }
}
