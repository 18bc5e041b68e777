/*
 * An Epoxy model for a playlist poster cell that keeps nearly all of its data in
 * PreviewPlayerModel. Each fluent setter calls onMutation and then passes the value to a
 * superclass method, often one with a different name, so follow the target call rather than the
 * setter name. Epoxy calls handlePreBind before binding and handlePostBind after it, and unbinding
 * goes from unbind to unbindHolder; two optional listeners are notified after bind and after
 * unbind. equals and hashCode cover the same superclass state, and addTo records that hash so
 * bind-time validation can detect later changes.
 */
package app.kids.content;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData;
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyHolder;

import analytics.Source;

import java.lang.ref.WeakReference;
import com.ixdezo.android_avocado.R;

public class KidsPlayListPosterModel extends PreviewPlayerModel implements GeneratedModel<AssetEpoxyHolder> {
  /**
   * Called with the model, holder and position during each post-bind pass, before validation; null
   * means no callback.
   */
  private OnModelBoundListener posterClickListener;
  /**
   * Notified after the superclass has unbound the holder; null skips the callback.
   */
  private OnModelUnboundListener visibilityListener;

  /**
   * Epoxy calls this when it needs a new holder; each call returns a fresh AssetEpoxyHolder,
   * whatever the parent.
   */
  @Override
  protected AssetEpoxyHolder createNewHolder(ViewParent viewParent) {
    return new AssetEpoxyHolder();
  }

