/*
 * Epoxy model that shows an AbstractEventUiModel in a CarouselViewHolder, adding generated-model
 * plumbing on top of HorizontalPosterEventModel: holder creation, a fixed layout, chainable
 * setters, bind-time checks and value equality. Epoxy calls handlePreBind, binds, then calls
 * handlePostBind, and both hooks call validateStateHasNotChangedSinceAdded. That method compares
 * the current hashCode with the one saved when addTo ran, so equals and hashCode must cover what
 * binding shows. Setters call onMutation, which in Epoxy throws if the model is changed after
 * being added to a controller.
 */
package app.sport.epoxy;

import android.view.ViewParent;

import app.avocado.ActivityHolder;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android_avocado.feature.sport.center.base.data.model.AbstractEventUiModel;

import app.sport.holder.CarouselViewHolder;

import java.lang.ref.WeakReference;

public class SportEventHorizontalModel extends HorizontalPosterEventModel implements GeneratedModel<CarouselViewHolder> {
  /**
   * Notified after each bind in handlePostBind; for equality only its presence counts.
   */
  private OnModelBoundListener boundListener;
  private OnModelUnboundListener visibilityListener;

  @Override
  protected CarouselViewHolder createNewHolder(ViewParent parent) {
    return new CarouselViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return 2131558652;
  }

  /**
   * The listener runs before the check, so a listener that changes the model is caught by it.
   */
  public void handlePostBind(CarouselViewHolder object, int position) {
    OnModelBoundListener l = boundListener;
    if (l != null) {
      l.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void handlePreBind(EpoxyViewHolder controller,
      CarouselViewHolder object, int position) {
    // Runs before binding, so a change made after addTo is reported apart from one made during
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(CarouselViewHolder object) {
    // The superclass unbinds first, then the unbind listener is told.
    super.unbind(object);
    OnModelUnboundListener l = visibilityListener;
    if (l != null) {
      l.onModelUnbound(this, object);
    }
  }

  @Override
  public SportEventHorizontalModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float unmodifiedViewWidth, float unmodifiedViewHeight, int widthSpec,
      int heightSpec, CarouselViewHolder object) {
    // Passes the arguments unchanged through bindLayout to the superclass onVisibilityChanged.
    bindLayout(unmodifiedViewWidth,unmodifiedViewHeight,widthSpec,heightSpec, (CarouselViewHolder) object);
  }

  public void bindLayout(float width, float height, int widthSpec, int heightSpec, CarouselViewHolder object) {
    super.onVisibilityChanged(width, height, widthSpec, heightSpec, object);
  }

  public void onVisibilityStateChanged(int position, CarouselViewHolder object) {
    super.onVisibilityStateChanged(position, object);
  }

  public SportEventHorizontalModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  public SportEventHorizontalModel itemsPerRow(float itemsPerRow) {
    // Every property setter calls onMutation before changing state; id and spanSizeOverride do not.
    onMutation();
    super.setItemsPerRow(itemsPerRow);
    return this;
  }

  public SportEventHorizontalModel onClickLiveData(WeakReference onClickLiveData) {
    onMutation();
    // onClickLiveData and orientationProvider count in equals and hashCode only as null or
    // non-null, so swapping one non-null value for another goes unnoticed by the bind checks.
    super.setOnClickLiveData(onClickLiveData);
    return this;
  }

  public SportEventHorizontalModel orientationProvider(ActivityHolder orientationProvider) {
    onMutation();
    this.orientationProvider = orientationProvider;
    return this;
  }

  public SportEventHorizontalModel shouldShowScore(boolean shouldShowScore) {
    onMutation();
    super.setShouldShowScore(shouldShowScore);
    return this;
  }

  public SportEventHorizontalModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  public SportEventHorizontalModel uiModel(AbstractEventUiModel uiModel) {
    onMutation();
    // uiModel is compared by its own equals, so changes in its content are what the bind checks
    // detect.
    this.uiModel = uiModel;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first; addWithDebugValidation then records the state that the
    // bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SportEventHorizontalModel)) return false;
    // Superclass state is compared first; the later checks follow the same order as the terms in
    // hashCode.
    if (!super.equals(o)) return false;
    SportEventHorizontalModel that = (SportEventHorizontalModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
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
    if (isFocused() != that.isFocused()) {
      return false;
    }
    // Float.compare tells 0.0f from -0.0f and treats NaN as equal to itself, unlike ==.
    if (Float.compare(that.getElementsCount(), getElementsCount()) != 0) {
      return false;
    }
    if ((getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) {
      return false;
    }
    if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (getTracker() != null ? !getTracker().equals(that.getTracker()) : that.getTracker() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // Two slots that always hash to 0
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
    result = 31 * result + (orientationProvider != null ? 1 : 0);
    result = 31 * result + (isFocused() ? 1 : 0);
    // -0.0f also maps to 0 since -0.0f != +0.0f is false; other values add their bits, e.g. 2.5f
    // adds Float.floatToIntBits(2.5f) = 1075838976 (0x40200000).
    result = 31 * result + (getElementsCount() != +0.0f ? Float.floatToIntBits(getElementsCount()) : 0);
    result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints isFocused under the label shouldShowScore and getElementsCount under itemsPerRow,
    // then appends the superclass string.
    return "SportEventHorizontalModel_{"
        + "uiModel=" + uiModel
        + ", orientationProvider=" + orientationProvider
        + ", shouldShowScore=" + isFocused()
        + ", itemsPerRow=" + getElementsCount()
        + ", onClickLiveData=" + getOnClickLiveData()
        + ", uuid=" + getUuid()
        + ", position=" + getPosition()
        + ", tracker=" + getTracker()
        + "}"
        + super.toString();
  }
}
