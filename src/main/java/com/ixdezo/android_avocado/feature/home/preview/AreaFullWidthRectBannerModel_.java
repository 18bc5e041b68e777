/*
 * Epoxy model for the full-width rect banner row. It extends AreaFullWidthRectBannerModel, binds
 * through AreaSingleBannerModel.ViewHolder and inflates the full-width rect preview layout.
 * Setters call onMutation before changing state and return this for chaining. addTo registers the
 * model with a controller and records it, so handlePreBind and handlePostBind can detect later
 * changes. Optional listeners in four fields are notified from the bind, unbind and visibility
 * hooks, and equals and hashCode decide when the controller's diff considers two instances the
 * same row.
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

public class AreaFullWidthRectBannerModel_ extends AreaFullWidthRectBannerModel
    implements GeneratedModel<AreaSingleBannerModel.ViewHolder>, AreaFullWidthRectBannerModelBuilder {
  /**
   * Any listener field may be null; each callback checks a local copy first, and equals and
   * hashCode count only whether the field is set.
   */
  private OnModelBoundListener<AreaFullWidthRectBannerModel_, AreaSingleBannerModel.ViewHolder> onBoundListener_Epoxy_GeneratedModel;
  private OnModelUnboundListener<AreaFullWidthRectBannerModel_, AreaSingleBannerModel.ViewHolder> onUnboundListener_Epoxy_GeneratedModel;
  private OnModelVisibilityStateChangedListener<AreaFullWidthRectBannerModel_, AreaSingleBannerModel.ViewHolder> onVisibilityStateChangedListener_Epoxy_GeneratedModel;
  private OnModelVisibilityChangedListener<AreaFullWidthRectBannerModel_, AreaSingleBannerModel.ViewHolder> onVisibilityChangedListener_Epoxy_GeneratedModel;

  @Override
  public void handlePostBind(AreaSingleBannerModel.ViewHolder object, int position) {
    OnModelBoundListener<AreaFullWidthRectBannerModel_, AreaSingleBannerModel.ViewHolder> l = onBoundListener_Epoxy_GeneratedModel;
    if (l != null) {
      l.onModelBound(this, object, position);
    }
    // Validation follows the bound listener, so changes made inside it are caught as changes
    // during the bind call.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      AreaSingleBannerModel.ViewHolder object, int position) {
    // Reports setters called after addTo and before binding, rather than showing a view built from
    // changed state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(AreaSingleBannerModel.ViewHolder object) {
    // The parent unbind runs before the unbound listener is called.
    super.unbind(object);
    OnModelUnboundListener<AreaFullWidthRectBannerModel_, AreaSingleBannerModel.ViewHolder> l = onUnboundListener_Epoxy_GeneratedModel;
    if (l != null) {
      l.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AreaSingleBannerModel.ViewHolder object) {
    OnModelVisibilityChangedListener<AreaFullWidthRectBannerModel_, AreaSingleBannerModel.ViewHolder> l = onVisibilityChangedListener_Epoxy_GeneratedModel;
    if (l != null) {
      l.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // Visibility callbacks notify the listener first and the parent second, the opposite order to
    // unbind.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AreaSingleBannerModel.ViewHolder object) {
    OnModelVisibilityStateChangedListener<AreaFullWidthRectBannerModel_, AreaSingleBannerModel.ViewHolder> l = onVisibilityStateChangedListener_Epoxy_GeneratedModel;
    if (l != null) {
      l.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AreaFullWidthRectBannerModel_ id(long id) {
    // Overridden only to return this class so id chains with setData and setReference.
    super.id(id);
    return this;
  }

  public AreaFullWidthRectBannerModel_ setIds(Number... ids) {
    // Epoxy's varargs id derives a single id from all the given numbers.
    super.id(ids);
    return this;
  }

  public AreaFullWidthRectBannerModel_ setReference(
      WeakReference onClickLiveData) {
    // onMutation has to come before the write so a change to an already added model can be
    // flagged.
    onMutation();
    super.setLiveDataRef(onClickLiveData);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.model_content_area_preview_type_full_width_rect;
  }

  @Override
  protected AreaSingleBannerModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is unused; the holder is built with no arguments.
    return new AreaSingleBannerModel.ViewHolder();
  }

  public AreaFullWidthRectBannerModel_ setData(List data) {
    onMutation();
    // The list reference is kept as given, so the caller's later edits to it alter this model's
    // binding and equality.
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
    // Only an AreaFullWidthRectBannerModel_ can match, so another banner model with the same
    // fields is unequal.
    if (!(o instanceof AreaFullWidthRectBannerModel_)) return false;
    if (!super.equals(o)) return false;
    AreaFullWidthRectBannerModel_ that = (AreaFullWidthRectBannerModel_) o;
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
    // Presence alone is compared for the live-data reference, so two models holding different
    // references are equal and the diff will not rebind for that difference alone.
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
    // Each field is folded in equals order with a multiply-by-31 step, with presence-only fields
    // adding 1 or 0. Example: a position of 3 is multiplied once more by 31 at the final step,
    // contributing 93.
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
    // The label is printed as uuid, and the parent's description is appended after the brace.
    return "AreaFullWidthRectBannerModel_{" +
        "data=" + data +
        ", onClickLiveData=" + getLiveDataRef() +
        ", uuid=" + getLabel() +
        ", position=" + getPosition() +
        ", tracker=" + getSelectionTracker() +
        "}" + super.toString();
  }
}
