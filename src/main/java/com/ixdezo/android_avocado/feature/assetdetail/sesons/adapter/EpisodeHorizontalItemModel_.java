/*
 * Epoxy model for one horizontal episode item. Its fluent setters call onMutation before storing
 * each value through the superclass, which lets Epoxy detect a change made after the model was
 * added to a controller. addTo adds the model and runs debug validation, and handlePreBind and
 * handlePostBind then check that nothing changed since that add. handlePostBind, unbind and the
 * two visibility callbacks also notify optional listeners. equals and hashCode compare the stored
 * values so Epoxy's diffing can tell whether an item needs rebinding.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons.adapter;

import android.view.ViewParent;

import androidx.recyclerview.selection.SelectionTracker;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo;
import com.ixdezo.android_avocado.feature.assetdetail.state.DownloadState;

import java.lang.ref.WeakReference;

public class EpisodeHorizontalItemModel_ extends EpisodeHorizontalItemModel implements GeneratedModel<EpisodeHorizontalItemModel.ViewHolder>, EpisodeHorizontalItemModelBuilder {
  /**
   * Each listener below is called only when non-null; equals and hashCode compare only whether it
   * is present, never which instance it is.
   */
  private OnModelBoundListener<EpisodeHorizontalItemModel_, EpisodeHorizontalItemModel.ViewHolder> boundListener;

  private OnModelUnboundListener<EpisodeHorizontalItemModel_, EpisodeHorizontalItemModel.ViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<EpisodeHorizontalItemModel_, EpisodeHorizontalItemModel.ViewHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<EpisodeHorizontalItemModel_, EpisodeHorizontalItemModel.ViewHolder> visibilityListener;

  /**
   * Delegates to the superclass; equals, hashCode and toString read the selection through this
   * getter.
   */
  @Override
  public boolean isSelected() {
    return super.isSelected();
  }

  @Override
  public void unbind(EpisodeHorizontalItemModel.ViewHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  protected EpisodeHorizontalItemModel.ViewHolder createNewHolder(ViewParent parent) {
    return new EpisodeHorizontalItemModel.ViewHolder();
  }

  /**
   * Unlike the other setters, this one writes the field directly rather than through a superclass
   * setter.
   */
  public EpisodeHorizontalItemModel_ dataType(AssetAuxInfo.DataType dataType) {
    onMutation();
    this.dataType = dataType;
    return this;
  }

  public EpisodeHorizontalItemModel_ downloadState(DownloadState downloadState) {
    onMutation();
    super.setDownloadState(downloadState);
    return this;
  }

  public EpisodeHorizontalItemModel_ duration(int duration) {
    onMutation();
    super.setDuration(duration);
    return this;
  }

  /**
   * The value is stored through setFree, and toString reports it as freeEpisodeLabel.
   */
  public EpisodeHorizontalItemModel_ freeEpisode(boolean value) {
    onMutation();
    super.setFree(value);
    return this;
  }

  @Override
  public void handlePostBind(final EpisodeHorizontalItemModel.ViewHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, EpisodeHorizontalItemModel.ViewHolder object,
      int position) {
    // Only validates; the holders and position are not otherwise used here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EpisodeHorizontalItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  public EpisodeHorizontalItemModel_ isSelected(boolean isSelected) {
    onMutation();
    super.setSelected(isSelected);
    return this;
  }

  /**
   * Stored as the poster URL; toString prints it under the name imageUrl.
   */
  public EpisodeHorizontalItemModel_ imageUrl(String imageUrl) {
    onMutation();
    super.setPosterUrl(imageUrl);
    return this;
  }

  public EpisodeHorizontalItemModel_ liveDataRef(WeakReference liveDataRef) {
    onMutation();
    super.setLiveDataRef(liveDataRef);
    return this;
  }

  public EpisodeHorizontalItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalHeightVisible, int totalWidthVisible, EpisodeHorizontalItemModel.ViewHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpisodeHorizontalItemModel.ViewHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public EpisodeHorizontalItemModel_ progress(int progress) {
    onMutation();
    super.setProgress(progress);
    return this;
  }

  /**
   * The value goes to setLabel, and equals compares it as the label.
   */
  public EpisodeHorizontalItemModel_ uuid(String label) {
    onMutation();
    super.setLabel(label);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EpisodeHorizontalItemModel_)) return false;
    if (!super.equals(o)) return false;
    EpisodeHorizontalItemModel_ that = (EpisodeHorizontalItemModel_) o;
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
    if (dataType != null ? !dataType.equals(that.dataType) : that.dataType != null) {
      return false;
    }
    if ((getPosterUrl() != null ? !getPosterUrl().equals(that.getPosterUrl()) : that.getPosterUrl() != null)) {
      return false;
    }
    if ((getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)) {
      return false;
    }
    if (getProgress() != that.getProgress()) {
      return false;
    }
    if (getDuration() != that.getDuration()) {
      return false;
    }
    if (isSelected() != that.isSelected()) {
      return false;
    }
    if ((getDownloadState() != null ? !getDownloadState().equals(that.getDownloadState()) : that.getDownloadState() != null)) {
      return false;
    }
    if (isFree() != that.isFree()) {
      return false;
    }
    if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
      return false;
    }
    if ((getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null)) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    // The selection tracker is compared with its own equals, not just by presence.
    if ((getSelectionTracker() != null ? !getSelectionTracker().equals(that.getSelectionTracker()) : that.getSelectionTracker() != null)) {
      return false;
    }
    return true;
  }

  /**
   * Stored through setSelectionTracker, so it takes part in equals and hashCode.
   */
  public EpisodeHorizontalItemModel_ tracker(SelectionTracker tracker) {
    onMutation();
    super.setSelectionTracker(tracker);
    return this;
  }

  /**
   * The value is stored as the title, and toString prints it as seriesName.
   */
  public EpisodeHorizontalItemModel_ seriesName(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (dataType != null ? dataType.hashCode() : 0);
    result = 31 * result + (getPosterUrl() != null ? getPosterUrl().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + getProgress();
    result = 31 * result + getDuration();
    result = 31 * result + (isSelected() ? 1 : 0);
    result = 31 * result + (getDownloadState() != null ? getDownloadState().hashCode() : 0);
    result = 31 * result + (isFree() ? 1 : 0);
    result = 31 * result + (getLiveDataRef() == null ? 0 : 1);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return com.kyivstar.tv.mobile.R.layout.model_episode_horizontal_item;
  }

  @Override
  public String toString() {
    return "EpisodeHorizontalItemModel_{" +
        "dataType=" + dataType +
        ", imageUrl=" + getPosterUrl() +
        ", seriesName=" + getTitle() +
        ", progress=" + getProgress() +
        ", duration=" + getDuration() +
        ", isSelected=" + isSelected() +
        ", downloadState=" + getDownloadState() +
        ", freeEpisodeLabel=" + isFree() +
        ", onClickLiveData=" + getLiveDataRef() +
        ", uuid=" + getLabel() +
        ", position=" + getPosition() +
        ", tracker=" + getSelectionTracker() +
        "}" + super.toString();
  }
}
