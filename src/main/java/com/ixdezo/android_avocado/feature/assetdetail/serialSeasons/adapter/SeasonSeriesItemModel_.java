/*
 * Epoxy model for one series entry in a season list, bound to R.layout.model_series_item.
 * Builder-style setters check mutability, write through the superclass setters and return this for
 * chaining. equals and hashCode fold the same superclass getters, so Epoxy's diffing can tell when
 * a row needs rebinding. addTo records the model with debug validation, and the pre-bind and
 * post-bind hooks then fail if its state changed after it was added. Optional bound, unbound and
 * visibility listeners run around the superclass behaviour when set.
 */
package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.adapter;

import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo;

import java.lang.ref.WeakReference;

public class SeasonSeriesItemModel_ extends SeasonSeriesItemModel implements GeneratedModel<SeasonSeriesItemModel.ViewHolder>, SeasonSeriesItemModelBuilder {
  /**
   * Each listener is called only when non-null; equals and hashCode consider only whether it is
   * set, not which instance it is.
   */
  private OnModelBoundListener<SeasonSeriesItemModel_, SeasonSeriesItemModel.ViewHolder> boundListener;

  private OnModelUnboundListener<SeasonSeriesItemModel_, SeasonSeriesItemModel.ViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<SeasonSeriesItemModel_, SeasonSeriesItemModel.ViewHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<SeasonSeriesItemModel_, SeasonSeriesItemModel.ViewHolder> visibilityChangedListener;

  @Override
  public void unbind(SeasonSeriesItemModel.ViewHolder holder) {
    // The superclass unbind runs first, so the listener sees a holder the model has already
    // released.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  protected SeasonSeriesItemModel.ViewHolder createNewHolder(ViewParent parent) {
    return new SeasonSeriesItemModel.ViewHolder();
  }

  public SeasonSeriesItemModel_ setDataType(@Nullable AssetAuxInfo.DataType dataType) {
    // Epoxy's validateMutability throws once the model has been added to a controller, so every
    // setter here must run before addTo.
    validateMutability();
    this.dataType = dataType;
    return this;
  }

  public SeasonSeriesItemModel_ setImageUrl(String imageUrl) {
    validateMutability();
    // The image URL is stored through setDuration, so getDuration() returns it and equals,
    // hashCode and toString read it from there.
    super.setDuration(imageUrl);
    return this;
  }

  public SeasonSeriesItemModel_ setFreeEpisodeLabel(boolean freeEpisodeLabel) {
    validateMutability();
    // Stored as the free-label flag; isFreeLabelVisible() reads it back.
    super.setFreeLabelVisible(freeEpisodeLabel);
    return this;
  }

  @Override
  public void handlePostBind(SeasonSeriesItemModel.ViewHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }

    // Runs after the listener, so a listener that changes the model makes this check fail for the
    // given position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(@NonNull EpoxyViewHolder epoxyHolder, SeasonSeriesItemModel.ViewHolder object, int position) {
    // Compares the current state with what addTo recorded; any setter call in between trips this
    // check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SeasonSeriesItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  public SeasonSeriesItemModel_ setKey(@NonNull CharSequence key) {
    // Epoxy derives the numeric id by hashing the key, so the same key yields the same id across
    // rebuilds.
    super.id(key);
    return this;
  }

  public SeasonSeriesItemModel_ setSeriesName(@Nullable String seriesName) {
    validateMutability();
    // The series name goes to setPosterUrl, so getPosterUrl() holds it.
    super.setPosterUrl(seriesName);
    return this;
  }

  public SeasonSeriesItemModel_ setOnClickLiveData(@Nullable WeakReference onClickLiveData) {
    validateMutability();
    // Only whether this reference is present counts in equals and hashCode; two models holding
    // different references compare equal.
    super.setLiveDataRef(onClickLiveData);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SeasonSeriesItemModel.ViewHolder object) {
    // The listener fires before the superclass handles the same event.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SeasonSeriesItemModel.ViewHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public SeasonSeriesItemModel_ setProgress(int progress) {
    validateMutability();
    // Stored via setProgressValue; the raw int is added into hashCode unchanged.
    super.setProgressValue(progress);
    return this;
  }

  public SeasonSeriesItemModel_ setUuid(@Nullable String uuid) {
    validateMutability();
    // The uuid is stored through setTitle, so getTitle() returns it.
    super.setTitle(uuid);
    return this;
  }

  public SeasonSeriesItemModel_ setTracker(@Nullable String tracker) {
    validateMutability();
    // The tracker string is stored through setLabel; getSelectionTracker() is a separate value
    // that no setter in this class writes.
    super.setLabel(tracker);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SeasonSeriesItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SeasonSeriesItemModel_ that = (SeasonSeriesItemModel_) o;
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
    // Object fields use null-safe equals, so a null value matches only another null.
    if (dataType != null ? !dataType.equals(that.dataType) : that.dataType != null) {
      return false;
    }
    if (getPosterUrl() != null ? !getPosterUrl().equals(that.getPosterUrl()) : that.getPosterUrl() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getProgressValue() != that.getProgressValue()) {
      return false;
    }
    if (getDuration() != null ? !getDuration().equals(that.getDuration()) : that.getDuration() != null) {
      return false;
    }
    if (isFreeLabelVisible() != that.isFreeLabelVisible()) {
      return false;
    }
    if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
      return false;
    }
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    // Position is part of equality, so the same content at a new position counts as a different
    // model.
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
    // Each step multiplies by 31 and adds the next term; for example, from a super hash h with
    // only boundListener set, this step gives 31*h + 1. Listener and live data terms are 1 or 0 by
    // presence, which keeps hashCode consistent with equals.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (dataType != null ? dataType.hashCode() : 0);
    result = 31 * result + (getPosterUrl() != null ? getPosterUrl().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + getProgressValue();
    result = 31 * result + (getDuration() != null ? getDuration().hashCode() : 0);
    result = 31 * result + (isFreeLabelVisible() ? 1 : 0);
    result = 31 * result + (getLiveDataRef() != null ? 1 : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time; handlePreBind and handlePostBind compare against this
    // record.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.model_series_item;
  }

  @Override
  public String toString() {
    // Labels use the builder's names, while each value comes from the superclass getter written
    // beside its label.
    return "SeasonSeriesItemModel_{"
        + "dataType=" + dataType
        + ", imageUrl=" + getPosterUrl()
        + ", seriesName=" + getTitle()
        + ", progress=" + getProgressValue()
        + ", duration=" + getDuration()
        + ", freeEpisodeLabel=" + isFreeLabelVisible()
        + ", onClickLiveData=" + getLiveDataRef()
        + ", uuid=" + getLabel()
        + ", position=" + getPosition()
        + ", tracker=" + getSelectionTracker()
        + "}"
        + super.toString();
  }
}
