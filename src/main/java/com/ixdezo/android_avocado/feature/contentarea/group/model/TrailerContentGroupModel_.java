/*
 * Builds the Epoxy row that hosts a trailer group: it creates a
 * TrailerContentGroupModel.ViewHolder, picks the row layout and holds a trailers controller, a
 * lifecycle owner and a LiveData of pages for the base class to use. Each of these setters calls
 * onMutation before assigning, and addTo records the hashCode that the bind-time checks compare
 * against. equals and hashCode count the controller only as present or absent, but compare the
 * LiveData and the lifecycle owner by equals. So a new LiveData instance makes the row differ and
 * be rebound.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model;

import android.view.ViewParent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixdezo.android_avocado.feature.contentarea.group.AbstractTrailersContentGroupPosterController;

/**
 * Implements TrailerContentGroupModelBuilder so chained setters return this generated type.
 */
public class TrailerContentGroupModel_ extends TrailerContentGroupModel
    implements GeneratedModel<TrailerContentGroupModel.ViewHolder>,
        TrailerContentGroupModelBuilder {
  /**
   * Optional callbacks, each called only when non-null. equals and hashCode track only whether
   * each is set.
   */
  private OnModelBoundListener<TrailerContentGroupModel_, TrailerContentGroupModel.ViewHolder> boundListener;

  private OnModelUnboundListener<TrailerContentGroupModel_, TrailerContentGroupModel.ViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<TrailerContentGroupModel_, TrailerContentGroupModel.ViewHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<TrailerContentGroupModel_, TrailerContentGroupModel.ViewHolder> visibilityChangedListener;

  /**
   * Epoxy creates one holder for each inflated row, and the parent is not read.
   */
  @Override
  protected TrailerContentGroupModel.ViewHolder createNewHolder(ViewParent parent) {
    return new TrailerContentGroupModel.ViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return com.kyivstar.tv.mobile.R.layout.item_video_controller;
  }

  /**
   * onMutation runs before each assignment, so setting these after the row is added triggers
   * Epoxy's validation.
   */
  public TrailerContentGroupModel_ controller(AbstractTrailersContentGroupPosterController controller) {
    this.onMutation();
    this.controller = controller;
    return this;
  }

  public TrailerContentGroupModel_ lifecycleOwner(LifecycleOwner lifecycleOwner) {
    this.onMutation();
    this.lifecycleOwner = lifecycleOwner;
    return this;
  }

  /**
   * The LiveData is compared by equals, so handing in a different instance marks the model as
   * changed.
   */
  public TrailerContentGroupModel_ pagedList(LiveData pagedList) {
    this.onMutation();
    this.pagedList = pagedList;
    return this;
  }

  /**
   * The base addTo adds the row, and addWithDebugValidation records the hashCode that
   * handlePreBind and handlePostBind check later.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public TrailerContentGroupModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The text is passed to the base id(CharSequence) overload and becomes the row's numeric id.
   */
  public TrailerContentGroupModel_ setTitle(CharSequence title) {
    super.id(title);
    return this;
  }

  /**
   * The base unbind runs first, then the optional listener is told.
   */
  @Override
  public void unbind(TrailerContentGroupModel.ViewHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * The external listener gets each visibility event before the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TrailerContentGroupModel.ViewHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TrailerContentGroupModel.ViewHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Throws with this message if any setter ran between addTo and binding, seen as a changed
   * hashCode.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, TrailerContentGroupModel.ViewHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs before the check, so a change it makes during bind is reported.
   */
  @Override
  public void handlePostBind(TrailerContentGroupModel.ViewHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TrailerContentGroupModel_)) return false;
    if (!super.equals(o)) return false;
    TrailerContentGroupModel_ that = (TrailerContentGroupModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // The controller counts only as set or not, so replacing it with another instance does not
    // make the models differ.
    if ((controller == null) != (that.controller == null)) {
      return false;
    }
    if (pagedList != null ? !pagedList.equals(that.pagedList) : that.pagedList != null) {
      return false;
    }
    if (lifecycleOwner != null ? !lifecycleOwner.equals(that.lifecycleOwner) : that.lifecycleOwner != null) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals: the listeners and controller add 1 or 0, while pagedList and lifecycleOwner
   * add their own hashCode, each step as result = 31 * result + part.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (controller != null ? 1 : 0);
    result = 31 * result + (pagedList != null ? pagedList.hashCode() : 0);
    result = 31 * result + (lifecycleOwner != null ? lifecycleOwner.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TrailerContentGroupModel_{"
        + "controller=" + controller
        + ", pagedList=" + pagedList
        + ", lifecycleOwner=" + lifecycleOwner
        + "}"
        + super.toString();
  }
}
