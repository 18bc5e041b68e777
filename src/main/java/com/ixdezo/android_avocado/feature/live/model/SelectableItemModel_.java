/*
 * Wraps SelectableItemModel with four optional listener fields and fluent setters so an
 * EpoxyController can add, bind and compare the model. Each setter writes one of the inherited
 * values: itemId, title, selected, epgGroup or the live data reference. equals and hashCode read
 * those same values, so Epoxy's diffing sees a change when any of them differs. Epoxy calls
 * handlePreBind before binding and handlePostBind after it, and each one calls
 * validateStateHasNotChangedSinceAdded with its own message. unbind and the two visibility hooks
 * pass their events on to a listener when one is set.
 */
package com.ixdezo.android_avocado.feature.live.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;

import java.lang.ref.WeakReference;

/**
 * Epoxy model for SelectableItemModel that adds optional bound, unbound and visibility listeners.
 * Every setter calls onMutation before writing its field.
 */
@SuppressWarnings("MissingSuperCall")
public class SelectableItemModel_ extends SelectableItemModel implements GeneratedModel<SelectableItemHolder>, SelectableItemModelBuilder {
  /**
   * Null means no listener, and each hook below checks for null before calling its listener.
   */
  private OnModelBoundListener<SelectableItemModel_, SelectableItemHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SelectableItemModel_, SelectableItemHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SelectableItemModel_, SelectableItemHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SelectableItemModel_, SelectableItemHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SelectableItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SelectableItemModel_ that = (SelectableItemModel_) o;
    // Listeners count only by whether they are set, not by which object they are, so two models
    // with different non-null bound listeners are still equal here.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: the values are equal when both are null, and otherwise the first
    // value's equals decides.
    if (getLiveDataRef() != null ? !getLiveDataRef().equals(that.getLiveDataRef()) : that.getLiveDataRef() != null) {
      return false;
    }
    if (itemId != null ? !itemId.equals(that.itemId) : that.itemId != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (selected != that.selected) {
      return false;
    }
    if (epgGroup != that.epgGroup) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, which matches equals comparing listeners only by
    // null-ness, so equal models hash the same; with only the bound listener set this step gives
    // 31 * super.hashCode() + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getLiveDataRef() != null ? getLiveDataRef().hashCode() : 0);
    result = 31 * result + (itemId != null ? itemId.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    // Booleans add 1 or 0: selected true then epgGroup false turns a running value r into 31 * r +
    // 1, then 31 times that + 0.
    result = 31 * result + (selected ? 1 : 0);
    result = 31 * result + (epgGroup ? 1 : 0);
    return result;
  }

  @Override
  protected SelectableItemHolder createNewHolder(ViewParent parent) {
    // The parent is not used, and each call returns a fresh holder.
    return new SelectableItemHolder();
  }

  /**
   * The bound listener runs before validateStateHasNotChangedSinceAdded, and both get the same position.
   */
  @Override
  public void handlePostBind(SelectableItemHolder object, int position) {
    // The field is read once into a local, so the null check and the call use the same listener.
    OnModelBoundListener<SelectableItemModel_, SelectableItemHolder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model first, and addWithDebugValidation then gives the bind hooks'
    // state checks a state to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SelectableItemHolder object, int position) {
    // The message differs from the one in handlePostBind, so a change made before binding can be
    // told apart from one made during the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The id overrides only narrow the return type, so chained calls keep SelectableItemModel_.
   */
  @Override
  public SelectableItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectableItemModel_ id(CharSequence title) {
    super.id(title);
    return this;
  }

  /**
   * onMutation comes before the field write here and in every other setter. Keep that order in new
   * setters.
   */
  public SelectableItemModel_ setEpg(boolean isEpg) {
    onMutation();
    this.epgGroup = isEpg;
    return this;
  }

  @Override
  public SelectableItemModel_ setSelected(boolean isSelected) {
    onMutation();
    this.selected = isSelected;
    return this;
  }

  /**
   * The value is stored in itemId, which equals, hashCode and toString all read.
   */
  @Override
  public SelectableItemModel_ setChannelId(String itemId) {
    onMutation();
    this.itemId = itemId;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Epoxy inflates this layout for the model unless another layout is set on it.
    return R.layout.item_chip;
  }

  @Override
  public SelectableItemModel_ setTracker(WeakReference onClickLiveData) {
    onMutation();
    super.setLiveDataRef(onClickLiveData);
    return this;
  }

  @Override
  public String toString() {
    // Labels differ from the field names: onClickLiveData is the live data reference, isSelected
    // is selected and isEpg is epgGroup, and the superclass string follows the closing brace.
    return "SelectableItemModel_{"
        + "onClickLiveData=" + getLiveDataRef()
        + ", itemId=" + itemId
        + ", title=" + title
        + ", isSelected=" + selected
        + ", isEpg=" + epgGroup
        + "}"
        + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, SelectableItemHolder object) {
    // The listener gets the model, then the holder, then height before width, while the superclass
    // call takes the four values first and the holder last.
    OnModelVisibilityChangedListener<SelectableItemModel_, SelectableItemHolder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The user listener is told before the superclass handler runs, matching onVisibilityChanged.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, SelectableItemHolder object) {
    OnModelVisibilityStateChangedListener<SelectableItemModel_, SelectableItemHolder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SelectableItemModel_ setUuid(String uuid) {
    // The value is stored in title, and equals, hashCode and toString use it under that name.
    onMutation();
    this.title = uuid;
    return this;
  }

  @Override
  public void unbind(SelectableItemHolder object) {
    // Unlike the bind hook, here the listener runs only after super.unbind has finished.
    super.unbind(object);
    OnModelUnboundListener<SelectableItemModel_, SelectableItemHolder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }
}
