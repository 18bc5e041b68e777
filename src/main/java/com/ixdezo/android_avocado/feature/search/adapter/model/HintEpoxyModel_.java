/*
 * Epoxy row model for a search hint, built on HintEpoxyModel and tied to the model_search_hint
 * layout. setMessage and setShowAnimation call onMutation and then write through the base setters
 * for text and hint visibility. Epoxy compares models through equals and hashCode on those two
 * values and on which listeners are set. The bind hooks check the model against the state recorded
 * at addTo, and the unbind and visibility hooks forward to optional listeners.
 */
package com.ixdezo.android_avocado.feature.search.adapter.model;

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

/**
 * Implements HintEpoxyModelBuilder, so the chained setters return this concrete type.
 */
public class HintEpoxyModel_ extends HintEpoxyModel implements GeneratedModel<HintEpoxyModel.TextHolder>, HintEpoxyModelBuilder {
  private OnModelBoundListener<HintEpoxyModel_, HintEpoxyModel.TextHolder> boundListener;

  private OnModelUnboundListener<HintEpoxyModel_, HintEpoxyModel.TextHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<HintEpoxyModel_, HintEpoxyModel.TextHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<HintEpoxyModel_, HintEpoxyModel.TextHolder> visibilityListener;

  public HintEpoxyModel_() {
    super();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HintEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HintEpoxyModel_ that = (HintEpoxyModel_) o;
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
    // The text is read through getText and compared null-safely; both null counts as equal.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    // The flag stored by setShowAnimation is compared through getHintVisible.
    if (getHintVisible() != that.getHintVisible()) {
      return false;
    }
    return true;
  }

  @Override
  protected HintEpoxyModel.TextHolder createNewHolder(ViewParent parent) {
    return new HintEpoxyModel.TextHolder();
  }

  @Override
  public int hashCode() {
    // Uses the same fields and order as equals. For example, flipping the hint flag changes the
    // last term by 1, and no later step multiplies it, so the hash shifts by exactly 1.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getHintVisible() ? 1 : 0);
    return result;
  }

  @Override
  public void handlePostBind(HintEpoxyModel.TextHolder holder, int position) {
    // The listener runs first, then the check, so edits made during binding are caught.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, HintEpoxyModel.TextHolder object, int position) {
    // Checks the model against the state recorded at addTo, before any bind work.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HintEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HintEpoxyModel_ setIds(Number... ids) {
    // The numbers go to the base id(Number...), which derives one id from them.
    super.id(ids);
    return this;
  }

  @Override
  public HintEpoxyModel_ setMessage(String message) {
    // The message is stored as the base model's text; equals, hashCode and toString read it
    // through getText.
    onMutation();
    super.setText(message);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, then the state used by both validate calls is recorded.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int totalViewVisibleHeight, int totalViewVisibleWidth, HintEpoxyModel.TextHolder holder) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth);
    }
        // The listener is told before the base handling.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int currentVisibilityState, HintEpoxyModel.TextHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, currentVisibilityState);
    }
        // The state listener runs before the base handling.
        super.onVisibilityStateChanged(currentVisibilityState, holder);
  }

  @Override
  public HintEpoxyModel_ setShowAnimation(boolean showAnimation) {
    // The animation flag is stored through setHintVisible and read back through getHintVisible, so
    // both names refer to one value.
    onMutation();
    super.setHintVisible(showAnimation);
    return this;
  }

  @Override
  public HintEpoxyModel_ setSpanSizeOverrideCallback(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // No onMutation call here; the callback goes to the base spanSizeOverride.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(HintEpoxyModel.TextHolder holder) {
    // Base cleanup first, then the unbound listener.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.model_search_hint;
  }

  @Override
  public String toString() {
    // The "message" and "showAnimation" labels print getText and getHintVisible, followed by the
    // base string.
    return "HintEpoxyModel_{"
        + "message=" + getText()
        + ", showAnimation=" + getHintVisible()
        + "}"
        + super.toString();
  }
}
