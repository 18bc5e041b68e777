/*
 * Epoxy model that shows the placeholder layout through a fresh PlaceHolder holder and has no
 * attributes of its own. It adds only listener relaying and Epoxy's debug checks: addTo records
 * the model's state, and handlePreBind and handlePostBind verify that state is unchanged around a
 * bind. Two instances differ only if the superclass finds them different or one has a listener of
 * a kind the other lacks.
 */
package com.ixdezo.android_avocado.widget;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;

public class PlaceHolderEpoxyModel_ extends PlaceHolderEpoxyModel
        implements GeneratedModel<PlaceHolder>,
                PlaceHolderEpoxyModelBuilder {
    /**
     * Callbacks invoked when non-null; equals and hashCode compare them only by presence.
     */
    private OnModelBoundListener boundListener;
    private OnModelUnboundListener unboundListener;
    private OnModelVisibilityStateChangedListener visibilityStateListener;
    private OnModelVisibilityChangedListener visibilityListener;

    /**
     * The parent is not used, and each call returns a new holder.
     */
    @Override
    protected PlaceHolder createNewHolder(ViewParent parent) {
        return new PlaceHolder();
    }

    /**
     * Listener first, then the check, so changes made inside the listener are caught.
     */
    @Override
    public void handlePostBind(PlaceHolder object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Listener comparison is presence-only, so two models with different non-null bound listeners
     * are still equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PlaceHolderEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        PlaceHolderEpoxyModel_ that = (PlaceHolderEpoxyModel_) o;

        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        return (visibilityListener == null) == (that.visibilityListener == null);
    }

    /**
     * Verifies that the model was not changed between addTo and this bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder object, PlaceHolder placeHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public PlaceHolderEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The listener receives the event before the superclass does.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx,
            int visibleWidthPx, PlaceHolder object) {
        OnModelVisibilityChangedListener listener = visibilityListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, object);
    }

    /**
     * Consistent with equals: each set listener adds 1. With none set, the result is
     * super.hashCode() times 31 to the fourth power, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PlaceHolder object) {
        OnModelVisibilityStateChangedListener listener = visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * The superclass unbinds first, then the listener is notified.
     */
    @Override
    public void unbind(PlaceHolder object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * Registration precedes recording the state that the bind-time checks compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_placeholder;
    }

    /**
     * With no fields of its own the braces stay empty, and superclass output follows.
     */
    @Override
    public String toString() {
        return "PlaceHolderEpoxyModel_{" + "}" + super.toString();
    }
}
