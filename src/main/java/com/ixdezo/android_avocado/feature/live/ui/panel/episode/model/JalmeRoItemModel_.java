/*
 * Epoxy model for one item in the episode panel, inflated from item_panel_episode into a
 * JalmeRoItemHolder. Epoxy diffs model lists through equals and hashCode. Episode, label, position
 * and selection tracker are compared by value, while the live-data reference and the four
 * listeners count only by whether they are set. Bind, unbind and visibility callbacks go to the
 * matching listener when one is present. The bind hooks check that the model has not changed since
 * it was added to a controller.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.episode.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;

public class JalmeRoItemModel_ extends JalmeRoItemModel implements GeneratedModel<JalmeRoItemHolder>, JalmeRoItemModelBuilder {
  /**
   * None of the four listeners is required. Each callback checks its listener for null and skips
   * the call when it is unset.
   */
  private OnModelBoundListener<JalmeRoItemModel_, JalmeRoItemHolder> boundListener;

  private OnModelUnboundListener<JalmeRoItemModel_, JalmeRoItemHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<JalmeRoItemModel_, JalmeRoItemHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<JalmeRoItemModel_, JalmeRoItemHolder> visibilityChangedListener;

  @Override
  public void unbind(JalmeRoItemHolder object) {
    super.unbind(object);
    // The listener runs after super.unbind, so it sees a holder that has already been unbound.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof JalmeRoItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JalmeRoItemModel_ that = (JalmeRoItemModel_) o;
    // Listeners count only by presence: two models holding different non-null listeners still
    // compare equal, so replacing a listener alone does not make Epoxy rebind the item.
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
    if (episode != null ? !episode.equals(that.episode) : that.episode != null) {
      return false;
    }
    // Only presence matters here, so models holding two different non-null live-data references
    // are equal on this field.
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
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (episode != null ? episode.hashCode() : 0);
    result = 31 * result + (getLiveDataRef() == null ? 0 : 1);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    // The position is added as is, so position 3 adds 3 to 31 times the running result.
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base add, this also registers the model for Epoxy's debug validation, which the
    // pre-bind and post-bind checks use to detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_panel_episode;
  }

  @Override
  public String toString() {
    return "JalmeRoItemModel_{"
        + "episode=" + episode
        + ", onClickLiveData=" + getLiveDataRef()
        + ", uuid=" + getLabel()
        + ", position=" + getPosition()
        + ", tracker=" + getSelectionTracker()
        + "}"
        + super.toString();
  }

  @Override
  protected JalmeRoItemHolder createNewHolder(ViewParent parent) {
    return new JalmeRoItemHolder();
  }

  @Override
  public void handlePostBind(JalmeRoItemHolder object, int index) {
    // The listener runs before the check, so a listener that mutates the model triggers the
    // "changed during the bind call" failure.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, index);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, JalmeRoItemHolder object, int position) {
    // Runs before binding, so a model edited after being added to the controller fails here
    // instead of being drawn with the changed state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public JalmeRoItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float totalOffsetV, float totalOffsetH, int offsetV, int offsetH,
      JalmeRoItemHolder object) {
    // The listener is notified before the superclass handles the offsets.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, totalOffsetV, totalOffsetH, offsetV, offsetH);
    }
    super.onVisibilityChanged(totalOffsetV, totalOffsetH, offsetV, offsetH, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, JalmeRoItemHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
}
