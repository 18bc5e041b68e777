/*
 * Makes AreaTripleRightBannerModel a usable Epoxy model with chained setters, a default layout and
 * optional lifecycle listeners. addTo records the hashCode at the moment the model joins a
 * controller, and handlePreBind and handlePostBind compare the current hashCode with it. Because
 * equals and hashCode serve both Epoxy's diffing and that check, no field they read may change
 * after the model is added.
 */
package com.ixdezo.android_avocado.feature.home.preview;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class AreaTripleRightBannerModel_ extends AreaTripleRightBannerModel
    implements GeneratedModel<AreaTripleRightBannerModel.ViewHolder>,
    AreaTripleRightBannerModelBuilder {
  /**
   * Held only for callbacks; equality and hashing see just whether it is non-null.
   */
  private OnModelBoundListener<AreaTripleRightBannerModel_, AreaTripleRightBannerModel.ViewHolder> boundListener;

  private OnModelUnboundListener<AreaTripleRightBannerModel_, AreaTripleRightBannerModel.ViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<AreaTripleRightBannerModel_, AreaTripleRightBannerModel.ViewHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<AreaTripleRightBannerModel_, AreaTripleRightBannerModel.ViewHolder> visibilityChangedListener;

  @Override
  protected AreaTripleRightBannerModel.ViewHolder createNewHolder(ViewParent parent) {
    return new AreaTripleRightBannerModel.ViewHolder();
  }

  @Override
  public void handlePostBind(AreaTripleRightBannerModel.ViewHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, AreaTripleRightBannerModel.ViewHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int position, AreaTripleRightBannerModel.ViewHolder holder) {
    // Listener first, then the base class, for every visibility-state change.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, position);
    }
    super.onVisibilityStateChanged(position, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, AreaTripleRightBannerModel.ViewHolder holder) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void unbind(AreaTripleRightBannerModel.ViewHolder holder) {
    // Base cleanup precedes the listener, so the listener observes the holder after super.unbind.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Keeps the caller's list itself in data; later edits to that list shift hashCode and make the
   * next bind check throw.
   */
  public AreaTripleRightBannerModel_ contentAreas(List contentAreas) {
    onMutation();
    this.data = contentAreas;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adding must come first so that addWithDebugValidation snapshots hashCode for the model as it
    // now sits in the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.model_content_area_preview_type_triple_right;
  }

  @Override
  public AreaTripleRightBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AreaTripleRightBannerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AreaTripleRightBannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AreaTripleRightBannerModel_ that = (AreaTripleRightBannerModel_) o;
    // Presence-only comparison: two different listeners that are both set leave the models equal.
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
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    // A WeakReference is judged only by being set, so swapping one for another leaves equality
    // unchanged.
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
    // With super.hashCode() of 2 and only boundListener set, this step gives 2*31+1 = 63, and the
    // next three give 1953, 60543 and 1876833.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (getLiveDataRef() == null ? 0 : 1);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // onClickLiveData, uuid and tracker in the output are the values of getLiveDataRef, getLabel
    // and getSelectionTracker.
    return "AreaTripleRightBannerModel_{" +
        "data=" + data +
        ", onClickLiveData=" + getLiveDataRef() +
        ", uuid=" + getLabel() +
        ", position=" + getPosition() +
        ", tracker=" + getSelectionTracker() +
        "}" + super.toString();
  }

  public AreaTripleRightBannerModel_ liveDataRef(WeakReference liveDataRef) {
    // The mutation hook runs before the reference is stored, so changing an already-added model is
    // flagged first.
    onMutation();
    super.setLiveDataRef(liveDataRef);
    return this;
  }
}
