/*
 * Epoxy model for the small vertical poster tile, built from chained setters and diffed by equals
 * and hashCode. Each setter calls onMutation and then writes through the parent's setter, and
 * returns this so calls can be chained. Once the model is added with addTo, its hashCode is
 * recorded. handlePreBind and handlePostBind then check that the model has not changed since. The
 * bind, unbind and visibility hooks forward to optional listeners that hold no value unless
 * assigned.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.menu.service.ProductType;

import java.lang.ref.WeakReference;

/**
 * Uses ContentAreaVerticalPosterModel.IxveTixHolderWithLogoAndDetails as its holder type, the same
 * type the regular vertical poster model uses, but it has its own layout.
 */
public class ContentAreaVerticalSmallPosterModel_ extends ContentAreaVerticalSmallPosterModel implements GeneratedModel<ContentAreaVerticalPosterModel.IxveTixHolderWithLogoAndDetails>, ContentAreaVerticalSmallPosterModelBuilder {
  /**
   * Called after each bind when set. equals and hashCode only look at whether it is set, not at
   * which listener it is.
   */
  private OnModelBoundListener<ContentAreaVerticalSmallPosterModel_, ContentAreaVerticalPosterModel.IxveTixHolderWithLogoAndDetails> onBoundListener_Epoxy_GeneratedModel;

  /**
   * Called after the parent's unbind when set. Only its presence counts for equality.
   */
  private OnModelUnboundListener<ContentAreaVerticalSmallPosterModel_, ContentAreaVerticalPosterModel.IxveTixHolderWithLogoAndDetails> onUnboundListener_Epoxy_GeneratedModel;

  /**
   * Told about visibility state changes before the parent handles them. Only its presence counts
   * for equality.
   */
  private OnModelVisibilityStateChangedListener<ContentAreaVerticalSmallPosterModel_, ContentAreaVerticalPosterModel.IxveTixHolderWithLogoAndDetails> onVisibilityStateChangedListener_Epoxy_GeneratedModel;

