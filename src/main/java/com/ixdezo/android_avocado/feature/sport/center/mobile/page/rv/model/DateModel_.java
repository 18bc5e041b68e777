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
   * The four listeners count in equals and hashCode only by whether they are null. Swapping one
   * listener instance for another leaves the model equal.
   */
  private OnModelBoundListener<DateModel_, DateViewViewHolder> boundListener;

  private OnModelUnboundListener<DateModel_, DateViewViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<DateModel_, DateViewViewHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<DateModel_, DateViewViewHolder> visibilityListener;

  @Override
  protected DateViewViewHolder U1(ViewParent parent) {
    return new DateViewViewHolder();
  }

  @Override
  public void S(DateViewViewHolder dataBindingHolder, int position) {
    // Trigger model bound listener
    if (boundListener != null) {
      boundListener.a(this, dataBindingHolder, position);
    }
    Q1("The model was changed during the bind call.", position);
  }

  @Override
  public void i1(EpoxyViewHolder holder, DateViewViewHolder object, int position) {
    Q1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DateModel_ A1(long id) {
    super.A1(id);
    return this;
  }

  /**
   * Hands the key to B1 and returns this, so it can sit anywhere in a setter chain.
   */
  public DateModel_ setKey(CharSequence key) {
    super.B1(key);
    return this;
  }

  @Override
  protected int t1() {
    return R.layout.item_sport_event_date;
  }

  /**
   * Every setter here runs G1 before it writes its field. New setters should keep that order.
   */
  public DateModel_ setUiModel(DateUiModel uiModel) {
    G1();
    this.uiModel = uiModel;
    return this;
  }

  /**
   * Only whether this reference is null matters to equals and hashCode. Pointing it at another
   * target changes neither.
   */
  public DateModel_ setWeakReference(WeakReference onClickLiveData) {
    G1();
    super.setLiveDataRef(onClickLiveData);
    return this;
  }

  @Override
  public void P1(DateViewViewHolder holder) {
    super.P1(holder);
    if (unboundListener != null) {
      unboundListener.a(this, holder);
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
    // Two null uiModels count as equal. A null and a non-null uiModel never do.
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
  public void n1(EpoxyController controller) {
    super.n1(controller);
    o1(controller);
  }

  @Override
  public String toString() {
    return "DateModel_{" +
        "uiModel=" + uiModel +
        ", onClickLiveData=" + getLiveDataRef() +
        ", uuid=" + getLabel() +
        ", position=" + getPosition() +
        ", tracker=" + getSelectionTracker() +
        "}" + super.toString();
  }

  @Override
  public void J1(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DateViewViewHolder object) {
    if (visibilityListener != null) {
      visibilityListener.a(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.J1(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void K1(int visibilityState, DateViewViewHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.a(this, object, visibilityState);
    }
    super.K1(visibilityState, object);
  }

  public DateModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.O1(spanSizeOverride);
    return this;
  }
}
