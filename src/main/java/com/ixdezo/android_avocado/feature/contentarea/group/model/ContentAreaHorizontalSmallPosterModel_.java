/*
 * Builds the small horizontal poster card for Epoxy. Chained setters fill fields of
 * ContentAreaHorizontalSmallPosterModel after an onMutation call, and addTo records the model's
 * state for later checks. The pre- and post-bind hooks compare the current hashCode with that
 * record, so a hashed field changed after adding is reported. Optional bound, unbound and
 * visibility listeners wrap the parent's lifecycle calls. equals and hashCode walk one shared
 * field list that Epoxy uses both for diffing and for those checks.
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
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolderWithLogo;

import java.lang.ref.WeakReference;

/**
 * Epoxy model for the small horizontal poster card. Unlike ContentAreaHorizontalPosterModel_, it
 * has no details or providerLogo setter, and it binds to IxveTixHolderWithLogo.
 */
public class ContentAreaHorizontalSmallPosterModel_ extends ContentAreaHorizontalSmallPosterModel implements GeneratedModel<IxveTixHolderWithLogo>, ContentAreaHorizontalSmallPosterModelBuilder {
    /**
     * Called after each bind when set. In equals and hashCode only its presence matters, not which
     * listener it is.
     */
    private OnModelBoundListener<ContentAreaHorizontalSmallPosterModel_, IxveTixHolderWithLogo> onModelBoundListener;
    /**
     * Called after the parent's unbind when set.
     */
    private OnModelUnboundListener<ContentAreaHorizontalSmallPosterModel_, IxveTixHolderWithLogo> onModelUnboundListener;
    /**
     * Visibility-state callback, run ahead of the parent's handler.
     */
    private OnModelVisibilityStateChangedListener<ContentAreaHorizontalSmallPosterModel_, IxveTixHolderWithLogo> onModelVisibilityStateChangedListener;
    /**
     * Visibility-change callback, run ahead of the parent's handler with the same four values.
     */
    private OnModelVisibilityChangedListener<ContentAreaHorizontalSmallPosterModel_, IxveTixHolderWithLogo> onModelVisibilityChangedListener;

