/*
 * Epoxy model binding an AbstractEventUiModel into a CarouselViewHolder on top of
 * SquarePosterEventModel, with its own layout resource. Epoxy runs handlePreBind, the bind, then
 * handlePostBind. Both hooks call validateStateHasNotChangedSinceAdded, which compares hashCode
 * against the value saved by addWithDebugValidation in addTo, so any bound property left out of
 * equals and hashCode could change unnoticed. Setters go through onMutation, which in Epoxy throws
 * once the model belongs to a controller.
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

public class SportEventSquareModel extends SquarePosterEventModel implements GeneratedModel<CarouselViewHolder> {
  /**
   * Invoked from handlePostBind after each bind; equals and hashCode only ask whether it is set.
   */
  private OnModelBoundListener boundListener;
  /**
   * Invoked from unbind after the superclass has unbound the holder.
   */
  private OnModelUnboundListener visibilityListener;

  @Override
  protected CarouselViewHolder createNewHolder(ViewParent parent) {
    return new CarouselViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return 2131558653;
  }

  public void handlePostBind(CarouselViewHolder object, int position) {
    OnModelBoundListener l = boundListener;
    if (l != null) {
      // Because the listener runs before validation, a model it modifies fails the check with the
      // during-bind message.
      l.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void handlePreBind(EpoxyViewHolder controller,
      CarouselViewHolder object, int position) {
    // Checked before the bind, so a change between addTo and binding gets its own message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(CarouselViewHolder object) {
    super.unbind(object);
    OnModelUnboundListener l = visibilityListener;
    if (l != null) {
      l.onModelUnbound(this, object);
    }
  }

  @Override
  public SportEventSquareModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float unmodifiedViewWidth, float unmodifiedViewHeight, int widthSpec,
      int heightSpec, CarouselViewHolder object) {
    // Routed through bindLayout, which hands everything unchanged to the superclass
    // onVisibilityChanged.
    bindLayout(unmodifiedViewWidth,unmodifiedViewHeight,widthSpec,heightSpec, (CarouselViewHolder) object);
  }

  public void bindLayout(float width, float height, int widthSpec, int heightSpec, CarouselViewHolder object) {
    super.onVisibilityChanged(width, height, widthSpec, heightSpec, object);
  }

  public void onVisibilityStateChanged(int position, CarouselViewHolder object) {
    super.onVisibilityStateChanged(position, object);
  }

  /**
   * Overload building the ID from several numbers; like the setters it returns this for chaining.
   */
  public SportEventSquareModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  public SportEventSquareModel onClickLiveData(WeakReference onClickLiveData) {
    // Property setters call onMutation before changing state; id and spanSizeOverride skip it.
    onMutation();
    super.setOnClickLiveData(onClickLiveData);
    return this;
  }

  public SportEventSquareModel orientationProvider(ActivityHolder orientationProvider) {
    // orientationProvider and onClickLiveData enter equality only as null or not, so replacing one
    // non-null value with another keeps the same hashCode.
    onMutation();
    this.orientationProvider = orientationProvider;
    return this;
  }

  public SportEventSquareModel shouldShowScore(boolean shouldShowScore) {
    onMutation();
    super.setShouldShowScore(shouldShowScore);
    return this;
  }

  public SportEventSquareModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  public SportEventSquareModel uiModel(AbstractEventUiModel uiModel) {
    onMutation();
    // Unlike orientationProvider, uiModel is compared and hashed by content.
    this.uiModel = uiModel;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Order matters: the model is added first, then addWithDebugValidation records the hashCode
    // that later bind checks use.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SportEventSquareModel)) return false;
    if (!super.equals(o)) return false;
    SportEventSquareModel that = (SportEventSquareModel) o;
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
    // No setter in this class changes getElementsCount, yet it still takes part in equals,
    // hashCode and toString.
    if (Float.compare(that.getElementsCount(), getElementsCount()) != 0) {
      return false;
    }
    if ((getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) {
      return false;
    }
    if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) {
      return false;
    }
    // getPosition must match exactly and is added to the hash as a plain int.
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
    // Both +0.0f and -0.0f contribute 0 here, while equals still tells them apart; e.g. 1.0f
    // contributes 1065353216 (0x3F800000).
    result = 31 * result + (getElementsCount() != +0.0f ? Float.floatToIntBits(getElementsCount()) : 0);
    result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows isFocused as shouldShowScore and getElementsCount as itemsPerRow before appending the
    // superclass string.
    return "SportEventSquareModel_{"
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