  /**
   * Receives visible percentages and pixel sizes before the parent does. Only its presence counts
   * for equality.
   */
  private OnModelVisibilityChangedListener<ContentAreaVerticalSmallPosterModel_, ContentAreaVerticalPosterModel.IxveTixHolderWithLogoAndDetails> onVisibilityChangedListener_Epoxy_GeneratedModel;


  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ContentAreaVerticalPosterModel.IxveTixHolderWithLogoAndDetails object, final int position) {
    // Runs before binding. With Epoxy's debug validation on, it compares the current hashCode to
    // the one recorded in addTo and throws, naming the adapter position, if a setter changed the
    // model in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getDefaultLayout() {
    // Epoxy uses this layout when no layout has been set explicitly on the model.
    return com.kyivstar.tv.mobile.R.layout.item_vertical_small_poster_preview;
  }

  @Override
  protected ContentAreaVerticalPosterModel.IxveTixHolderWithLogoAndDetails createNewHolder(ViewParent parent) {
    // The parent view is ignored. A new holder is returned each time, and Epoxy attaches it to the
    // inflated layout.
    return new ContentAreaVerticalPosterModel.IxveTixHolderWithLogoAndDetails();
  }

  public ContentAreaVerticalSmallPosterModel_ id(CharSequence key) {
    // Epoxy turns the key into the numeric id it uses for diffing, so each key should differ from
    // the others in one build.
    super.id(key);
    return this;
  }

  /**
   * @param productType The new value to be assigned to productType.
   * @return This model instance, for chaining multiple calls.
   */
  public ContentAreaVerticalSmallPosterModel_ productType(ProductType productType) {
    // onMutation runs before the write so that Epoxy, under debug validation, can reject a change
    // made after the model was added to a controller.
    onMutation();
    super.setProductType(productType);
    return this;
  }

  /**
   * @param purchaseState The new value to be assigned to purchaseState.
   * @return This model instance, for chaining multiple calls.
   */
  public ContentAreaVerticalSmallPosterModel_ purchaseState(IxveTix.PurchaseState purchaseState) {
    onMutation();
    super.setPurchaseState(purchaseState);
    return this;
  }

  /**
   * @param title The new value to be assigned to title.
   * @return This model instance, for chaining multiple calls.
   */
  public ContentAreaVerticalSmallPosterModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * @param previewUrl The new value to be assigned to previewUrl.
   * @return This model instance, for chaining multiple calls.
   */
  public ContentAreaVerticalSmallPosterModel_ previewUrl(String previewUrl) {
    onMutation();
    super.setPreviewUrl(previewUrl);
    return this;
  }

  /**
   * @param imageUrl The new value to be assigned to imageUrl.
   * @return This model instance, for chaining multiple calls.
   */
  public ContentAreaVerticalSmallPosterModel_ imageUrl(String imageUrl) {
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  /**
   * @param providerLogo The new value to be assigned to providerLogo.
   * @return This model instance, for chaining multiple calls.
   */
  public ContentAreaVerticalSmallPosterModel_ providerLogo(String providerLogo) {
    onMutation();
    super.setProviderLogo(providerLogo);
    return this;
  }

  /**
   * @param placeHolderBackground The new value to be assigned to placeHolderBackground.
   * @return This model instance, for chaining multiple calls.
   */
  public ContentAreaVerticalSmallPosterModel_ placeHolderBackground(int placeHolderBackground) {
    onMutation();
    // placeHolderBackground appears in toString but not in equals or hashCode, so changing only
    // this value does not make the model differ from its previous build.
    super.setPlaceHolderBackground(placeHolderBackground);
    return this;
  }

  /**
   * @param progress The new value to be assigned to progress.
   * @return This model instance, for chaining multiple calls.
   */
  public ContentAreaVerticalSmallPosterModel_ progress(int progress) {
    onMutation();
    // progress is folded straight into hashCode and compared directly in equals.
    super.setProgress(progress);
    return this;
  }

  /**
   * @param provider The new value to be assigned to provider.
   * @return This model instance, for chaining multiple calls.
   */
  public ContentAreaVerticalSmallPosterModel_ provider(String provider) {
    onMutation();
    super.setProvider(provider);
    return this;
  }

  /**
   * @param uuid The new value to be assigned to uuid.
   * @return This model instance, for chaining multiple calls.
   */
  public ContentAreaVerticalSmallPosterModel_ uuid(String uuid) {
    onMutation();
    super.setUuid(uuid);
    return this;
  }

  /**
   * @param contentType The new value to be assigned to contentType.
   * @return This model instance, for chaining multiple calls.
   */
  public ContentAreaVerticalSmallPosterModel_ contentType(IxveTix.ContentType contentType) {
    onMutation();
    super.setContentType(contentType);
    return this;
  }

  /**
   * @param onClickLiveData The new value to be assigned to onClickLiveData.
   * @return This model instance, for chaining multiple calls.
   */
  public ContentAreaVerticalSmallPosterModel_ onClickLiveData(WeakReference onClickLiveData) {
    onMutation();
    // Only whether the reference is null counts in equals and hashCode. Replacing one non-null
    // WeakReference with another does not count as a change.
    super.setOnClickLiveData(onClickLiveData);
    return this;
  }

  public ContentAreaVerticalSmallPosterModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Forwards the grid span callback and returns this model, so chaining keeps the concrete type.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model to the controller first. addWithDebugValidation then records the
    // state that the pre- and post-bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(ContentAreaVerticalPosterModel.IxveTixHolderWithLogoAndDetails holder) {
    super.unbind(holder);
    // Skipped when no unbound listener has been set.
    if (onUnboundListener_Epoxy_GeneratedModel != null) {
      onUnboundListener_Epoxy_GeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ContentAreaVerticalSmallPosterModel_ id(long id) {
    // Overridden only to narrow the return type, so chained calls keep this class.
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-cut first. Any object that is not this model class, or that the parent's
    // equals rejects, is unequal before any field is checked.
    if (this == o) return true;
    if (!(o instanceof ContentAreaVerticalSmallPosterModel_)) return false;
    if (!super.equals(o)) return false;
    ContentAreaVerticalSmallPosterModel_ that = (ContentAreaVerticalSmallPosterModel_) o;
    // Listeners count by presence only, so listener objects recreated on each build do not by
    // themselves make two models unequal.
    if ((onBoundListener_Epoxy_GeneratedModel == null) != (that.onBoundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_Epoxy_GeneratedModel == null) != (that.onUnboundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    // A nullable field matches when both sides are null or this side's equals accepts the other. A
    // null on only one side makes the models differ.
    if (getProvider() != null ? !getProvider().equals(that.getProvider()) : that.getProvider() != null) {
      return false;
    }
    if (getPurchaseState() != null ? !getPurchaseState().equals(that.getPurchaseState()) : that.getPurchaseState() != null) {
      return false;
    }
    if (getProductType() != null ? !getProductType().equals(that.getProductType()) : that.getProductType() != null) {
      return false;
    }
    if (getProviderLogo() != null ? !getProviderLogo().equals(that.getProviderLogo()) : that.getProviderLogo() != null) {
      return false;
    }
    // promoPrice has no setter in this class, yet it still takes part in equality. The same holds
    // for isDemo, source, elementCount, position and tracker below.
    if (getPromoPrice() != that.getPromoPrice()) {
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
    if (isDemo != that.isDemo) {
      return false;
    }
    if (source != null ? !source.equals(that.source) : that.source != null) {
      return false;
    }
    if (elementCount != null ? !elementCount.equals(that.elementCount) : that.elementCount != null) {
      return false;
    }
    // As with the setter, two models match here whenever both click references are non-null,
    // whatever they point to.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Fields are folded in the same order as equals, using result = 31 * result + h, so models
    // that are equal get equal hashes. For example, a parent hash of 7 with only the bound
    // listener set gives 31 * 7 + 1 = 218 after the first step, and each later null field just
    // multiplies by 31. Overflow wraps silently.
    int result = super.hashCode();
    // Listeners add 1 when set and 0 when not, matching the presence-only check in equals.
    result = 31 * result + (onBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (getProvider() != null ? getProvider().hashCode() : 0);
    result = 31 * result + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0);
    result = 31 * result + (getProductType() != null ? getProductType().hashCode() : 0);
    result = 31 * result + (getProviderLogo() != null ? getProviderLogo().hashCode() : 0);
    // The int value is added directly rather than hashed.
    result = 31 * result + getPromoPrice();
    result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
    result = 31 * result + getProgress();
    result = 31 * result + (isDemo ? 1 : 0);
    result = 31 * result + (source != null ? source.hashCode() : 0);
    result = 31 * result + (elementCount != null ? elementCount.hashCode() : 0);
    // Adds 1 or 0, matching the null-only comparison of the click reference.
    result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the content fields, including placeHolderBackground, which equality ignores, and then
    // appends the parent's toString.
    return "ContentAreaVerticalSmallPosterModel_{"
        + "provider=" + getProvider()
        + ", purchaseState=" + getPurchaseState()
        + ", productType=" + getProductType()
        + ", providerLogo=" + getProviderLogo()
        + ", promoPrice=" + getPromoPrice()
        + ", contentType=" + getContentType()
        + ", title=" + getTitle()
        + ", imageUrl=" + getImageUrl()
        + ", previewUrl=" + getPreviewUrl()
        + ", progress=" + getProgress()
        + ", isDemo=" + isDemo
        + ", source=" + source
        + ", elementCount=" + elementCount
        + ", placeHolderBackground=" + getPlaceHolderBackground()
        + ", onClickLiveData=" + getOnClickLiveData()
        + ", uuid=" + getUuid()
        + ", position=" + getPosition()
        + ", tracker=" + getTracker()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final ContentAreaVerticalPosterModel.IxveTixHolderWithLogoAndDetails holder,
      int position) {
    // The bound listener runs before the check, so if the listener itself changes the model, the
    // validation that follows catches it.
    if (onBoundListener_Epoxy_GeneratedModel != null) {
      onBoundListener_Epoxy_GeneratedModel.onModelBound(this, holder, position);
    }
    // Compares against the hash recorded in addTo, so any change during bind is reported with this
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ContentAreaVerticalPosterModel.IxveTixHolderWithLogoAndDetails holder) {
    // The listener is told first, and then the parent handles the new state.
    if (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalVisibleHeight, int totalVisibleWidth,
      ContentAreaVerticalPosterModel.IxveTixHolderWithLogoAndDetails holder) {
    // The listener gets the same percentages and pixel sizes before the parent does.
    if (onVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalVisibleHeight, totalVisibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalVisibleHeight, totalVisibleWidth, holder);
  }
}
