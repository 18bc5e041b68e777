/*
 * Epoxy model for a date row that holds a DateUiModel and a weak reference, pairs them with a
 * DateViewViewHolder built from item_sport_event_date, and reports bind, unbind and visibility
 * events to optional listeners. Each setter calls onMutation before it writes, and addTo registers
 * the model and records its state. handlePreBind and handlePostBind then check that this state has
 * not changed. equals and hashCode compare uiModel, label, position and selection tracker by
 * value, but the listeners and the weak reference only by whether they are null, and that decides
 * whether a rebuilt list treats this row as changed.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.model;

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
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.DateUiModel;
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.holder.DateViewViewHolder;

import java.lang.ref.WeakReference;

/**
 * Generated file. Do not modify! Edit {@link DateModel} instead.
 */
public class DateModel_ extends DateModel implements GeneratedModel<DateViewViewHolder>, DateModelBuilder {
  /**
   * Optional; when set, handlePostBind calls it after each bind and before the state check, and
   * only its nullness counts in equals and hashCode.
   */
  private OnModelBoundListener<DateModel_, DateViewViewHolder> boundListener;

  /**
   * Optional; unbind notifies it after super.unbind has finished.
   */
  private OnModelUnboundListener<DateModel_, DateViewViewHolder> unboundListener;

  /**
   * Optional; onVisibilityStateChanged calls it before handing the state to super.
   */
  private OnModelVisibilityStateChangedListener<DateModel_, DateViewViewHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<DateModel_, DateViewViewHolder> visibilityListener;

  @Override
  protected DateViewViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; each call returns a new holder.
    return new DateViewViewHolder();
  }

  @Override
  public void handlePostBind(DateViewViewHolder dataBindingHolder, int position) {
    // Trigger model bound listener
    if (boundListener != null) {
      // The listener runs before the check, so a listener that changes the model during bind is
      // caught by the validation below.
      boundListener.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DateViewViewHolder object, int position) {
    // Fails with this message if the model's state differs from the state recorded when it was
    // added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DateModel_ id(long id) {
    // Overridden only to return DateModel_, so the chain keeps access to this class's setters.
    super.id(id);
    return this;
  }

  /**
   * Hands the key to id and returns this, so it can sit anywhere in a setter chain.
   */
  public DateModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Row layout used unless another layout is set on the model.
    return R.layout.item_sport_event_date;
  }

  /**
   * Every setter here runs onMutation before it writes its field. New setters should keep that order.
   */
  public DateModel_ uiModel(DateUiModel uiModel) {
    onMutation();
    this.uiModel = uiModel;
    return this;
  }

  /**
   * Only whether a reference is held enters equals and hashCode, so replacing one non-null
   * WeakReference with another does not make the row compare as changed.
   */
  public DateModel_ setWeakReference(WeakReference onClickLiveData) {
    onMutation();
    super.setLiveDataRef(onClickLiveData);
    return this;
  }

  @Override
  public void unbind(DateViewViewHolder holder) {
    // Super runs first, so the listener sees the holder after the base unbind.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DateModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DateModel_ that = (DateModel_) o;
    // Listeners compare by presence only, so two models with different non-null bound listeners
    // still pass this check.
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
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      return false;
    }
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
    // Example with every optional field null and position 3: each of the nine steps multiplies by
    // 31, so the result is super.hashCode() times 31 to the ninth, wrapping in int, plus 3 times
    // 31, which is 93.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
    result = 31 * result + (getLiveDataRef() != null ? 1 : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation runs after the model is added, so the state it records for later
    // checks is the state at the moment of adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    // Prints the label under the key uuid and the live data reference under onClickLiveData, then
    // appends super.toString().
    return "DateModel_{" +
        "uiModel=" + uiModel +
        ", onClickLiveData=" + getLiveDataRef() +
        ", uuid=" + getLabel() +
        ", position=" + getPosition() +
        ", tracker=" + getSelectionTracker() +
        "}" + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DateViewViewHolder object) {
    // Calls the listener first and then super, passing the same four measurements to both
    // unchanged.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DateViewViewHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public DateModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
