/*
 * Epoxy model subclass of ChipFilterMenuModel that renders the chip filter menu item layout and
 * adds optional bound, unbound and visibility listeners. Epoxy drives it: addTo places it in a
 * controller, and handlePreBind and handlePostBind wrap each bind with checks that the model's
 * state has not changed since it was added. unbind and the visibility callbacks pass events to the
 * listeners around the superclass behaviour. equals and hashCode cover the same fields so the
 * controller can diff successive builds.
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

import java.lang.ref.WeakReference;

public class ChipFilterMenuModel_ extends ChipFilterMenuModel implements GeneratedModel<ChipFilterMenuModel.ViewHolder>,
        ChipFilterMenuModelBuilder {
    /**
     * Optional listeners. Each callback below calls its listener only when it is non-null, and
     * equals and hashCode look only at whether each listener is set, not at which instance it is.
     */
    private OnModelBoundListener<ChipFilterMenuModel_, ChipFilterMenuModel.ViewHolder> boundListener;
    private OnModelUnboundListener<ChipFilterMenuModel_, ChipFilterMenuModel.ViewHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<ChipFilterMenuModel_, ChipFilterMenuModel.ViewHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<ChipFilterMenuModel_, ChipFilterMenuModel.ViewHolder> visibilityListener;

    /**
     * Two models are equal when the superclass agrees, the same listeners are present, both have
     * or both lack a live-data reference, and label, position and selection tracker match. Label
     * and tracker go through their own equals, and two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChipFilterMenuModel_)) return false;
        if (!super.equals(o)) return false;
        ChipFilterMenuModel_ that = (ChipFilterMenuModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) return false;
        if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) return false;
        if (getPosition() != that.getPosition()) return false;
        if (getSelectionTracker() != null ? !getSelectionTracker().equals(that.getSelectionTracker()) : that.getSelectionTracker() != null) return false;
        return true;
    }

    /**
     * Hashes exactly the fields equals compares, each the same way, so equal models hash alike. A
     * present listener or reference adds 1 and an absent one adds 0. For example, position 3 turns
     * r into r*31+3, and a null tracker then gives (r*31+3)*31+0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (getLiveDataRef() == null ? 0 : 1);
        result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
        result = 31 * result + getPosition();
        result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
        return result;
    }

    /**
     * Adding first and then calling addWithDebugValidation gives the later
     * validateStateHasNotChangedSinceAdded checks in handlePreBind and handlePostBind a state to
     * compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * super.unbind runs before the unbound listener is told.
     */
    @Override
    public void unbind(ChipFilterMenuModel.ViewHolder holder) {
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    /**
     * The holder is built with no arguments and gets no reference to the parent view.
     */
    @Override
    protected ChipFilterMenuModel.ViewHolder createNewHolder(ViewParent parent) {
        return new ChipFilterMenuModel.ViewHolder();
    }

    /**
     * The bound listener runs before validateStateHasNotChangedSinceAdded is called with the same position.
     */
    @Override
    public void handlePostBind(ChipFilterMenuModel.ViewHolder holder, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Layout this model inflates unless another is set.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_chip_filters_menu;
    }

    /**
     * Runs before the bind and only validates. The message names this phase, so a failure shows
     * whether the change came before binding or, in handlePostBind, during it.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, ChipFilterMenuModel.ViewHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Prints the live-data reference under the key onClickLiveData, the label under uuid and the
     * selection tracker under tracker, then appends the superclass string.
     */
    @Override
    public String toString() {
        return "ChipFilterMenuModel_{"
                + "onClickLiveData="
                + getLiveDataRef()
                + ", uuid="
                + getLabel()
                + ", position="
                + getPosition()
                + ", tracker="
                + getSelectionTracker()
                + "}"
                + super.toString();
    }

    /**
     * Narrows the return type to this class so calls can be chained.
     */
    @Override
    public ChipFilterMenuModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Uses the CharSequence overload of id, so a string key sets the model id.
     */
    public ChipFilterMenuModel_ withStringId(CharSequence s) {
        super.id(s);
        return this;
    }

    /**
     * onMutation() runs before the reference is stored, as in every setter of these models. The reference
     * itself counts only by presence in equals.
     */
    public ChipFilterMenuModel_ withWeakReference(WeakReference onClickLiveData) {
        onMutation();
        super.setLiveDataRef(onClickLiveData);
        return this;
    }

    /**
     * The visibility listener hears the event before super.onVisibilityChanged runs; onVisibilityStateChanged below keeps the same order.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ChipFilterMenuModel.ViewHolder holder) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ChipFilterMenuModel.ViewHolder holder) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }
}
