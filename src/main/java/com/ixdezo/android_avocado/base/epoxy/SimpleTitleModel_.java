/*
 * Epoxy model extending SimpleTitleModel that inflates R.layout.item_simple_title_model and binds
 * through a SimpleTitleModel.ViewHolder from createNewHolder. Its fluent setters mark a mutation
 * and return this; title is its only own setting and may be null. Listeners, when present, are
 * invoked from bind, unbind and visibility callbacks, and equals and hashCode combine title with
 * whether each listener is present, which lets Epoxy tell when a rebind is needed.
 */
package com.ixdezo.android_avocado.base.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;

public class SimpleTitleModel_ extends SimpleTitleModel implements GeneratedModel<SimpleTitleModel.ViewHolder>, SimpleTitleModelBuilder {
  private OnModelBoundListener<SimpleTitleModel_, SimpleTitleModel.ViewHolder> onModelBoundListener_Listener;

  private OnModelUnboundListener<SimpleTitleModel_, SimpleTitleModel.ViewHolder> onModelUnboundListener_Listener;

  private OnModelVisibilityStateChangedListener<SimpleTitleModel_, SimpleTitleModel.ViewHolder> onModelVisibilityStateChangedListener_Listener;

  private OnModelVisibilityChangedListener<SimpleTitleModel_, SimpleTitleModel.ViewHolder> onModelVisibilityChangedListener_Listener;

  /**
   * Returns a new, unbound holder on each call.
   */
  @Override
  protected ViewHolder createNewHolder(ViewParent parent) {
    return new ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SimpleTitleModel_)) return false;
    if (!super.equals(o)) return false;
    SimpleTitleModel_ that = (SimpleTitleModel_) o;
    if ((onModelBoundListener_Listener == null) != (that.onModelBoundListener_Listener == null)) return false;
    if ((onModelUnboundListener_Listener == null) != (that.onModelUnboundListener_Listener == null)) return false;
    if ((onModelVisibilityStateChangedListener_Listener == null) != (that.onModelVisibilityStateChangedListener_Listener == null)) return false;
    if ((onModelVisibilityChangedListener_Listener == null) != (that.onModelVisibilityChangedListener_Listener == null)) return false;
    // title is compared with null handling, so two models with null titles match.
    if ((title != null ? !title.equals(that.title) : that.title != null)) return false;
    return true;
  }

  @Override
  public void handlePostBind(SimpleTitleModel.ViewHolder holder, int position) {
    if (onModelBoundListener_Listener != null) {
      onModelBoundListener_Listener.onModelBound(this, holder, position);
    }
    // Runs after the bound listener, so a listener that changes the model trips this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SimpleTitleModel.ViewHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SimpleTitleModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout Epoxy inflates for this model; by default Epoxy also uses it as the view type.
    return R.layout.item_simple_title_model;
  }

  @Override
  public SimpleTitleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SimpleTitleModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SimpleTitleModel_ title(String title) {
    // Unlike the carousel's models setter, title accepts null and sets no required bit.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // No required attributes, so adding only runs the base steps and debug validation.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, SimpleTitleModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_Listener != null) {
      onModelVisibilityChangedListener_Listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SimpleTitleModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_Listener != null) {
      onModelVisibilityStateChangedListener_Listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(SimpleTitleModel.ViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_Listener != null) {
      onModelUnboundListener_Listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public String toString() {
    return "SimpleTitleModel_{" +
        "title=" + title +
        "}" + super.toString();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add only 1 or 0 each, matching equals, which checks presence rather than identity.
    result = 31 * result + (onModelBoundListener_Listener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_Listener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_Listener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_Listener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }
}
