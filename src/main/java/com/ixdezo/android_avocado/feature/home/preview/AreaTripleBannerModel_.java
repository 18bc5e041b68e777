/*
 * Epoxy model for a three-banner preview over AreaTripleBannerModel. This class adds no setters;
 * it hooks the bind, unbind and visibility events, runs the mutation checks and defines equality
 * over fields held by the superclass. addTo records the model's state, and the pre- and post-bind
 * checks compare against it. equals and hashCode combine data, alignment, selected index, label,
 * position and tracker, plus whether the click reference and listeners are set. Together these
 * decide when a controller's diff treats the model as changed and rebinds it.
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

public class AreaTripleBannerModel_ extends AreaTripleBannerModel
    implements GeneratedModel<AreaTripleBannerModel.ViewHolder>, AreaTripleBannerModelBuilder {
  /**
   * Optional bind callback; only its presence counts for equality.
   */
  private OnModelBoundListener<AreaTripleBannerModel_, AreaTripleBannerModel.ViewHolder> boundListener;

  private OnModelUnboundListener<AreaTripleBannerModel_, AreaTripleBannerModel.ViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<AreaTripleBannerModel_, AreaTripleBannerModel.ViewHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<AreaTripleBannerModel_, AreaTripleBannerModel.ViewHolder> visibilityChangedListener;

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  protected ViewHolder createNewHolder(ViewParent parent) {
    // Returns the superclass's nested ViewHolder; the parent is not needed because Epoxy supplies
    // the inflated view later.
    return new ViewHolder();
  }

  @Override
  public void handlePostBind(ViewHolder holder, int position) {
    // Notifying before validating means a listener that edits the model during binding triggers
    // the check's error.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewHolder object, int position) {
    // Detects state changed after addTo but before binding; position only feeds the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model is added before its state is recorded, so the later comparisons have a baseline.
    addWithDebugValidation(controller);
  }

  @Override
  public AreaTripleBannerModel_ id(long id) {
    // Overridden only so the call returns this subclass type.
    super.id(id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout for the three-banner preview, also used as this model's view type.
    return R.layout.model_banner_area_preview_type_3;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, ViewHolder object) {
    if (visibilityChangedListener != null) {
      // The listener sees the visibility change before the superclass.
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(ViewHolder object) {
    // The superclass unbinds first; the listener follows.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AreaTripleBannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AreaTripleBannerModel_ that = (AreaTripleBannerModel_) o;
    // Listeners match by presence only, so different non-null listeners leave two models equal.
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
    // Data compares by equals; null matches only null.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    // Alignment compares null-safely with its own equals.
    if (alignment != null ? !alignment.equals(that.alignment) : that.alignment != null) {
      return false;
    }
    // Selected index compares as an int and is printed as startIndex.
    if (getSelectedIndex() != that.getSelectedIndex()) {
      return false;
    }
    // Only whether a click reference exists is compared, not what it refers to.
    if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
      return false;
    }
    // Label is compared null-safely and printed as uuid.
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    // Tracker equality depends on the tracker's own equals.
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
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (alignment != null ? alignment.hashCode() : 0);
    // The selected index is added raw: with running result r and index 1 this step gives 31r+1.
    result = 31 * result + getSelectedIndex();
    // Contributes 1 when a click reference is set and 0 when not, matching equals.
    result = 31 * result + (getLiveDataRef() == null ? 0 : 1);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints each field that counts for equality except the listeners, then appends the superclass
    // string.
    return "AreaTripleBannerModel_{"
        + "data=" + data
        + ", alignment=" + alignment
        + ", startIndex=" + getSelectedIndex()
        + ", onClickLiveData=" + getLiveDataRef()
        + ", uuid=" + getLabel()
        + ", position=" + getPosition()
        + ", tracker=" + getSelectionTracker()
        + "}"
        + super.toString();
  }
}
