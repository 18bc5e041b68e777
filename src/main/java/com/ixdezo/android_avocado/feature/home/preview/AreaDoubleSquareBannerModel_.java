/*
 * Epoxy model for the double-square banner row. It extends AreaDoubleSquareBannerModel, shares
 * AreaDoubleBannerModel.ViewHolder with the double-rect model and inflates the double-square
 * preview layout. Setters call onMutation first and return this for chaining. addTo adds the model
 * to a controller and records it, and the pre-bind and post-bind hooks then verify its state has
 * not changed since. Optional bound, unbound and visibility listeners are stored in four fields
 * and called around the parent behaviour, while equals and hashCode define when the controller's
 * diff sees two instances as the same row.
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

public class AreaDoubleSquareBannerModel_ extends AreaDoubleSquareBannerModel
    implements GeneratedModel<AreaDoubleBannerModel.ViewHolder>, AreaDoubleSquareBannerModelBuilder {
  /**
   * Each listener may be null: the callbacks test a local copy before calling it, and equals and
   * hashCode treat it as present or absent only.
   */
  private OnModelBoundListener<AreaDoubleSquareBannerModel_, AreaDoubleBannerModel.ViewHolder> onBoundListener_Epoxy_GeneratedModel;
  private OnModelUnboundListener<AreaDoubleSquareBannerModel_, AreaDoubleBannerModel.ViewHolder> onUnboundListener_Epoxy_GeneratedModel;
  private OnModelVisibilityStateChangedListener<AreaDoubleSquareBannerModel_, AreaDoubleBannerModel.ViewHolder> onVisibilityStateChangedListener_Epoxy_GeneratedModel;
  private OnModelVisibilityChangedListener<AreaDoubleSquareBannerModel_, AreaDoubleBannerModel.ViewHolder> onVisibilityChangedListener_Epoxy_GeneratedModel;

  @Override
  public void handlePostBind(AreaDoubleBannerModel.ViewHolder object, int position) {
    OnModelBoundListener<AreaDoubleSquareBannerModel_, AreaDoubleBannerModel.ViewHolder> l = onBoundListener_Epoxy_GeneratedModel;
    if (l != null) {
      l.onModelBound(this, object, position);
    }
    // The check comes after the bound listener, so edits made inside the listener are also
    // reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, AreaDoubleBannerModel.ViewHolder object,
      int position) {
    // Reports any setter call made after addTo and before this bind, rather than letting the view
    // show stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(AreaDoubleBannerModel.ViewHolder object) {
    // The base unbind runs before the unbound listener is told.
    super.unbind(object);
    OnModelUnboundListener<AreaDoubleSquareBannerModel_, AreaDoubleBannerModel.ViewHolder> l = onUnboundListener_Epoxy_GeneratedModel;
    if (l != null) {
      l.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AreaDoubleBannerModel.ViewHolder object) {
    OnModelVisibilityChangedListener<AreaDoubleSquareBannerModel_, AreaDoubleBannerModel.ViewHolder> l = onVisibilityChangedListener_Epoxy_GeneratedModel;
    if (l != null) {
      l.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // For visibility the listener is called first and the parent second, unlike unbind.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AreaDoubleBannerModel.ViewHolder object) {
    OnModelVisibilityStateChangedListener<AreaDoubleSquareBannerModel_, AreaDoubleBannerModel.ViewHolder> l = onVisibilityStateChangedListener_Epoxy_GeneratedModel;
    if (l != null) {
      l.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AreaDoubleSquareBannerModel_ id(long id) {
    // Overridden only to return this class, keeping id chainable with setData and setReference.
    super.id(id);
    return this;
  }

  public AreaDoubleSquareBannerModel_ setIds(Number... ids) {
    // Epoxy's varargs id combines all the numbers into one id.
    super.id(ids);
    return this;
  }

  public AreaDoubleSquareBannerModel_ setReference(WeakReference onClickLiveData) {
    // onMutation must precede the change so a mutation of an already added model can be caught.
    onMutation();
    super.setLiveDataRef(onClickLiveData);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.model_content_area_preview_type_double_square;
  }

  @Override
  protected AreaDoubleBannerModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; the holder has a no-argument constructor.
    return new AreaDoubleBannerModel.ViewHolder();
  }

  public AreaDoubleSquareBannerModel_ setData(List data) {
    onMutation();
    // The caller's list is kept by reference, so editing it afterwards changes what this model
    // binds and how it compares.
    this.data = data;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After super.addTo adds the model, this records it for the validation done in handlePreBind
    // and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any object that is not an AreaDoubleSquareBannerModel_ is unequal, even a double-rect model
    // with the same fields.
    if (!(o instanceof AreaDoubleSquareBannerModel_)) return false;
    if (!super.equals(o)) return false;
    AreaDoubleSquareBannerModel_ that = (AreaDoubleSquareBannerModel_) o;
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
    // Two models with different live-data references still compare equal here, so replacing only
    // that reference does not trigger a rebind after diffing.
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
    // The fields are folded in equals order with the usual multiply-by-31 step, presence-only
    // fields adding 1 or 0. Example: with only the bound listener set, that step adds 1, which is
    // then multiplied by 31 eight more times.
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
    // getLabel is shown under the key uuid, and the parent's string is appended after the brace.
    return "AreaDoubleSquareBannerModel_{" +
        "data=" + data +
        ", onClickLiveData=" + getLiveDataRef() +
        ", uuid=" + getLabel() +
        ", position=" + getPosition() +
        ", tracker=" + getSelectionTracker() +
        "}" + super.toString();
  }
}
