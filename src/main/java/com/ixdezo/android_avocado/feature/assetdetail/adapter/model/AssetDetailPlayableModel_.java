/*
 * Builds the playable-item model for an Epoxy list. Fluent setters fill the base model's fields,
 * and every setter except the two id methods calls onMutation first, so the library can flag a
 * change to a model already added to a controller. The values set here are the ones equals and
 * hashCode compare, with listeners and the event target counted only by presence. addTo registers
 * the model with debug validation, and handlePreBind and handlePostBind re-check its hash around
 * binding. Listeners wrap the unbind and visibility callbacks, and the item uses the
 * item_asset_detail_playable_model layout.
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
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo;

import java.lang.ref.WeakReference;

public class AssetDetailPlayableModel_ extends AssetDetailPlayableModel implements GeneratedModel<AssetDetailPlayableModel.ViewHolder>, AssetDetailPlayableModelBuilder {
    /**
     * Optional listeners invoked from the matching hooks when non-null. Equality and hashing see
     * only whether each one is set.
     */
    private OnModelBoundListener<AssetDetailPlayableModel_, AssetDetailPlayableModel.ViewHolder> onModelBoundListener;
    private OnModelUnboundListener<AssetDetailPlayableModel_, AssetDetailPlayableModel.ViewHolder> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<AssetDetailPlayableModel_, AssetDetailPlayableModel.ViewHolder> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<AssetDetailPlayableModel_, AssetDetailPlayableModel.ViewHolder> onModelVisibilityChangedListener;

    @Override
    public void unbind(ViewHolder viewHolder) {
        super.unbind(viewHolder);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, viewHolder);
        }
    }

    @Override
    protected ViewHolder createNewHolder(ViewParent viewParent) {
        return new ViewHolder();
    }

    /**
     * Assigns the field directly, as title and setImageUrl do, while most other setters go through
     * the base model's setters. onMutation must run before the change so the mutation is checked
     * against the model's added state.
     */
    public AssetDetailPlayableModel_ dataType(AssetAuxInfo.DataType dataType) {
        onMutation();
        this.dataType = dataType;
        return this;
    }

    /**
     * Stored through setDetailText and read back through getDetailText by equals, hashCode and
     * toString.
     */
    public AssetDetailPlayableModel_ detailText(String uuid) {
        onMutation();
        super.setDetailText(uuid);
        return this;
    }

    /**
     * Stored through setInfoText. It compares by String.equals, so null matches only another null.
     */
    public AssetDetailPlayableModel_ infoText(String freeEpisodeLabel) {
        onMutation();
        super.setInfoText(freeEpisodeLabel);
        return this;
    }

    /**
     * This flag is compared with != in equals and hashed as 1 or 0.
     */
    public AssetDetailPlayableModel_ freeLabelVisible(boolean selected) {
        onMutation();
        super.setFreeLabelVisible(selected);
        return this;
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
    public AssetDetailPlayableModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Passes a CharSequence id to the base id method under a separate name from id(long). Like
     * id(long), it does not call onMutation here.
     */
    public AssetDetailPlayableModel_ charSequenceId(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Compared by String.equals in equals, so a null URL matches only another null URL.
     */
    public AssetDetailPlayableModel_ setImageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * Stores the flag through setNowWatching. equals and hashCode read it back through
     * getNowWatching2.
     */
    public AssetDetailPlayableModel_ setShowProgress(boolean showProgress) {
        onMutation();
        super.setNowWatching(showProgress);
        return this;
    }

    /**
     * The resource id is compared by value and added straight into the hash.
     */
    public AssetDetailPlayableModel_ placeholderRes(int noImageStubResId) {
        onMutation();
        super.setPlaceholderRes(noImageStubResId);
        return this;
    }

    /**
     * Takes a raw WeakReference. equals and hashCode consider only whether a target is set, so
     * replacing one non-null reference with another leaves the model equal to its earlier state.
     */
    public AssetDetailPlayableModel_ eventTarget(WeakReference onClickLiveData) {
        onMutation();
        super.setEventTarget(onClickLiveData);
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
     * The colour int is compared with != and added directly into the hash.
     */
    public AssetDetailPlayableModel_ accentColor(int placeholderColor) {
        onMutation();
        super.setAccentColor(placeholderColor);
        return this;
    }

    /**
     * Progress is an int compared by value, so any change, for example from 40 to 41, makes the
     * model unequal to its earlier version.
     */
    public AssetDetailPlayableModel_ progress(int progress) {
        onMutation();
        super.setProgress(progress);
        return this;
    }

    /**
     * Assigned directly to the field. It compares by String.equals with null matching only null.
     */
    public AssetDetailPlayableModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * The content id is the first property equals checks after the listeners.
     */
    public AssetDetailPlayableModel_ contentId(String description) {
        onMutation();
        super.setContentId(description);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AssetDetailPlayableModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AssetDetailPlayableModel_ that = (AssetDetailPlayableModel_) obj;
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
        if (getContentId() != null ? !getContentId().equals(that.getContentId()) : that.getContentId() != null) {
            return false;
        }
        if (dataType != null ? !dataType.equals(that.dataType) : that.dataType != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if (getPlaceholderRes() != that.getPlaceholderRes()) {
            return false;
        }
        if (getAccentColor() != that.getAccentColor()) {
            return false;
        }
        if (getProgress() != that.getProgress()) {
            return false;
        }
        if (getFreeLabelVisible() != that.getFreeLabelVisible()) {
            return false;
        }
        if (getInfoText() != null ? !getInfoText().equals(that.getInfoText()) : that.getInfoText() != null) {
            return false;
        }
        if (getDetailText() != null ? !getDetailText().equals(that.getDetailText()) : that.getDetailText() != null) {
            return false;
        }
        if (getNowWatching2() != that.getNowWatching2()) {
            return false;
        }
        if ((getEventTarget() == null) != (that.getEventTarget() == null)) {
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
        result = 31 * result + (getContentId() != null ? getContentId().hashCode() : 0);
        result = 31 * result + (dataType != null ? dataType.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + getPlaceholderRes();
        result = 31 * result + getAccentColor();
        result = 31 * result + getProgress();
        result = 31 * result + (getFreeLabelVisible() ? 1 : 0);
        result = 31 * result + (getInfoText() != null ? getInfoText().hashCode() : 0);
        result = 31 * result + (getDetailText() != null ? getDetailText().hashCode() : 0);
        result = 31 * result + (getNowWatching2() ? 1 : 0);
        result = 31 * result + (getEventTarget() != null ? 1 : 0);
        return result;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean getNowWatching2() {
        return super.getNowWatching2();
    }

    @Override
    protected int getDefaultLayout() {
        return com.kyivstar.tv.mobile.R.layout.item_asset_detail_playable_model;
    }

    @Override
    public String toString() {
        return "AssetDetailPlayableModel_{" +
                "uuid=" + getContentId() +
                ", dataType=" + dataType +
                ", title=" + title +
                ", imageUrl=" + imageUrl +
                ", noImageStubResId=" + getPlaceholderRes() +
                ", placeholderColor=" + getAccentColor() +
                ", progress=" + getProgress() +
                ", freeEpisodeLabel=" + getFreeLabelVisible() +
                ", duration=" + getInfoText() +
                ", description=" + getDetailText() +
                ", isSelected=" + getNowWatching2() +
                ", onClickEventLiveData=" + getEventTarget() +
                "}" + super.toString();
    }
}
