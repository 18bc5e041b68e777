/*
 * Describes a search list row that carries a PopularController and a LiveData page list, shown
 * through a PopularHolder and built through PopularEpoxyModelBuilder. Callers chain controller,
 * pagedList, spanSizeOverride and id, then add the model to an EpoxyController. Each setter of a
 * field calls onMutation first. addTo registers the model for debug validation, checked again in
 * preBind and postBind. equals and hashCode treat the controller by nullness and the page list by
 * equals, so a new controller instance alone does not count as a change.
 */
package search.epoxy;

import android.view.ViewParent;

import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.feature.search.adapter.controller.PopularController;

public class EmptyEpoxyModel extends PopularCarouselModel
        implements GeneratedModel<PopularHolder>, PopularEpoxyModelBuilder {
    /**
     * Optional bind and unbind callbacks; equals and hashCode only count whether each is set.
     */
    private OnModelBoundListener<EmptyEpoxyModel, PopularHolder> bindListener;
    private OnModelUnboundListener<EmptyEpoxyModel, PopularHolder> unbindListener;

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, PopularHolder data, int position) {
        // Epoxy calls this before binding; the cast is a no-op since data already has the holder
        // type.
        preBind(viewHolder, (PopularHolder) data, position);
    }

    public void onVisibilityChanged(
            float percentVisibleHeight,
            float percentVisibleWidth,
            int visibleHeight,
            int visibleWidth,
            PopularHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public void onVisibilityStateChanged(int visibilityState, PopularHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public EmptyEpoxyModel controller(PopularController controller) {
        // onMutation runs before the write so Epoxy can refuse a change once the model is in a
        // controller.
        this.onMutation();
        this.controller = controller;
        return this;
    }

    @Override
    public EmptyEpoxyModel pagedList(LiveData pagedList) {
        this.onMutation();
        // The LiveData is stored as given and compared with equals in equals and hashCode.
        this.pagedList = pagedList;
        return this;
    }

    @Override
    public EmptyEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // The parent stores the callback; returning this keeps a chained call on this subtype.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public EmptyEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EmptyEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    protected PopularHolder createNewHolder(ViewParent parent) {
        return new PopularHolder();
    }

    public void preBind(EpoxyViewHolder holder, PopularHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(PopularHolder object) {
        // Unbinding goes through unbindHolder so the parent's holder cleanup runs before the
        // listener is told.
        unbindHolder((PopularHolder) object);
    }

    @Override
    public void unbindHolder(PopularHolder object) {
        // The parent's unbindHolder, not its unbind, runs first here, then the listener if one is
        // set.
        super.unbindHolder(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void handlePostBind(PopularHolder object, int position) {
        postBind((PopularHolder) object, position);
    }

    public void postBind(PopularHolder object, int position) {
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
        return 2131558857;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EmptyEpoxyModel)) return false;
        if (!super.equals(o)) return false;

        EmptyEpoxyModel that = (EmptyEpoxyModel) o;

        if ((bindListener == null) != (that.bindListener == null)) return false;
        if ((unbindListener == null) != (that.unbindListener == null)) return false;
        // Only nullness of the controller counts, matching its 1 or 0 term in hashCode.
        if ((controller == null) != (that.controller == null)) return false;
        return pagedList != null ? pagedList.equals(that.pagedList) : that.pagedList == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        // 29791 == 31 * 31 * 31
        result = 29791 * result + (controller != null ? 1 : 0);
        result = 31 * result + (pagedList != null ? pagedList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the controller and page list, then appends the parent's own string.
        return "EmptyEpoxyModel_{"
                + "controller="
                + controller
                + ", pagedList="
                + pagedList
                + "}"
                + super.toString();
    }
}
