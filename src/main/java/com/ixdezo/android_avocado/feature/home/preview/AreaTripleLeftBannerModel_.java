/*
 * Turns AreaTripleLeftBannerModel into a concrete Epoxy model. Chained setters fill its fields,
 * and addTo places it in an EpoxyController and records its hashCode. The pre-bind and post-bind
 * hooks recompare that hashCode, so changes made after adding are reported. Optional listeners run
 * next to the base class's own callbacks, and equals and hashCode drive both Epoxy's diffing and
 * that check.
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

public class AreaTripleLeftBannerModel_ extends AreaTripleLeftBannerModel
    implements GeneratedModel<AreaTripleLeftBannerModel.ViewHolder>,
    AreaTripleLeftBannerModelBuilder {
  /**
   * Optional callback run after each bind; equals and hashCode read only whether it is set, not
   * which listener it is.
   */
  private OnModelBoundListener<AreaTripleLeftBannerModel_, AreaTripleLeftBannerModel.ViewHolder> boundListener;

  private OnModelUnboundListener<AreaTripleLeftBannerModel_, AreaTripleLeftBannerModel.ViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<AreaTripleLeftBannerModel_, AreaTripleLeftBannerModel.ViewHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<AreaTripleLeftBannerModel_, AreaTripleLeftBannerModel.ViewHolder> visibilityChangedListener;

  @Override
  protected AreaTripleLeftBannerModel.ViewHolder createNewHolder(ViewParent parent) {
    return new AreaTripleLeftBannerModel.ViewHolder();
  }

  @Override
  public void handlePostBind(AreaTripleLeftBannerModel.ViewHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, AreaTripleLeftBannerModel.ViewHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int position, AreaTripleLeftBannerModel.ViewHolder holder) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, position);
    }
    super.onVisibilityStateChanged(position, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, AreaTripleLeftBannerModel.ViewHolder holder) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void unbind(AreaTripleLeftBannerModel.ViewHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Stores the list in data by reference, with no copy; editing the list after the model is added
   * changes hashCode and fails the bind-time check.
   */
  public AreaTripleLeftBannerModel_ contentAreas(List contentAreas) {
    onMutation();
    this.data = contentAreas;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first, then addWithDebugValidation captures hashCode as the baseline both
    // bind checks compare with.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.model_content_area_preview_type_triple_left;
  }

  @Override
  public AreaTripleLeftBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AreaTripleLeftBannerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AreaTripleLeftBannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AreaTripleLeftBannerModel_ that = (AreaTripleLeftBannerModel_) o;
    // Listeners count only by presence: two models whose listeners differ but are both set compare
    // equal, so swapping one listener for another does not mark the model changed.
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
    // Only presence is compared, so replacing the WeakReference with a different one does not make
    // two models differ.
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
    // Each step multiplies by 31 and adds the next field; with super.hashCode() of 1 and no
    // listeners set, the four listener steps give 31, 961, 29791 and 923521, and int overflow
    // simply wraps.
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
    // The labels onClickLiveData, uuid and tracker stand for getLiveDataRef, getLabel and
    // getSelectionTracker.
    return "AreaTripleLeftBannerModel_{" +
        "data=" + data +
        ", onClickLiveData=" + getLiveDataRef() +
        ", uuid=" + getLabel() +
        ", position=" + getPosition() +
        ", tracker=" + getSelectionTracker() +
        "}" + super.toString();
  }

  public AreaTripleLeftBannerModel_ liveDataRef(WeakReference liveDataRef) {
    // onMutation runs first, so a change to a model already in a controller is flagged before the
    // reference is stored.
    onMutation();
    super.setLiveDataRef(liveDataRef);
    return this;
  }
}
