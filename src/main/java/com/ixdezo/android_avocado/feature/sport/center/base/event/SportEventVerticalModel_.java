/*
 * Describes one vertical sport event tile for an Epoxy list, bound through a
 * CarouselSportBannerHolder and inflated from the item_mc_poster_vertical layout. Unlike the
 * square tile, it also has an itemsPerRow setter. Every content setter calls onMutation before
 * storing its value. addTo records the model's state with the controller, and handlePreBind and
 * handlePostBind check against it, so edits after adding are caught. equals and hashCode decide
 * whether two builds count as the same content: some fields are compared by value and others only
 * by whether they are set.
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

public class SportEventVerticalModel_ extends SportEventVerticalModel implements GeneratedModel<CarouselSportBannerHolder>, SportEventVerticalModelBuilder {
  /**
   * These listeners are null unless set, and a null listener's callback is skipped. Equality looks
   * only at whether each one is present.
   */
  private OnModelBoundListener<SportEventVerticalModel_, CarouselSportBannerHolder> boundListener;
  private OnModelUnboundListener<SportEventVerticalModel_, CarouselSportBannerHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<SportEventVerticalModel_, CarouselSportBannerHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<SportEventVerticalModel_, CarouselSportBannerHolder> visibilityChangedListener;

  @Override
  public void unbind(CarouselSportBannerHolder object) {
    // The unbound listener runs only after the base model has done its own unbind work on the
    // holder.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  protected CarouselSportBannerHolder createNewHolder(ViewParent parent) {
    // The parent argument is not used, and every call creates a new holder.
    return new CarouselSportBannerHolder();
  }

  /**
   * The bound listener runs before validateStateHasNotChangedSinceAdded is passed the "changed during the bind call" message, so validateStateHasNotChangedSinceAdded
   * comes after anything the listener changes.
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
    // Catches a setter called after addTo but before this bind, by comparing against the state
    // recorded when the model was added.
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SportEventVerticalModel_ id(long id) {
    // Returns the concrete type so chained setters stay available.
    super.id(id);
    return this;
  }

  public SportEventVerticalModel_ ids(Number... ids) {
    // The numbers are combined into one id, and the order of the numbers matters.
    super.id(ids);
    return this;
  }

  public SportEventVerticalModel_ itemsPerRow(float itemsPerRow) {
    // itemsPerRow takes part in equals through Float.compare and in hashCode through its bits. For
    // example, 3.0f adds 1077936128.
    onMutation();
    super.setItemsPerRow(itemsPerRow);

    return this;
  }

  public SportEventVerticalModel_ onClickLiveData(WeakReference onClickLiveData) {
    // Only the null or non-null state of this reference takes part in equality.
    onMutation();
    super.setOnClickLiveData(onClickLiveData);
    return this;
  }

  @Override
  public void onVisibilityChanged(float previouslyVisibleDp, float visibleDp, int widthPx, int heightPx,
      CarouselSportBannerHolder object) {
    // The listener is told about the visible size first, and then the parent's handling runs.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, previouslyVisibleDp, visibleDp, widthPx, heightPx);
    }
    super.onVisibilityChanged(previouslyVisibleDp, visibleDp, widthPx, heightPx, object);
  }

  @Override
  public void onVisibilityStateChanged(int state, CarouselSportBannerHolder object) {
    // The listener sees the state change before the parent does.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, state);
    }
    super.onVisibilityStateChanged(state, object);
  }

  public SportEventVerticalModel_ orientationProvider(
      OrientationProvider orientationProvider) {
    // Equality checks only whether a provider is set, not which one.
    onMutation();
    this.orientationProvider = orientationProvider;

    return this;
  }

  public SportEventVerticalModel_ shouldShowScore(boolean shouldShowScore) {
    onMutation();
    super.setShouldShowScore(shouldShowScore);

    return this;
  }

  public SportEventVerticalModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public SportEventVerticalModel_ uiModel(AbstractEventUiModel uiModel) {
    onMutation();
    // This is the only setter here whose value is compared by content through its own equals.
    this.uiModel = uiModel;

    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SportEventVerticalModel_)) return false;
    // The checks below run only once the base model's own fields match.
    if (!super.equals(o)) return false;

    SportEventVerticalModel_ that = (SportEventVerticalModel_) o;

    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    // uiModel and uuid are compared by value, which lets the list see changed event data.
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) return false;
    if ((orientationProvider == null) != (that.orientationProvider == null)) return false;
    if (getShouldShowScore() != that.getShouldShowScore()) return false;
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
    // 0.0f and -0.0f both add 0 here even though Float.compare keeps them unequal. This is still
    // consistent, since unequal objects may share a hash.
    result = 31 * result + (getItemsPerRow() != +0.0f ? Float.floatToIntBits(getItemsPerRow()) : 0);
    result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    // position is added as it is, so two tiles that differ only in position get different hashes.
    result = 31 * result + getPosition();
    result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo, so the state it records is what the bind hooks check later.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is the only resource that sets the vertical tile apart from the square one,
    // which uses the same holder type.
    return com.kyivstar.tv.mobile.R.layout.item_mc_poster_vertical;
  }

  @Override
  public String toString() {
    // Listeners are not printed, and the parent's description follows the closing brace.
    return "SportEventVerticalModel_{" +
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