    @Override
    public ContentAreaHorizontalSmallPosterModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Sets the id from a string key through the base id(CharSequence); the same key always yields
     * the same long id.
     */
    public ContentAreaHorizontalSmallPosterModel_ modelId(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * onMutation comes before every data write, so Epoxy can reject a change to a model already
     * added to a controller.
     */
    public ContentAreaHorizontalSmallPosterModel_ contentType(IxveTix.ContentType contentType) {
        onMutation();
        super.setContentType(contentType);
        return this;
    }

    /**
     * The image address is kept in the subtitle property, and getSubtitle returns it.
     */
    public ContentAreaHorizontalSmallPosterModel_ imageUrl(String imageUrl) {
        onMutation();
        super.setSubtitle(imageUrl);
        return this;
    }

    /**
     * isDemo is written straight into the foregroundEnabled field.
     */
    public ContentAreaHorizontalSmallPosterModel_ isDemo(boolean isDemo) {
        onMutation();
        this.foregroundEnabled = isDemo;
        return this;
    }

    /**
     * equals and hashCode only compare whether this reference is null or not.
     */
    public ContentAreaHorizontalSmallPosterModel_ onClickLiveData(WeakReference weakReference) {
        onMutation();
        super.setLiveDataRef(weakReference);
        return this;
    }

    public ContentAreaHorizontalSmallPosterModel_ position(int position) {
        onMutation();
        super.setPosition(position);
        return this;
    }

    public ContentAreaHorizontalSmallPosterModel_ previewUrl(String previewUrl) {
        onMutation();
        super.setPreviewUrl(previewUrl);
        return this;
    }

    public ContentAreaHorizontalSmallPosterModel_ productType(ProductType productType) {
        onMutation();
        super.setProductType(productType);
        return this;
    }

    /**
     * progress is stored through setItemCount.
     */
    public ContentAreaHorizontalSmallPosterModel_ progress(int progress) {
        onMutation();
        super.setItemCount(progress);
        return this;
    }

    /**
     * provider goes to title4 here, and equals, hashCode and toString read it with getTitle4.
     */
    public ContentAreaHorizontalSmallPosterModel_ provider(String provider) {
        onMutation();
        super.setTitle4(provider);
        return this;
    }

    public ContentAreaHorizontalSmallPosterModel_ purchaseState(IxveTix.PurchaseState purchaseState) {
        onMutation();
        super.setPurchaseState(purchaseState);
        return this;
    }

    /**
     * Sets the inherited source field directly.
     */
    public ContentAreaHorizontalSmallPosterModel_ source(Source source) {
        onMutation();
        this.source = source;
        return this;
    }

    public ContentAreaHorizontalSmallPosterModel_ title(String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    /**
     * uuid becomes the label.
     */
    public ContentAreaHorizontalSmallPosterModel_ uuid(String uuid) {
        onMutation();
        super.setLabel(uuid);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return com.kyivstar.tv.mobile.R.layout.item_horizontal_small_poster_preview;
    }

    @Override
    public void handlePostBind(IxveTixHolderWithLogo ixveTixHolderWithLogo, int i) {
        OnModelBoundListener<ContentAreaHorizontalSmallPosterModel_, IxveTixHolderWithLogo> onModelBoundListener = this.onModelBoundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, ixveTixHolderWithLogo, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    protected IxveTixHolderWithLogo createNewHolder(ViewParent viewParent) {
        return new IxveTixHolderWithLogo();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, IxveTixHolderWithLogo ixveTixHolderWithLogo, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void unbind(IxveTixHolderWithLogo ixveTixHolderWithLogo) {
        super.unbind(ixveTixHolderWithLogo);
        OnModelUnboundListener<ContentAreaHorizontalSmallPosterModel_, IxveTixHolderWithLogo> onModelUnboundListener = this.onModelUnboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, ixveTixHolderWithLogo);
        }
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, IxveTixHolderWithLogo ixveTixHolderWithLogo) {
        OnModelVisibilityChangedListener<ContentAreaHorizontalSmallPosterModel_, IxveTixHolderWithLogo> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, ixveTixHolderWithLogo, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, ixveTixHolderWithLogo);
    }

    @Override
    public void onVisibilityStateChanged(int i, IxveTixHolderWithLogo ixveTixHolderWithLogo) {
        OnModelVisibilityStateChangedListener<ContentAreaHorizontalSmallPosterModel_, IxveTixHolderWithLogo> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, ixveTixHolderWithLogo, i);
        }
        super.onVisibilityStateChanged(i, ixveTixHolderWithLogo);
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
        if (!(obj instanceof ContentAreaHorizontalSmallPosterModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ContentAreaHorizontalSmallPosterModel_ contentAreaHorizontalSmallPosterModel_ = (ContentAreaHorizontalSmallPosterModel_) obj;
        if ((this.onModelBoundListener == null) != (contentAreaHorizontalSmallPosterModel_.onModelBoundListener == null)) {
            return false;
        }
        if ((this.onModelUnboundListener == null) != (contentAreaHorizontalSmallPosterModel_.onModelUnboundListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener == null) != (contentAreaHorizontalSmallPosterModel_.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener == null) != (contentAreaHorizontalSmallPosterModel_.onModelVisibilityChangedListener == null)) {
            return false;
        }
        if (getTitle4() == null ? contentAreaHorizontalSmallPosterModel_.getTitle4() != null : !getTitle4().equals(contentAreaHorizontalSmallPosterModel_.getTitle4())) {
            return false;
        }
        if (getPurchaseState() == null ? contentAreaHorizontalSmallPosterModel_.getPurchaseState() != null : !getPurchaseState().equals(contentAreaHorizontalSmallPosterModel_.getPurchaseState())) {
            return false;
        }
        if (getProductType() == null ? contentAreaHorizontalSmallPosterModel_.getProductType() != null : !getProductType().equals(contentAreaHorizontalSmallPosterModel_.getProductType())) {
            return false;
        }
        // badgeCount and elementsCount are compared even though no builder method in this class
        // sets them.
        if (getBadgeCount() != contentAreaHorizontalSmallPosterModel_.getBadgeCount()) {
            return false;
        }
        if (getContentType() == null ? contentAreaHorizontalSmallPosterModel_.getContentType() != null : !getContentType().equals(contentAreaHorizontalSmallPosterModel_.getContentType())) {
            return false;
        }
        if (getTitle() == null ? contentAreaHorizontalSmallPosterModel_.getTitle() != null : !getTitle().equals(contentAreaHorizontalSmallPosterModel_.getTitle())) {
            return false;
        }
        if (getSubtitle() == null ? contentAreaHorizontalSmallPosterModel_.getSubtitle() != null : !getSubtitle().equals(contentAreaHorizontalSmallPosterModel_.getSubtitle())) {
            return false;
        }
        if (getPreviewUrl() == null ? contentAreaHorizontalSmallPosterModel_.getPreviewUrl() != null : !getPreviewUrl().equals(contentAreaHorizontalSmallPosterModel_.getPreviewUrl())) {
            return false;
        }
        if (getItemCount() != contentAreaHorizontalSmallPosterModel_.getItemCount() || this.foregroundEnabled != contentAreaHorizontalSmallPosterModel_.foregroundEnabled) {
            return false;
        }
        Source source = this.source;
        if (source == null ? contentAreaHorizontalSmallPosterModel_.source != null : !source.equals(contentAreaHorizontalSmallPosterModel_.source)) {
            return false;
        }
        Integer num = this.elementsCount;
        if (num == null ? contentAreaHorizontalSmallPosterModel_.elementsCount != null : !num.equals(contentAreaHorizontalSmallPosterModel_.elementsCount)) {
            return false;
        }
        if ((getLiveDataRef() == null) != (contentAreaHorizontalSmallPosterModel_.getLiveDataRef() == null)) {
            return false;
        }
        if (getLabel() == null ? contentAreaHorizontalSmallPosterModel_.getLabel() != null : !getLabel().equals(contentAreaHorizontalSmallPosterModel_.getLabel())) {
            return false;
        }
        if (getPosition() != contentAreaHorizontalSmallPosterModel_.getPosition()) {
            return false;
        }
        // The selection tracker is checked last: the models are equal when both trackers are null
        // or the trackers are equal.
        if (getSelectionTracker() == null ? contentAreaHorizontalSmallPosterModel_.getSelectionTracker() == null : getSelectionTracker().equals(contentAreaHorizontalSmallPosterModel_.getSelectionTracker())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener != null ? 1 : 0)) * 31) + (this.onModelUnboundListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener != null ? 1 : 0)) * 31;
        int i = 0;
        int hashCode2 = (((((((((((((((((((hashCode + (getTitle4() != null ? getTitle4().hashCode() : 0)) * 31) + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0)) * 31) + (getProductType() != null ? getProductType().hashCode() : 0)) * 31) + getBadgeCount()) * 31) + (getContentType() != null ? getContentType().hashCode() : 0)) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getSubtitle() != null ? getSubtitle().hashCode() : 0)) * 31) + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0)) * 31) + getItemCount()) * 31) + (this.foregroundEnabled ? 1 : 0)) * 31;
        Source source = this.source;
        int hashCode3 = (hashCode2 + (source != null ? source.hashCode() : 0)) * 31;
        Integer num = this.elementsCount;
        // The live-data term is 1 when a reference is set, otherwise 0.
        int hashCode4 = (((((hashCode3 + (num != null ? num.hashCode() : 0)) * 31) + (getLiveDataRef() == null ? 0 : 1)) * 31) + (getLabel() != null ? getLabel().hashCode() : 0)) * 31;
        int position = getPosition();
        if (getSelectionTracker() != null) {
            i = getSelectionTracker().hashCode();
        }
        // The position is added before the final multiply, then the tracker's hash, or 0 when
        // there is no tracker.
        return ((hashCode4 + position) * 31) + i;
    }

    @Override
    public String toString() {
        return "ContentAreaHorizontalSmallPosterModel_{provider=" + getTitle4() + ", purchaseState=" + getPurchaseState() + ", productType=" + getProductType() + ", promoPrice=" + getBadgeCount() + ", contentType=" + getContentType() + ", title=" + getTitle() + ", imageUrl=" + getSubtitle() + ", previewUrl=" + getPreviewUrl() + ", progress=" + getItemCount() + ", isDemo=" + this.foregroundEnabled + ", source=" + this.source + ", elementCount=" + this.elementsCount + ", placeHolderBackground=" + getAccentColorRes() + ", onClickLiveData=" + getLiveDataRef() + ", uuid=" + getLabel() + ", position=" + getPosition() + ", tracker=" + getSelectionTracker() + "}" + super.toString();
    }
}
