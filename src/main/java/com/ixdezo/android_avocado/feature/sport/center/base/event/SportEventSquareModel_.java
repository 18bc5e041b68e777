/*
 * Describes one square sport event tile for an Epoxy list, bound through a
 * CarouselSportBannerHolder and inflated from the item_mc_poster_square layout. Chained setters
 * change the event data, orientation provider, score flag and click reference, and each calls
 * onMutation before the value is stored. addTo records the model's state with the controller, and
 * the pre-bind and post-bind hooks check that state so changes made after adding are caught.
 * equals and hashCode decide whether two builds of the tile count as the same content.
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

public class SportEventSquareModel_ extends SportEventSquareModel implements GeneratedModel<CarouselSportBannerHolder>, SportEventSquareModelBuilder {
  /**
   * Each listener here is optional and is skipped while null. equals and hashCode only check
   * whether a listener is set, not which instance it is.
   */
  private OnModelBoundListener<SportEventSquareModel_, CarouselSportBannerHolder> boundListener;
  private OnModelUnboundListener<SportEventSquareModel_, CarouselSportBannerHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<SportEventSquareModel_, CarouselSportBannerHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<SportEventSquareModel_, CarouselSportBannerHolder> visibilityChangedListener;

  @Override
  public void unbind(CarouselSportBannerHolder object) {
    // The parent's unbind work runs first, so the unbound listener sees the holder after the base
    // model has finished with it.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  protected CarouselSportBannerHolder createNewHolder(ViewParent parent) {
    // The parent view is ignored, and each call returns a fresh holder of the same type.
    return new CarouselSportBannerHolder();
  }

  /**
   * The bound listener runs before validateStateHasNotChangedSinceAdded gets the "changed during the bind call" message, so validateStateHasNotChangedSinceAdded comes
   * after anything the listener does to this model.
   */
  @Override
  public void handlePostBind(CarouselSportBannerHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CarouselSportBannerHolder object,
      int position) {
    // Runs before binding and checks the current state against what addTo recorded, so a setter
    // called between adding and binding fails with this message.
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SportEventSquareModel_ id(long id) {
    // Returns this as the concrete type so a setter chain can go on.
    super.id(id);
    return this;
  }

  public SportEventSquareModel_ ids(Number... ids) {
    // Several numbers become one id, so the same numbers in the same order give the same id.
    super.id(ids);
    return this;
  }

  public SportEventSquareModel_ onClickLiveData(WeakReference onClickLiveData) {
    // equals only checks whether this reference is null, so swapping one WeakReference for another
    // is not seen as a content change.
    onMutation();
    super.setOnClickLiveData(onClickLiveData);
    return this;
  }

  @Override
  public void onVisibilityChanged(float previouslyVisibleDp, float visibleDp, int widthPx, int heightPx,
      CarouselSportBannerHolder object) {
    // The listener is called before the parent's own visibility handling.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, previouslyVisibleDp, visibleDp, widthPx, heightPx);
    }
    super.onVisibilityChanged(previouslyVisibleDp, visibleDp, widthPx, heightPx, object);
  }

  @Override
  public void onVisibilityStateChanged(int state, CarouselSportBannerHolder object) {
    // As with onVisibilityChanged, the listener sees the new state before the parent does.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, state);
    }
    super.onVisibilityStateChanged(state, object);
  }

  public SportEventSquareModel_ orientationProvider(OrientationProvider orientationProvider) {
    // equals only checks whether the provider is null, so replacing one provider with another does
    // not change equality.
    onMutation();
    this.orientationProvider = orientationProvider;

    return this;
  }

  public SportEventSquareModel_ shouldShowScore(boolean shouldShowScore) {
    onMutation();
    super.setShouldShowScore(shouldShowScore);

    return this;
  }

  public SportEventSquareModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // There is no onMutation call here, because the span callback is not part of equals or
    // hashCode.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public SportEventSquareModel_ uiModel(AbstractEventUiModel uiModel) {
    // uiModel is compared with its own equals, so any change to its content changes this model's
    // equality and hash.
    onMutation();
    this.uiModel = uiModel;

    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SportEventSquareModel_)) return false;
    // The base model's fields must match before the fields below are checked.
    if (!super.equals(o)) return false;

    SportEventSquareModel_ that = (SportEventSquareModel_) o;

    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) return false;
    if ((orientationProvider == null) != (that.orientationProvider == null)) return false;
    if (getShouldShowScore() != that.getShouldShowScore()) return false;
    // Float.compare treats 0.0f and -0.0f as different and NaN as equal to itself, unlike ==.
    if (Float.compare(that.getItemsPerRow(), getItemsPerRow()) != 0) return false;
    if ((getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) return false;
    if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) return false;
    if (getPosition() != that.getPosition()) return false;
    if (getTracker() != null ? !getTracker().equals(that.getTracker()) : that.getTracker() != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
    result = 31 * result + (orientationProvider != null ? 1 : 0);
    result = 31 * result + (getShouldShowScore() ? 1 : 0);
    // For example, itemsPerRow 2.0f adds 1073741824. Both 0.0f and -0.0f add 0, which is allowed
    // because unequal models may share a hash.
    result = 31 * result + (getItemsPerRow() != +0.0f ? Float.floatToIntBits(getItemsPerRow()) : 0);
    result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This must follow super.addTo, so that the state it records is what handlePreBind and
    // handlePostBind later check against.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return com.kyivstar.tv.mobile.R.layout.item_mc_poster_square;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the parent's string is added after the closing brace.
    return "SportEventSquareModel_{" +
        "uiModel=" + uiModel +
        ", orientationProvider=" + orientationProvider +
        ", shouldShowScore=" + getShouldShowScore() +
        ", itemsPerRow=" + getItemsPerRow() +
        ", onClickLiveData=" + getOnClickLiveData() +
        ", uuid=" + getUuid() +
        ", position=" + getPosition() +
        ", tracker=" + getTracker() +
        "}" + super.toString();
  }
}
