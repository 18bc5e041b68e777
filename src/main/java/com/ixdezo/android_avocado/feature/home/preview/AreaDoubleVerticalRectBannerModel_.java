/*
 * Epoxy model for the vertical double-rect banner row. It extends
 * AreaDoubleVerticalRectBannerModel and, unlike the horizontal double models, binds through that
 * class's own ViewHolder and inflates the vertical double-rect preview layout. Setters call
 * onMutation before writing and return this so they chain. addTo puts the model into a controller
 * and records it for debug validation, which handlePreBind and handlePostBind use to detect later
 * changes. Four optional listener fields are called from the bind, unbind and visibility hooks,
 * and equals and hashCode decide when the controller's diff regards two instances as the same row.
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

public class AreaDoubleVerticalRectBannerModel_ extends AreaDoubleVerticalRectBannerModel
    implements GeneratedModel<AreaDoubleVerticalRectBannerModel.ViewHolder>, AreaDoubleVerticalRectBannerModelBuilder {
  /**
   * All four listener fields are optional; callbacks read them into a local, call only when
   * non-null, and equality looks only at whether each one is set.
   */
  private OnModelBoundListener<AreaDoubleVerticalRectBannerModel_, AreaDoubleVerticalRectBannerModel.ViewHolder> onBoundListener_Epoxy_GeneratedModel;
  private OnModelUnboundListener<AreaDoubleVerticalRectBannerModel_, AreaDoubleVerticalRectBannerModel.ViewHolder> onUnboundListener_Epoxy_GeneratedModel;
  private OnModelVisibilityStateChangedListener<AreaDoubleVerticalRectBannerModel_, AreaDoubleVerticalRectBannerModel.ViewHolder> onVisibilityStateChangedListener_Epoxy_GeneratedModel;
  private OnModelVisibilityChangedListener<AreaDoubleVerticalRectBannerModel_, AreaDoubleVerticalRectBannerModel.ViewHolder> onVisibilityChangedListener_Epoxy_GeneratedModel;

  @Override
  public void handlePostBind(AreaDoubleVerticalRectBannerModel.ViewHolder object, int position) {
    OnModelBoundListener<AreaDoubleVerticalRectBannerModel_, AreaDoubleVerticalRectBannerModel.ViewHolder> l = onBoundListener_Epoxy_GeneratedModel;
    // Reading the field once into l keeps the null test and the call on the same reference.
    if (l != null) {
      l.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a change the listener makes to the model is reported as a
    // change during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      AreaDoubleVerticalRectBannerModel.ViewHolder object, int position) {
    // Detects a setter call made after addTo but before the view is bound, so stale data is not
    // shown silently.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(AreaDoubleVerticalRectBannerModel.ViewHolder object) {
    // The parent unbind runs first, so the listener sees the holder after the base cleanup.
    super.unbind(object);
    OnModelUnboundListener<AreaDoubleVerticalRectBannerModel_, AreaDoubleVerticalRectBannerModel.ViewHolder> l = onUnboundListener_Epoxy_GeneratedModel;
    if (l != null) {
      l.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AreaDoubleVerticalRectBannerModel.ViewHolder object) {
    OnModelVisibilityChangedListener<AreaDoubleVerticalRectBannerModel_, AreaDoubleVerticalRectBannerModel.ViewHolder> l = onVisibilityChangedListener_Epoxy_GeneratedModel;
    if (l != null) {
      // The listener receives the visibility change before the parent implementation does.
      l.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AreaDoubleVerticalRectBannerModel.ViewHolder object) {
    OnModelVisibilityStateChangedListener<AreaDoubleVerticalRectBannerModel_, AreaDoubleVerticalRectBannerModel.ViewHolder> l = onVisibilityStateChangedListener_Epoxy_GeneratedModel;
    if (l != null) {
      l.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AreaDoubleVerticalRectBannerModel_ id(long id) {
    // Overridden only to narrow the return type for chaining with this class's setters.
    super.id(id);
    return this;
  }

  public AreaDoubleVerticalRectBannerModel_ setIds(Number... ids) {
    // Epoxy's varargs id turns all the given numbers into one id.
    super.id(ids);
    return this;
  }

  public AreaDoubleVerticalRectBannerModel_ setReference(
      WeakReference onClickLiveData) {
    // onMutation precedes the write so that changing an already added model can be detected.
    onMutation();
    super.setLiveDataRef(onClickLiveData);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.model_content_area_preview_type_double_rect_vertical;
  }

  @Override
  protected AreaDoubleVerticalRectBannerModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is ignored; the holder is created empty with its own no-argument
    // constructor.
    return new AreaDoubleVerticalRectBannerModel.ViewHolder();
  }

  public AreaDoubleVerticalRectBannerModel_ setData(List data) {
    onMutation();
    // The list is not copied, so later changes the caller makes to it also change what this model
    // binds and compares.
    this.data = data;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After super.addTo adds the model, this records it as added, which the bind-time checks
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Objects of other classes fail here, so a horizontal double-rect model with identical fields
    // is never equal to this one.
    if (!(o instanceof AreaDoubleVerticalRectBannerModel_)) return false;
    if (!super.equals(o)) return false;
    AreaDoubleVerticalRectBannerModel_ that = (AreaDoubleVerticalRectBannerModel_) o;
    if ((onBoundListener_Epoxy_GeneratedModel == null) != (that.onBoundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_Epoxy_GeneratedModel == null) != (that.onUnboundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    // Only whether a live-data reference exists is compared, so two models holding different
    // references are equal and the diff will not rebind for that difference alone.
    if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
      return false;
    }
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    // Position takes part in equality, so the same data at another position counts as a changed
    // model.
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
    // Fields enter in the same order and with the same null handling as equals, so equal models
    // hash alike. Example: a position of 3 at the second-to-last step is multiplied by 31 once
    // more, adding 93.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (getLiveDataRef() == null ? 0 : 1);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The label appears under the name uuid, and super.toString is appended after the closing
    // brace.
    return "AreaDoubleVerticalRectBannerModel_{" +
        "data=" + data +
        ", onClickLiveData=" + getLiveDataRef() +
        ", uuid=" + getLabel() +
        ", position=" + getPosition() +
        ", tracker=" + getSelectionTracker() +
        "}" + super.toString();
  }
}
