/*
 * Epoxy model for an asset poster that keeps most of its data in PosterEpoxyModel slots whose
 * names differ from the setters, so setUuid fills primary info and setEpisodeCount fills the
 * content id. addTo registers the model for Epoxy's debug validation, and the pre- and post-bind
 * hooks then check that no setter changed it after adding or during binding. equals and hashCode
 * cover the same fields, so Epoxy's diffing sees a change whenever any compared value differs.
 */
package zenvivia;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo$DataType;

import java.lang.ref.WeakReference;

/**
 * Epoxy model for a playable asset poster. Every setter except setDescription calls onMutation() before
 * changing a field; keep that order in new setters.
 */
public class AssetDetailPlayableModel extends PosterEpoxyModel implements GeneratedModel<PosterHolder> {

    /**
     * Only whether this is null counts in equals and hashCode, not which listener it holds.
     */
    private OnModelBoundListener boundListener;
    private OnModelUnboundListener unboundListener;

    public AssetDetailPlayableModel setDataType(AssetAuxInfo$DataType assetDataType) {
        onMutation();
        this.dataType = assetDataType;
        return this;
    }

    /**
     * Stored through setPrimaryInfo, which toString prints under the description label.
     */
    public AssetDetailPlayableModel setUuid(String uuid) {
        onMutation();
        super.setPrimaryInfo(uuid);
        return this;
    }

    /**
     * Kept as secondary info; equals compares it through getSecondaryInfo.
     */
    public AssetDetailPlayableModel setDuration(String duration) {
        onMutation();
        super.setSecondaryInfo(duration);
        return this;
    }

    /**
     * Stored through setFreeLabelVisible.
     */
    public AssetDetailPlayableModel setFreeEpisodeLabel(boolean freeEpisodeLabel) {
        onMutation();
        super.setFreeLabelVisible(freeEpisodeLabel);
        return this;
    }

