/*
 * Epoxy model that shows a vertical poster event in a CarouselViewHolder. Each state setter calls
 * onMutation before writing, so Epoxy can reject changes made after the model was added to a
 * controller. Binding takes this path: handlePreBind runs checkStateBeforeBind, and handlePostBind
 * runs bindModel, which notifies bindListener and then validates again. unbind runs the superclass
 * first, then notifies visibilityListener. Epoxy diffing uses equals and hashCode, which compare
 * listeners and providers only by whether they are null.
 */
package app.sport.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.feature.sport.center.base.data.model.AbstractEventUiModel;

import app.avocado.ActivityHolder;
import app.sport.holder.CarouselViewHolder;

import java.lang.ref.WeakReference;

public class SportEventVerticalModel extends VerticalPosterEventModel implements GeneratedModel<CarouselViewHolder> {

  /**
   * Notified from bindModel. Only whether it is null counts in equals and hashCode.
   */
  private OnModelBoundListener bindListener;
  /**
   * Notified from unbind with this model and the holder. Only whether it is null counts in equals
   * and hashCode.
   */
  private OnModelUnboundListener visibilityListener;

  /**
   * Create a new holder for the view type used by this model.
   *
   * @param parent The parent view the holder will be attached to.
   */
  @Override
  protected CarouselViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used, and each call creates a fresh holder.
    return new CarouselViewHolder();
  }

  public void bindModel(CarouselViewHolder object, int position) {
    if (bindListener != null) {
      // The listener runs before validation, so a change it makes to the model is caught on the
      // next line.
      bindListener.onModelBound(this, object, position);
    }
    // Fails if the model's state differs from the state recorded when it was added. The message
    // names the bind phase.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void checkStateBeforeBind(EpoxyViewHolder model,
    CarouselViewHolder view,
    int position) {
    // Runs from handlePreBind and catches changes made between addTo and the bind.
    validateStateHasNotChangedSinceAdded(
      "The model was changed between being added to the controller and being bound.",
      position);
  }

  @Override
  public SportEventVerticalModel id(long id) {
    // Narrows the return type to this class so that setters can be chained.
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
    int visibleHeight, int visibleWidth, CarouselViewHolder object) {
    notifyVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
      visibleWidth, (CarouselViewHolder) object);
  }

  public SportEventVerticalModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CarouselViewHolder object) {
    notifyVisibilityStateChanged(visibilityState, (CarouselViewHolder) object);
  }

  public SportEventVerticalModel setItemsPerRow(float itemsPerRow) {
    // Every state setter calls this before writing. The order matters, because the check must
    // happen before the state changes.
    onMutation();
    // itemsPerRow is stored as elementsCount, and toString reports it back under the name
    // itemsPerRow.
    super.setElementsCount(itemsPerRow);
    return this;
  }

  public SportEventVerticalModel setOnClickLiveData(WeakReference eventsOnClickLiveData) {
    onMutation();
    super.setEventsOnClickLiveData(eventsOnClickLiveData);
    return this;
  }

  public void notifyVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
    int visibleHeight, int visibleWidth, CarouselViewHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
      object);
  }

  public void notifyVisibilityStateChanged(int visibilityState, CarouselViewHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void handlePostBind(CarouselViewHolder object, int position) {
    bindModel((CarouselViewHolder) object, position);
  }

  public SportEventVerticalModel setOrientationProvider(ActivityHolder orientationProvider) {
    onMutation();
    this.orientationProvider = orientationProvider;
    return this;
  }

  public SportEventVerticalModel setUiModel(AbstractEventUiModel liveEventUiModel) {
    onMutation();
    this.uiModel = liveEventUiModel;
    return this;
  }

  public SportEventVerticalModel setShouldShowScore(boolean shouldShowScore) {
    onMutation();
    // shouldShowScore is stored through setFocused, and equals, hashCode and toString read it with
    // isFocused.
    super.setFocused(shouldShowScore);
    return this;
  }

  public SportEventVerticalModel setSpanSizeOverride(
    EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // This setter does not call onMutation, so the span size override is not checked against the
    // added state.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SportEventVerticalModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SportEventVerticalModel that = (SportEventVerticalModel) o;
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // uiModel, uuid and tracker are compared with equals. Listeners, orientationProvider and the
    // click reference are compared only by whether they are null.
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      return false;
    }
    if ((orientationProvider == null) != (that.orientationProvider == null)) {
      return false;
    }
    if (isFocused() != that.isFocused()) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN but 0.0f as different from -0.0f.
    if (Float.compare(that.getElementsCount(), getElementsCount()) != 0) {
      return false;
    }
    if ((getEventsOnClickLiveData() == null) != (that.getEventsOnClickLiveData() == null)) {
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
  public void handlePreBind(EpoxyViewHolder model, CarouselViewHolder view, int position) {
    checkStateBeforeBind(model, (CarouselViewHolder) view, position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Presence flags add 1 or 0, matching the null-only checks in equals.
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // two further slots that hash as zero
    result = 31 * 31 * result;
    result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
    result = 31 * result + (orientationProvider != null ? 1 : 0);
    result = 31 * result + (isFocused() ? 1 : 0);
    // Both +0.0f and -0.0f hash to 0 here, because != treats them as equal. This still agrees with
    // equals, since values equal under Float.compare have identical bits.
    result = 31 * result + (getElementsCount() != +0.0f ? Float.floatToIntBits(getElementsCount()) : 0);
    result = 31 * result + (getEventsOnClickLiveData() != null ? 1 : 0);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    // The position is added as a raw int.
    result = 31 * result + getPosition();
    result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the debug validation that the later
    // validateStateHasNotChangedSinceAdded calls depend on applies to this controller.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    // The layout resource used when no other layout is set on the model.
    return 2131558654;
  }

  @Override
  public String toString() {
    // Fields appear under their setter names, for example elementsCount as itemsPerRow and
    // isFocused as shouldShowScore, followed by the superclass's text.
    return "SportEventVerticalModel_{"
      + "uiModel="
      + uiModel
      + ", orientationProvider="
      + orientationProvider
      + ", shouldShowScore="
      + isFocused()
      + ", itemsPerRow="
      + getElementsCount()
      + ", onClickLiveData="
      + getEventsOnClickLiveData()
      + ", uuid="
      + getUuid()
      + ", position="
      + getPosition()
      + ", tracker="
      + getTracker()
      + "}"
      + super.toString();
  }

  @Override
  public void unbind(CarouselViewHolder holder) {
    // The superclass unbinds first, and the listener is notified afterwards.
    super.unbind(holder);
    if (visibilityListener != null) {
      visibilityListener.onModelUnbound(this, holder);
    }
  }
}
