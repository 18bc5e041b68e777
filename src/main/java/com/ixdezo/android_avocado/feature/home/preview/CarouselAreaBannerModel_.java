/*
 * Wraps CarouselAreaBannerModel as a concrete Epoxy model holding one ContentAreaData preview.
 * Setters call onMutation, then store the value. addTo snapshots hashCode, and both bind hooks
 * recheck it, reporting any change made after the model joined a controller. equals and hashCode
 * decide whether Epoxy rebinds, so the preview and label they read must stay fixed once added. A
 * span-size override can be set for grid layouts.
 */
package com.ixdezo.android_avocado.feature.home.preview;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData;

import java.lang.ref.WeakReference;

public class CarouselAreaBannerModel_ extends CarouselAreaBannerModel
    implements GeneratedModel<CarouselAreaBannerModel.ViewHolder>,
    CarouselAreaBannerModelBuilder {
  /**
   * Optional post-bind callback; only its presence enters equals and hashCode.
   */
  private OnModelBoundListener<CarouselAreaBannerModel_, CarouselAreaBannerModel.ViewHolder> boundListener;

  private OnModelUnboundListener<CarouselAreaBannerModel_, CarouselAreaBannerModel.ViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<CarouselAreaBannerModel_, CarouselAreaBannerModel.ViewHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<CarouselAreaBannerModel_, CarouselAreaBannerModel.ViewHolder> visibilityChangedListener;

  @Override
  protected CarouselAreaBannerModel.ViewHolder createNewHolder(ViewParent parent) {
    return new CarouselAreaBannerModel.ViewHolder();
  }

  @Override
  public void handlePostBind(CarouselAreaBannerModel.ViewHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CarouselAreaBannerModel.ViewHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int position, CarouselAreaBannerModel.ViewHolder holder) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, position);
    }
    super.onVisibilityStateChanged(position, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, CarouselAreaBannerModel.ViewHolder holder) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void unbind(CarouselAreaBannerModel.ViewHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Stored by reference; the preview object's own equals and hashCode then decide whether the
   * model counts as changed, so mutating it after adding fails the bind checks.
   */
  public CarouselAreaBannerModel_ preview(ContentAreaData preview) {
    onMutation();
    this.preview = preview;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation must follow the add, since it stores the hashCode the bind checks use
    // as their baseline.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return com.kyivstar.tv.mobile.R.layout.model_carousel_banner_area_preview;
  }

  @Override
  public CarouselAreaBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CarouselAreaBannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CarouselAreaBannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CarouselAreaBannerModel_ that = (CarouselAreaBannerModel_) o;
    // Two set listeners compare equal regardless of which listeners they are.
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
    if (preview != null ? !preview.equals(that.preview) : that.preview != null) {
      return false;
    }
    // Compared only as set or unset, so a new WeakReference leaves equality unchanged.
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
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (preview != null ? preview.hashCode() : 0);
    // A set liveDataRef adds 1 here and a null one adds 0; three more multiplications by 31
    // follow, so two models differing only in this hash 29791 apart, before int overflow wraps.
    result = 31 * result + (getLiveDataRef() == null ? 0 : 1);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // onClickLiveData, uuid and tracker label the values of getLiveDataRef, getLabel and
    // getSelectionTracker.
    return "CarouselAreaBannerModel_{" +
        "preview=" + preview +
        ", onClickLiveData=" + getLiveDataRef() +
        ", uuid=" + getLabel() +
        ", position=" + getPosition() +
        ", tracker=" + getSelectionTracker() +
        "}" + super.toString();
  }

  public CarouselAreaBannerModel_ liveDataRef(WeakReference liveDataRef) {
    // onMutation precedes the store, so altering an already-added model is flagged before the new
    // reference applies.
    onMutation();
    super.setLiveDataRef(liveDataRef);
    return this;
  }

  /**
   * Does not call onMutation and is not read by equals or hashCode, so setting it never changes
   * the diff result.
   */
  public CarouselAreaBannerModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
