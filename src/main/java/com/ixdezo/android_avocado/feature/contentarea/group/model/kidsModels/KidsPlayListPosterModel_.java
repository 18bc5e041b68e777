/*
 * Chainable setters fill the inherited fields of a kids playlist poster, and Epoxy uses the class
 * to diff, bind and track that poster in a list. Each value setter calls onMutation before it
 * writes and then returns this, so calls can be chained. equals and hashCode cover whether each
 * listener is set, most of the values the setters write, and the parent's own state. The hash that
 * addTo records is checked again before and after each bind, so a model changed after being added
 * is reported. Bind, unbind and visibility events reach optional listeners in a fixed order around
 * the parent's own handling.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model.kidsModels;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.menu.service.ProductType;
import com.ixdezo.android_avocado.analytics.model.Source;
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolderWithLogo;

import java.lang.ref.WeakReference;

public class KidsPlayListPosterModel_ extends KidsPlayListPosterModel
    implements GeneratedModel<IxveTixHolderWithLogo>, KidsPlayListPosterModelBuilder {
  /**
   * equals and hashCode look only at whether each of these callbacks is set, not at which instance
   * it is. Swapping one listener for another therefore leaves the model equal.
   */
  private OnModelBoundListener<KidsPlayListPosterModel_, IxveTixHolderWithLogo> boundListener;

  private OnModelUnboundListener<KidsPlayListPosterModel_, IxveTixHolderWithLogo> unboundListener;

  private OnModelVisibilityStateChangedListener<KidsPlayListPosterModel_, IxveTixHolderWithLogo> visibilityStateListener;

  private OnModelVisibilityChangedListener<KidsPlayListPosterModel_, IxveTixHolderWithLogo> visibilityListener;

  /**
   * The value is written through setImageUrl, which equals compares and toString prints as
   * posterUrl. onMutation runs first, so a change made after the model is added to a controller is
   * rejected before any field moves.
   */
  public KidsPlayListPosterModel_ imageUrl(String title) {
    onMutation();
    super.setImageUrl(title);
    return this;
  }

  public KidsPlayListPosterModel_ previewUrl(String imageUrl) {
    onMutation();
    super.setPreviewUrl(imageUrl);
    return this;
  }

  public KidsPlayListPosterModel_ productType(ProductType productType) {
    onMutation();
    super.setProductType(productType);
    return this;
  }

  /**
   * The count is written through setItemCount. hashCode adds it as a plain int, and toString
   * prints it as progress.
   */
  public KidsPlayListPosterModel_ itemCount(int position) {
    onMutation();
    super.setItemCount(position);
    return this;
  }

  /**
   * equals, hashCode and toString never read setPreviewUrlValue. Two models that differ only in
   * this value compare equal, and a diff sees no change.
   */
  public KidsPlayListPosterModel_ previewUrlValue(String previewUrl) {
    onMutation();
    super.setPreviewUrlValue(previewUrl);
    return this;
  }

  public KidsPlayListPosterModel_ purchaseState(IxveTix.PurchaseState purchaseState) {
    onMutation();
    super.setPurchaseState(purchaseState);
    return this;
  }

  /**
   * This setter assigns the inherited source field directly, without a parent setter. The field
   * takes part in equals and hashCode.
   */
  public KidsPlayListPosterModel_ setSource(Source source) {
    onMutation();
    this.source = source;
    return this;
  }

  /**
   * The argument is stored with setTitle, so it is what getTitle returns and what equals compares
   * as the title.
   */
  public KidsPlayListPosterModel_ setUuid(String uuid) {
    onMutation();
    super.setTitle(uuid);
    return this;
  }

  /**
   * The duration is stored with setDurationMs. hashCode folds this long into an int.
   */
  public KidsPlayListPosterModel_ setTrailerDuration(long trailerDuration) {
    onMutation();
    super.setDurationMs(trailerDuration);
    return this;
  }

  /**
   * The value is stored with setLabel, which toString prints under uuid.
   */
  public KidsPlayListPosterModel_ setPlaceholderBackground(String uuid) {
    onMutation();
    super.setLabel(uuid);
    return this;
  }

  /**
   * The parent unbinds first; the unbound listener is told afterwards, with the same holder.
   */
  @Override
  public void unbind(IxveTixHolderWithLogo object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof KidsPlayListPosterModel_)) {
      return false;
    }
    // The parent's state, such as the id, must match before any field here is checked.
    if (!super.equals(o))  {
      return false;
    }
    KidsPlayListPosterModel_ that = (KidsPlayListPosterModel_) o;
    // A listener counts only by presence: null against non-null is a difference, but two different
    // non-null listeners are not.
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
    // Each object value follows the same null-aware pattern. Both null counts as equal, one null
    // counts as unequal, and otherwise equals decides.
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    if (isPlaying != that.isPlaying) {
      return false;
    }
    if (getPlayerReference() != null ? !getPlayerReference().equals(that.getPlayerReference()) : that.getPlayerReference() != null) {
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
    // Only whether getLiveDataRef is null is compared, not what it holds.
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
    if (getProvider() != null ? !getProvider().equals(that.getProvider()) : that.getProvider() != null) {
      return false;
    }
    if (getPurchaseState() != null ? !getPurchaseState().equals(that.getPurchaseState()) : that.getPurchaseState() != null) {
      return false;
    }
    if (getProductType() != null ? !getProductType().equals(that.getProductType()) : that.getProductType() != null) {
      return false;
    }
    if (getBadgeCount() != that.getBadgeCount()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash mirrors equals value for value, so equal models hash alike. Epoxy also notes this
    // hash at addTo and checks it again around binding, so changing any hashed value after adding
    // yields a different hash.
    int result = super.hashCode();
    // Each presence flag adds 1 or 0, matching the null checks in equals.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (isPlaying ? 1 : 0);
    result = 31 * result + (getPlayerReference() != null ? getPlayerReference().hashCode() : 0);
    // The long is folded by XORing its high 32 bits into its low ones. For example, 5000000000 is
    // 0x12A05F200; shifting it right by 32 gives 1, the XOR gives 0x12A05F201, and the int cast
    // keeps 0x2A05F201, which is 705032705.
    result = 31 * result + (int) (getDurationMs() ^ (getDurationMs() >>> 32));
    result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
    result = 31 * result + getItemCount();
    result = 31 * result + (foregroundEnabled ? 1 : 0);
    result = 31 * result + (source != null ? source.hashCode() : 0);
    result = 31 * result + (elementsCount != null ? elementsCount.hashCode() : 0);
    // As in equals, only whether getLiveDataRef is set counts here.
    result = 31 * result + (getLiveDataRef() != null ? 1 : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    result = 31 * result + (getProvider() != null ? getProvider().hashCode() : 0);
    result = 31 * result + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0);
    result = 31 * result + (getProductType() != null ? getProductType().hashCode() : 0);
    result = 31 * result + getBadgeCount();
    return result;
  }

  /**
   * addWithDebugValidation runs after super.addTo and records this model's hashCode at that
   * moment. handlePreBind and handlePostBind compare against that stored hash.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public KidsPlayListPosterModel_ contentType(IxveTix.ContentType contentType) {
    onMutation();
    super.setContentType(contentType);
    return this;
  }

  /**
   * A new holder is made on each call; the ViewParent argument is not used.
   */
  @Override
  protected IxveTixHolderWithLogo createNewHolder(ViewParent parent) {
    return new IxveTixHolderWithLogo();
  }

  /**
   * The bound listener runs before the check. A listener that changes any hashed value therefore
   * makes the check report that the model changed during the bind call.
   */
  @Override
  public void handlePostBind(IxveTixHolderWithLogo holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * This runs before the bind. Any change between addTo and now that alters hashCode is reported
   * with this message and the adapter position.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, IxveTixHolderWithLogo object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public KidsPlayListPosterModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Epoxy hashes the key into the long id, so equal keys give equal ids. The diff matches items by
   * that id.
   */
  public KidsPlayListPosterModel_ setKey(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Epoxy inflates this layout for the model when no other layout is set.
   */
  @Override
  protected int getDefaultLayout() {
    return com.kyivstar.tv.mobile.R.layout.item_play_item_poster_preview;
  }

  /**
   * The value is stored with setTrackerValue, which equals and hashCode do not read. The tracker
   * label in toString prints getSelectionTracker instead.
   */
  public KidsPlayListPosterModel_ setTracker(String tracker) {
    onMutation();
    super.setTrackerValue(tracker);
    return this;
  }

  /**
   * Each label is followed by the accessor or field that supplies its value; for example,
   * isSelected prints isPlaying and uuid prints getLabel. placeHolderBackground prints
   * getAccentColorRes, which equals does not compare, and the parent's string is appended after
   * the brace.
   */
  @Override
  public String toString() {
    return "KidsPlayListPosterModel_{"
        + "posterUrl=" + getImageUrl()
        + ", isSelected=" + isPlaying
        + ", mediaPlayer=" + getPlayerReference()
        + ", trailerDuration=" + getDurationMs()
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
        + ", provider=" + getProvider()
        + ", purchaseState=" + getPurchaseState()
        + ", productType=" + getProductType()
        + ", promoPrice=" + getBadgeCount()
        + "}" + super.toString();
  }

  /**
   * The flag is written straight to foregroundEnabled; toString shows it as isDemo.
   */
  public KidsPlayListPosterModel_ setDemo(boolean isDemo) {
    onMutation();
    this.foregroundEnabled = isDemo;
    return this;
  }

  /**
   * The flag is written straight to isPlaying, which both equals and hashCode include.
   */
  public KidsPlayListPosterModel_ setSelected(boolean isSelected) {
    onMutation();
    this.isPlaying = isSelected;
    return this;
  }

  /**
   * The reference is stored with setPlayerReference, and equals compares it with equals.
   */
  public KidsPlayListPosterModel_ setLiveDataReference(WeakReference onClickLiveData) {
    onMutation();
    super.setPlayerReference(onClickLiveData);
    return this;
  }

  /**
   * The reference is stored with setLiveDataRef, which equals and hashCode check only for null.
   */
  public KidsPlayListPosterModel_ setTrackerReference(WeakReference onClickLiveData) {
    onMutation();
    super.setLiveDataRef(onClickLiveData);
    return this;
  }

  /**
   * The visibility listener receives the percentages and pixel sizes before the parent handles
   * them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, IxveTixHolderWithLogo object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The listener runs first and the parent second, the same order as in onVisibilityChanged.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, IxveTixHolderWithLogo object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
}
