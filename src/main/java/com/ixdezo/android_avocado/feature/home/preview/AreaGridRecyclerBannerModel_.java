/*
 * Epoxy model for a content-area grid of banners, adding lifecycle hooks, mutation checks,
 * equality and a debug string on top of AreaGridRecyclerBannerModel. Setters call onMutation
 * before writing a field, addTo records the model with its controller, and the pre- and post-bind
 * checks then confirm the state still matches that record. Optional listeners are forwarded bound,
 * unbound and visibility events. equals and hashCode decide which field changes count as a
 * different model when a controller diffs its list.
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
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaGroupController;

import java.util.List;

public class AreaGridRecyclerBannerModel_ extends AreaGridRecyclerBannerModel
    implements GeneratedModel<AreaGridRecyclerBannerModel.ViewHolder>, AreaGridRecyclerBannerModelBuilder {
  /**
   * Optional callback run after each bind; equals and hashCode look only at whether it is set, not
   * at which listener it is.
   */
  private OnModelBoundListener<AreaGridRecyclerBannerModel_, ViewHolder> boundListener;

  private OnModelUnboundListener<AreaGridRecyclerBannerModel_, ViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<AreaGridRecyclerBannerModel_, ViewHolder> visibilityStateChangedListener;

  /**
   * Receives the raw visible size and percentages on each visibility update, ahead of the
   * superclass.
   */
  private OnModelVisibilityChangedListener<AreaGridRecyclerBannerModel_, ViewHolder> visibilityChangedListener;

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  protected ViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; Epoxy inflates the layout and hands the view to the holder
    // afterwards.
    return new ViewHolder();
  }

  @Override
  public void handlePostBind(ViewHolder holder, int position) {
    // The listener runs before the state check, so a listener that changes a field during the bind
    // is reported with the message below.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewHolder object, int position) {
    // Catches a field changed after addTo but before binding; position is passed only for the
    // error text.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The superclass registers the model first; this then records its state so both bind checks
    // have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public AreaGridRecyclerBannerModel_ id(long id) {
    // Overridden only to return this subclass type, so id can sit in a chain of setters.
    super.id(id);
    return this;
  }

  public AreaGridRecyclerBannerModel_ setContentAreaBanners(List contentAreaBanners) {
    // onMutation comes before the write, so a change to a model already added to a controller is
    // flagged before the field changes.
    onMutation();
    this.contentAreaBanners = contentAreaBanners;
    return this;
  }

  public AreaGridRecyclerBannerModel_ setController(ContentAreaGroupController controller) {
    onMutation();
    // The controller counts in equality only by being null or not, so replacing one controller
    // with another does not mark the model as changed.
    this.controller = controller;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated for this model; Epoxy also uses it as the default view type.
    return R.layout.model_content_area_grid;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, ViewHolder object) {
    // The external listener sees the event before the superclass handles it.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
          visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(ViewHolder object) {
    // Unlike the visibility hooks, the superclass unbinds first and the listener is told
    // afterwards.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  public AreaGridRecyclerBannerModel_ setGridSpanCount(int spanCount) {
    onMutation();
    // Stored through the superclass setter, so equals, hashCode and toString read it back with
    // getSpanCount.
    super.setSpanCount(spanCount);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AreaGridRecyclerBannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AreaGridRecyclerBannerModel_ that = (AreaGridRecyclerBannerModel_) o;
    // Listeners compare by presence only: two models whose listeners are both set but different
    // still count as equal, so swapping a listener alone does not cause a rebind.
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
    if ((controller == null) != (that.controller == null)) {
      return false;
    }
    // Banners compare by List.equals, element by element; a null list equals only another null
    // list.
    if (contentAreaBanners != null ? !contentAreaBanners.equals(that.contentAreaBanners) : that.contentAreaBanners != null) {
      return false;
    }
    if (getSpanCount() != that.getSpanCount()) {
      return false;
    }
    String thisName = this.name;
    String thatName = that.name;
    // The name field uses the same null-safe rule as the banner list and is checked last.
    if (thisName != null ? !thisName.equals(thatName) : thatName != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds one field's term; with super hash h and only
    // boundListener set, the first two steps give 31h+1 and then 31(31h+1).
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (controller == null ? 0 : 1);
    result = 31 * result + (contentAreaBanners != null ? contentAreaBanners.hashCode() : 0);
    result = 31 * result + getSpanCount();
    result = 31 * result + (name != null ? name.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Field values come first, then the superclass string; name is printed under the label title.
    return "AreaGridRecyclerBannerModel_{"
        + "controller=" + controller
        + ", contentAreaBanners=" + contentAreaBanners
        + ", gridSpanCount=" + getSpanCount()
        + ", title=" + name
        + "}"
        + super.toString();
  }
}
