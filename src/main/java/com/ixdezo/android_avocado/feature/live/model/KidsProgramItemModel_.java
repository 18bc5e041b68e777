/*
 * Epoxy model for a kids program row, built on KidsProgramItemHolder and the same full-screen
 * program layout as the default program model. It has no setters of its own; the program, progress
 * and event source reference it compares come from KidsProgramItemModel. equals and hashCode let
 * Epoxy diff rows and check, before and after each bind, that the hash recorded in addTo still
 * holds. Optional listeners are notified around bind, unbind and visibility changes.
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

public class KidsProgramItemModel_ extends KidsProgramItemModel implements GeneratedModel<KidsProgramItemHolder>, KidsProgramItemModelBuilder {
    /**
     * Listener fields; only whether each is set takes part in equality and hashing.
     */
    private OnModelBoundListener<KidsProgramItemModel_, KidsProgramItemHolder> onBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<KidsProgramItemModel_, KidsProgramItemHolder> onUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<KidsProgramItemModel_, KidsProgramItemHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<KidsProgramItemModel_, KidsProgramItemHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof KidsProgramItemModel_)) return false;
        // The superclass must first agree on its own fields, such as the id.
        if (!super.equals(o)) return false;
        KidsProgramItemModel_ that = (KidsProgramItemModel_) o;
        if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // The program is compared null-safely with its own equals.
        if (program != null ? !program.equals(that.program) : that.program != null) return false;
        if (getProgress() != that.getProgress()) return false;
        // For the event source, only whether a reference is present is compared; two different
        // targets still count as equal.
        if ((getEventSourceRef() == null) != (that.getEventSourceRef() == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in with 31 * result + value in the order equals uses. Set listeners or
        // references add 1, unset ones add 0, and progress is added as an int.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (program != null ? program.hashCode() : 0);
        result = 31 * result + getProgress();
        result = 31 * result + (getEventSourceRef() != null ? 1 : 0);
        return result;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The model is added first, then its hash is recorded for the bind-time checks.
        addWithDebugValidation(controller);
    }

    @Override
    protected KidsProgramItemHolder createNewHolder(ViewParent parent) {
        // The parent view is not used; the holder starts empty.
        return new KidsProgramItemHolder();
    }

    @Override
    public void handlePostBind(KidsProgramItemHolder object, int position) {
        OnModelBoundListener<KidsProgramItemModel_, KidsProgramItemHolder> listener = onBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        // Called after the bound listener, so any change made during binding shows up as a hash
        // different from the one recorded in addTo and throws.
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, KidsProgramItemHolder object, int position) {
        // Throws when the model was changed between addTo and this bind.
        super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public KidsProgramItemModel_ id(long id) {
        // Returns the concrete type so the id call can be chained.
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_fullscreen_program;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, KidsProgramItemHolder object) {
        OnModelVisibilityChangedListener<KidsProgramItemModel_, KidsProgramItemHolder> listener = onVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            // The listener sees the visibility percentages and sizes before the base model does.
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public String toString() {
        // Debug text of the compared fields, followed by the base model's text.
        return "KidsProgramItemModel_{" +
                "program=" + program +
                ", progress=" + getProgress() +
                ", onClickLiveData=" + getEventSourceRef() +
                "}" + super.toString();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, KidsProgramItemHolder object) {
        OnModelVisibilityStateChangedListener<KidsProgramItemModel_, KidsProgramItemHolder> listener = onVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            // The state listener is called before the base model's own handling.
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(KidsProgramItemHolder holder) {
        // The listener is called only after the base unbind has finished.
        super.unbind(holder);
        OnModelUnboundListener<KidsProgramItemModel_, KidsProgramItemHolder> listener = onUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }
}
