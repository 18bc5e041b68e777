/*
 * Epoxy model subclass of ChipsCarouselModel that shows a carousel of chips in its own layout. It
 * holds a ChipsItemController and a list of chips, both set through chaining setters. Epoxy adds
 * it with addTo and checks before and after each bind that nothing has changed since then. Bind,
 * unbind and visibility events go to optional listeners. equals and hashCode decide whether a
 * rebuilt carousel counts as changed: the controller counts only by presence, the chips list by
 * content.
 */
package com.ixdezo.android_avocado.feature.contentarea.chips;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;

import java.util.List;

public class ChipsCarouselModel_ extends ChipsCarouselModel implements GeneratedModel<ChipsCarouselModel.ViewHolder>,
        ChipsCarouselModelBuilder {
    /**
     * Optional listeners, each called only when non-null. equals and hashCode note only whether
     * each one is set.
     */
    private OnModelBoundListener<ChipsCarouselModel_, ChipsCarouselModel.ViewHolder> boundListener;
    private OnModelUnboundListener<ChipsCarouselModel_, ChipsCarouselModel.ViewHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<ChipsCarouselModel_, ChipsCarouselModel.ViewHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<ChipsCarouselModel_, ChipsCarouselModel.ViewHolder> visibilityListener;

    /**
     * A carousel equals another when the superclass agrees, the same listeners are present, both
     * have or both lack a controller, and the chips lists are equal by List.equals, element by
     * element in order. A new list holding the same chips in the same order is therefore equal,
     * while [A, B] against [B, A] is not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChipsCarouselModel_)) return false;
        if (!super.equals(o)) return false;
        ChipsCarouselModel_ that = (ChipsCarouselModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if ((controller == null) != (that.controller == null)) return false;
        if (chips != null ? !chips.equals(that.chips) : that.chips != null) return false;
        return true;
    }

    /**
     * Hashes the same fields as equals in the same order. List.hashCode depends on element order,
     * which keeps it in step with list equality.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (controller == null ? 0 : 1);
        result = 31 * result + (chips != null ? chips.hashCode() : 0);
        return result;
    }

    /**
     * The bound listener is told first, then the state is checked again with the same position, so
     * the check also covers anything done during the bind, including by the listener.
     */
    @Override
    public void handlePostBind(ChipsCarouselModel.ViewHolder holder, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The holder is built with no arguments and gets no reference to the parent view.
     */
    @Override
    protected ChipsCarouselModel.ViewHolder createNewHolder(ViewParent parent) {
        return new ChipsCarouselModel.ViewHolder();
    }

    /**
     * Validation only, before the bind. The message tells this phase apart from the one in
     * handlePostBind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, ChipsCarouselModel.ViewHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Returns the result of id, which is this model, typed as the builder.
     */
    @Override
    public ChipsCarouselModelBuilder withId(long id) {
        return id(id);
    }

    /**
     * Narrows the return type to this class so setters can be chained after it.
     */
    @Override
    public ChipsCarouselModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * onMutation() runs before each field write in these setters. The controller and the chips list are
     * stored as given, not copied.
     */
    public ChipsCarouselModel_ setController2(ChipsItemController controller) {
        onMutation();
        this.controller = controller;
        return this;
    }

    @Override
    public ChipsCarouselModel_ setChips(List chips) {
        onMutation();
        this.chips = chips;
        return this;
    }

    /**
     * The visibility listener hears the event before super.onVisibilityChanged runs; onVisibilityStateChanged keeps the same order.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ChipsCarouselModel.ViewHolder holder) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ChipsCarouselModel.ViewHolder holder) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * addWithDebugValidation runs after the model is added, so the bind-time checks compare
     * against the state at this point.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * super.unbind runs first, then the unbound listener.
     */
    @Override
    public void unbind(ChipsCarouselModel.ViewHolder holder) {
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    /**
     * Layout this model inflates unless another is set.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.model_chips_carousel;
    }

    /**
     * Prints the controller and the chips list through their own toString, then appends the
     * superclass string.
     */
    @Override
    public String toString() {
        return "ChipsCarouselModel_{"
                + "controller=" + controller
                + ", chips=" + chips
                + "}"
                + super.toString();
    }
}
