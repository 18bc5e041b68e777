/*
 * Epoxy model for the double-rect banner row. It extends AreaDoubleRectBannerModel, binds through
 * AreaDoubleBannerModel.ViewHolder and inflates the double-rect preview layout. Setters call
 * onMutation before changing state and return this, so calls can be chained. addTo registers the
 * model with a controller and records it for debug validation. handlePreBind and handlePostBind
 * then check that nothing changed after that point, while equals and hashCode decide whether the
 * controller's diff treats two instances as the same row.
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

public class AreaDoubleRectBannerModel_ extends AreaDoubleRectBannerModel
    implements GeneratedModel<AreaDoubleBannerModel.ViewHolder>, AreaDoubleRectBannerModelBuilder {
  /**
   * The four listener fields are optional: each callback copies one into a local and skips it when
   * null, and equals and hashCode look only at whether it is present.
   */
  private OnModelBoundListener<AreaDoubleRectBannerModel_, AreaDoubleBannerModel.ViewHolder> onBoundListener_Epoxy_GeneratedModel;
  private OnModelUnboundListener<AreaDoubleRectBannerModel_, AreaDoubleBannerModel.ViewHolder> onUnboundListener_Epoxy_GeneratedModel;
  private OnModelVisibilityStateChangedListener<AreaDoubleRectBannerModel_, AreaDoubleBannerModel.ViewHolder> onVisibilityStateChangedListener_Epoxy_GeneratedModel;
  private OnModelVisibilityChangedListener<AreaDoubleRectBannerModel_, AreaDoubleBannerModel.ViewHolder> onVisibilityChangedListener_Epoxy_GeneratedModel;

  @Override
  public void handlePostBind(AreaDoubleBannerModel.ViewHolder object, int position) {
    OnModelBoundListener<AreaDoubleRectBannerModel_, AreaDoubleBannerModel.ViewHolder> l = onBoundListener_Epoxy_GeneratedModel;
    if (l != null) {
      l.onModelBound(this, object, position);
    }
    // The check runs after the bound listener, so a change made inside that listener is reported
    // too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, AreaDoubleBannerModel.ViewHolder object,
      int position) {
    // Catches a setter called on a model already added to the controller, before the stale state
    // reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(AreaDoubleBannerModel.ViewHolder object) {
    // The parent unbind runs first, so the listener sees the holder after the base cleanup.
    super.unbind(object);
    OnModelUnboundListener<AreaDoubleRectBannerModel_, AreaDoubleBannerModel.ViewHolder> l = onUnboundListener_Epoxy_GeneratedModel;
    if (l != null) {
      l.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AreaDoubleBannerModel.ViewHolder object) {
    OnModelVisibilityChangedListener<AreaDoubleRectBannerModel_, AreaDoubleBannerModel.ViewHolder> l = onVisibilityChangedListener_Epoxy_GeneratedModel;
    if (l != null) {
      l.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // Here the listener is notified before the parent implementation, the reverse of the order in
    // unbind.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AreaDoubleBannerModel.ViewHolder object) {
    OnModelVisibilityStateChangedListener<AreaDoubleRectBannerModel_, AreaDoubleBannerModel.ViewHolder> l = onVisibilityStateChangedListener_Epoxy_GeneratedModel;
    if (l != null) {
      l.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AreaDoubleRectBannerModel_ id(long id) {
    // Overridden only to narrow the return type so id can be chained with this class's setters.
    super.id(id);
    return this;
  }

  public AreaDoubleRectBannerModel_ setIds(Number... ids) {
    // Epoxy's varargs id folds all the given numbers into one id.
    super.id(ids);
    return this;
  }

  public AreaDoubleRectBannerModel_ setReference(WeakReference onClickLiveData) {
    // onMutation has to run before the field changes so a change to an already added model can be
    // detected.
    onMutation();
    super.setLiveDataRef(onClickLiveData);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.model_content_area_preview_type_double_rect;
  }

  @Override
  protected AreaDoubleBannerModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is ignored; the holder is built without arguments.
    return new AreaDoubleBannerModel.ViewHolder();
  }

  public AreaDoubleRectBannerModel_ setData(List data) {
    onMutation();
    // The list is stored as given, not copied, so later edits by the caller change what this model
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
    // Rejects anything that is not an AreaDoubleRectBannerModel_, so another banner type with
    // matching fields is still unequal.
    if (!(o instanceof AreaDoubleRectBannerModel_)) return false;
    if (!super.equals(o)) return false;
    AreaDoubleRectBannerModel_ that = (AreaDoubleRectBannerModel_) o;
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
    // Only the presence of the live-data reference counts, so two models holding different
    // references are equal and the diff will not rebind a row when only this reference changes.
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
    // Fields are combined in the same order and with the same null rules as equals, so equal
    // models hash alike. Example: a position of 3 at the second-to-last step gains one more factor
    // of 31 and contributes 93.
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
    // The label is printed under the name uuid, and the parent's text follows the closing brace.
    return "AreaDoubleRectBannerModel_{" +
        "data=" + data +
        ", onClickLiveData=" + getLiveDataRef() +
        ", uuid=" + getLabel() +
        ", position=" + getPosition() +
        ", tracker=" + getSelectionTracker() +
        "}" + super.toString();
  }
}
