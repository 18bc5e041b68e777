/*
 * Builds the large horizontal poster card for Epoxy. Chained builder methods write display data
 * into fields of the parent ContentAreaHorizontalPosterModel, and each data setter first calls
 * onMutation so Epoxy can refuse changes once the model is added. addTo registers the model and
 * records its state. handlePreBind and handlePostBind then check that this state, as summed up by
 * hashCode, has not changed since. Four optional listeners are called around bind, unbind and
 * visibility events, and equals and hashCode cover one shared field list that drives both Epoxy's
 * diffing and those checks.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model;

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

import java.lang.ref.WeakReference;

public class ContentAreaHorizontalPosterModel_ extends ContentAreaHorizontalPosterModel implements GeneratedModel<ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails>, ContentAreaHorizontalPosterModelBuilder {
    /**
     * Optional callback run after each bind, where null means none. Only whether it is set counts
     * in equals and hashCode, so swapping one listener for another leaves the model equal.
     */
    private OnModelBoundListener<ContentAreaHorizontalPosterModel_, ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails> onModelBoundListener;
    /**
     * Optional callback run after the parent's unbind, where null means none.
     */
    private OnModelUnboundListener<ContentAreaHorizontalPosterModel_, ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails> onModelUnboundListener;
    /**
     * Optional visibility-state callback, told before the parent handles the event.
     */
    private OnModelVisibilityStateChangedListener<ContentAreaHorizontalPosterModel_, ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails> onModelVisibilityStateChangedListener;
    /**
     * Optional visibility-change callback, given the same two float and two int values the parent
     * then receives.
     */
    private OnModelVisibilityChangedListener<ContentAreaHorizontalPosterModel_, ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails> onModelVisibilityChangedListener;

    @Override
    public ContentAreaHorizontalPosterModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Sets the id from a string key through the base id(CharSequence), which turns the key into
     * the model's long id, so equal keys give equal ids.
     */
    public ContentAreaHorizontalPosterModel_ modelId(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Every data setter calls onMutation before writing. Epoxy can then reject a change made after
     * addTo instead of letting the model drift from the view it bound.
     */
    public ContentAreaHorizontalPosterModel_ contentType(IxveTix.ContentType contentType) {
        onMutation();
        super.setContentType(contentType);
        return this;
    }

    /**
     * details is stored through setSourceTag, so equals, hashCode and toString read it back as
     * getSourceTag.
     */
    public ContentAreaHorizontalPosterModel_ details(String details) {
        onMutation();
        super.setSourceTag(details);
        return this;
    }

    /**
     * imageUrl is stored in the subtitle property, and code that needs the image address reads it
     * with getSubtitle.
     */
    public ContentAreaHorizontalPosterModel_ imageUrl(String imageUrl) {
        onMutation();
        super.setSubtitle(imageUrl);
        return this;
    }

    /**
     * Writes the foregroundEnabled field directly rather than through a setter; equals compares it
     * as a plain boolean.
     */
    public ContentAreaHorizontalPosterModel_ isDemo(boolean isDemo) {
        onMutation();
        this.foregroundEnabled = isDemo;
        return this;
    }

    /**
     * Takes a raw WeakReference. equals and hashCode only check whether it is null, so replacing
     * one non-null reference with another does not make the model differ.
     */
    public ContentAreaHorizontalPosterModel_ onClickLiveData(WeakReference weakReference) {
        onMutation();
        super.setLiveDataRef(weakReference);
        return this;
    }

    public ContentAreaHorizontalPosterModel_ position(int position) {
        onMutation();
        super.setPosition(position);
        return this;
    }

    public ContentAreaHorizontalPosterModel_ previewUrl(String previewUrl) {
        onMutation();
        super.setPreviewUrl(previewUrl);
        return this;
    }

    public ContentAreaHorizontalPosterModel_ productType(ProductType productType) {
        onMutation();
        super.setProductType(productType);
        return this;
    }

    /**
     * progress is stored as the item count through setItemCount and compared as an int.
     */
    public ContentAreaHorizontalPosterModel_ progress(int progress) {
        onMutation();
        super.setItemCount(progress);
        return this;
    }

    /**
     * provider is stored as title3, which is the first data property equals compares after the
     * listeners.
     */
    public ContentAreaHorizontalPosterModel_ provider(String provider) {
        onMutation();
        super.setTitle3(provider);
        return this;
    }

    /**
     * providerLogo is stored as the logo URL and read back with getLogoUrl.
     */
    public ContentAreaHorizontalPosterModel_ providerLogo(String providerLogo) {
        onMutation();
        super.setLogoUrl(providerLogo);
        return this;
    }

    public ContentAreaHorizontalPosterModel_ purchaseState(IxveTix.PurchaseState purchaseState) {
        onMutation();
        super.setPurchaseState(purchaseState);
        return this;
    }

    /**
     * Writes the inherited source field directly; equals compares it with Source.equals, where
     * null matches only null.
     */
    public ContentAreaHorizontalPosterModel_ source(Source source) {
        onMutation();
        this.source = source;
        return this;
    }

    public ContentAreaHorizontalPosterModel_ title(String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    /**
     * uuid is stored as the label, which takes part in equals and hashCode.
     */
    public ContentAreaHorizontalPosterModel_ uuid(String uuid) {
        onMutation();
        super.setLabel(uuid);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return com.kyivstar.tv.mobile.R.layout.item_horizontal_poster_preview;
    }

    @Override
    public void handlePostBind(ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails contentAreaHorizontalPosterModel_IxveTixHolderWithLogoAndDetails, int i) {
        OnModelBoundListener<ContentAreaHorizontalPosterModel_, ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails> onModelBoundListener = this.onModelBoundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, contentAreaHorizontalPosterModel_IxveTixHolderWithLogoAndDetails, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    protected ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails createNewHolder(ViewParent viewParent) {
        return new ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails contentAreaHorizontalPosterModel_IxveTixHolderWithLogoAndDetails, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void unbind(ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails contentAreaHorizontalPosterModel_IxveTixHolderWithLogoAndDetails) {
        super.unbind(contentAreaHorizontalPosterModel_IxveTixHolderWithLogoAndDetails);
        OnModelUnboundListener<ContentAreaHorizontalPosterModel_, ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails> onModelUnboundListener = this.onModelUnboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, contentAreaHorizontalPosterModel_IxveTixHolderWithLogoAndDetails);
        }
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails contentAreaHorizontalPosterModel_IxveTixHolderWithLogoAndDetails) {
        OnModelVisibilityChangedListener<ContentAreaHorizontalPosterModel_, ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, contentAreaHorizontalPosterModel_IxveTixHolderWithLogoAndDetails, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, contentAreaHorizontalPosterModel_IxveTixHolderWithLogoAndDetails);
    }

    @Override
    public void onVisibilityStateChanged(int i, ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails contentAreaHorizontalPosterModel_IxveTixHolderWithLogoAndDetails) {
        OnModelVisibilityStateChangedListener<ContentAreaHorizontalPosterModel_, ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, contentAreaHorizontalPosterModel_IxveTixHolderWithLogoAndDetails, i);
        }
        super.onVisibilityStateChanged(i, contentAreaHorizontalPosterModel_IxveTixHolderWithLogoAndDetails);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContentAreaHorizontalPosterModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ContentAreaHorizontalPosterModel_ contentAreaHorizontalPosterModel_ = (ContentAreaHorizontalPosterModel_) obj;
        if ((this.onModelBoundListener == null) != (contentAreaHorizontalPosterModel_.onModelBoundListener == null)) {
            return false;
        }
        if ((this.onModelUnboundListener == null) != (contentAreaHorizontalPosterModel_.onModelUnboundListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener == null) != (contentAreaHorizontalPosterModel_.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener == null) != (contentAreaHorizontalPosterModel_.onModelVisibilityChangedListener == null)) {
            return false;
        }
        if (getTitle3() == null ? contentAreaHorizontalPosterModel_.getTitle3() != null : !getTitle3().equals(contentAreaHorizontalPosterModel_.getTitle3())) {
            return false;
        }
        if (getPurchaseState() == null ? contentAreaHorizontalPosterModel_.getPurchaseState() != null : !getPurchaseState().equals(contentAreaHorizontalPosterModel_.getPurchaseState())) {
            return false;
        }
        if (getLogoUrl() == null ? contentAreaHorizontalPosterModel_.getLogoUrl() != null : !getLogoUrl().equals(contentAreaHorizontalPosterModel_.getLogoUrl())) {
            return false;
        }
        if (getProductType() == null ? contentAreaHorizontalPosterModel_.getProductType() != null : !getProductType().equals(contentAreaHorizontalPosterModel_.getProductType())) {
            return false;
        }
        // badgeCount, printed as promoPrice, takes part here although this class has no builder
        // method for it; elementsCount below is handled the same way.
        if (getBadgeCount() != contentAreaHorizontalPosterModel_.getBadgeCount()) {
            return false;
        }
        if (getSourceTag() == null ? contentAreaHorizontalPosterModel_.getSourceTag() != null : !getSourceTag().equals(contentAreaHorizontalPosterModel_.getSourceTag())) {
            return false;
        }
        if (getContentType() == null ? contentAreaHorizontalPosterModel_.getContentType() != null : !getContentType().equals(contentAreaHorizontalPosterModel_.getContentType())) {
            return false;
        }
        if (getTitle() == null ? contentAreaHorizontalPosterModel_.getTitle() != null : !getTitle().equals(contentAreaHorizontalPosterModel_.getTitle())) {
            return false;
        }
        if (getSubtitle() == null ? contentAreaHorizontalPosterModel_.getSubtitle() != null : !getSubtitle().equals(contentAreaHorizontalPosterModel_.getSubtitle())) {
            return false;
        }
        if (getPreviewUrl() == null ? contentAreaHorizontalPosterModel_.getPreviewUrl() != null : !getPreviewUrl().equals(contentAreaHorizontalPosterModel_.getPreviewUrl())) {
            return false;
        }
        if (getItemCount() != contentAreaHorizontalPosterModel_.getItemCount() || this.foregroundEnabled != contentAreaHorizontalPosterModel_.foregroundEnabled) {
            return false;
        }
        Source source = this.source;
        if (source == null ? contentAreaHorizontalPosterModel_.source != null : !source.equals(contentAreaHorizontalPosterModel_.source)) {
            return false;
        }
        Integer num = this.elementsCount;
        if (num == null ? contentAreaHorizontalPosterModel_.elementsCount != null : !num.equals(contentAreaHorizontalPosterModel_.elementsCount)) {
            return false;
        }
        if ((getLiveDataRef() == null) != (contentAreaHorizontalPosterModel_.getLiveDataRef() == null)) {
            return false;
        }
        if (getLabel() == null ? contentAreaHorizontalPosterModel_.getLabel() != null : !getLabel().equals(contentAreaHorizontalPosterModel_.getLabel())) {
            return false;
        }
        if (getPosition() != contentAreaHorizontalPosterModel_.getPosition()) {
            return false;
        }
        // The selection tracker decides the last step: if both are null, or they are equal, the
        // models are equal.
        if (getSelectionTracker() == null ? contentAreaHorizontalPosterModel_.getSelectionTracker() == null : getSelectionTracker().equals(contentAreaHorizontalPosterModel_.getSelectionTracker())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener != null ? 1 : 0)) * 31) + (this.onModelUnboundListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener != null ? 1 : 0)) * 31;
        // i holds the selection tracker's hash and stays 0 when there is no tracker.
        int i = 0;
        int hashCode2 = (((((((((((((((((((((((hashCode + (getTitle3() != null ? getTitle3().hashCode() : 0)) * 31) + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0)) * 31) + (getLogoUrl() != null ? getLogoUrl().hashCode() : 0)) * 31) + (getProductType() != null ? getProductType().hashCode() : 0)) * 31) + getBadgeCount()) * 31) + (getSourceTag() != null ? getSourceTag().hashCode() : 0)) * 31) + (getContentType() != null ? getContentType().hashCode() : 0)) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getSubtitle() != null ? getSubtitle().hashCode() : 0)) * 31) + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0)) * 31) + getItemCount()) * 31) + (this.foregroundEnabled ? 1 : 0)) * 31;
        Source source = this.source;
        int hashCode3 = (hashCode2 + (source != null ? source.hashCode() : 0)) * 31;
        Integer num = this.elementsCount;
        // The live-data reference adds only 1 or 0, which matches the presence-only test in
        // equals.
        int hashCode4 = (((((hashCode3 + (num != null ? num.hashCode() : 0)) * 31) + (getLiveDataRef() == null ? 0 : 1)) * 31) + (getLabel() != null ? getLabel().hashCode() : 0)) * 31;
        int position = getPosition();
        if (getSelectionTracker() != null) {
            i = getSelectionTracker().hashCode();
        }
        return ((hashCode4 + position) * 31) + i;
    }

    @Override
    public String toString() {
        return "ContentAreaHorizontalPosterModel_{provider=" + getTitle3() + ", purchaseState=" + getPurchaseState() + ", providerLogo=" + getLogoUrl() + ", productType=" + getProductType() + ", promoPrice=" + getBadgeCount() + ", details=" + getSourceTag() + ", contentType=" + getContentType() + ", title=" + getTitle() + ", imageUrl=" + getSubtitle() + ", previewUrl=" + getPreviewUrl() + ", progress=" + getItemCount() + ", isDemo=" + this.foregroundEnabled + ", source=" + this.source + ", elementCount=" + this.elementsCount + ", placeHolderBackground=" + getAccentColorRes() + ", onClickLiveData=" + getLiveDataRef() + ", uuid=" + getLabel() + ", position=" + getPosition() + ", tracker=" + getSelectionTracker() + "}" + super.toString();
    }
}
