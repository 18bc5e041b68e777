/*
 * Generated Epoxy model that shows a no-event placeholder, binding the NoEventDummyUiModel held in
 * NoEventModelBase to a NoEventDummyViewHolder. Adding it to a controller runs the base addTo,
 * then addWithDebugValidation. Binding is bracketed by two checks: before the bind,
 * handlePreBind's state check; after it, the bound listener followed by a second check. Unbinding
 * calls the base first and then the unbound listener. Only setUiModel marks a mutation; the
 * id-style setters pass straight to the base. equals and hashCode use uiModel, uuid, position and
 * tracker, plus whether the listeners and click LiveData exist.
 */
package app.epg.epoxy;

import android.view.ViewParent;

import app.epg.holder.NoEventDummyViewHolder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import events.model.NoEventDummyUiModel;

public class NoEventDummyModel extends NoEventModelBase implements GeneratedModel<NoEventDummyViewHolder> {
    /**
     * Consulted only in notifyModelBound. Equality and hashing treat it as set or unset, whatever
     * the instance.
     */
    private OnModelBoundListener boundListener;

    /**
     * Holds the unbound listener for handleUnbind. A null value simply ends unbinding after the
     * base call.
     */
    private OnModelUnboundListener visibilityListener;

    // Untyped callbacks forward to their typed counterparts below.
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, NoEventDummyViewHolder holder) {
        handleVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, (NoEventDummyViewHolder) holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NoEventDummyViewHolder holder) {
        handleVisibilityStateChanged(visibilityState, (NoEventDummyViewHolder) holder);
    }

    @Override
    public void handlePostBind(NoEventDummyViewHolder holder, int position) {
        notifyModelBound((NoEventDummyViewHolder) holder, position);
    }

    @Override
    public void unbind(NoEventDummyViewHolder holder) {
        handleUnbind((NoEventDummyViewHolder) holder);
    }

    /**
     * Walks identity, type, base state, then fields, stopping at the first mismatch. The listeners
     * and getOnClickLiveData count only as present or absent. Null-safe equals covers uiModel,
     * getUuid and getTracker, so two models whose uiModel is null on both sides pass that step.
     * getPosition must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NoEventDummyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NoEventDummyModel that = (NoEventDummyModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
            return false;
        }
        if ((getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) {
            return false;
        }
        if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) {
            return false;
        }
        if (getPosition() != that.getPosition()) {
            return false;
        }
        if (getTracker() != null ? !getTracker().equals(that.getTracker()) : that.getTracker() != null) {
            return false;
        }
        return true;
    }

    /**
     * Delegates to validateBind. Its only effect is the check that covers the window between the
     * model being added and being bound.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, NoEventDummyViewHolder view, int position) {
        validateBind(holder, (NoEventDummyViewHolder) view, position);
    }

    /**
     * Uses the same fields as equals, with presence flags of 1 or 0 for the listeners and
     * getOnClickLiveData. Example: with a super hash of 0 and both listeners set, the result is
     * 31*0+1 = 1, then 31*1+1 = 32.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        // Fixed zero terms, which only multiply the running result by 31 once more each.
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
        result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
        result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
        // The raw position int is added, and an overflowing sum wraps around under Java int rules.
        result = 31 * result + getPosition();
        result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
        return result;
    }

    /**
     * The controller goes to the base addTo first and then to addWithDebugValidation.
     */
    @Override
    public void addTo(EpoxyController modelView) {
        super.addTo(modelView);
        addWithDebugValidation(modelView);
    }

    /**
     * Ignores parent and creates a fresh holder on every call.
     */
    @Override
    protected NoEventDummyViewHolder createNewHolder(ViewParent parent) {
        NoEventDummyViewHolder holder = new NoEventDummyViewHolder();
        return holder;
    }

    /**
     * The listener runs before validateStateHasNotChangedSinceAdded, so changes it makes are visible when validateStateHasNotChangedSinceAdded gets the during-bind
     * message.
     */
    public void notifyModelBound(NoEventDummyViewHolder holder, int position) {
        OnModelBoundListener l = boundListener;
        if (l != null)
        {
            l.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Neither holder nor view is read. The check receives only position and the add-to-bind
     * message.
     */
    public void validateBind(EpoxyViewHolder holder, NoEventDummyViewHolder view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Overrides id only to return NoEventDummyModel, so setter chains keep the concrete type.
     */
    @Override
    public NoEventDummyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return 2131558690;
    }

    /**
     * Passes the CharSequence to the base id overload and returns this. No onMutation call comes
     * first.
     */
    public NoEventDummyModel setUuid(CharSequence uuid) {
        super.id(uuid);
        return this;
    }

    /**
     * Varargs: calling with no ids hands id an empty array, not null. Unlike the setters below, onMutation
     * is not called first.
     */
    public NoEventDummyModel setIds(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * This method and handleVisibilityStateChanged forward their arguments to the base visibility
     * handlers without changing them.
     */
    public void handleVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, NoEventDummyViewHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
    }

    public void handleVisibilityStateChanged(int visibilityState, NoEventDummyViewHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public String toString() {
        return "NoEventDummyModel_{" +
                "uiModel=" + uiModel +
                ", onClickLiveData=" + getOnClickLiveData() +
                ", uuid=" + getUuid() +
                ", position=" + getPosition() +
                ", tracker=" + getTracker() +
                "}" +
                super.toString();
    }

    /**
     * Stores the callback through the base spanSizeOverride and returns this. No mutation mark
     * comes first.
     */
    public NoEventDummyModel setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * onMutation runs before uiModel is written. setUuid, setIds and id skip it.
     */
    public NoEventDummyModel setUiModel(NoEventDummyUiModel uiModel) {
        onMutation();
        this.uiModel = uiModel;
        return this;
    }

    /**
     * super.unbind runs first. Only afterwards is the listener held in visibilityListener notified.
     */
    public void handleUnbind(NoEventDummyViewHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener l = visibilityListener;
        if (l != null)
        {
            l.onModelUnbound(this, holder);
        }
    }
}
