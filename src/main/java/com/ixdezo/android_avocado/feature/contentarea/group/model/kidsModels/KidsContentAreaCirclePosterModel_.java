/*
 * Epoxy model for the circle poster preview in the kids content area. Builder setters write poster
 * data into the superclass after onMutation, createNewHolder supplies an IxveTixHolder and
 * getDefaultLayout names the item_circle_poster_preview layout. addTo registers the model for
 * debug validation. After that, handlePreBind and handlePostBind compare the current state with
 * the one recorded at add time, so a setter that changes a compared value after adding is
 * reported. equals and hashCode therefore cover almost every property, with listeners and the
 * LiveData reference counted only by presence. Bound, unbound and visibility events also reach
 * optional listeners when they are set.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model.kidsModels;

import android.view.ViewParent;

import androidx.recyclerview.selection.SelectionTracker;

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
import com.ixdezo.android_avocado.analytics.model.Source;
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolder;

import java.lang.ref.WeakReference;

/**
 * Epoxy model for a circle poster, bound to IxveTixHolder. The builder names map to other
 * properties: imageUrl goes to provider, onClickListenerId to label, previewUrl to title and uuid
 * to subtitle. withPreviewUrl is the setter that sets previewUrl. Every setter except
 * setSpanSizeOverride and title calls onMutation first.
 */
public class KidsContentAreaCirclePosterModel_ extends KidsContentAreaCirclePosterModel implements GeneratedModel<IxveTixHolder>, KidsContentAreaCirclePosterModelBuilder {
    /**
     * Optional callback run after each bind, ahead of the post-bind state check.
     */
    private OnModelBoundListener<KidsContentAreaCirclePosterModel_, IxveTixHolder> boundListener;
    private OnModelUnboundListener<KidsContentAreaCirclePosterModel_, IxveTixHolder> unboundListener;
    private OnModelVisibilityChangedListener<KidsContentAreaCirclePosterModel_, IxveTixHolder> visibilityChangedListener;
    private OnModelVisibilityStateChangedListener<KidsContentAreaCirclePosterModel_, IxveTixHolder> visibilityStateChangedListener;

    /**
     * A different URL makes the model unequal to its earlier version, which tells Epoxy's diff to
     * rebind that item.
     */
    @Override
    public KidsContentAreaCirclePosterModel_ imageUrl(String str) {
        onMutation();
        super.setProvider(str);
        return this;
    }

    @Override
    public KidsContentAreaCirclePosterModel_ onClickListenerId(String str) {
        onMutation();
        super.setLabel(str);
        return this;
    }

    @Override
    public KidsContentAreaCirclePosterModel_ previewUrl(String str) {
        onMutation();
        super.setTitle(str);
        return this;
    }

    @Override
    public KidsContentAreaCirclePosterModel_ productType(ProductType productType) {
        onMutation();
        super.setProductType(productType);
        return this;
    }

    @Override
    public KidsContentAreaCirclePosterModel_ purchaseState(IxveTix.PurchaseState purchaseState) {
        onMutation();
        super.setPurchaseState(purchaseState);
        return this;
    }

    @Override
    public KidsContentAreaCirclePosterModel_ type(IxveTix.ContentType contentType) {
        onMutation();
        super.setContentType(contentType);
        return this;
    }

    /**
     * toString prints this value under the label imageUrl, since that entry is filled by the
     * subtitle getter.
     */
    @Override
    public KidsContentAreaCirclePosterModel_ uuid(String str) {
        onMutation();
        super.setSubtitle(str);
        return this;
    }

    /**
     * Creates a new holder on every call; the parent isn't read.
     */
    @Override
    protected IxveTixHolder createNewHolder(ViewParent viewParent) {
        return new IxveTixHolder();
    }

