/*
 * Describes a square kids poster row item for Epoxy, backed by an IxveTixHolder and the kids
 * square poster layout. Chained setters pass values such as content type, title, subtitle, preview
 * URL, item count, provider, purchase state, product type and label to the superclass, each after
 * onMutation. Epoxy then calls addTo, handlePreBind, handlePostBind, unbind and the visibility
 * hooks in that order, and each hook forwards to an optional listener. equals and hashCode compare
 * the same set of values, so the diff can tell whether a poster's content changed.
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
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolder;

import java.lang.ref.WeakReference;

public class KidsContentAreaSquarePosterModel_ extends KidsContentAreaSquarePosterModel
        implements GeneratedModel<IxveTixHolder>, KidsContentAreaSquarePosterModelBuilder {
    /**
     * Optional Epoxy callbacks; only whether each is set affects equality and hashing.
     */
    private OnModelBoundListener onBindListener;
    private OnModelUnboundListener onUnbindListener;
    private OnModelVisibilityStateChangedListener onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener onVisibilityChangedListener;

    @Override
    public void unbind(IxveTixHolder holder) {
        super.unbind(holder);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, holder);
        }
    }

    /**
     * Sets the content type, which is the first field checked in equals after the listener checks.
     */
    public KidsContentAreaSquarePosterModel_ contentType(IxveTix.ContentType contentType) {
        onMutation();
        super.setContentType(contentType);
        return this;
    }

    @Override
    protected IxveTixHolder createNewHolder(ViewParent parent) {
        return new IxveTixHolder();
    }

    @Override
    public void handlePostBind(IxveTixHolder holder, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, IxveTixHolder previewHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public KidsContentAreaSquarePosterModel_ id(long id) {
        super.id(id);
        return this;
    }

    // Uses the given text as the model id.
    public KidsContentAreaSquarePosterModel_ setPosterId(CharSequence title) {
        super.id(title);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof KidsContentAreaSquarePosterModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        KidsContentAreaSquarePosterModel_ that = (KidsContentAreaSquarePosterModel_) o;
        // Only presence is compared, so swapping one listener for another doesn't count as a
        // change.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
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
        // Item count and the demo flag are primitives, so they are compared directly.
        if (getItemCount() != that.getItemCount()) {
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
        // The live-data reference is compared only by presence, so two different references count
        // as equal when both are set.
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
        // Badge count is the last value compared; any mismatch earlier has already returned false.
        return getBadgeCount() == that.getBadgeCount();
    }

    /**
     * Stores the argument as the subtitle, which both equals and hashCode include.
     */
    public KidsContentAreaSquarePosterModel_ subtitle(String title) {
        onMutation();
        super.setSubtitle(title);
        return this;
    }

    /**
     * Writes the superclass isDemo field directly and still calls onMutation first.
     */
    public KidsContentAreaSquarePosterModel_ setDemo(boolean demo) {
        onMutation();
        this.isDemo = demo;
        return this;
    }

    /**
     * Stores the raw WeakReference as the live-data reference; equality and hashing only see
     * whether it is non-null.
     */
    public KidsContentAreaSquarePosterModel_ setTracker(WeakReference tracker) {
        onMutation();
        super.setLiveDataRef(tracker);
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
        result = 31 * result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
        // The int is added as it is; for example, a running result of 7 with an item count of 3
        // becomes 31*7+3 = 220.
        result = 31 * result + getItemCount();
        result = 31 * result + (isDemo ? 1 : 0);
        result = 31 * result + (source != null ? source.hashCode() : 0);
        result = 31 * result + (elementCount != null ? elementCount.hashCode() : 0);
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

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, IxveTixHolder object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, IxveTixHolder object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * The argument is stored as the preview URL, so it is compared through getPreviewUrl.
     */
    public KidsContentAreaSquarePosterModel_ setPlaceholderBackground(String placeholderId) {
        onMutation();
        super.setPreviewUrl(placeholderId);
        return this;
    }

    /**
     * Sets the product type, which equals and hashCode include.
     */
    public KidsContentAreaSquarePosterModel_ productType(ProductType productType) {
        onMutation();
        super.setProductType(productType);
        return this;
    }

    /**
     * The progress argument becomes the item count, which hashCode adds as a raw int.
     */
    public KidsContentAreaSquarePosterModel_ itemCount(int progress) {
        onMutation();
        super.setItemCount(progress);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Passes the value to updateProvider rather than a plain setter; equals then reads it back
     * through getProvider.
     */
    public KidsContentAreaSquarePosterModel_ setProvider(String provider) {
        onMutation();
        super.updateProvider(provider);
        return this;
    }

    /**
     * Sets the purchase state, which equals and hashCode include.
     */
    public KidsContentAreaSquarePosterModel_ purchaseState(IxveTix.PurchaseState purchaseState) {
        onMutation();
        super.setPurchaseState(purchaseState);
        return this;
    }

    /**
     * Assigns the superclass source field directly after onMutation.
     */
    public KidsContentAreaSquarePosterModel_ setSource(Source source) {
        onMutation();
        this.source = source;
        return this;
    }

    /**
     * The argument is stored as the title.
     */
    public KidsContentAreaSquarePosterModel_ title(String previewUrl) {
        onMutation();
        super.setTitle(previewUrl);
        return this;
    }

    /**
     * The argument is stored as the label, which equals and hashCode compare.
     */
    public KidsContentAreaSquarePosterModel_ setPromoPrice(String promoPrice) {
        onMutation();
        super.setLabel(promoPrice);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return com.kyivstar.tv.mobile.R.layout.item_square_poster_preview_kids;
    }

    @Override
    public String toString() {
        return "KidsContentAreaSquarePosterModel_{" +
                "contentType=" + getContentType() +
                ", title=" + getTitle() +
                ", imageUrl=" + getSubtitle() +
                ", previewUrl=" + getPreviewUrl() +
                ", progress=" + getItemCount() +
                ", isDemo=" + isDemo +
                ", source=" + source +
                ", elementCount=" + elementCount +
                ", placeHolderBackground=" + getAccentColorRes() +
                ", onClickLiveData=" + getLiveDataRef() +
                ", uuid=" + getLabel() +
                ", position=" + getPosition() +
                ", tracker=" + getSelectionTracker() +
                ", provider=" + getProvider() +
                ", purchaseState=" + getPurchaseState() +
                ", productType=" + getProductType() +
                ", promoPrice=" + getBadgeCount() +
                "}" + super.toString();
    }

}
