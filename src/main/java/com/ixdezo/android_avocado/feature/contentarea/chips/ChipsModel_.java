/*
 * Epoxy model subclass of ChipsModel for a single chip item. Its compared state is a QuickFilter,
 * a live-data reference, a label, a position and a selection tracker, and it adds optional bound,
 * unbound and visibility listeners. Setters call onMutation before writing and return this for
 * chaining. addTo registers the model, handlePreBind and handlePostBind check that its state is
 * unchanged since then, and the remaining callbacks pass events to the listeners around the
 * superclass. equals and hashCode use the same fields, so the controller can tell changed chips
 * from unchanged ones.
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
import com.ixdezo.android.domain.model.filter.QuickFilter;

import java.lang.ref.WeakReference;

public class ChipsModel_ extends ChipsModel implements GeneratedModel<ChipsModel.ViewHolder>, ChipsModelBuilder {
    /**
     * Optional listeners, each called only when non-null. equals and hashCode record only whether
     * each one is set.
     */
    private OnModelBoundListener<ChipsModel_, ChipsModel.ViewHolder> boundListener;
    private OnModelUnboundListener<ChipsModel_, ChipsModel.ViewHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<ChipsModel_, ChipsModel.ViewHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<ChipsModel_, ChipsModel.ViewHolder> visibilityListener;

    /**
     * Equal when the superclass agrees and the same listeners are present. The QuickFilter, label
     * and selection tracker must match by their own equals, with two nulls counting as equal. Both
     * models must have or both lack a live-data reference, and the positions must be identical.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChipsModel_)) return false;
        if (!super.equals(o)) return false;
        ChipsModel_ that = (ChipsModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if (quickFilter != null ? !quickFilter.equals(that.quickFilter) : that.quickFilter != null) return false;
        if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) return false;
        if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) return false;
        if (getPosition() != that.getPosition()) return false;
        if (getSelectionTracker() != null ? !getSelectionTracker().equals(that.getSelectionTracker()) : that.getSelectionTracker() != null) return false;
        return true;
    }

    /**
     * Mirrors equals field by field, so equal chips always hash alike. Position enters as a plain
     * int followed by one more multiply by 31, so moving a chip from position 2 to 5 raises the
     * hash by 3*31 = 93 when nothing else changes.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (quickFilter != null ? quickFilter.hashCode() : 0);
        result = 31 * result + (getLiveDataRef() == null ? 0 : 1);
        result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
        result = 31 * result + getPosition();
        result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
        return result;
    }

    /**
     * Adding first and then calling addWithDebugValidation gives the later
     * validateStateHasNotChangedSinceAdded checks a state to compare against.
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
    public void unbind(ChipsModel.ViewHolder holder) {
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    /**
     * The holder is built with no arguments and gets no reference to the parent view.
     */
    @Override
    protected ChipsModel.ViewHolder createNewHolder(ViewParent parent) {
        return new ChipsModel.ViewHolder();
    }

    /**
     * Layout this model inflates unless another is set.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_chips;
    }

    /**
     * The bound listener runs before validateStateHasNotChangedSinceAdded is called with the same position.
     */
    @Override
    public void handlePostBind(ChipsModel.ViewHolder holder, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Prints the QuickFilter, then the live-data reference under onClickLiveData, the label under
     * uuid and the tracker under tracker, then appends the superclass string.
     */
    @Override
    public String toString() {
        return "ChipsModel_{"
                + "quickFilter="
                + quickFilter
                + ", onClickLiveData="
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
     * Validation only, before the bind. The message tells this phase apart from the one in
     * handlePostBind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, ChipsModel.ViewHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Narrows the return type to this class so calls can be chained.
     */
    @Override
    public ChipsModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Uses the CharSequence overload of id, so a string key sets the model id.
     */
    public ChipsModel_ withStringId(CharSequence s) {
        super.id(s);
        return this;
    }

    /**
     * onMutation() precedes the write. The QuickFilter is stored by reference and takes part in both
     * equals and hashCode.
     */
    public ChipsModel_ setQuickFilter(QuickFilter quickFilter) {
        onMutation();
        this.quickFilter = quickFilter;
        return this;
    }

    /**
     * The write goes through the superclass setter after onMutation. Because equals and hashCode
     * test only whether a reference is present, replacing one WeakReference with another leaves
     * the model equal.
     */
    public ChipsModel_ withWeakReference(WeakReference onClickLiveData) {
        onMutation();
        super.setLiveDataRef(onClickLiveData);
        return this;
    }

    /**
     * The visibility listener hears the event before super.onVisibilityChanged runs; onVisibilityStateChanged keeps the same order.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ChipsModel.ViewHolder holder) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ChipsModel.ViewHolder holder) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * onMutation runs before the superclass setter is called. Position feeds equals and hashCode
     * directly, so any new value makes the model count as changed.
     */
    public ChipsModel_ setPosition3(int position) {
        onMutation();
        super.setPosition(position);
        return this;
    }
}
