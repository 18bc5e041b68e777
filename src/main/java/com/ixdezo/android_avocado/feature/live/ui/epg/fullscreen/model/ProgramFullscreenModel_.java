/*
 * Concrete Epoxy model for the full-screen program page that adds chainable setters, optional
 * lifecycle listeners and Epoxy's debug checks on top of ProgramFullscreenModel. Each setter calls
 * onMutation before writing. The pre-bind and post-bind hooks check that the model did not change
 * after it was added to a controller. Bind, unbind and visibility listeners run around the
 * parent's own handling, and equals and hashCode decide when Epoxy treats two models as the same
 * content.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.EpgPreviewController;

public class ProgramFullscreenModel_ extends ProgramFullscreenModel implements GeneratedModel<ProgramFullscreenHolder>, ProgramFullscreenModelBuilder {
    /**
     * These listeners count in equals and hashCode only by whether they are set, not by which
     * instance they are.
     */
    private OnModelBoundListener<ProgramFullscreenModel_, ProgramFullscreenHolder> boundListener;
    private OnModelUnboundListener<ProgramFullscreenModel_, ProgramFullscreenHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<ProgramFullscreenModel_, ProgramFullscreenHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ProgramFullscreenModel_, ProgramFullscreenHolder> visibilityChangedListener;

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo registers the model first; addWithDebugValidation then lets Epoxy check
        // later that the model's state was not changed after adding.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public ProgramFullscreenModel_ controller(EpgPreviewController controller) {
        // onMutation runs before the write so that Epoxy can reject a change to a model that has
        // already been added.
        onMutation();
        this.controller = controller;
        return this;
    }

    @Override
    public ProgramFullscreenModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProgramFullscreenModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    protected ProgramFullscreenHolder createNewHolder(ViewParent parent) {
        return new ProgramFullscreenHolder();
    }

    @Override
    public ProgramFullscreenModel_ currentProgramIndex(int currentProgramIndex) {
        onMutation();
        // The index is stored as the parent's scroll position, not in a field of this class, which
        // is why toString reads it back through getScrollPosition.
        super.setScrollPosition(currentProgramIndex);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.fragment_fullscreen_asset_page;
    }

    @Override
    public ProgramFullscreenModel_ date(long date) {
        onMutation();
        this.timestamp = date;
        return this;
    }

    @Override
    public void handlePostBind(final ProgramFullscreenHolder holder, int position) {
        // The bound listener runs before the check, so a listener that changes the model is caught
        // by it.
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ProgramFullscreenHolder object, final int position) {
        // Catches changes made between adding the model to the controller and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProgramFullscreenHolder object) {
        if (visibilityChangedListener != null) {
            // The listener is told first, then the parent applies its own visibility handling; the
            // state-change hook below uses the same order.
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ProgramFullscreenHolder object) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ProgramFullscreenModel_ resourcesProvider(ResourcesProvider resourcesProvider) {
        onMutation();
        this.resourcesProvider = resourcesProvider;
        return this;
    }

    @Override
    public void unbind(ProgramFullscreenHolder holder) {
        // The parent unbinds before the listener hears about it.
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProgramFullscreenModel_)) {
            return false;
        }
        // super.equals covers what the base model compares before the fields of this class are
        // checked.
        if (!super.equals(o)) {
            return false;
        }
        ProgramFullscreenModel_ that = (ProgramFullscreenModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // controller and resourcesProvider count only by presence, so swapping one non-null
        // instance for another keeps the models equal; timestamp is compared by value.
        if ((controller == null) != (that.controller == null)) {
            return false;
        }
        if (timestamp != that.timestamp) {
            return false;
        }
        if ((resourcesProvider == null) != (that.resourcesProvider == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (controller != null ? 1 : 0);
        // Folds the 64-bit timestamp into an int. For example, 4294967298 (2^32 + 2) has high word
        // 1 and low word 2, and their XOR gives 3.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (resourcesProvider != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels use the builder names, so timestamp prints as date and the scroll position prints
        // as currentProgramIndex.
        return "ProgramFullscreenModel_{" +
                "controller=" + controller +
                ", date=" + timestamp +
                ", currentProgramIndex=" + getScrollPosition() +
                ", resourcesProvider=" + resourcesProvider +
                "}" + super.toString();
    }
}
