/*
 * Builds and tracks one download card for an Epoxy list: it creates the card's view holder, picks
 * its layout and passes chained setter values to the DownloadModel base. Each setter calls
 * onMutation before writing, so a change made after the model was added to a controller can be
 * caught. The hashCode taken by addTo is checked again before and after binding. equals and
 * hashCode compare the displayed fields so Epoxy can tell whether a card must be rebound, and the
 * four optional listeners are called around unbind, visibility and bind events.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model;

import android.view.ViewParent;

import androidx.recyclerview.selection.SelectionTracker;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixdezo.android_avocado.feature.myvideo.model.DownloadItemUiModel;

import java.lang.ref.WeakReference;

/**
 * Extends the hand-written DownloadModel with Epoxy's GeneratedModel hooks and implements
 * DownloadModelBuilder, so every setter returns this concrete type for chaining.
 */
public class DownloadModel_ extends DownloadModel
    implements GeneratedModel<DownloadModel.DownloadsPreviewHolderWithLogoAndDetails>,
        DownloadModelBuilder {
  /**
   * Optional callbacks, each called only when non-null. In equals and hashCode only whether each
   * one is set counts, never which instance it is.
   */
  private OnModelBoundListener<DownloadModel_, DownloadModel.DownloadsPreviewHolderWithLogoAndDetails> boundListener;

  private OnModelUnboundListener<DownloadModel_, DownloadModel.DownloadsPreviewHolderWithLogoAndDetails> unboundListener;

  private OnModelVisibilityStateChangedListener<DownloadModel_, DownloadModel.DownloadsPreviewHolderWithLogoAndDetails> visibilityStateListener;

  private OnModelVisibilityChangedListener<DownloadModel_, DownloadModel.DownloadsPreviewHolderWithLogoAndDetails> visibilityListener;

  /**
   * Epoxy calls this when it needs a new holder. The parent view is not used, and the holder finds
   * its views once the layout below is inflated.
   */
  @Override
  protected DownloadModel.DownloadsPreviewHolderWithLogoAndDetails createNewHolder(
      ViewParent parent) {
    return new DownloadModel.DownloadsPreviewHolderWithLogoAndDetails();
  }

  /**
   * Layout resource Epoxy inflates for this model when no other layout is set on it.
   */
  @Override
  protected int getDefaultLayout() {
    return com.ixdezo.android_avocado.R.layout.item_horizontal_download_preview;
  }

  /**
   * Each setter calls onMutation first, so a write made after the model was added to a controller
   * fails at once and does not slip by until the next bind.
   */
  @Override
  public DownloadModel_ setDownloadItem(DownloadItemUiModel download) {
    this.onMutation();
    super.setUiModel(download);
    return this;
  }

  /**
   * The base addTo registers the model. addWithDebugValidation then records its hashCode so that
   * the later validateStateHasNotChangedSinceAdded calls can spot changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Overrides only to narrow the return type to DownloadModel_, so chained calls keep the
   * generated setters.
   */
  @Override
  public DownloadModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Hands the text to the base id(CharSequence) overload, which turns it into the model's numeric
   * id.
   */
  @Override
  public DownloadModel_ setDescription(CharSequence description) {
    super.id(description);
    return this;
  }

  @Override
  public DownloadModel_ setImageUrl(String imageUrl) {
    this.onMutation();
    super.setSubtitle(imageUrl);
    return this;
  }

  @Override
  public DownloadModel_ itemCount(int itemCount) {
    this.onMutation();
    super.setItemCount(itemCount);
    return this;
  }

  @Override
  public DownloadModel_ title(String title) {
    this.onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public DownloadModel_ selectionTracker(SelectionTracker selectionTracker) {
    this.onMutation();
    super.setSelectionTracker(selectionTracker);
    return this;
  }

  @Override
  public DownloadModel_ setUuid(String uuid) {
    this.onMutation();
    super.setLabel(uuid);
    return this;
  }

  @Override
  public DownloadModel_ setOnClickLiveData(WeakReference onClickLiveData) {
    this.onMutation();
    super.setLiveDataRef(onClickLiveData);
    return this;
  }

  /**
   * The base unbind runs first, and only then is the unbound listener told, so the listener sees
   * the holder already released.
   */
  @Override
  public void unbind(DownloadModel.DownloadsPreviewHolderWithLogoAndDetails object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * The external listener is called before the base class handles the same visibility event.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DownloadModel.DownloadsPreviewHolderWithLogoAndDetails object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DownloadModel.DownloadsPreviewHolderWithLogoAndDetails object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Before binding, the current hashCode is compared with the one taken in addTo. Any setter
   * called in between makes them differ, and Epoxy throws with this message.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      DownloadModel.DownloadsPreviewHolderWithLogoAndDetails object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model during bind is
   * caught here too.
   */
  @Override
  public void handlePostBind(DownloadModel.DownloadsPreviewHolderWithLogoAndDetails object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fields are compared one by one after the base equals passes, and the first difference returns
   * false. Nullable fields count as equal when both are null or when equals holds between them.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DownloadModel_)) return false;
    if (!super.equals(o)) return false;
    DownloadModel_ that = (DownloadModel_) o;
    // Listeners are compared only by whether they are set, so two models with different lambdas
    // still count as equal and are not rebound.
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
    if (getDetailsText() != null ? !getDetailsText().equals(that.getDetailsText()) : that.getDetailsText() != null) {
      return false;
    }
    if (getUiModel() != null ? !getUiModel().equals(that.getUiModel()) : that.getUiModel() != null) {
      return false;
    }
    if (getContentType() != null ? !getContentType().equals(that.getContentType()) : that.getContentType() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if (getPreviewUrl() != null ? !getPreviewUrl().equals(that.getPreviewUrl()) : that.getPreviewUrl() != null) {
      return false;
    }
    if (getItemCount() != that.getItemCount()) {
      return false;
    }
    if (foregroundEnabled != that.foregroundEnabled) {
      return false;
    }
    if (source != null ? !source.equals(that.source) : that.source != null) {
      return false;
    }
    if (elementsCount != null ? !elementsCount.equals(that.elementsCount) : that.elementsCount != null) {
      return false;
    }
    // The live-data reference counts only as present or absent, matching hashCode below.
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
   * Starts from the base hash and folds in each field as result = 31 * result + part. For example,
   * with base hash h and only boundListener set, the four listener lines give h*31^4 + 31^3.
   * Listeners and the live-data reference add just 1 or 0, to match equals.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (getDetailsText() != null ? getDetailsText().hashCode() : 0);
    result = 31 * result + (getUiModel() != null ? getUiModel().hashCode() : 0);
    result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
    result = 31 * result + getItemCount();
    result = 31 * result + (foregroundEnabled ? 1 : 0);
    result = 31 * result + (source != null ? source.hashCode() : 0);
    result = 31 * result + (elementsCount != null ? elementsCount.hashCode() : 0);
    result = 31 * result + (getLiveDataRef() != null ? 1 : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  /**
   * Lists the model's getter values inside braces, then appends the base model's own toString.
   */
  @Override
  public String toString() {
    return "DownloadModel_{"
        + "provider=" + getDetailsText()
        + ", details=" + getUiModel()
        + ", contentType=" + getContentType()
        + ", title=" + getTitle()
        + ", imageUrl=" + getSubtitle()
        + ", previewUrl=" + getPreviewUrl()
        + ", progress=" + getItemCount()
        + ", isDemo=" + foregroundEnabled
        + ", source=" + source
        + ", elementCount=" + elementsCount
        + ", placeHolderBackground=" + getAccentColorRes()
        + ", onClickLiveData=" + getLiveDataRef()
        + ", uuid=" + getLabel()
        + ", position=" + getPosition()
        + ", tracker=" + getSelectionTracker()
        + "}"
        + super.toString();
  }
}