    /**
     * The listener runs before the state check, so a change the listener makes is reported with
     * the bind-call message.
     */
    @Override
    public void handlePostBind(IxveTixHolder ixveTixHolder, int i) {
        OnModelBoundListener<KidsContentAreaCirclePosterModel_, IxveTixHolder> onModelBoundListener = this.boundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, ixveTixHolder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Only the position reaches the check; both holders go unused.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, IxveTixHolder ixveTixHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Writes the int item count, which equals compares with !=. The Integer elementCount field,
     * which equals also compares, is left untouched.
     */
    public KidsContentAreaCirclePosterModel_ setElementCount(int i) {
        onMutation();
        super.setItemCount(i);
        return this;
    }

    /**
     * Assigns the field directly, with no superclass setter; equals then compares sources with
     * Source.equals.
     */
    public KidsContentAreaCirclePosterModel_ setSource(Source source) {
        onMutation();
        this.source = source;
        return this;
    }

    /**
     * The tracker joins equality through its equals method, so handing in a different tracker
     * instance can make the model unequal.
     */
    public KidsContentAreaCirclePosterModel_ setTracker(SelectionTracker selectionTracker) {
        onMutation();
        super.setSelectionTracker(selectionTracker);
        return this;
    }

    /**
     * Contributes 1 or 0 to hashCode.
     */
    public KidsContentAreaCirclePosterModel_ setDemo(boolean z) {
        onMutation();
        this.isDemo = z;
        return this;
    }

    /**
     * Not part of the builder interface, so only callers holding the concrete class can reach it.
     */
    public KidsContentAreaCirclePosterModel_ withPreviewUrl(String str) {
        onMutation();
        super.setPreviewUrl(str);
        return this;
    }

    /**
     * Skips onMutation, and this class's equals and hashCode never read the callback.
     */
    @Override
    public KidsContentAreaCirclePosterModel_ setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * Equality sees only whether a reference is held. A new WeakReference to another LiveData
     * keeps the model equal, and a reference whose target was cleared still counts as present.
     */
    @Override
    public KidsContentAreaCirclePosterModel_ weakReferenceLiveData(WeakReference weakReference) {
        onMutation();
        super.setLiveDataRef(weakReference);
        return this;
    }

    /**
     * Narrows the return type so chained calls keep the concrete model type.
     */
    @Override
    public KidsContentAreaCirclePosterModel_ id(long j) {
        super.id(j);
        return this;
    }

    /**
     * Fills the Epoxy id only; getTitle() reads the value given to previewUrl(), not this text.
     */
    @Override
    public KidsContentAreaCirclePosterModel_ title(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Adds to the controller, then registers for debug validation so the bind checks have a
     * recorded state.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * The unbound listener hears about it only after the superclass has unbound.
     */
    @Override
    public void unbind(IxveTixHolder ixveTixHolder) {
        super.unbind(ixveTixHolder);
        OnModelUnboundListener<KidsContentAreaCirclePosterModel_, IxveTixHolder> onModelUnboundListener = this.unboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, ixveTixHolder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int i, IxveTixHolder ixveTixHolder) {
        OnModelVisibilityStateChangedListener<KidsContentAreaCirclePosterModel_, IxveTixHolder> onModelVisibilityStateChangedListener = this.visibilityStateChangedListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, ixveTixHolder, i);
        }
        super.onVisibilityStateChanged(i, ixveTixHolder);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, IxveTixHolder ixveTixHolder) {
        OnModelVisibilityChangedListener<KidsContentAreaCirclePosterModel_, IxveTixHolder> onModelVisibilityChangedListener = this.visibilityChangedListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, ixveTixHolder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, ixveTixHolder);
    }

    /**
     * Layout Epoxy inflates unless another layout is assigned to the model.
     */
    @Override
    protected int getDefaultLayout() {
        return com.kyivstar.tv.mobile.R.layout.item_circle_poster_preview;
    }

    /**
     * Checks run in a fixed order: class and superclass first, then listener presence, then each
     * property. The first mismatch returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KidsContentAreaCirclePosterModel_) || !super.equals(obj)) {
            return false;
        }
        KidsContentAreaCirclePosterModel_ kidsContentAreaCirclePosterModel_ = (KidsContentAreaCirclePosterModel_) obj;
        if ((this.boundListener == null) != (kidsContentAreaCirclePosterModel_.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (kidsContentAreaCirclePosterModel_.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateChangedListener == null) != (kidsContentAreaCirclePosterModel_.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (kidsContentAreaCirclePosterModel_.visibilityChangedListener == null)) {
            return false;
        }
        // Every object property from here on follows one null-safe pattern: null matches only
        // null, and otherwise the value's own equals decides.
        if (getContentType() != null) {
            if (!getContentType().equals(kidsContentAreaCirclePosterModel_.getContentType())) {
                return false;
            }
        } else if (kidsContentAreaCirclePosterModel_.getContentType() != null) {
            return false;
        }
        if (getTitle() != null) {
            if (!getTitle().equals(kidsContentAreaCirclePosterModel_.getTitle())) {
                return false;
            }
        } else if (kidsContentAreaCirclePosterModel_.getTitle() != null) {
            return false;
        }
        if (getSubtitle() != null) {
            if (!getSubtitle().equals(kidsContentAreaCirclePosterModel_.getSubtitle())) {
                return false;
            }
        } else if (kidsContentAreaCirclePosterModel_.getSubtitle() != null) {
            return false;
        }
        if (getPreviewUrl() != null) {
            if (!getPreviewUrl().equals(kidsContentAreaCirclePosterModel_.getPreviewUrl())) {
                return false;
            }
        } else if (kidsContentAreaCirclePosterModel_.getPreviewUrl() != null) {
            return false;
        }
        // Item count and the demo flag are primitives compared by value.
        if (getItemCount() != kidsContentAreaCirclePosterModel_.getItemCount() || this.isDemo != kidsContentAreaCirclePosterModel_.isDemo) {
            return false;
        }
        Source source = this.source;
        if (source == null ? kidsContentAreaCirclePosterModel_.source != null : !source.equals(kidsContentAreaCirclePosterModel_.source)) {
            return false;
        }
        Integer num = this.elementCount;
        if (num == null ? kidsContentAreaCirclePosterModel_.elementCount != null : !num.equals(kidsContentAreaCirclePosterModel_.elementCount)) {
            return false;
        }
        if ((getLiveDataRef() == null) != (kidsContentAreaCirclePosterModel_.getLiveDataRef() == null)) {
            return false;
        }
        if (getLabel() != null) {
            if (!getLabel().equals(kidsContentAreaCirclePosterModel_.getLabel())) {
                return false;
            }
        } else if (kidsContentAreaCirclePosterModel_.getLabel() != null) {
            return false;
        }
        // Position is an int compared directly, so the same content at another position counts as
        // a different model.
        if (getPosition() != kidsContentAreaCirclePosterModel_.getPosition()) {
            return false;
        }
        if (getSelectionTracker() != null) {
            if (!getSelectionTracker().equals(kidsContentAreaCirclePosterModel_.getSelectionTracker())) {
                return false;
            }
        } else if (kidsContentAreaCirclePosterModel_.getSelectionTracker() != null) {
            return false;
        }
        if (getProvider() != null) {
            if (!getProvider().equals(kidsContentAreaCirclePosterModel_.getProvider())) {
                return false;
            }
        } else if (kidsContentAreaCirclePosterModel_.getProvider() != null) {
            return false;
        }
        if (getPurchaseState() != null) {
            if (!getPurchaseState().equals(kidsContentAreaCirclePosterModel_.getPurchaseState())) {
                return false;
            }
        } else if (kidsContentAreaCirclePosterModel_.getPurchaseState() != null) {
            return false;
        }
        if (getProductType() != null) {
            if (!getProductType().equals(kidsContentAreaCirclePosterModel_.getProductType())) {
                return false;
            }
        } else if (kidsContentAreaCirclePosterModel_.getProductType() != null) {
            return false;
        }
        // Badge count is the last check; the accent colour resource shown by toString takes no
        // part in equality.
        return getBadgeCount() == kidsContentAreaCirclePosterModel_.getBadgeCount();
    }

    /**
     * Adds each value in the order equals checks them, multiplying the running int by 31 between
     * terms. Present listeners and the LiveData reference add 1, nulls add 0 and ints are added as
     * they are. Two models that differ only in position 3 versus 4 differ by 31^5 = 28629151,
     * because five multiply steps follow the position term.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((((((((((((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.visibilityChangedListener != null ? 1 : 0)) * 31) + (getContentType() != null ? getContentType().hashCode() : 0)) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getSubtitle() != null ? getSubtitle().hashCode() : 0)) * 31) + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0)) * 31) + getItemCount()) * 31) + (this.isDemo ? 1 : 0)) * 31;
        Source source = this.source;
        // Holds the provider hash and stays 0 when provider is null.
        int i = 0;
        int hashCode2 = (hashCode + (source != null ? source.hashCode() : 0)) * 31;
        Integer num = this.elementCount;
        int hashCode3 = (((((((((hashCode2 + (num != null ? num.hashCode() : 0)) * 31) + (getLiveDataRef() == null ? 0 : 1)) * 31) + (getLabel() != null ? getLabel().hashCode() : 0)) * 31) + getPosition()) * 31) + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0)) * 31;
        if (getProvider() != null) {
            i = getProvider().hashCode();
        }
        // Purchase state, product type and badge count close the sum in the same order as the end
        // of equals.
        return ((((((hashCode3 + i) * 31) + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0)) * 31) + (getProductType() != null ? getProductType().hashCode() : 0)) * 31) + getBadgeCount();
    }

    /**
     * Labels here differ from the getters they print: imageUrl shows the subtitle, progress shows
     * the item count, uuid shows the label, promoPrice shows the badge count,
     * placeHolderBackground shows the accent colour resource and onClickLiveData shows the
     * LiveData reference.
     */
    @Override
    public String toString() {
        return "KidsContentAreaCirclePosterModel_{contentType=" + getContentType() + ", title=" + getTitle() + ", imageUrl=" + getSubtitle() + ", previewUrl=" + getPreviewUrl() + ", progress=" + getItemCount() + ", isDemo=" + this.isDemo + ", source=" + this.source + ", elementCount=" + this.elementCount + ", placeHolderBackground=" + getAccentColorRes() + ", onClickLiveData=" + getLiveDataRef() + ", uuid=" + getLabel() + ", position=" + getPosition() + ", tracker=" + getSelectionTracker() + ", provider=" + getProvider() + ", purchaseState=" + getPurchaseState() + ", productType=" + getProductType() + ", promoPrice=" + getBadgeCount() + "}" + super.toString();
    }
}
