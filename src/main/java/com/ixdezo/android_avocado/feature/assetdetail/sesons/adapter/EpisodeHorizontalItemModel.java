/*
 * Epoxy model that fills an EpisodeBaseModel.EpisodeHolder from state kept in its base class.
 * Chained setters call onMutation and then hand each value to a base-class setter. Epoxy drives
 * the rest: handlePreBind and handlePostBind run state checks around binding, unbind notifies an
 * optional listener, and visibility callbacks go straight to the base class. equals and hashCode
 * cover the same fields in the same order, with the listeners and the click live data counted only
 * by presence, so Epoxy's diffing and its debug checks see just these fields. toString prints them
 * under its own labels.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons.adapter;

import android.view.ViewParent;

import androidx.recyclerview.selection.SelectionTracker;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo;

import app.offline3.DownloadState;

import java.lang.ref.WeakReference;

public class EpisodeHorizontalItemModel extends EpisodeBaseModel implements GeneratedModel<EpisodeBaseModel.EpisodeHolder> {
    /**
     * Optional callback run after the base unbind work; null means nobody is notified.
     */
    private OnModelUnboundListener onModelUnboundListener;
    /**
     * Optional callback run after binding and before the post-bind state check; null skips it.
     */
    private OnModelBoundListener onModelBoundListener;

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EpisodeBaseModel.EpisodeHolder object) {
        // Epoxy visibility callback; the work is in handleVisibilityChanged, which calls the base
        // class.
        handleVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (EpisodeBaseModel.EpisodeHolder) object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpisodeBaseModel.EpisodeHolder object) {
        handleVisibilityStateChanged(visibilityState, (EpisodeBaseModel.EpisodeHolder) object);
    }

    @Override
    public void handlePostBind(EpisodeBaseModel.EpisodeHolder object, int position) {
        // Epoxy calls this after binding; onBindModelChanged holds the listener call and the state
        // check.
        onBindModelChanged((EpisodeBaseModel.EpisodeHolder) object, position);
    }

    @Override
    public void unbind(EpisodeBaseModel.EpisodeHolder object) {
        // Epoxy's unbind entry point; unbindView does the base work first and then notifies the
        // listener.
        unbindView((EpisodeBaseModel.EpisodeHolder) object);
    }

    @Override
    public void unbindView(EpisodeBaseModel.EpisodeHolder holder) {
        super.unbindView(holder);
        // The listener is told only once the base class has finished its unbind work.
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    protected EpisodeBaseModel.EpisodeHolder createNewHolder(ViewParent parent) {
        // The parent is not consulted; each call returns a new EpisodeHolder.
        return new EpisodeBaseModel.EpisodeHolder();
    }

    /**
     * Each setter here calls onMutation before writing state; keep that call first when adding a new
     * setter.
     */
    public EpisodeHorizontalItemModel setDataType(AssetAuxInfo.DataType dataType) {
        // onMutation comes before the write so Epoxy can reject a change to a model already added
        // to a controller before any state is touched.
        onMutation();
        this.dataType = dataType;
        return this;
    }

    public EpisodeHorizontalItemModel setClickHandler(DownloadState state) {
        onMutation();
        // Stores the DownloadState through the base setState; equals compares it with equals and
        // toString prints it as downloadState.
        super.setState(state);
        return this;
    }

    public EpisodeHorizontalItemModel setDuration(int durationSec) {
        onMutation();
        // Duration in seconds; it takes part in equals and hashCode, so a changed value makes
        // Epoxy treat the item as changed.
        super.setDurationSec(durationSec);
        return this;
    }

    public EpisodeHorizontalItemModel setSelected(boolean isNowWatchingInput) {
        onMutation();
        // Writes the base now-watching flag, which toString labels isSelected.
        super.setNowWatching(isNowWatchingInput);
        return this;
    }

    /**
     * The bound listener runs before validateStateHasNotChangedSinceAdded, and both receive the same position.
     */
    public void onBindModelChanged(EpisodeBaseModel.EpisodeHolder object, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        // Epoxy compares the current hashCode with the one recorded at addTo and throws with this
        // message if they differ, so state changed inside the bound listener is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void onModelChangedBeforeBind(EpoxyViewHolder controller, EpisodeBaseModel.EpisodeHolder object, int position) {
        // Runs before binding and catches changes made between addTo and the bind, using the same
        // hash comparison.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EpisodeHorizontalItemModel id(long id) {
        // Overridden only to return this type so id can sit in the setter chain.
        super.id(id);
        return this;
    }

    public EpisodeHorizontalItemModel setTitle(CharSequence title) {
        // Passes the text to the base id(CharSequence), which derives the model id from it; no
        // field of this class is written.
        super.id(title);
        return this;
    }

    public EpisodeHorizontalItemModel setImageUrl(String posterUrl) {
        onMutation();
        // Poster URL; compared with equals and printed as imageUrl.
        super.setPosterUrl(posterUrl);
        return this;
    }

    public EpisodeHorizontalItemModel setFreeEpisodeLabel(boolean showFreeLabel) {
        onMutation();
        super.setShowFreeLabel(showFreeLabel);
        return this;
    }

    public EpisodeHorizontalItemModel setLiveDataRef(WeakReference weakRef) {
        onMutation();
        // Only presence of the reference matters to equals and hashCode, so replacing one non-null
        // reference with another is not seen as a change.
        super.setLiveData(weakRef);
        return this;
    }

    public void handleVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EpisodeBaseModel.EpisodeHolder object) {
        // Calls super directly; going through this class's onVisibilityChanged would call back
        // into this method without end.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public void handleVisibilityStateChanged(int visibilityState, EpisodeBaseModel.EpisodeHolder object) {
        // Same pattern as handleVisibilityChanged: the override above forwards here and this
        // reaches the base.
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public EpisodeHorizontalItemModel setPosition(int position) {
        onMutation();
        // Stores the int as the base segment count, which toString prints as progress.
        super.setSegmentCount(position);
        return this;
    }

    public EpisodeHorizontalItemModel setSeriesName(String value) {
        onMutation();
        // Stores the value as the base title, which toString prints as seriesName.
        super.setTitle(value);
        return this;
    }

    public EpisodeHorizontalItemModel setSelectionKey(SelectionTracker selectionKey) {
        onMutation();
        // Hands the SelectionTracker to the base setSelectionKeyValue.
        super.setSelectionKeyValue(selectionKey);
        return this;
    }

    public EpisodeHorizontalItemModel setUuid(String itemUuid) {
        onMutation();
        super.setUuidValue(itemUuid);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EpisodeHorizontalItemModel)) return false;
        // The base comparison runs before any field check here, so models it already tells apart
        // never reach them.
        if (!super.equals(o)) return false;
        EpisodeHorizontalItemModel that = (EpisodeHorizontalItemModel) o;
        // Listeners count by presence only: two models holding different non-null bound listeners
        // still compare equal.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        // Null-safe pattern used for each object field: both null counts as equal, exactly one
        // null as different.
        if (dataType != null ? !dataType.equals(((EpisodeHorizontalItemModel) o).dataType) : that.dataType != null) {
            return false;
        }
        if (getPosterUrl() != null ? !getPosterUrl().equals(that.getPosterUrl()) : that.getPosterUrl() != null) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (getSegmentCount() != that.getSegmentCount()) {
            return false;
        }
        if (getDurationSec() != that.getDurationSec()) {
            return false;
        }
        if (isNowWatching() != that.isNowWatching()) {
            return false;
        }
        if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
            return false;
        }
        if (getShowFreeLabel() != that.getShowFreeLabel()) {
            return false;
        }
        // Like the listeners, the click live data is compared by presence, not by identity or
        // content.
        if ((getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) {
            return false;
        }
        if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) {
            return false;
        }
        if (getPosition() != that.getPosition()) {
            return false;
        }
        return getTracker() != null ? getTracker().equals(that.getTracker()) : that.getTracker() == null;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, EpisodeBaseModel.EpisodeHolder holder, int position) {
        // Epoxy calls this just before binding; the check lives in onModelChangedBeforeBind.
        onModelChangedBeforeBind(controller, (EpisodeBaseModel.EpisodeHolder) holder, position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 if present, so with super hash s and only the bound
        // listener set, the result after these two steps is 31 * (31 * s + 1).
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        // two empty slots before dataType
        result = 31 * 31 * result;
        // From here each field is folded in with a multiplier of 31, in the same order equals
        // checks them.
        result = 31 * result + (dataType != null ? dataType.hashCode() : 0);
        result = 31 * result + (getPosterUrl() != null ? getPosterUrl().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        // Int fields are added as they are; any overflow just wraps, as Java int arithmetic does.
        result = 31 * result + getSegmentCount();
        result = 31 * result + getDurationSec();
        result = 31 * result + (isNowWatching() ? 1 : 0);
        result = 31 * result + (getState() != null ? getState().hashCode() : 0);
        result = 31 * result + (getShowFreeLabel() ? 1 : 0);
        result = 31 * result + (getOnClickLiveData() == null ? 0 : 1);
        result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
        result = 31 * result + getPosition();
        result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
        return result;
    }

    /**
     * The base handling runs first; addWithDebugValidation then gets the same controller.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation records the hash that the later pre-bind and post-bind checks
        // compare against.
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        // Epoxy inflates the layout named by this constant when no other layout has been set on
        // the model.
        return 2131558849;
    }

    @Override
    public String toString() {
        // Labels follow the display names rather than the setter names, and the base toString is
        // appended after the closing brace.
        return "EpisodeHorizontalItemModel_{" +
                "dataType=" + dataType +
                ", imageUrl=" + getPosterUrl() +
                ", seriesName=" + getTitle() +
                ", progress=" + getSegmentCount() +
                ", duration=" + getDurationSec() +
                ", isSelected=" + isNowWatching() +
                ", downloadState=" + getState() +
                ", freeEpisodeLabel=" + getShowFreeLabel() +
                ", onClickLiveData=" + getOnClickLiveData() +
                ", uuid=" + getUuid() +
                ", position=" + getPosition() +
                ", tracker=" + getTracker() +
                "}" + super.toString();
    }
}
