/*
 * Epoxy model for a horizontal sport-event poster, layered over SportEventHorizontalModel. Each
 * setter calls onMutation and then forwards its value to a base-class setter or field. The bind,
 * unbind and visibility callbacks notify optional listeners around the base behaviour. equals and
 * hashCode drive Epoxy's diffing: the UI model, label and tracker are compared by value, and the
 * listeners, orientation provider and click reference only by whether they are set. The pre-bind
 * and post-bind checks use those hashes to detect any change made after the model was added to a
 * controller.
 */
package com.ixdezo.android_avocado.feature.sport.center.base.event;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixdezo.android_avocado.config.OrientationProvider;
import com.ixdezo.android_avocado.feature.sport.area.rv.carousel.holder.CarouselSportBannerHolder;
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.AbstractEventUiModel;

import java.lang.ref.WeakReference;

public class SportEventHorizontalModel_ extends SportEventHorizontalModel implements GeneratedModel<CarouselSportBannerHolder>, SportEventHorizontalModelBuilder {
  private OnModelBoundListener<SportEventHorizontalModel_, CarouselSportBannerHolder> boundListener;

  private OnModelUnboundListener<SportEventHorizontalModel_, CarouselSportBannerHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<SportEventHorizontalModel_, CarouselSportBannerHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<SportEventHorizontalModel_, CarouselSportBannerHolder> visibilityListener;

  /**
   * The base unbind runs first, so the listener sees a holder that has already been unbound.
   */
  @Override
  public void unbind(CarouselSportBannerHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * The parent is not used, and the holder starts empty. Its views come from the layout returned
   * by getDefaultLayout.
   */
  @Override
  protected CarouselSportBannerHolder createNewHolder(ViewParent parent) {
    return new CarouselSportBannerHolder();
  }

  /**
   * The listener runs before the validation, so a listener that calls a setter on this model
   * during bind is reported as a change during the bind call.
   */
  @Override
  public void handlePostBind(CarouselSportBannerHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CarouselSportBannerHolder object,
      final int position) {
    // Catches setter calls made after addTo but before binding. The model's state is compared with
    // what it was when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Overridden only to return this subtype, so chained calls keep access to the setters below.
   */
  @Override
  public SportEventHorizontalModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Passes several numbers to the base id(Number...), which combines them into one model id.
   */
  public SportEventHorizontalModel_ setIds(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Every setter calls onMutation before writing, so Epoxy can report a change to a model that is
   * already added to a controller. This one writes the base elementsCount.
   */
  public SportEventHorizontalModel_ setItemsPerRow(float itemsPerRow) {
    onMutation();
    super.setElementsCount(itemsPerRow);
    return this;
  }

  /**
   * Takes a raw WeakReference and stores it as the base liveDataRef. equals compares only whether
   * it is set, so swapping one non-null reference for another does not count as a change.
   */
  public SportEventHorizontalModel_ setOnClickLiveData(WeakReference value) {
    onMutation();
    super.setLiveDataRef(value);
    return this;
  }

  /**
   * Here the listener runs before the base handler, which is the reverse of unbind.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CarouselSportBannerHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CarouselSportBannerHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Writes the field directly rather than through a base setter. equals checks only whether it is
   * null, so replacing one provider with another does not trigger a rebind.
   */
  public SportEventHorizontalModel_ setOrientationProvider(OrientationProvider value) {
    onMutation();
    this.orientationProvider = value;
    return this;
  }

  /**
   * Stored as the base elementsCountEnabled flag.
   */
  public SportEventHorizontalModel_ setShouldShowScore(boolean value) {
    onMutation();
    super.setElementsCountEnabled(value);
    return this;
  }

  /**
   * Unlike the other setters this one skips onMutation, and spanSizeOverride is not compared in
   * this class's equals.
   */
  public SportEventHorizontalModel_ setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public SportEventHorizontalModel_ setUiModel(AbstractEventUiModel value) {
    onMutation();
    this.uiModel = value;
    return this;
  }

  /**
   * Two models with the same uiModel, label, position and count, where one has a bound listener
   * and the other has none, are unequal. Two models with different non-null listeners are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SportEventHorizontalModel_)) return false;
    if (!super.equals(o)) return false;
    SportEventHorizontalModel_ that = (SportEventHorizontalModel_) o;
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
    if ((orientationProvider == null) != (that.orientationProvider == null)) {
      return false;
    }
    if (isElementsCountEnabled() != that.isElementsCountEnabled()) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN and treats 0.0f as different from -0.0f, unlike ==.
    if (Float.compare(that.getElementsCount(), getElementsCount()) != 0) {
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

  /**
   * Each step multiplies the running value by 31 and adds a field term, e.g. (h*31 + 1) when a
   * listener is set. It must stay in step with equals, because Epoxy's validation compares these
   * hashes between add and bind.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (uiModel != null ? uiModel.hashCode() : 0);
    _result = 31 * _result + (orientationProvider != null ? 1 : 0);
    _result = 31 * _result + (isElementsCountEnabled() ? 1 : 0);
    // -0.0f != +0.0f is false, so both zeros contribute 0. 2.5f contributes
    // Float.floatToIntBits(2.5f).
    _result = 31 * _result + (getElementsCount() != +0.0f ? Float.floatToIntBits(getElementsCount()) : 0);
    _result = 31 * _result + (getLiveDataRef() != null ? 1 : 0);
    _result = 31 * _result + (getLabel() != null ? getLabel().hashCode() : 0);
    _result = 31 * _result + getPosition();
    _result = 31 * _result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return _result;
  }

  /**
   * The base adds the model first. addWithDebugValidation then records its state for the pre-bind
   * and post-bind checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return com.kyivstar.tv.mobile.R.layout.item_mc_poster_horizontal;
  }

  /**
   * The labels use the setter names while the values come from base getters, e.g. shouldShowScore
   * prints isElementsCountEnabled() and uuid prints getLabel().
   */
  @Override
  public String toString() {
    return "SportEventHorizontalModel_{"
        + "uiModel=" + uiModel
        + ", orientationProvider=" + orientationProvider
        + ", shouldShowScore=" + isElementsCountEnabled()
        + ", itemsPerRow=" + getElementsCount()
        + ", onClickLiveData=" + getLiveDataRef()
        + ", uuid=" + getLabel()
        + ", position=" + getPosition()
        + ", tracker=" + getSelectionTracker()
        + "}"
        + super.toString();
  }
}
