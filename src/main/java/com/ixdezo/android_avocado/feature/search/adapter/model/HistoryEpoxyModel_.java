/*
 * Epoxy row model for the search history section, built on HistoryEpoxyModel and tied to the
 * model_search_history layout. Chained setters fill two controllers, two LiveData sources and a
 * LifecycleOwner, each calling onMutation first, plus a span-size callback and the ids. equals and
 * hashCode compare the controllers only by whether they are set, and the data sources and owner by
 * their own equals, so Epoxy rebinds when a source or owner changes but not when a controller is
 * swapped. The bind hooks check the model against the state recorded at addTo.
 */
package com.ixdezo.android_avocado.feature.search.adapter.model;

import android.view.ViewParent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixdezo.android_avocado.feature.search.adapter.controller.HistoryController;
import com.ixdezo.android_avocado.feature.search.adapter.controller.PopularController;

/**
 * Implements HistoryEpoxyModelBuilder, so callers can build the row through that interface with
 * chained calls.
 */
public class HistoryEpoxyModel_ extends HistoryEpoxyModel implements GeneratedModel<HistoryEpoxyModel.HistoryHolder>, HistoryEpoxyModelBuilder {
  private OnModelBoundListener<HistoryEpoxyModel_, HistoryEpoxyModel.HistoryHolder> boundListener;

  private OnModelUnboundListener<HistoryEpoxyModel_, HistoryEpoxyModel.HistoryHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<HistoryEpoxyModel_, HistoryEpoxyModel.HistoryHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<HistoryEpoxyModel_, HistoryEpoxyModel.HistoryHolder> visibilityListener;

  public HistoryEpoxyModel_() {
    super();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HistoryEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HistoryEpoxyModel_ that = (HistoryEpoxyModel_) o;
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
    // Both controllers are compared only by null-ness, so passing a new instance of either does
    // not count as a change.
    if ((popularController == null) != (that.popularController == null)) {
      return false;
    }
    if ((historyController == null) != (that.historyController == null)) {
      return false;
    }
    // The history and popular LiveData are compared null-safely with their own equals; passing a
    // different object there can mark the model as changed.
    if (historyData != null ? !historyData.equals(that.historyData) : that.historyData != null) {
      return false;
    }
    if (popularData != null ? !popularData.equals(that.popularData) : that.popularData != null) {
      return false;
    }
    // The lifecycle owner is compared by equals too, so binding the same data under a new owner
    // counts as a change.
    if (lifecycleOwner != null ? !lifecycleOwner.equals(that.lifecycleOwner) : that.lifecycleOwner != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields in the same order as equals. For example, if only popularController
    // goes from null to set, that term rises by 1 and is multiplied by 31 four more times,
    // shifting the hash by 31^4 = 923521 before the int wraps.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (popularController != null ? 1 : 0);
    result = 31 * result + (historyController != null ? 1 : 0);
    result = 31 * result + (historyData != null ? historyData.hashCode() : 0);
    result = 31 * result + (popularData != null ? popularData.hashCode() : 0);
    result = 31 * result + (lifecycleOwner != null ? lifecycleOwner.hashCode() : 0);
    return result;
  }

  @Override
  public void unbind(HistoryEpoxyModel.HistoryHolder holder) {
    // Base cleanup runs before the unbound listener.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation follows the base addTo and records the state checked later in
    // handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected HistoryEpoxyModel.HistoryHolder createNewHolder(ViewParent parent) {
    // Each call creates a new holder; the parent is not consulted.
    return new HistoryEpoxyModel.HistoryHolder();
  }

  @Override
  public void handlePostBind(HistoryEpoxyModel.HistoryHolder holder, int position) {
    // The listener runs before the check, so an edit made inside the listener is reported.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, HistoryEpoxyModel.HistoryHolder object, int position) {
    // Reports any edit made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * historyController: the history controller
   *
   * @param historyController HistoryController
   * @return HistoryEpoxyModel_
   */
  @Override
  public HistoryEpoxyModel_ setHistoryController(HistoryController historyController) {
    // onMutation precedes the write, so an edit to a model already added to a controller can be
    // rejected.
    onMutation();
    this.historyController = historyController;
    return this;
  }

  /**
   * historyData: the history data
   *
   * @param historyData LiveData
   * @return HistoryEpoxyModel_
   */
  @Override
  public HistoryEpoxyModel_ setHistoryData(LiveData historyData) {
    onMutation();
    // The LiveData is stored as it is; this setter does not observe it.
    this.historyData = historyData;
    return this;
  }

  @Override
  public HistoryEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout is referenced through the fully qualified R class, since this file does not
    // import R.
    return com.kyivstar.tv.mobile.R.layout.model_search_history;
  }

  @Override
  public HistoryEpoxyModel_ setIds(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public String toString() {
    // Prints all five fields, followed by the base string.
    return "HistoryEpoxyModel_{"
        + "popularController=" + popularController
        + ", historyController=" + historyController
        + ", historyData=" + historyData
        + ", popularData=" + popularData
        + ", lifecycleOwner=" + lifecycleOwner
        + "}"
        + super.toString();
  }

  @Override
  public HistoryEpoxyModel_ setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // onMutation runs before the owner is replaced, as in the other setters.
    onMutation();
    this.lifecycleOwner = lifecycleOwner;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int totalViewVisibleHeight, int totalViewVisibleWidth,
        HistoryEpoxyModel.HistoryHolder holder) {
    // The visibility listener is told before the base handling.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth);
    }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int currentVisibilityState, HistoryEpoxyModel.HistoryHolder holder) {
    // The state listener is told before the base handling.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, currentVisibilityState);
    }
        super.onVisibilityStateChanged(currentVisibilityState, holder);
  }

  /**
   * popularController: the popular controller
   *
   * @param popularController PopularController
   * @return HistoryEpoxyModel_
   */
  @Override
  public HistoryEpoxyModel_ setPopularController(PopularController popularController) {
    // Stored as it is; since equals checks only null-ness, swapping one set controller for another
    // does not force a rebind.
    onMutation();
    this.popularController = popularController;
    return this;
  }

  /**
   * popularData: the popular data
   *
   * @param popularData LiveData
   * @return HistoryEpoxyModel_
   */
  @Override
  public HistoryEpoxyModel_ setPopularData(LiveData popularData) {
    // onMutation precedes storing the popular LiveData, which equals and hashCode then compare.
    onMutation();
    this.popularData = popularData;
    return this;
  }

  @Override
  public HistoryEpoxyModel_ setSpanSizeOverrideCallback(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // No onMutation call here; the callback goes to the base spanSizeOverride, and the method
    // returns this for chaining.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
