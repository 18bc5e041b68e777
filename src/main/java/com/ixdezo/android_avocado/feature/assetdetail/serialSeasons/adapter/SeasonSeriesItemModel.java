/*
 * Epoxy model for one episode card that adds change tracking and bind and unbind listeners on top
 * of EpisodeCardModel. Each setter calls onMutation before writing, so Epoxy can refuse changes
 * once the model is in a controller. The setter then forwards to a superclass setter under a
 * different name. addTo records the model's state, and the pre-bind and post-bind hooks compare
 * against it through validateStateHasNotChangedSinceAdded. That comparison uses hashCode, so every
 * field shown on the card must take part in equals and hashCode.
 */
package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.adapter;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo.DataType;

import java.lang.ref.WeakReference;
import com.ixdezo.android_avocado.R;

public class SeasonSeriesItemModel extends EpisodeCardModel
        implements GeneratedModel<EpisodeCardModel.EpisodeCardHolder> {
    /**
     * Optional callbacks; equals and hashCode only look at whether each one is set, not at which
     * listener it is.
     */
    private OnModelBoundListener boundListener;
    private OnModelUnboundListener unboundListener;

    @Override
    protected int getDefaultLayout() {
        // This layout is inflated whenever Epoxy needs a new view for this card.
        return R.layout.model_season_series_item;
    }

    /**
     * The bound listener sees the holder first, and then the model's current hash is compared with
     * the one recorded at add time. A listener must therefore leave the model unchanged.
     */
    public void onBind(EpisodeCardModel.EpisodeCardHolder object, int position) {
        OnModelBoundListener listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Both visibility callbacks only delegate to EpisodeCardModel.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth,
                                    EpisodeCardModel.EpisodeCardHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         EpisodeCardModel.EpisodeCardHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(EpisodeCardModel.EpisodeCardHolder object) {
        // Superclass cleanup finishes before the unbound listener is told.
        super.unbind(object);
        OnModelUnboundListener listener = unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    @Override
    protected EpisodeCardModel.EpisodeCardHolder createNewHolder(ViewParent parent) {
        // The parent view is ignored; each call returns a fresh, empty holder.
        return new EpisodeCardModel.EpisodeCardHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, EpisodeCardModel.EpisodeCardHolder holder, int position) {
        // Epoxy calls this before binding, so a setter used between adding and binding is caught
        // here.
        onModelAddedBeforeBind(controller, holder, position);
    }

    public void onModelAddedBeforeBind(EpoxyViewHolder controller, EpisodeCardModel.EpisodeCardHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the " +
                "controller and being bound.", position);
    }

    @Override
    public void handlePostBind(EpisodeCardModel.EpisodeCardHolder holder, int position) {
        // After Epoxy binds, onBind runs the listener and the second state check.
        onBind(holder, position);
    }

    @Override
    public SeasonSeriesItemModel id(long id) {
        super.id(id);
        return this;
    }

    public SeasonSeriesItemModel setDataType(DataType dataType) {
        // onMutation comes before the write, so if the change is refused, dataType keeps its old
        // value.
        onMutation();
        this.dataType = dataType;
        return this;
    }

    public SeasonSeriesItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public SeasonSeriesItemModel setEpisodeDuration(String duration) {
        onMutation();
        super.setDuration(duration);
        return this;
    }

    public SeasonSeriesItemModel setEpisodeImageUrl(String imageUrl) {
        onMutation();
        super.setImageUrl(imageUrl);
        return this;
    }

    public SeasonSeriesItemModel setEpisodeProgress(int progress) {
        onMutation();
        super.setProgress(progress);
        return this;
    }

    /**
     * Setter names differ from the stored fields: seriesName is kept as the title,
     * freeEpisodeLabel as freeLabelVisible and uuid as itemUuid. toString prints them under the
     * setter names.
     */
    public SeasonSeriesItemModel setSeriesName(String seriesName) {
        onMutation();
        super.setTitle(seriesName);
        return this;
    }

    public SeasonSeriesItemModel setFreeEpisodeLabel(boolean freeEpisodeLabel) {
        onMutation();
        super.setFreeLabelVisible(freeEpisodeLabel);
        return this;
    }

    /**
     * The WeakReference is stored as given, and equality only checks whether one is present.
     */
    public SeasonSeriesItemModel setOnClickLiveData(WeakReference onClickLiveData) {
        onMutation();
        super.setClickLiveData(onClickLiveData);
        return this;
    }

    public SeasonSeriesItemModel setUuid(String uuid) {
        onMutation();
        super.setItemUuid(uuid);
        return this;
    }

    @Override
    public void addTo(EpoxyController holder) {
        // super.addTo runs first, and then addWithDebugValidation records the state that the later
        // bind checks compare against.
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SeasonSeriesItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SeasonSeriesItemModel that = (SeasonSeriesItemModel) o;
        // Listeners and click data compare by presence only, so two models that differ only in
        // those objects count as equal, and Epoxy's diff does not rebind for that difference.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if (dataType != null ? !dataType.equals(that.dataType) : that.dataType != null) {
            return false;
        }
        if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (getProgress() != that.getProgress()) {
            return false;
        }
        if (getDuration() != null ? !getDuration().equals(that.getDuration()) : that.getDuration() != null) {
            return false;
        }
        if (getFreeLabelVisible() != that.getFreeLabelVisible()) {
            return false;
        }
        if ((getClickLiveData() == null) != (that.getClickLiveData() == null)) {
            return false;
        }
        if (getItemUuid() != null ? !getItemUuid().equals(that.getItemUuid()) : that.getItemUuid() != null) {
            return false;
        }
        // position and tracker have no setters in this class but still take part in equality and
        // hashing.
        if (getPosition() != that.getPosition()) {
            return false;
        }
        if (getTracker() != null ? !getTracker().equals(that.getTracker()) : that.getTracker() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each field folds in as result = 31 * result + part, and listener presence adds 1 or 0.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        // The dataType step multiplies by 29791, which is 31 cubed, rather than 31. For example, a
        // running result of 5 with a null dataType becomes 148955.
        result = 29791 * result + (dataType != null ? dataType.hashCode() : 0);
        result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + getProgress();
        result = 31 * result + (getDuration() != null ? getDuration().hashCode() : 0);
        result = 31 * result + (getFreeLabelVisible() ? 1 : 0);
        result = 31 * result + (getClickLiveData() != null ? 1 : 0);
        result = 31 * result + (getItemUuid() != null ? getItemUuid().hashCode() : 0);
        result = 31 * result + getPosition();
        result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists this model's fields first, then appends the superclass string.
        return "SeasonSeriesItemModel_{" +
                "dataType=" + dataType +
                ", imageUrl=" + getImageUrl() +
                ", seriesName=" + getTitle() +
                ", progress=" + getProgress() +
                ", duration=" + getDuration() +
                ", freeEpisodeLabel=" + getFreeLabelVisible() +
                ", onClickLiveData=" + getClickLiveData() +
                ", uuid=" + getItemUuid() +
                ", position=" + getPosition() +
                ", tracker=" + getTracker() +
                "}" + super.toString();
    }
}
