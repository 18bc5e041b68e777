/*
 * Concrete Epoxy model for one kids program item in the full-screen view. It adds chainable
 * setters for the program and its click event source, optional lifecycle listeners and Epoxy's
 * debug checks to ProgramKidsFullscreenItemModel. Setters call onMutation before writing, the bind
 * hooks check that the model did not change after being added, and listeners run around the
 * parent's bind, unbind and visibility handling. equals and hashCode compare the program by value
 * and the event source only by presence.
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
import com.ixdezo.android_avocado.feature.live.model.KidsProgramItemHolder;
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview;

import java.lang.ref.WeakReference;

public class ProgramKidsFullscreenItemModel_ extends ProgramKidsFullscreenItemModel implements GeneratedModel<KidsProgramItemHolder>, ProgramKidsFullscreenItemModelBuilder {
    /**
     * These listeners count in equals and hashCode only by whether they are set.
     */
    private OnModelBoundListener<ProgramKidsFullscreenItemModel_, KidsProgramItemHolder> boundListener;
    private OnModelUnboundListener<ProgramKidsFullscreenItemModel_, KidsProgramItemHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<ProgramKidsFullscreenItemModel_, KidsProgramItemHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ProgramKidsFullscreenItemModel_, KidsProgramItemHolder> visibilityChangedListener;

    @Override
    public void addTo(EpoxyController controller) {
        // Registers with the controller first, then lets Epoxy check later that the state was not
        // changed after adding.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public ProgramKidsFullscreenItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProgramKidsFullscreenItemModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    protected KidsProgramItemHolder createNewHolder(ViewParent parent) {
        return new KidsProgramItemHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_fullscreen_program;
    }

    @Override
    public void handlePostBind(final KidsProgramItemHolder holder, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }

        // Running the bound listener before the check means a listener that mutates the model is
        // caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final KidsProgramItemHolder object,
        final int position) {
        // Catches changes made between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int visibleHeight, int visibleWidth, KidsProgramItemHolder object) {
        if (visibilityChangedListener != null) {
            // The listener hears about visibility before the parent handles it; the state-change
            // hook follows the same order.
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, KidsProgramItemHolder object) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ProgramKidsFullscreenItemModel_ program(ProgramPreview program) {
        // onMutation comes before the write so that Epoxy can reject changes to a model already
        // added.
        onMutation();
        this.program = program;
        return this;
    }

    @Override
    public ProgramKidsFullscreenItemModel_ onClickLiveData(WeakReference onClickLiveData) {
        onMutation();
        // The raw WeakReference goes to the parent's setEventSourceRef; this class keeps no field
        // of its own for it.
        super.setEventSourceRef(onClickLiveData);
        return this;
    }

    @Override
    public void unbind(KidsProgramItemHolder holder) {
        // The parent unbinds first, then the listener is told.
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
        if (!(o instanceof ProgramKidsFullscreenItemModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ProgramKidsFullscreenItemModel_ that = (ProgramKidsFullscreenItemModel_) o;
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
        // The program is compared with its own equals, so two models holding different but equal
        // program objects match.
        if (program != null ? !program.equals(that.program) : that.program != null) {
            return false;
        }
        // Progress is compared by value, so a progress change makes Epoxy see the item as changed.
        if (getProgress() != that.getProgress()) {
            return false;
        }
        // Only whether an event source reference is set counts; a WeakReference to a different
        // target keeps the models equal.
        if ((getEventSourceRef() == null) != (that.getEventSourceRef() == null)) {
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
        result = 31 * result + (program != null ? program.hashCode() : 0);
        result = 31 * result + getProgress();
        // Mirrors equals: the event source adds 1 when it is set and 0 when it is not.
        result = 31 * result + (getEventSourceRef() == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // Labels follow the builder names, so the event source reference prints as
        // onClickLiveData.
        return "ProgramKidsFullscreenItemModel_{" +
            "program=" + program +
            ", progress=" + getProgress() +
            ", onClickLiveData=" + getEventSourceRef() +
            "}" + super.toString();
    }
}
