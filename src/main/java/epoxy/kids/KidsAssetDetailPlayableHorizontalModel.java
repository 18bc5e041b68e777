/*
 * Describes one playable poster card as an Epoxy model: chained setters fill the poster fields
 * held by PosterImageLoader, and Epoxy binds them into a PosterHolder. Every setter that feeds a
 * displayed field calls onMutation first, and the pre- and post-bind hooks check that nothing
 * changed since the model was added to a controller. equals and hashCode cover the displayed
 * fields and only the presence of listeners and the click reference, so Epoxy's diffing rebinds a
 * card only when something visible differs.
 */
package epoxy.kids;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo;

import java.lang.ref.WeakReference;

import zenvivia.PosterEpoxyModel.PosterHolder;

public class KidsAssetDetailPlayableHorizontalModel extends PosterImageLoader
        implements
        GeneratedModel<PosterHolder> {
    /**
     * Compared in equals and hashCode only by whether it is set, never by identity.
     */
    private OnModelBoundListener<KidsAssetDetailPlayableHorizontalModel, PosterHolder> onBoundListener_Epoxy_GeneratedModel;
    private OnModelUnboundListener<KidsAssetDetailPlayableHorizontalModel, PosterHolder> onUnboundListener_Epoxy_GeneratedModel;

    @Override
    public KidsAssetDetailPlayableHorizontalModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * onMutation runs before the field is written so the base model can reject changes made after
     * the model was added; the setter then returns this for chaining.
     */
    public KidsAssetDetailPlayableHorizontalModel setDataType(AssetAuxInfo.DataType dataType) {
        onMutation();
        this.dataType = dataType;
        return this;
    }

    public KidsAssetDetailPlayableHorizontalModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public KidsAssetDetailPlayableHorizontalModel setImageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * Setter names differ from the state they feed: the stub id goes to placeholderResId, uuid to
     * contentId, duration to secondaryInfo, description to primaryInfo, selected to
     * nowWatchingVisible.
     */
    public KidsAssetDetailPlayableHorizontalModel setNoImageStubResId(int noImageStubResId) {
        onMutation();
        super.setPlaceholderResId(noImageStubResId);
        return this;
    }

    public KidsAssetDetailPlayableHorizontalModel placeholderColor(int placeholderColor) {
        onMutation();
        super.setPlaceholderColor(placeholderColor);
        return this;
    }

    public KidsAssetDetailPlayableHorizontalModel setUuid(String uuid) {
        onMutation();
        super.setContentId(uuid);
        return this;
    }

    public KidsAssetDetailPlayableHorizontalModel progress(int progress) {
        onMutation();
        super.setProgress(progress);
        return this;
    }

    public KidsAssetDetailPlayableHorizontalModel setFreeEpisodeLabel(boolean freeEpisodeLabel) {
        onMutation();
        super.setFreeLabelVisible(freeEpisodeLabel);
        return this;
    }

    public KidsAssetDetailPlayableHorizontalModel setDuration(String duration) {
        onMutation();
        super.setSecondaryInfo(duration);
        return this;
    }

    public KidsAssetDetailPlayableHorizontalModel setDescription(String description) {
        onMutation();
        super.setPrimaryInfo(description);
        return this;
    }

    public KidsAssetDetailPlayableHorizontalModel setSelected(boolean selected) {
        onMutation();
        super.setNowWatchingVisible(selected);
        return this;
    }

    /**
     * Only the reference object is stored; equality looks at whether it is null, so swapping in a
     * new reference alone does not make two models unequal.
     */
    public KidsAssetDetailPlayableHorizontalModel setOnClickEventLiveData(WeakReference onClickEventLiveData) {
        onMutation();
        super.setLiveDataRef(onClickEventLiveData);
        return this;
    }

    public KidsAssetDetailPlayableHorizontalModel setDescriptionText(CharSequence descriptionText) {
        // The text goes to the CharSequence id overload, so it sets the model's id rather than any
        // displayed field.
        super.id(descriptionText);
        return this;
    }

    @Override
    protected PosterHolder createNewHolder(ViewParent parent) {
        return new PosterHolder();
    }

    @Override
    public void handlePostBind(PosterHolder holder, int position) {
        // The listener runs before the check, so a listener that mutates the model during bind is
        // caught by the validation.
        if (onBoundListener_Epoxy_GeneratedModel != null) {
            onBoundListener_Epoxy_GeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, PosterHolder holder, int position) {
        // Epoxy compares the model's current hash with the one captured at add time; any setter
        // called in between makes this fail with the message given.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return 2131558614;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PosterHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PosterHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(PosterHolder holder) {
        // The base unbind runs first, so the unbound listener sees a holder that has already been
        // released by the base model.
        super.unbind(holder);
        if (onUnboundListener_Epoxy_GeneratedModel != null) {
            onUnboundListener_Epoxy_GeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        // addWithDebugValidation lets Epoxy capture the model's state after it joins the
        // controller, which the bind hooks later compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof KidsAssetDetailPlayableHorizontalModel)) return false;
        if (!super.equals(o)) return false;
        KidsAssetDetailPlayableHorizontalModel that = (KidsAssetDetailPlayableHorizontalModel) o;
        // Each side either has a listener or not; two models with different listener objects still
        // compare equal, matching the 1 or 0 hashCode adds.
        if ((onBoundListener_Epoxy_GeneratedModel == null) != (that.onBoundListener_Epoxy_GeneratedModel == null)) {
            return false;
        }
        if ((onUnboundListener_Epoxy_GeneratedModel == null) != (that.onUnboundListener_Epoxy_GeneratedModel == null)) {
            return false;
        }
        // Every remaining field treats null as equal only to null, so a null title never equals an
        // empty one.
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
        if (getPlaceholderResId() != that.getPlaceholderResId()) {
            return false;
        }
        if (getPlaceholderColor() != that.getPlaceholderColor()) {
            return false;
        }
        if (getProgress() != that.getProgress()) {
            return false;
        }
        if (isFreeLabelVisible() != that.isFreeLabelVisible()) {
            return false;
        }
        if (getSecondaryInfo() != null ? !getSecondaryInfo().equals(that.getSecondaryInfo()) : that.getSecondaryInfo() != null) {
            return false;
        }
        if (getPrimaryInfo() != null ? !getPrimaryInfo().equals(that.getPrimaryInfo()) : that.getPrimaryInfo() != null) {
            return false;
        }
        if (isNowWatchingVisible() != that.isNowWatchingVisible()) {
            return false;
        }
        return (getLiveDataRef() == null) == (that.getLiveDataRef() == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_Epoxy_GeneratedModel != null ? 1 : 0);
        // 29791 is 31 cubed, so a running result r becomes 29791·r plus the content id hash, as if
        // three 31-steps were taken.
        result = 29791 * result + (getContentId() != null ? getContentId().hashCode() : 0);
        result = 31 * result + (dataType != null ? dataType.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + getPlaceholderResId();
        result = 31 * result + getPlaceholderColor();
        result = 31 * result + getProgress();
        result = 31 * result + (isFreeLabelVisible() ? 1 : 0);
        result = 31 * result + (getSecondaryInfo() != null ? getSecondaryInfo().hashCode() : 0);
        result = 31 * result + (getPrimaryInfo() != null ? getPrimaryInfo().hashCode() : 0);
        result = 31 * result + (isNowWatchingVisible() ? 1 : 0);
        // Must stay in step with equals: a field checked in one and not the other would let equal
        // models hash differently.
        result = 31 * result + (getLiveDataRef() == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // Labels use the setter names rather than the stored fields, and the base model's own
        // string follows the closing brace.
        return "KidsAssetDetailPlayableHorizontalModel_{" +
                "uuid=" + getContentId() +
                ", dataType=" + dataType +
                ", title=" + title +
                ", imageUrl=" + imageUrl +
                ", noImageStubResId=" + getPlaceholderResId() +
                ", placeholderColor=" + getPlaceholderColor() +
                ", progress=" + getProgress() +
                ", freeEpisodeLabel=" + isFreeLabelVisible() +
                ", duration=" + getSecondaryInfo() +
                ", description=" + getPrimaryInfo() +
                ", isSelected=" + isNowWatchingVisible() +
                ", onClickEventLiveData=" + getLiveDataRef() +
                "}" + super.toString();
    }
}
