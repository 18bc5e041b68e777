/*
 * Epoxy model for the large horizontal kids poster preview. It supplies an IxveTixHolderWithLogo,
 * names the item_horizontal_large_poster_preview layout, passes bind, unbind and visibility events
 * to optional listeners and defines value equality. The class writes none of the poster values
 * itself; equals, hashCode and toString read them through superclass getters and fields. When
 * Epoxy's debug validation is on, addTo records the model and handlePreBind and handlePostBind
 * compare its current state with that record, so equals and hashCode also act as the bind-time
 * change detector.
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
import com.ixdezo.android_avocado.analytics.model.Source;
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolderWithLogo;

/**
 * Epoxy model for the large horizontal poster, using IxveTixHolderWithLogo. This class adds
 * no property setters besides id(long). Equality and hashing cover the same properties as the
 * circle poster.
 */
public class KidsContentAreaHorizontalLargePosterModel_ extends KidsContentAreaHorizontalLargePosterModel implements GeneratedModel<IxveTixHolderWithLogo>, KidsContentAreaHorizontalLargePosterModelBuilder {
    /**
     * Null unless set; when present, it runs after each bind and before the state check.
     */
    private OnModelBoundListener<KidsContentAreaHorizontalLargePosterModel_, IxveTixHolderWithLogo> boundListener;
    private OnModelUnboundListener<KidsContentAreaHorizontalLargePosterModel_, IxveTixHolderWithLogo> unboundListener;
    /**
     * Visibility callbacks, each called before the superclass handler for its event.
     */
    private OnModelVisibilityChangedListener<KidsContentAreaHorizontalLargePosterModel_, IxveTixHolderWithLogo> visibilityChangedListener;
    private OnModelVisibilityStateChangedListener<KidsContentAreaHorizontalLargePosterModel_, IxveTixHolderWithLogo> visibilityStateChangedListener;

    /**
     * Each call returns a new IxveTixHolderWithLogo; the parent view isn't read.
     */
    @Override
    protected IxveTixHolderWithLogo createNewHolder(ViewParent viewParent) {
        return new IxveTixHolderWithLogo();
    }

