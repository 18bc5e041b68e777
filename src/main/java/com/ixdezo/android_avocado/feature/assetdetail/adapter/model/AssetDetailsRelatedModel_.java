/*
 * Model for the related-assets row of an asset detail list, holding a row controller, a list of
 * items and a span config. Its fluent setters for these call onMutation before assigning. equals
 * and hashCode compare items and config by value, while the controller, event target and listeners
 * count only by presence. addTo registers the model with debug validation so the bind hooks can
 * detect a change made after it was added. Bound, unbound and visibility listeners are called
 * around the base model's hooks, and the row inflates item_asset_detail_related_model.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.assetdetail.adapter.related.AbstractRelatedAssetItemController;
import com.ixdezo.android_avocado.feature.contentgroup.spans.ContentGroupSpanConfig;

import java.util.List;

public class AssetDetailsRelatedModel_ extends AssetDetailsRelatedModel implements GeneratedModel<AssetDetailsRelatedModel.ViewHolder>, AssetDetailsRelatedModelBuilder {
    /**
     * Optional listeners invoked from the matching hooks when non-null. Equality and hashing see
     * only whether each one is set.
     */
    private OnModelBoundListener<AssetDetailsRelatedModel_, AssetDetailsRelatedModel.ViewHolder> onModelBoundListener;
    private OnModelUnboundListener<AssetDetailsRelatedModel_, AssetDetailsRelatedModel.ViewHolder> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<AssetDetailsRelatedModel_, AssetDetailsRelatedModel.ViewHolder> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<AssetDetailsRelatedModel_, AssetDetailsRelatedModel.ViewHolder> onModelVisibilityChangedListener;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AssetDetailsRelatedModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AssetDetailsRelatedModel_ that = (AssetDetailsRelatedModel_) obj;
        if ((this.onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((this.onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        // The controller counts by presence only, matching the 1-or-0 term in hashCode.
        if ((controller == null) != (that.controller == null)) {
            return false;
        }
        if ((getEventTarget() == null) != (that.getEventTarget() == null)) {
            return false;
        }
        if (items != null ? !items.equals(that.items) : that.items != null) {
            return false;
        }
        if (config != null ? !config.equals(that.config) : that.config != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (controller != null ? 1 : 0);
        result = 31 * result + (getEventTarget() != null ? 1 : 0);
        result = 31 * result + (items != null ? items.hashCode() : 0);
        result = 31 * result + (config != null ? config.hashCode() : 0);
        return result;
    }

    @Override
    public void unbind(ViewHolder viewHolder) {
        super.unbind(viewHolder);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, viewHolder);
        }
    }

    /**
     * The config takes part in equals and hashCode through its own equals and hashCode.
     */
    public AssetDetailsRelatedModel_ config(ContentGroupSpanConfig config) {
        onMutation();
        this.config = config;
        return this;
    }

    /**
     * Only whether a controller is set affects equality, so swapping one controller for another
     * leaves the model equal to its earlier state.
     */
    public AssetDetailsRelatedModel_ controller(AbstractRelatedAssetItemController controller) {
        onMutation();
        this.controller = controller;
        return this;
    }

    @Override
    protected ViewHolder createNewHolder(ViewParent viewParent) {
        return new ViewHolder();
    }

    @Override
    public void handlePostBind(ViewHolder viewHolder, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, viewHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, ViewHolder viewHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AssetDetailsRelatedModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Stores the raw List by reference. Changing that list after the model is added alters
     * items.hashCode and can fail the bind-time hash check.
     */
    public AssetDetailsRelatedModel_ items(List items) {
        onMutation();
        this.items = items;
        return this;
    }

    @Override
    public void onVisibilityChanged(float xvel, float yvel, int totalWidth, int totalHeight, ViewHolder viewHolder) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, viewHolder, xvel, yvel, totalWidth, totalHeight);
        }
        super.onVisibilityChanged(xvel, yvel, totalWidth, totalHeight, viewHolder);
    }

    @Override
    public void onVisibilityStateChanged(int currentState, ViewHolder viewHolder) {
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, viewHolder, currentState);
        }
        super.onVisibilityStateChanged(currentState, viewHolder);
    }

    /**
     * Forwards to spanSizeOverride and returns this type for chaining. Unlike the property
     * setters, it does not call onMutation here.
     */
    public AssetDetailsRelatedModel_ withSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_asset_detail_related_model;
    }

    @Override
    public String toString() {
        return "AssetDetailsRelatedModel_{" +
                "controller=" + controller +
                ", onClickLiveData=" + getEventTarget() +
                ", items=" + items +
                ", config=" + config +
                "}" + super.toString();
    }
}