  /**
   * Reached from handlePostBind after the superclass bind has run. The listener runs before
   * validation, so a setter called from the listener changes the hash and is caught by the check
   * that follows.
   */
  public void bind(AssetEpoxyHolder holder, int position) {
    if (posterClickListener != null) {
      posterClickListener.onModelBound(this, holder, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Reached from handlePreBind; when Epoxy's debug validation is on, this fails if a setter ran
   * between addTo and binding, because the hash recorded at addTo no longer matches.
   */
  public void onModelChangedBeforeBind(EpoxyViewHolder viewHolder, AssetEpoxyHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public KidsPlayListPosterModel id(long id) {
    // Returns this typed as the subclass so that chained setters keep the KidsPlayListPosterModel
    // return type.
    super.id(id);
    return this;
  }

  public KidsPlayListPosterModel setDescription(CharSequence description) {
    // Sets the Epoxy id from the text, which Epoxy turns into a long by hashing, so equal strings
    // give equal ids.
    super.id(description);
    return this;
  }

  public KidsPlayListPosterModel setPosterUrl2(String posterUrl) {
    // onMutation runs before any state changes so that Epoxy can flag a change to a model already
    // added to a controller.
    onMutation();
    super.updateImageUrl(posterUrl);
    return this;
  }

  // Untyped entry point; forwards to the holder-typed handler.
  @Override
  public void onVisibilityChanged(float currentPosition, float duration, int bufferedPercent,
      int width, AssetEpoxyHolder holder) {
    // Routes through handleProgressBind, which calls the superclass version, so the playback
    // values reach PreviewPlayerModel unchanged; the cast is to the type holder already has.
    handleProgressBind(currentPosition, duration, bufferedPercent, width, (AssetEpoxyHolder) holder);
  }

  public KidsPlayListPosterModel setSelected(boolean selected) {
    onMutation();
    // Stored through updateDemo; this model keeps no selection field of its own.
    super.updateDemo(selected);
    return this;
  }

  // Untyped entry point; forwards to the holder-typed handler.
  @Override
  public void onVisibilityStateChanged(int visibility, AssetEpoxyHolder holder) {
    handleVisibilityBind(visibility, (AssetEpoxyHolder) holder);
  }

  public KidsPlayListPosterModel setDemo(boolean demo) {
    onMutation();
    // Feeds setAutoPlay; toString prints this value under the label isSelected.
    super.setAutoPlay(demo);
    return this;
  }

  public KidsPlayListPosterModel setMediaPlayerRef(WeakReference mediaPlayerRef) {
    onMutation();
    // Only the reference is kept. If getPlayerRef returns it, equals compares it by identity,
    // because WeakReference keeps Object.equals, so two references to the same player still
    // differ.
    super.setPlayerRef(mediaPlayerRef);
    return this;
  }

  public KidsPlayListPosterModel setTrackerRef(WeakReference trackerRef) {
    onMutation();
    super.updateTracker(trackerRef);
    return this;
  }

  public void handleProgressBind(float currentPosition, float duration, int bufferedPercent,
      int width, AssetEpoxyHolder holder) {
    // Calls the superclass directly rather than the override above, so this cannot loop back into
    // onVisibilityChanged.
    super.onVisibilityChanged(currentPosition, duration, bufferedPercent, width, holder);
  }

  @Override
  public void handlePostBind(AssetEpoxyHolder holder, int position) {
    // Epoxy calls this after bind; forwarding to the position-taking bind runs the bound listener
    // and then the validation.
    bind((AssetEpoxyHolder) holder, position);
  }

  public void handleVisibilityBind(int visibility, AssetEpoxyHolder holder) {
    // Goes straight to the superclass, avoiding recursion through the override above.
    super.onVisibilityStateChanged(visibility, holder);
  }

  @Override
  public void unbind(AssetEpoxyHolder holder) {
    // Funnels into unbindHolder so that superclass cleanup and the listener run in one place.
    unbindHolder((AssetEpoxyHolder) holder);
  }

  @Override
  public void unbindHolder(AssetEpoxyHolder holder) {
    // Superclass cleanup runs first, so the listener receives a holder that is already unbound.
    super.unbindHolder(holder);
    if (visibilityListener != null) {
      visibilityListener.onModelUnbound(this, holder);
    }
  }

  public KidsPlayListPosterModel setContentType(IxveTix.ContentType contentType) {
    onMutation();
    super.updateContentType(contentType);
    return this;
  }

  public KidsPlayListPosterModel setPaymentLabelUiResponseData(PaymentLabelUiResponseData paymentLabelUiResponseData) {
    onMutation();
    // The only setter that writes a field directly; it still calls onMutation first, and the field
    // takes part in equals and hashCode.
    this.paymentLabelUiResponseData = paymentLabelUiResponseData;
    return this;
  }

  public KidsPlayListPosterModel setPreviewUrl(String previewUrl) {
    onMutation();
    // Stored through the superclass setPosterUrl.
    super.setPosterUrl(previewUrl);
    return this;
  }

  public KidsPlayListPosterModel setImageUrl(String imageUrl) {
    onMutation();
    // Stored through updatePreviewUrl.
    super.updatePreviewUrl(imageUrl);
    return this;
  }

  public KidsPlayListPosterModel setProgress(int progress) {
    onMutation();
    super.updateProgress(progress);
    return this;
  }

  public KidsPlayListPosterModel setTitle(String title) {
    onMutation();
    // The title goes to updateProvider.
    super.updateProvider(title);
    return this;
  }

  public KidsPlayListPosterModel setPurchaseState(IxveTix.PurchaseState purchaseState) {
    onMutation();
    super.updatePurchaseState(purchaseState);
    return this;
  }

  public KidsPlayListPosterModel setRecommendationsStateTracker(Source recommendationsStateTracker) {
    onMutation();
    super.updateRecommendationsStateTracker(recommendationsStateTracker);
    return this;
  }

  public KidsPlayListPosterModel setSource(String source) {
    onMutation();
    super.updateSource(source);
    return this;
  }

  public KidsPlayListPosterModel setTrailerDuration(long trailerDuration) {
    onMutation();
    // Kept as a long and compared exactly in equals.
    super.setDurationMs(trailerDuration);
    return this;
  }

  public KidsPlayListPosterModel setUuid(String uuid) {
    onMutation();
    super.updateUuid(uuid);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, AssetEpoxyHolder holder, int position) {
    // Epoxy calls this before binding, so changes made after addTo are caught before the view
    // shows stale state.
    onModelChangedBeforeBind(viewHolder, (AssetEpoxyHolder) holder, position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model first. addWithDebugValidation then records the controller and
    // current hash that bind-time validation compares against, and Epoxy uses it to reject a model
    // added twice to the same controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    // Layout that Epoxy inflates for this model unless another is set.
    return R.layout.model_play_list_poster;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof KidsPlayListPosterModel)) {
      return false;
    }
    // super.equals covers the state checked above this class before the field comparisons below.
    if (!super.equals(o)) {
      return false;
    }
    KidsPlayListPosterModel that = (KidsPlayListPosterModel) o;
    // Listeners only count by presence.
    if ((posterClickListener == null) != (that.posterClickListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Each getter compared from here on is folded into hashCode in the same order, which keeps the
    // two methods consistent.
    if (getPosterUrl() != null ? !getPosterUrl().equals(that.getPosterUrl()) : that.getPosterUrl() != null) {
      return false;
    }
    if (isAutoPlay() != that.isAutoPlay()) {
      return false;
    }
    if (getPlayerRef() != null ? !getPlayerRef().equals(that.getPlayerRef()) : that.getPlayerRef() != null) {
      return false;
    }
    if (getDurationMs() != that.getDurationMs()) {
      return false;
    }
    if (getContentType() != null ? !getContentType().equals(that.getContentType()) : that.getContentType() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    if (getPreviewUrl() != null ? !getPreviewUrl().equals(that.getPreviewUrl()) : that.getPreviewUrl() != null) {
      return false;
    }
    if (getProgress() != that.getProgress()) {
      return false;
    }
    if (getRecommendationsStateTracker() != null
        ? !getRecommendationsStateTracker().equals(that.getRecommendationsStateTracker())
        : that.getRecommendationsStateTracker() != null) {
      return false;
    }
    if (paymentLabelUiResponseData != null
        ? !paymentLabelUiResponseData.equals(that.paymentLabelUiResponseData)
        : that.paymentLabelUiResponseData != null) {
      return false;
    }
    if (getPurchaseState() != null ? !getPurchaseState().equals(that.getPurchaseState()) : that.getPurchaseState() != null) {
      return false;
    }
    if (isDemo() != that.isDemo()) {
      return false;
    }
    if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
      return false;
    }
    if (getElementCount() != null ? !getElementCount().equals(that.getElementCount()) : that.getElementCount() != null) {
      return false;
    }
    if (getProvider() != null ? !getProvider().equals(that.getProvider()) : that.getProvider() != null) {
      return false;
    }
    // Like the listeners, the click LiveData counts only by presence, so swapping one instance for
    // another leaves two models equal.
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
    // Values that only toString prints, such as getPlaceHolderBackground, are not compared, so a
    // change to them alone leaves the models equal.
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from super.hashCode and folds in each field with multiplier 31. A null field adds 0,
    // and the presence-only fields add 1 or 0, matching equals.
    int result = super.hashCode();
    result = 31 * result + (posterClickListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // 31^3: two always-empty slots precede the poster url.
    result = 29791 * result + (getPosterUrl() != null ? getPosterUrl().hashCode() : 0);
    result = 31 * result + (isAutoPlay() ? 1 : 0);
    result = 31 * result + (getPlayerRef() != null ? getPlayerRef().hashCode() : 0);
    // The long is folded as (int)(d ^ (d >>> 32)): 5000 gives 5000, while 2^32 gives 1, because
    // its high word 1 is XORed into its low bits.
    result = 31 * result + (int) (getDurationMs() ^ (getDurationMs() >>> 32));
    result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
    result = 31 * result + getProgress();
    result = 31 * result + (getRecommendationsStateTracker() != null ? getRecommendationsStateTracker().hashCode() : 0);
    result = 31 * result + (paymentLabelUiResponseData != null ? paymentLabelUiResponseData.hashCode() : 0);
    result = 31 * result + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0);
    result = 31 * result + (isDemo() ? 1 : 0);
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    result = 31 * result + (getElementCount() != null ? getElementCount().hashCode() : 0);
    result = 31 * result + (getProvider() != null ? getProvider().hashCode() : 0);
    result = 31 * result + (getOnClickLiveData() == null ? 0 : 1);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Labels do not always match the getter beside them (isSelected prints isAutoPlay()), and the
    // superclass string follows the closing brace.
    return "KidsPlayListPosterModel_{"
        + "posterUrl=" + getPosterUrl()
        + ", isSelected=" + isAutoPlay()
        + ", mediaPlayer=" + getPlayerRef()
        + ", trailerDuration=" + getDurationMs()
        + ", contentType=" + getContentType()
        + ", title=" + getTitle()
        + ", imageUrl=" + getImageUrl()
        + ", previewUrl=" + getPreviewUrl()
        + ", progress=" + getProgress()
        + ", recommendationsStateTracker=" + getRecommendationsStateTracker()
        + ", paymentLabelUiResponseData=" + paymentLabelUiResponseData
        + ", purchaseState=" + getPurchaseState()
        + ", isDemo=" + isDemo()
        + ", source=" + getSource()
        + ", elementCount=" + getElementCount()
        + ", placeHolderBackground=" + getPlaceHolderBackground()
        + ", provider=" + getProvider()
        + ", onClickLiveData=" + getOnClickLiveData()
        + ", uuid=" + getUuid()
        + ", position=" + getPosition()
        + ", tracker=" + getTracker()
        + "}"
        + super.toString();
  }
}
