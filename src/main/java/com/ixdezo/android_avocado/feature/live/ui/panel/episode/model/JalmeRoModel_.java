/*
 * Epoxy model for the episode panel content, inflated from layout_panel_content into a
 * JalmeRoHolder. It carries an EpisodePreviewPanelItemController and the scroll position of the
 * current episode. Each setter calls onMutation before writing its field, so Epoxy can reject
 * changes to a model that has already been added to a controller. For diffing, the controller
 * counts only by whether it is set and the scroll position counts by value. Bind, unbind and
 * visibility events reach their listeners when these are set.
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
import com.ixdezo.android_avocado.feature.live.ui.panel.episode.EpisodePreviewPanelItemController;

public class JalmeRoModel_ extends JalmeRoModel implements GeneratedModel<JalmeRoHolder>, JalmeRoModelBuilder {
  private OnModelBoundListener<JalmeRoModel_, JalmeRoHolder> boundListener;

  private OnModelUnboundListener<JalmeRoModel_, JalmeRoHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<JalmeRoModel_, JalmeRoHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<JalmeRoModel_, JalmeRoHolder> visibilityChangedListener;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof JalmeRoModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JalmeRoModel_ that = (JalmeRoModel_) o;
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
    // Example: two models with different non-null controllers and the same scroll position of 2
    // compare equal, so swapping the controller alone causes no rebind.
    if ((controller == null) != (that.controller == null)) {
      return false;
    }
    if (getScrollPosition() != that.getScrollPosition()) {
      return false;
    }
    return true;
  }

  @Override
  public JalmeRoModel_ controller(EpisodePreviewPanelItemController controller) {
    // The mutation check runs before the field is written, so a rejected change leaves the model
    // untouched.
    onMutation();
    this.controller = controller;
    return this;
  }

  @Override
  protected JalmeRoHolder createNewHolder(ViewParent parent) {
    return new JalmeRoHolder();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (controller != null ? 1 : 0);
    // The scroll position is added as is: a position of 5 adds 5 to 31 times the running result.
    result = 31 * result + getScrollPosition();
    return result;
  }

  @Override
  public JalmeRoModel_ position(int currentEpisodeIndex) {
    onMutation();
    super.setScrollPosition(currentEpisodeIndex);
    return this;
  }

  @Override
  public void handlePostBind(JalmeRoHolder object, int index) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, index);
    }
    // The bound listener runs first, so a mutation made inside it is caught by this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, JalmeRoHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public JalmeRoModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JalmeRoModel_ ids(Number... ids) {
    // The numbers are passed to Epoxy's varargs id overload, which combines them into a single
    // model id.
    super.id(ids);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with the controller for Epoxy's debug validation, which the bind hooks
    // check against.
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityChanged(float totalOffsetV, float totalOffsetH, int offsetV, int offsetH,
      JalmeRoHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, totalOffsetV, totalOffsetH, offsetV, offsetH);
    }
    // The listener hears about the offsets before the superclass handles them.
    super.onVisibilityChanged(totalOffsetV, totalOffsetH, offsetV, offsetH, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, JalmeRoHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(JalmeRoHolder object) {
    super.unbind(object);
    // The listener runs after super.unbind, so it sees the holder already unbound.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_panel_content;
  }

  @Override
  public String toString() {
    return "JalmeRoModel_{"
        + "controller=" + controller
        + ", currentEpisodeIndex=" + getScrollPosition()
        + "}"
        + super.toString();
  }
}