    /**
     * The bound listener is called before validateStateHasNotChangedSinceAdded receives the bind-time message, so any change the
     * listener makes comes before that call.
     */
    public void bindModel(PosterHolder holder, int i) {
        // Copied to a local so the null check and the call see the same listener.
        OnModelBoundListener boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Runs before binding and fails Epoxy's check if a setter ran after addTo; neither holder
     * argument is read, only the position.
     */
    public void warnBeforeBind(EpoxyViewHolder controller, PosterHolder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Routes through bindVisibility to reach the PosterEpoxyModel handler.
     */
    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, PosterHolder object) {
        bindVisibility(f, f2, i, i2, (PosterHolder) object);
    }

    @Override
    public AssetDetailPlayableModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Epoxy derives the numeric model id from the character sequence, so equal descriptions give
     * equal ids; no displayed field changes here.
     */
    public AssetDetailPlayableModel setDescription(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public AssetDetailPlayableModel setImageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * Stored through setNowWatchingVisible, which toString prints as isSelected.
     */
    public AssetDetailPlayableModel setSelected(boolean selected) {
        onMutation();
        super.setNowWatchingVisible(selected);
        return this;
    }

    /**
     * Goes to setPlaceholderColor; toString prints it as noImageStubResId.
     */
    public AssetDetailPlayableModel setNoImageStubResId(int resId) {
        onMutation();
        super.setPlaceholderColor(resId);
        return this;
    }

    @Override
    public void handlePostBind(PosterHolder object, int i) {
        bindModel((PosterHolder) object, i);
    }

    public AssetDetailPlayableModel setOnClickEventLiveData(WeakReference weakReference) {
        onMutation();
        super.setLiveDataRef(weakReference);
        return this;
    }

    @Override
    public void unbind(PosterHolder object) {
        unbindHolder((PosterHolder) object);
    }

    @Override
    protected PosterHolder createNewHolder(ViewParent viewParent) {
        return new PosterHolder();
    }

    public void bindVisibility(float f, float f2, int i, int i2, PosterHolder posterHolder) {
        super.onVisibilityChanged(f, f2, i, i2, posterHolder);
    }

    public void onVisibilityStateChanged(int i, PosterHolder posterHolder) {
        super.onVisibilityStateChanged(i, posterHolder);
    }

    /**
     * Goes to setPlaceholderResId; toString prints it as placeholderColor.
     */
    public AssetDetailPlayableModel setPlaceholderColor2(int color) {
        onMutation();
        super.setPlaceholderResId(color);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return 2131558613;
    }

    public AssetDetailPlayableModel setProgress6(int progress) {
        onMutation();
        super.setProgress(progress);
        return this;
    }

    public AssetDetailPlayableModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * Goes to setContentId, which toString prints as uuid and equals compares first among this
     * class's fields.
     */
    public AssetDetailPlayableModel setEpisodeCount(String value) {
        onMutation();
        super.setContentId(value);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, PosterHolder object, int i) {
        warnBeforeBind(viewHolder, (PosterHolder) object, i);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        return "AssetDetailPlayableModel_{uuid=" + getContentId() + ", dataType=" + this.dataType + ", title=" + this.title + ", imageUrl=" + this.imageUrl + ", noImageStubResId=" + getPlaceholderColor() + ", placeholderColor=" + getPlaceholderResId() + ", progress=" + getProgress() + ", freeEpisodeLabel=" + isFreeLabelVisible() + ", duration=" + getSecondaryInfo() + ", description=" + getPrimaryInfo() + ", isSelected=" + isNowWatchingVisible() + ", onClickEventLiveData=" + getLiveDataRef() + "}" + super.toString();
    }

    @Override
    public void unbindHolder(PosterHolder posterHolder) {
        super.unbindHolder(posterHolder);
        OnModelUnboundListener unboundListener = this.unboundListener;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, posterHolder);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Fields are compared in the same order hashCode combines them, and the first mismatch
        // returns false.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AssetDetailPlayableModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AssetDetailPlayableModel assetDetailPlayableModel = (AssetDetailPlayableModel) obj;
        // Listeners compare by presence only: two models with different non-null listeners still
        // match here.
        if ((this.boundListener == null) != (assetDetailPlayableModel.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (assetDetailPlayableModel.unboundListener == null)) {
            return false;
        }
        if (getContentId() == null ? assetDetailPlayableModel.getContentId() != null : !getContentId().equals(assetDetailPlayableModel.getContentId())) {
            return false;
        }
        AssetAuxInfo$DataType assetDataType = this.dataType;
        if (assetDataType == null ? assetDetailPlayableModel.dataType != null : !assetDataType.equals(assetDetailPlayableModel.dataType)) {
            return false;
        }
        String title = this.title;
        if (title == null ? assetDetailPlayableModel.title != null : !title.equals(assetDetailPlayableModel.title)) {
            return false;
        }
        String imageUrl = this.imageUrl;
        if (imageUrl == null ? assetDetailPlayableModel.imageUrl != null : !imageUrl.equals(assetDetailPlayableModel.imageUrl)) {
            return false;
        }
        if (getPlaceholderColor() != assetDetailPlayableModel.getPlaceholderColor()) {
            return false;
        }
        if (getPlaceholderResId() != assetDetailPlayableModel.getPlaceholderResId()) {
            return false;
        }
        if (getProgress() != assetDetailPlayableModel.getProgress()) {
            return false;
        }
        if (isFreeLabelVisible() != assetDetailPlayableModel.isFreeLabelVisible()) {
            return false;
        }
        if (getSecondaryInfo() == null ? assetDetailPlayableModel.getSecondaryInfo() != null : !getSecondaryInfo().equals(assetDetailPlayableModel.getSecondaryInfo())) {
            return false;
        }
        if (getPrimaryInfo() == null ? assetDetailPlayableModel.getPrimaryInfo() != null : !getPrimaryInfo().equals(assetDetailPlayableModel.getPrimaryInfo())) {
            return false;
        }
        if (isNowWatchingVisible() != assetDetailPlayableModel.isNowWatchingVisible()) {
            return false;
        }
        // Only presence of the WeakReference is compared, not what it refers to.
        return (getLiveDataRef() == null) == (assetDetailPlayableModel.getLiveDataRef() == null);
    }

    @Override
    public int hashCode() {
        // Holds the live-data term, 1 when a reference is set and 0 otherwise.
        int i = 0;
        // Each term mirrors a check in equals, so equal models hash alike. 29791 is 31 cubed, so
        // the unboundListener result is multiplied by 31 three times before contentId is added,
        // the same as two zero terms in between.
        int hashCode = ((((((((((((((((((((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 29791) + (getContentId() != null ? getContentId().hashCode() : 0)) * 31) + (this.dataType != null ? this.dataType.hashCode() : 0)) * 31) + (this.title != null ? this.title.hashCode() : 0)) * 31) + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31) + getPlaceholderColor()) * 31) + getPlaceholderResId()) * 31) + getProgress()) * 31) + (isFreeLabelVisible() ? 1 : 0)) * 31) + (getSecondaryInfo() != null ? getSecondaryInfo().hashCode() : 0)) * 31) + (getPrimaryInfo() != null ? getPrimaryInfo().hashCode() : 0)) * 31) + (isNowWatchingVisible() ? 1 : 0)) * 31;
        if (getLiveDataRef() != null) {
            i = 1;
        }
        return hashCode + i;
    }
}
