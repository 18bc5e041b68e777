/*
 * Extends the placeholder poster model with Epoxy's chaining setters, optional bound, unbound and
 * visibility listeners, and value-based equals and hashCode. A controller calls addTo while
 * building, and that step records the model's state. Epoxy then calls handlePreBind, binds a
 * PreviewHolder inflated from the placeholder layout, and calls handlePostBind. Both hooks check
 * that the model has not changed since it was added. Setters call onMutation before writing so
 * that Epoxy can detect changes made too late. Epoxy's diffing uses equals and hashCode, so a new
 * poster type, span config or element amount makes the item rebind.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android.domain.model.content.ContentGroup;
import com.ixdezo.android_avocado.feature.contentgroup.spans.ContentGroupSpanConfig;

public class ContentAreaPlaceholderPosterModel_ extends ContentAreaPlaceholderPosterModel implements GeneratedModel<ContentAreaPlaceholderPosterModel.PreviewHolder>, ContentAreaPlaceholderPosterModelBuilder {
  /**
   * Equals and hashCode compare these listeners only by whether they are present. Swapping one
   * non-null listener for another does not make the model differ.
   */
  private OnModelBoundListener<ContentAreaPlaceholderPosterModel_, ContentAreaPlaceholderPosterModel.PreviewHolder> boundListener;
  private OnModelUnboundListener<ContentAreaPlaceholderPosterModel_, ContentAreaPlaceholderPosterModel.PreviewHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ContentAreaPlaceholderPosterModel_, ContentAreaPlaceholderPosterModel.PreviewHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ContentAreaPlaceholderPosterModel_, ContentAreaPlaceholderPosterModel.PreviewHolder> visibilityChangedListener;

  @Override
  public void handlePostBind(ContentAreaPlaceholderPosterModel.PreviewHolder object, int index) {
    OnModelBoundListener<ContentAreaPlaceholderPosterModel_, ContentAreaPlaceholderPosterModel.PreviewHolder> listener = boundListener;
    // The listener runs before the check below, so any change it makes to the model during the
    // bind is caught by that validation.
    if (listener != null) {
      listener.onModelBound(this, object, index);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ContentAreaPlaceholderPosterModel.PreviewHolder previewHolder, int index) {
    // This runs before binding and compares the model's current state with the state recorded when
    // addTo was called. It catches changes made between building the models and binding them.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo places the model in the controller. addWithDebugValidation then records the
    // baseline that the later validateStateHasNotChangedSinceAdded calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ContentAreaPlaceholderPosterModel_ id(long id) {
    // This override only narrows the return type to this class, so that chained calls keep access
    // to the setters below.
    super.id(id);
    return this;
  }

  public ContentAreaPlaceholderPosterModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, ContentAreaPlaceholderPosterModel.PreviewHolder object) {
    OnModelVisibilityChangedListener<ContentAreaPlaceholderPosterModel_, ContentAreaPlaceholderPosterModel.PreviewHolder> listener = visibilityChangedListener;
    // The outside listener is told first, then the base model runs its own visibility handling.
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ContentAreaPlaceholderPosterModel.PreviewHolder object) {
    OnModelVisibilityStateChangedListener<ContentAreaPlaceholderPosterModel_, ContentAreaPlaceholderPosterModel.PreviewHolder> listener = visibilityStateChangedListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public ContentAreaPlaceholderPosterModel_ elementAmount(float elementAmount) {
    // onMutation runs before the write so the change is checked before it takes effect.
    // elementAmount feeds both equals and hashCode, so a new value makes Epoxy treat the item as
    // changed.
    onMutation();
    super.setElementAmount(elementAmount);
    return this;
  }

  public ContentAreaPlaceholderPosterModel_ setPosterType(ContentGroup.PosterType posterType) {
    onMutation();
    // This writes the inherited field directly instead of going through a parent setter.
    this.posterType = posterType;
    return this;
  }

  @Override
  public void unbind(ContentAreaPlaceholderPosterModel.PreviewHolder viewHolder) {
    // The parent's unbind runs first, so the listener fires after the holder has been unbound.
    super.unbind(viewHolder);
    OnModelUnboundListener<ContentAreaPlaceholderPosterModel_, ContentAreaPlaceholderPosterModel.PreviewHolder> listener = unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, viewHolder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_poster_preview_autoform_placeholder;
  }

  @Override
  protected ContentAreaPlaceholderPosterModel.PreviewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used here; a new, empty holder is returned for Epoxy to attach to the
    // inflated layout.
    return new ContentAreaPlaceholderPosterModel.PreviewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ContentAreaPlaceholderPosterModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContentAreaPlaceholderPosterModel_ that = (ContentAreaPlaceholderPosterModel_) o;
    // Only null-ness is compared here, so two models with different non-null listeners can still
    // be equal.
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
    if (posterType != null ? !posterType.equals(that.posterType) : that.posterType != null) {
      return false;
    }
    if (spanConfig != null ? !spanConfig.equals(that.spanConfig) : that.spanConfig != null) {
      return false;
    }
    // Float.compare treats -0.0f and 0.0f as different and treats NaN as equal to itself, unlike
    // the == operator.
    if (Float.compare(that.getElementAmount(), getElementAmount()) != 0) {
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
    result = 31 * result + (posterType != null ? posterType.hashCode() : 0);
    result = 31 * result + (spanConfig != null ? spanConfig.hashCode() : 0);
    // -0.0f != +0.0f is false, so both zeros add 0, while any other value adds its bit pattern
    // (1.0f adds 1065353216). Values that Float.compare finds equal have equal bits, so equal
    // models always hash alike.
    result = 31 * result + (getElementAmount() != +0.0f ? Float.floatToIntBits(getElementAmount()) : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base model's own string is appended after the closing brace.
    return "ContentAreaPlaceholderPosterModel_{"
        + "posterType=" + posterType
        + ", config=" + spanConfig
        + ", elementAmount=" + getElementAmount()
        + "}"
        + super.toString();
  }
}
