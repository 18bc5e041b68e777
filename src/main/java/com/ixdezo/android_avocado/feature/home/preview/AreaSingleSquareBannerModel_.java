/*
 * Epoxy model for a single square banner, built on AreaSingleSquareBannerModel and sharing
 * AreaSingleBannerModel.ViewHolder with the rectangular model, whose code it mirrors apart from
 * its layout. Writes go through setters that call onMutation first. addTo registers the model and
 * records its state for the pre- and post-bind checks. Any listeners set receive bound, unbound
 * and visibility events. equals and hashCode combine data, label, position and tracker with the
 * mere presence of the click reference and listeners, deciding whether a controller's diff sees a
 * change.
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

public class AreaSingleSquareBannerModel_ extends AreaSingleSquareBannerModel
    implements GeneratedModel<AreaSingleBannerModel.ViewHolder>, AreaSingleSquareBannerModelBuilder {
  /**
   * Optional callback after binding; only whether it is set enters equals and hashCode.
   */
  private OnModelBoundListener<AreaSingleSquareBannerModel_, AreaSingleBannerModel.ViewHolder> boundListener;

  private OnModelUnboundListener<AreaSingleSquareBannerModel_, AreaSingleBannerModel.ViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<AreaSingleSquareBannerModel_, AreaSingleBannerModel.ViewHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<AreaSingleSquareBannerModel_, AreaSingleBannerModel.ViewHolder> visibilityChangedListener;

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  protected AreaSingleBannerModel.ViewHolder createNewHolder(ViewParent parent) {
    // A plain holder is returned; Epoxy hands it the inflated view later, so the parent is unused.
    return new AreaSingleBannerModel.ViewHolder();
  }

  @Override
  public void handlePostBind(AreaSingleBannerModel.ViewHolder holder, int position) {
    if (boundListener != null) {
      // The listener runs first, so the following check also catches fields it changes while the
      // bind is in progress.
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, AreaSingleBannerModel.ViewHolder object, int position) {
    // Throws if state drifted between addTo and binding; position is used only in the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registration happens before the state is recorded, giving the bind checks their reference
    // point.
    addWithDebugValidation(controller);
  }

  @Override
  public AreaSingleSquareBannerModel_ id(long id) {
    // Overridden only to keep the subclass return type for chaining.
    super.id(id);
    return this;
  }

  public AreaSingleSquareBannerModel_ setData(List data) {
    // onMutation precedes the assignment, so writing to a model after it was added is flagged
    // before the list changes.
    onMutation();
    this.data = data;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Square preview layout; as the view type it keeps square views from being reused for the
    // rectangular model.
    return R.layout.model_content_area_preview_type_single_square;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, AreaSingleBannerModel.ViewHolder object) {
    if (visibilityChangedListener != null) {
      // The listener gets the measurements before the superclass handles them.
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
    // Superclass unbinding comes first; the listener is notified once it has finished.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  public AreaSingleSquareBannerModel_ setIds(Number... ids) {
    // Every number goes to Epoxy's id(Number...), which folds them into a single long id for this
    // banner.
    super.id(ids);
    return this;
  }

  public AreaSingleSquareBannerModel_ setClickLiveDataReference(WeakReference clickLiveDataRef) {
    onMutation();
    // Stored weakly, so the model does not keep the click target alive; equality notes only
    // whether a reference exists.
    super.setLiveDataRef(clickLiveDataRef);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AreaSingleSquareBannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AreaSingleSquareBannerModel_ that = (AreaSingleSquareBannerModel_) o;
    // Presence-only listener checks: swapping one non-null listener for another leaves the models
    // equal.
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
    // The data list compares by List.equals; null equals only null.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    // Only whether a click reference is set matters, not its target.
    if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
      return false;
    }
    // Label is compared null-safely and is printed as uuid.
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    // Tracker equality is delegated to the tracker's own equals.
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
    // A present click reference contributes 1 and an absent one 0, mirroring the presence check in
    // equals.
    result = 31 * result + (getLiveDataRef() == null ? 0 : 1);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    // Position enters as its int value: with running result r and position 5 this step yields
    // 31r+5.
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the model's fields and then appends the superclass string.
    return "AreaSingleSquareBannerModel_{"
        + "data=" + data
        + ", onClickLiveData=" + getLiveDataRef()
        + ", uuid=" + getLabel()
        + ", position=" + getPosition()
        + ", tracker=" + getSelectionTracker()
        + "}"
        + super.toString();
  }
}
