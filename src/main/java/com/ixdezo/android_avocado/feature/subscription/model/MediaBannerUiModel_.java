/*
 * Epoxy list model for the media player banner: it adds the banner manager and weak reference
 * setters from the builder, guards each of those setters with a mutation check, and wires optional
 * bound, unbound and visibility listeners around the base model's callbacks. When added to a
 * controller it records its state, then re-checks that state before and after each bind, so equals
 * and hashCode drive both diffing and change detection. Listeners, the manager and the reference
 * count only by presence in that state.
 */
package com.ixdezo.android_avocado.feature.subscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.subscription.external.banner.MediaPlayerBannerManager;

import java.lang.ref.WeakReference;

public class MediaBannerUiModel_ extends MediaBannerUiModel implements GeneratedModel<MediaBannerHolder>, MediaBannerUiModelBuilder {
  /**
   * Listener slots; each is invoked only when non-null, and equality sees only whether it is set,
   * not which instance it holds.
   */
  private OnModelBoundListener<MediaBannerUiModel_, MediaBannerHolder> boundListener;
  private OnModelUnboundListener<MediaBannerUiModel_, MediaBannerHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<MediaBannerUiModel_, MediaBannerHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<MediaBannerUiModel_, MediaBannerHolder> visibilityChangedListener;

  @Override
  public void unbind(MediaBannerHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Two models are equal when base state matches, the same listeners and object fields are present
   * or absent, and label, position and selection tracker match; a different manager instance alone
   * does not make them unequal, so diffing would not rebind for it.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MediaBannerUiModel_)) return false;
    if (!super.equals(o)) return false;
    MediaBannerUiModel_ that = (MediaBannerUiModel_) o;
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
    if ((mediaPlayerBannerManager == null) != (that.mediaPlayerBannerManager == null)) {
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
   * Mirrors equals: presence flags add 1 or 0 and the other fields add their own hash, each step
   * first multiplying the running value by 31; for example a position of 3 adds 3 at its step.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (mediaPlayerBannerManager != null ? 1 : 0);
    result = 31 * result + (getLiveDataRef() != null ? 1 : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Base registration happens first, then the current hash is recorded so later binds can detect
    // changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected MediaBannerHolder createNewHolder(ViewParent parent) {
    return new MediaBannerHolder();
  }

  @Override
  public void handlePostBind(MediaBannerHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Runs after the bound listener so a change made during bind or by the listener is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.model_banner_mediaplayer;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MediaBannerHolder object, final int position) {
    // Checks the model still matches what was recorded when it was added, before any view work.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    // Log labels differ from accessor names: the live data reference prints as onClickLiveData and
    // the label as uuid.
    return "MediaBannerUiModel_{"
        + "mediaPlayerBannerManager=" + mediaPlayerBannerManager
        + ", onClickLiveData=" + getLiveDataRef()
        + ", uuid=" + getLabel()
        + ", position=" + getPosition()
        + ", tracker=" + getSelectionTracker()
        + "}"
        + super.toString();
  }

  @Override
  public MediaBannerUiModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MediaBannerUiModel_ setModelId(CharSequence modelId) {
    // The text id is turned into Epoxy's numeric id by the base id method.
    super.id(modelId);
    return this;
  }

  @Override
  public MediaBannerUiModel_ setMediaPlayerBannerManager(MediaPlayerBannerManager mediaPlayerBannerManager) {
    // The mutation check comes before the write so a model already in a controller is rejected
    // before its state changes.
    onMutation();
    this.mediaPlayerBannerManager = mediaPlayerBannerManager;
    return this;
  }

  @Override
  public MediaBannerUiModel_ setWeakReference(WeakReference weakReference) {
    onMutation();
    super.setLiveDataRef(weakReference);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MediaBannerHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MediaBannerHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
}
