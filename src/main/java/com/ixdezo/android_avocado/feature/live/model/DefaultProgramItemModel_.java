/*
 * Epoxy model for a program row that uses the full-screen program layout with a
 * DefaultProgramItemHolder. It implements DefaultProgramItemModelBuilder: an id taken from a
 * title, a click or tracker reference, the program and an int progress. Each setter except id
 * calls onMutation before storing, so Epoxy can reject edits once the model has been added. equals
 * and hashCode compare the program, progress and the presence of the reference, which drives
 * Epoxy's diffing. They also drive the pre-bind and post-bind checks against the hash recorded in
 * addTo, and optional listeners are told about bind, unbind and visibility events.
 */
package com.ixdezo.android_avocado.feature.live.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;

import java.lang.ref.WeakReference;

public class DefaultProgramItemModel_ extends DefaultProgramItemModel implements GeneratedModel<DefaultProgramItemHolder>, DefaultProgramItemModelBuilder {
    /**
     * Lifecycle listeners, compared only by whether each one is set.
     */
    private OnModelBoundListener<DefaultProgramItemModel_, DefaultProgramItemHolder> onBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<DefaultProgramItemModel_, DefaultProgramItemHolder> onUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<DefaultProgramItemModel_, DefaultProgramItemHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<DefaultProgramItemModel_, DefaultProgramItemHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public DefaultProgramItemModel_ id(CharSequence title) {
        // The id is derived from the title text, so two models with equal titles get the same id.
        super.id(title);
        return this;
    }

    @Override
    public DefaultProgramItemModel_ onClickLiveData(WeakReference tracker) {
        this.onMutation();
        // The tracker reference is stored as the event source. Only whether one is present counts
        // in equality, not which object it points to.
        super.setEventSourceRef(tracker);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DefaultProgramItemHolder holder) {
        // The listener, when set, is called before the base model handles the visibility change.
        if (this.onVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DefaultProgramItemHolder holder) {
        // The state listener runs first, then the base handling for the same state.
        if (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public DefaultProgramItemModel_ program(ProgramPreview program) {
        this.onMutation();
        // The program is written straight to the field. equals, hashCode and toString read the
        // field, not a getter.
        this.program = program;
        return this;
    }

    @Override
    public DefaultProgramItemModel_ progress(int position) {
        this.onMutation();
        // The int parameter becomes the progress value, which equals compares exactly and hashCode
        // adds as it is.
        super.setProgress(position);
        return this;
    }

    @Override
    protected DefaultProgramItemHolder createNewHolder(ViewParent parent) {
        // The parent view is not used; the holder is created empty.
        return new DefaultProgramItemHolder();
    }

    @Override
    public void handlePostBind(DefaultProgramItemHolder object, int position) {
        OnModelBoundListener<DefaultProgramItemModel_, DefaultProgramItemHolder> listener = this.onBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }

        // This runs after the bound listener, so a change the listener makes to the model is
        // detected by comparing hashCode with the value recorded in addTo.
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DefaultProgramItemHolder object, int position) {
        // Catches setter calls made after the model was added but before it was bound.
        super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public DefaultProgramItemModel_ id(long id) {
        // Returns the concrete type so id can sit in a chain with the other setters.
        super.id(id);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addTo must run first; addWithDebugValidation then stores the hash that the bind checks
        // compare against.
        this.addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof DefaultProgramItemModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            DefaultProgramItemModel_ that = (DefaultProgramItemModel_) o;
            if (this.onBoundListener_epoxyGeneratedModel == null != (that.onBoundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onUnboundListener_epoxyGeneratedModel == null != (that.onUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onVisibilityStateChangedListener_epoxyGeneratedModel == null != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onVisibilityChangedListener_epoxyGeneratedModel == null != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else {
                // Null-safe program check: two nulls match, and a null against a program does not.
                if (this.program != null) {
                    if (!this.program.equals(that.program)) {
                        return false;
                    }
                } else if (that.program != null) {
                    return false;
                }

                if (this.getProgress() != that.getProgress()) {
                    return false;
                } else {
                    // The last check is returned directly: the models are equal only when both or
                    // neither hold an event source reference, whatever it points to.
                    return this.getEventSourceRef() == null == (that.getEventSourceRef() == null);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // The same fields as equals, folded in with 31 * result + value; for example, a progress
        // of 40 adds 40 at its step.
        int result = super.hashCode();
        result = 31 * result + (this.onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.program != null ? this.program.hashCode() : 0);
        result = 31 * result + this.getProgress();
        result = 31 * result + (this.getEventSourceRef() != null ? 1 : 0);
        return result;
    }

    @Override
    protected int getDefaultLayout() {
        // The same full-screen program layout that the kids program model uses.
        return R.layout.model_fullscreen_program;
    }

    @Override
    public String toString() {
        // Debug text listing the program, progress and reference, then the base model's text.
        return "DefaultProgramItemModel_{program=" + this.program + ", progress=" + this.getProgress() + ", onClickLiveData=" + this.getEventSourceRef() + "}" + super.toString();
    }

    @Override
    public void unbind(DefaultProgramItemHolder holder) {
        // The base unbind runs before the listener is notified.
        super.unbind(holder);
        OnModelUnboundListener<DefaultProgramItemModel_, DefaultProgramItemHolder> listener = this.onUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }

    }
}
