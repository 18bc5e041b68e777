/*
 * Describes a search row that joins history data and popular data, each with its own controller,
 * shown through a HistoryPopularHolder and built through HistoryEpoxyModelBuilder. Callers chain
 * the controllers, the two LiveData sources, the lifecycle owner, spanSizeOverride and id, then
 * add the model to an EpoxyController. Each field setter calls onMutation before writing. addTo
 * registers the model for debug validation, and preBind and postBind check the state against it.
 * equals and hashCode treat the two controllers by nullness but compare the LiveData sources and
 * lifecycle owner with equals.
 */
package search.epoxy;

import android.view.ViewParent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.feature.search.adapter.controller.HistoryController;
import com.ixdezo.android_avocado.feature.search.adapter.controller.PopularController;

public class HistoryEpoxyModel extends HistoryAndPopularModel
        implements GeneratedModel<HistoryPopularHolder>, HistoryEpoxyModelBuilder {
    /**
     * Optional bind and unbind callbacks; equals and hashCode only count whether each is set.
     */
    private OnModelBoundListener<HistoryEpoxyModel, HistoryPopularHolder> bindListener;
    private OnModelUnboundListener<HistoryEpoxyModel, HistoryPopularHolder> unbindListener;

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, HistoryPopularHolder data, int position) {
        // Epoxy calls this before binding; the cast is a no-op since data already has the holder
        // type.
        preBind(viewHolder, (HistoryPopularHolder) data, position);
    }

    public void onVisibilityChanged(
            float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HistoryPopularHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public void onVisibilityStateChanged(int visibilityState, HistoryPopularHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public HistoryEpoxyModel popularController(PopularController popularController) {
        // onMutation runs before the write so Epoxy can refuse a change once the model is in a
        // controller.
        this.onMutation();
        this.popularController = popularController;
        return this;
    }

    @Override
    public HistoryEpoxyModel historyController(HistoryController historyController) {
        this.onMutation();
        this.historyController = historyController;
        return this;
    }

    @Override
    public HistoryEpoxyModel historyData(LiveData historyData) {
        this.onMutation();
        // Stored as given; equals and hashCode compare it with equals, so a different LiveData
        // instance marks the row changed.
        this.historyData = historyData;
        return this;
    }

    @Override
    public HistoryEpoxyModel popularData(LiveData popularData) {
        this.onMutation();
        this.popularData = popularData;
        return this;
    }

    @Override
    public HistoryEpoxyModel lifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.onMutation();
        // The owner is stored as given and compared with equals, like the two LiveData fields.
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    @Override
    public HistoryEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // The parent stores the callback; returning this keeps a chained call on this subtype.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public HistoryEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The parent turns the numbers into the model's id; returning this keeps the chain on this
     * subtype.
     */
    @Override
    public HistoryEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    protected HistoryPopularHolder createNewHolder(ViewParent parent) {
        return new HistoryPopularHolder();
    }

    public void preBind(EpoxyViewHolder holder, HistoryPopularHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(HistoryPopularHolder object) {
        // The parent's unbind runs first, then unbindHolder below, which calls the parent's
        // unbindHolder, so each unbind reaches both parent methods before the listener.
        super.unbind(object);
        unbindHolder((HistoryPopularHolder) object);
    }

    @Override
    public void unbindHolder(HistoryPopularHolder object) {
        // The parent's holder cleanup comes before the listener, so the listener sees the holder
        // after the parent has released it.
        super.unbindHolder(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void handlePostBind(HistoryPopularHolder object, int position) {
        postBind((HistoryPopularHolder) object, position);
    }

    public void postBind(HistoryPopularHolder object, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
        // The check follows the listener so a change made inside the bind listener is also
        // reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController component) {
        super.addTo(component);

        // Records this model's state for the validate calls in preBind and postBind.
        addWithDebugValidation(component);
    }

    @Override
    protected int getDefaultLayout() {
        return 2131558859;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HistoryEpoxyModel)) return false;
        if (!super.equals(o)) return false;

        HistoryEpoxyModel that = (HistoryEpoxyModel) o;

        if ((bindListener == null) != (that.bindListener == null)) return false;
        if ((unbindListener == null) != (that.unbindListener == null)) return false;
        // The controllers count only by nullness, matching their 1 or 0 terms in hashCode.
        if ((popularController == null) != (that.popularController == null)) return false;
        if ((historyController == null) != (that.historyController == null)) return false;
        if (historyData != null ? !historyData.equals(that.historyData) : that.historyData != null)
            return false;
        if (popularData != null ? !popularData.equals(that.popularData) : that.popularData != null)
            return false;
        return lifecycleOwner != null
                ? lifecycleOwner.equals(that.lifecycleOwner)
                : that.lifecycleOwner == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        // 29791 == 31 * 31 * 31
        result = 29791 * result + (popularController != null ? 1 : 0);
        result = 31 * result + (historyController != null ? 1 : 0);
        result = 31 * result + (historyData != null ? historyData.hashCode() : 0);
        result = 31 * result + (popularData != null ? popularData.hashCode() : 0);
        result = 31 * result + (lifecycleOwner != null ? lifecycleOwner.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints both controllers, both data sources and the lifecycle owner, then appends the
        // parent's own string.
        return "HistoryEpoxyModel_{"
                + "popularController="
                + popularController
                + ", historyController="
                + historyController
                + ", historyData="
                + historyData
                + ", popularData="
                + popularData
                + ", lifecycleOwner="
                + lifecycleOwner
                + "}"
                + super.toString();
    }
}
