/*
 * Epoxy model for a single rectangular banner, sharing AreaSingleBannerModel.ViewHolder with the
 * square variant; its code matches the square model's except for the layout it returns. The
 * setters for data and the click reference call onMutation before writing. addTo records the
 * model's state, and the pre- and post-bind checks compare against that record. Listeners receive
 * bound, unbound and visibility events when set. equals and hashCode, built from data, label,
 * position, selection tracker and the presence of the click reference and listeners, decide
 * whether a diff treats the model as changed.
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

public class AreaSingleRectBannerModel_ extends AreaSingleRectBannerModel
    implements GeneratedModel<AreaSingleBannerModel.ViewHolder>, AreaSingleRectBannerModelBuilder {
  /**
   * Optional bind callback; only its presence affects equality and the hash.
   */
  private OnModelBoundListener<AreaSingleRectBannerModel_, AreaSingleBannerModel.ViewHolder> boundListener;

  private OnModelUnboundListener<AreaSingleRectBannerModel_, AreaSingleBannerModel.ViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<AreaSingleRectBannerModel_, AreaSingleBannerModel.ViewHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<AreaSingleRectBannerModel_, AreaSingleBannerModel.ViewHolder> visibilityChangedListener;

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  protected AreaSingleBannerModel.ViewHolder createNewHolder(ViewParent parent) {
    // Same holder type as the square model; the layout chosen below is what sets the two apart.
    return new AreaSingleBannerModel.ViewHolder();
  }

  @Override
  public void handlePostBind(AreaSingleBannerModel.ViewHolder holder, int position) {
    // Calling the listener before validating means any field it changes during binding is caught
    // right away.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, AreaSingleBannerModel.ViewHolder object, int position) {
    // Fails if the model's state differs from what addTo recorded; position only feeds the
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Order matters: the model is added before its state is recorded for the bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public AreaSingleRectBannerModel_ id(long id) {
    // Returns this subclass so id can be chained with the setters below.
    super.id(id);
    return this;
  }

  public AreaSingleRectBannerModel_ setData(List data) {
    // The list is stored as given and later compared with List.equals, so changing its contents
    // after adding the model alters its state.
    onMutation();
    this.data = data;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Rectangular preview layout; it also acts as the view type, keeping this model's views apart
    // from the square ones.
    return R.layout.model_content_area_preview_type_single_rect;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, AreaSingleBannerModel.ViewHolder object) {
    // The listener is notified before the superclass processes the visibility change.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AreaSingleBannerModel.ViewHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(AreaSingleBannerModel.ViewHolder object) {
    // The superclass releases the holder first, then the optional listener is told.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  public AreaSingleRectBannerModel_ setIds(Number... ids) {
    // Hands every number to Epoxy's id(Number...), which combines them into one long id, so a
    // multi-part key can identify one banner.
    super.id(ids);
    return this;
  }

  public AreaSingleRectBannerModel_ setClickLiveDataReference(WeakReference clickLiveDataRef) {
    onMutation();
    // Held as a WeakReference, so the model does not keep the click target from being garbage
    // collected; equality checks only whether the reference is set.
    super.setLiveDataRef(clickLiveDataRef);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AreaSingleRectBannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AreaSingleRectBannerModel_ that = (AreaSingleRectBannerModel_) o;
    // Listener fields count by presence alone, so two models with different but non-null listeners
    // are still equal.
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
    // Data compares element by element; a null list matches only null.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    // Null-ness only: two models pointing at different click targets still compare equal.
    if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
      return false;
    }
    // Label, printed as uuid by toString, compares with String-style equals and is null-safe.
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    // The selection tracker compares with its own equals, so whether two trackers match depends on
    // that class.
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
    // A set click reference adds 1 and a missing one adds 0, matching the presence-only check in
    // equals.
    result = 31 * result + (getLiveDataRef() == null ? 0 : 1);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    // Position is added as its raw int value; for example, with the previous result r and position
    // 2, this step gives 31r+2.
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints data, click reference, label, position and tracker, then appends the superclass
    // string.
    return "AreaSingleRectBannerModel_{"
        + "data=" + data
        + ", onClickLiveData=" + getLiveDataRef()
        + ", uuid=" + getLabel()
        + ", position=" + getPosition()
        + ", tracker=" + getSelectionTracker()
        + "}"
        + super.toString();
  }
}
