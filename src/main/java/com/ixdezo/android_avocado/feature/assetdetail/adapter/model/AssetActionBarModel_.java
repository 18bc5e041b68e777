/*
 * Wraps the action-bar list item model for an Epoxy controller and adds optional bind, unbind and
 * visibility listeners around the base model's hooks. Equality and hashing fold in the base
 * model's result plus the asset id, rating data, counts, subtitle and four flags. Listeners and
 * the event target count only by whether they are set. addTo registers the model with debug
 * validation, and the pre- and post-bind hooks then check that its hash has not changed since it
 * was added, so the model must stay unchanged once handed to the controller.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;

public class AssetActionBarModel_ extends AssetActionBarModel implements GeneratedModel<AssetActionBarModel.ViewHolder>, AssetActionBarModelBuilder {
    /**
     * Optional listeners. Each is invoked only from its matching hook below when non-null, and
     * equals and hashCode look only at whether it is set, never at which instance it is.
     */
    private OnModelBoundListener<AssetActionBarModel_, AssetActionBarModel.ViewHolder> onModelBoundListener;
    private OnModelUnboundListener<AssetActionBarModel_, AssetActionBarModel.ViewHolder> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<AssetActionBarModel_, AssetActionBarModel.ViewHolder> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<AssetActionBarModel_, AssetActionBarModel.ViewHolder> onModelVisibilityChangedListener;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AssetActionBarModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AssetActionBarModel_ that = (AssetActionBarModel_) obj;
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
        // The event target counts by presence only, matching the 1-or-0 term it adds in hashCode.
        if ((getEventTarget() == null) != (that.getEventTarget() == null)) {
            return false;
        }
        if (getAssetId() != null ? !getAssetId().equals(that.getAssetId()) : that.getAssetId() != null) {
            return false;
        }
        if (getRating() != null ? !getRating().equals(that.getRating()) : that.getRating() != null) {
            return false;
        }
        if (getRatingCount() != null ? !getRatingCount().equals(that.getRatingCount()) : that.getRatingCount() != null) {
            return false;
        }
        if (getLikeCount() != that.getLikeCount()) {
            return false;
        }
        if (getFavoriteCount() != that.getFavoriteCount()) {
            return false;
        }
        if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
            return false;
        }
        if (highlighted != that.highlighted) {
            return false;
        }
        if (favorite != that.favorite) {
            return false;
        }
        if (liked != that.liked) {
            return false;
        }
        if (recommended != that.recommended) {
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
        result = 31 * result + (getEventTarget() != null ? 1 : 0);
        result = 31 * result + (getAssetId() != null ? getAssetId().hashCode() : 0);
        result = 31 * result + (getRating() != null ? getRating().hashCode() : 0);
        result = 31 * result + (getRatingCount() != null ? getRatingCount().hashCode() : 0);
        result = 31 * result + getLikeCount();
        result = 31 * result + getFavoriteCount();
        result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
        result = 31 * result + (highlighted ? 1 : 0);
        result = 31 * result + (favorite ? 1 : 0);
        result = 31 * result + (liked ? 1 : 0);
        result = 31 * result + (recommended ? 1 : 0);
        return result;
    }

    @Override
    protected ViewHolder createNewHolder(ViewParent viewParent) {
        return new ViewHolder();
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePostBind(ViewHolder viewHolder, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, viewHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, ViewHolder viewHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AssetActionBarModel_ id(long id) {
        super.id(id);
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

    @Override
    public void unbind(ViewHolder viewHolder) {
        super.unbind(viewHolder);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, viewHolder);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_asset_action_bar;
    }

    @Override
    public String toString() {
        return "AssetActionBarModel_{" +
                "onContentAreaActionEventLiveData=" + getEventTarget() +
                ", uuid=" + getAssetId() +
                ", rating=" + getRating() +
                ", likeCount=" + getRatingCount() +
                ", totalCount=" + getLikeCount() +
                ", currentPosition=" + getFavoriteCount() +
                ", provider=" + getSubtitle() +
                ", isDotsNeeded=" + highlighted +
                ", isInWatchList=" + favorite +
                ", isLiked=" + liked +
                ", isNotRecommended=" + recommended +
                "}" + super.toString();
    }
}
