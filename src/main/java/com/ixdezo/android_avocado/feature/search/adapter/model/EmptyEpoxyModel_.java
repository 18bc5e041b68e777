/*
 * Epoxy row model for the empty search state, built on EmptyEpoxyModel and tied to the
 * model_search_empty layout. Chained setters fill a PopularController, a LiveData paged list, a
 * span-size callback and the ids, and the controller and list setters call onMutation first. Epoxy
 * uses equals and hashCode to detect changes, addTo to register the model, and the bind, unbind
 * and visibility hooks, which forward to optional listeners. The pre-bind and post-bind hooks
 * check that the model has not been edited since addTo.
 */
package com.ixdezo.android_avocado.feature.search.adapter.model;

import android.view.ViewParent;

import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.search.adapter.controller.PopularController;

/**
 * Implements EmptyEpoxyModelBuilder, so callers can build it through the narrower builder type and
 * still chain calls.
 */
public class EmptyEpoxyModel_ extends EmptyEpoxyModel implements GeneratedModel<EmptyEpoxyModel.EmptyHolder>, EmptyEpoxyModelBuilder {
  private OnModelBoundListener<EmptyEpoxyModel_, EmptyEpoxyModel.EmptyHolder> boundListener;

  private OnModelUnboundListener<EmptyEpoxyModel_, EmptyEpoxyModel.EmptyHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<EmptyEpoxyModel_, EmptyEpoxyModel.EmptyHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<EmptyEpoxyModel_, EmptyEpoxyModel.EmptyHolder> visibilityListener;

  public EmptyEpoxyModel_() {
    super();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EmptyEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EmptyEpoxyModel_ that = (EmptyEpoxyModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // The controller is compared only by being set or not, so replacing one controller with
    // another does not make two models differ.
    if ((controller == null) != (that.controller == null)) {
      return false;
    }
    // The paged list is compared with its own equals, null-safely, so passing a different LiveData
    // makes the model count as changed.
    if (pagedList != null ? !pagedList.equals(that.pagedList) : that.pagedList != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Covers the same fields in the same order as equals. The controller term is 0 or 1, and the
    // paged list term is its hashCode or 0 when null; each step multiplies the running value by
    // 31, and overflow wraps.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (controller != null ? 1 : 0);
    result = 31 * result + (pagedList != null ? pagedList.hashCode() : 0);
    return result;
  }

  @Override
  public void unbind(EmptyEpoxyModel.EmptyHolder holder) {
    // The base cleanup runs before the listener sees the holder.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * controller: the popular controller
   *
   * @param controller PopularController
   * @return EmptyEpoxyModel_
   */
  @Override
  public EmptyEpoxyModel_ setController(PopularController controller) {
    // onMutation precedes the write, so an edit to a model already added to a controller can be
    // rejected before the field changes.
    onMutation();
    this.controller = controller;
    return this;
  }

  @Override
  protected EmptyEpoxyModel.EmptyHolder createNewHolder(ViewParent parent) {
    return new EmptyEpoxyModel.EmptyHolder();
  }

  @Override
  public void handlePostBind(EmptyEpoxyModel.EmptyHolder holder, int position) {
    // The listener runs before the state check, so an edit made inside the listener is caught by
    // the check.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EmptyEpoxyModel.EmptyHolder object, int position) {
    // Checks the model against the state recorded at addTo, before the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation must follow the base addTo; it records the state that both validate
    // calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public EmptyEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyEpoxyModel_ setIds(Number... ids) {
    // Passes all the numbers to the base id(Number...), which derives one id from them.
    super.id(ids);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int totalViewVisibleHeight, int totalViewVisibleWidth,
        EmptyEpoxyModel.EmptyHolder holder) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth);
    }
        // The visibility listener is told first, then the base handling runs.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int currentVisibilityState,
        EmptyEpoxyModel.EmptyHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, currentVisibilityState);
    }
        // The state listener runs before the base handling.
        super.onVisibilityStateChanged(currentVisibilityState, holder);
  }

  /**
   * pagedList: the paged list data
   *
   * @param pagedList LiveData
   * @return EmptyEpoxyModel_
   */
  @Override
  public EmptyEpoxyModel_ setPagedList(LiveData pagedList) {
    // The LiveData is stored as it is; this setter does not observe it.
    onMutation();
    this.pagedList = pagedList;
    return this;
  }

  @Override
  public EmptyEpoxyModel_ setSpanSizeOverrideCallback(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // No onMutation call here; the callback goes to the base spanSizeOverride, which decides how
    // many grid spans the row takes.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout that Epoxy inflates for the empty-state row.
    return R.layout.model_search_empty;
  }

  @Override
  public String toString() {
    // Prints the controller and the paged list, followed by the base model's string.
    return "EmptyEpoxyModel_{"
        + "controller=" + controller
        + ", pagedList=" + pagedList
        + "}"
        + super.toString();
  }
}