    /**
     * Because the listener runs before validation, a model change made inside the listener
     * surfaces as a change during the bind call.
     */
    @Override
    public void handlePostBind(IxveTixHolderWithLogo ixveTixHolderWithLogo, int i) {
        OnModelBoundListener<KidsContentAreaHorizontalLargePosterModel_, IxveTixHolderWithLogo> onModelBoundListener = this.boundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, ixveTixHolderWithLogo, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Catches changes made between addTo and this bind; only the position is passed on for the
     * report.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, IxveTixHolderWithLogo ixveTixHolderWithLogo, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * This class has no setters of its own, so every value compared below comes from superclass
     * state. Two models are equal only if all of it matches, along with listener presence.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KidsContentAreaHorizontalLargePosterModel_) || !super.equals(obj)) {
            return false;
        }
        KidsContentAreaHorizontalLargePosterModel_ kidsContentAreaHorizontalLargePosterModel_ = (KidsContentAreaHorizontalLargePosterModel_) obj;
        if ((this.boundListener == null) != (kidsContentAreaHorizontalLargePosterModel_.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (kidsContentAreaHorizontalLargePosterModel_.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateChangedListener == null) != (kidsContentAreaHorizontalLargePosterModel_.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (kidsContentAreaHorizontalLargePosterModel_.visibilityChangedListener == null)) {
            return false;
        }
        // Object values use the null-safe pattern: two nulls match, one null does not, and
        // otherwise equals decides.
        if (getContentType() != null) {
            if (!getContentType().equals(kidsContentAreaHorizontalLargePosterModel_.getContentType())) {
                return false;
            }
        } else if (kidsContentAreaHorizontalLargePosterModel_.getContentType() != null) {
            return false;
        }
        if (getTitle() != null) {
            if (!getTitle().equals(kidsContentAreaHorizontalLargePosterModel_.getTitle())) {
                return false;
            }
        } else if (kidsContentAreaHorizontalLargePosterModel_.getTitle() != null) {
            return false;
        }
        if (getSubtitle() != null) {
            if (!getSubtitle().equals(kidsContentAreaHorizontalLargePosterModel_.getSubtitle())) {
                return false;
            }
        } else if (kidsContentAreaHorizontalLargePosterModel_.getSubtitle() != null) {
            return false;
        }
        if (getPreviewUrl() != null) {
            if (!getPreviewUrl().equals(kidsContentAreaHorizontalLargePosterModel_.getPreviewUrl())) {
                return false;
            }
        } else if (kidsContentAreaHorizontalLargePosterModel_.getPreviewUrl() != null) {
            return false;
        }
        // The primitive item count and demo flag are compared together in one condition.
        if (getItemCount() != kidsContentAreaHorizontalLargePosterModel_.getItemCount() || this.isDemo != kidsContentAreaHorizontalLargePosterModel_.isDemo) {
            return false;
        }
        Source source = this.source;
        if (source == null ? kidsContentAreaHorizontalLargePosterModel_.source != null : !source.equals(kidsContentAreaHorizontalLargePosterModel_.source)) {
            return false;
        }
        // elementCount is a nullable Integer compared with Integer.equals.
        Integer num = this.elementCount;
        if (num == null ? kidsContentAreaHorizontalLargePosterModel_.elementCount != null : !num.equals(kidsContentAreaHorizontalLargePosterModel_.elementCount)) {
            return false;
        }
        // Presence only: two models holding different LiveData references still pass this check.
        if ((getLiveDataRef() == null) != (kidsContentAreaHorizontalLargePosterModel_.getLiveDataRef() == null)) {
            return false;
        }
        if (getLabel() != null) {
            if (!getLabel().equals(kidsContentAreaHorizontalLargePosterModel_.getLabel())) {
                return false;
            }
        } else if (kidsContentAreaHorizontalLargePosterModel_.getLabel() != null) {
            return false;
        }
        if (getPosition() != kidsContentAreaHorizontalLargePosterModel_.getPosition()) {
            return false;
        }
        if (getSelectionTracker() != null) {
            if (!getSelectionTracker().equals(kidsContentAreaHorizontalLargePosterModel_.getSelectionTracker())) {
                return false;
            }
        } else if (kidsContentAreaHorizontalLargePosterModel_.getSelectionTracker() != null) {
            return false;
        }
        if (getProvider() != null) {
            if (!getProvider().equals(kidsContentAreaHorizontalLargePosterModel_.getProvider())) {
                return false;
            }
        } else if (kidsContentAreaHorizontalLargePosterModel_.getProvider() != null) {
            return false;
        }
        if (getPurchaseState() != null) {
            if (!getPurchaseState().equals(kidsContentAreaHorizontalLargePosterModel_.getPurchaseState())) {
                return false;
            }
        } else if (kidsContentAreaHorizontalLargePosterModel_.getPurchaseState() != null) {
            return false;
        }
        if (getProductType() != null) {
            if (!getProductType().equals(kidsContentAreaHorizontalLargePosterModel_.getProductType())) {
                return false;
            }
        } else if (kidsContentAreaHorizontalLargePosterModel_.getProductType() != null) {
            return false;
        }
        // The last check is the int badge count; the accent colour resource printed by toString is
        // not compared.
        return getBadgeCount() == kidsContentAreaHorizontalLargePosterModel_.getBadgeCount();
    }

    /**
     * Calls Epoxy's id and narrows the return type for chaining.
     */
    @Override
    public KidsContentAreaHorizontalLargePosterModel_ id(long j) {
        super.id(j);
        return this;
    }

    /**
     * Registration for debug validation follows the add, which gives the pre-bind and post-bind
     * checks a recorded state.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * The superclass unbinds first, and the listener is told afterwards.
     */
    @Override
    public void unbind(IxveTixHolderWithLogo ixveTixHolderWithLogo) {
        super.unbind(ixveTixHolderWithLogo);
        OnModelUnboundListener<KidsContentAreaHorizontalLargePosterModel_, IxveTixHolderWithLogo> onModelUnboundListener = this.unboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, ixveTixHolderWithLogo);
        }
    }

    /**
     * The state-change listener runs before the superclass handler.
     */
    @Override
    public void onVisibilityStateChanged(int i, IxveTixHolderWithLogo ixveTixHolderWithLogo) {
        OnModelVisibilityStateChangedListener<KidsContentAreaHorizontalLargePosterModel_, IxveTixHolderWithLogo> onModelVisibilityStateChangedListener = this.visibilityStateChangedListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, ixveTixHolderWithLogo, i);
        }
        super.onVisibilityStateChanged(i, ixveTixHolderWithLogo);
    }

    /**
     * Hands the visible percentages and pixel sizes to the listener before the superclass.
     */
    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, IxveTixHolderWithLogo ixveTixHolderWithLogo) {
        OnModelVisibilityChangedListener<KidsContentAreaHorizontalLargePosterModel_, IxveTixHolderWithLogo> onModelVisibilityChangedListener = this.visibilityChangedListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, ixveTixHolderWithLogo, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, ixveTixHolderWithLogo);
    }

    /**
     * Inflated for this model when no other layout has been set.
     */
    @Override
    protected int getDefaultLayout() {
        return com.kyivstar.tv.mobile.R.layout.item_horizontal_large_poster_preview;
    }

    /**
     * Builds the hash in the same term order as equals, multiplying by 31 between terms. Gaining a
     * liveDataRef where there was none adds 31^7 = 27512614111, which 32-bit int arithmetic wraps
     * to 1742810335. A badge count higher by 2 raises the hash by exactly 2, since that term is
     * added last with no multiply.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((((((((((((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.visibilityChangedListener != null ? 1 : 0)) * 31) + (getContentType() != null ? getContentType().hashCode() : 0)) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getSubtitle() != null ? getSubtitle().hashCode() : 0)) * 31) + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0)) * 31) + getItemCount()) * 31) + (this.isDemo ? 1 : 0)) * 31;
        Source source = this.source;
        // Keeps 0 for a null provider, so a null provider contributes nothing.
        int i = 0;
        int hashCode2 = (hashCode + (source != null ? source.hashCode() : 0)) * 31;
        Integer num = this.elementCount;
        int hashCode3 = (((((((((hashCode2 + (num != null ? num.hashCode() : 0)) * 31) + (getLiveDataRef() == null ? 0 : 1)) * 31) + (getLabel() != null ? getLabel().hashCode() : 0)) * 31) + getPosition()) * 31) + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0)) * 31;
        if (getProvider() != null) {
            i = getProvider().hashCode();
        }
        // Closes with purchase state, product type and badge count, mirroring the tail of equals.
        return ((((((hashCode3 + i) * 31) + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0)) * 31) + (getProductType() != null ? getProductType().hashCode() : 0)) * 31) + getBadgeCount();
    }

    /**
     * Labels don't match the getters they print: for example, imageUrl= shows the subtitle and
     * promoPrice= the badge count. The superclass string follows the brace.
     */
    @Override
    public String toString() {
        return "KidsContentAreaHorizontalLargePosterModel_{contentType=" + getContentType() + ", title=" + getTitle() + ", imageUrl=" + getSubtitle() + ", previewUrl=" + getPreviewUrl() + ", progress=" + getItemCount() + ", isDemo=" + this.isDemo + ", source=" + this.source + ", elementCount=" + this.elementCount + ", placeHolderBackground=" + getAccentColorRes() + ", onClickLiveData=" + getLiveDataRef() + ", uuid=" + getLabel() + ", position=" + getPosition() + ", tracker=" + getSelectionTracker() + ", provider=" + getProvider() + ", purchaseState=" + getPurchaseState() + ", productType=" + getProductType() + ", promoPrice=" + getBadgeCount() + "}" + super.toString();
    }
}
