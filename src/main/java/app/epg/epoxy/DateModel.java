/*
 * Represents one date entry in an Epoxy list and binds it to an EpgDateViewHolder. When the model
 * is added, the base addTo runs first and then addWithDebugValidation. Around each bind,
 * handlePreBind checks that nothing changed between add and bind. handlePostBind calls the bound
 * listener, if any, and then repeats the check with a during-bind message. Unbinding runs the base
 * unbind before the unbound listener. equals and hashCode cover uiModel, uuid, position, tracker
 * and whether the listeners and click LiveData are set. Those same values are what the state
 * checks react to when they change after add.
 */
package app.epg.epoxy;

import android.view.ViewParent;

import app.epg.holder.EpgDateViewHolder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import events.model.DateUiModel;

import java.lang.ref.WeakReference;

public class DateModel extends EpgDateEpoxyModel implements GeneratedModel<EpgDateViewHolder> {
    /**
     * Read by notifyModelBound after each bind; when it is null the callback is skipped. equals
     * and hashCode look only at whether it is set, never at which listener it holds.
     */
    private OnModelBoundListener boundListener;

    /**
     * When null, handleUnbind ends after the base unbind. Like boundListener, it counts in
     * equality only by presence.
     */
    private OnModelUnboundListener visibilityListener;

    // Untyped callbacks forward to their typed counterparts below.
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, EpgDateViewHolder view) {
        handleVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, (EpgDateViewHolder) view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpgDateViewHolder view) {
        handleVisibilityStateChanged(visibilityState, (EpgDateViewHolder) view);
    }

    @Override
    public void handlePostBind(EpgDateViewHolder holder, int position) {
        notifyModelBound((EpgDateViewHolder) holder, position);
    }

    @Override
    public void unbind(EpgDateViewHolder view) {
        handleUnbind((EpgDateViewHolder) view);
    }

    /**
     * Checks the base state first, then each field in turn, and returns false at the first
     * mismatch. The two listeners and getOnClickLiveData are compared by presence only, so two
     * models holding different non-null bound listeners still pass those checks. uiModel, getUuid
     * and getTracker use null-safe equals, and getPosition is compared as an int.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here before any field is
        // touched.
        if (!(o instanceof DateModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DateModel that = (DateModel) o;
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
     * Forwards to validateBind. That runs only the check that state is unchanged from add to bind,
     * before the view is bound.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, EpgDateViewHolder view, int position) {
        validateBind(holder, (EpgDateViewHolder) view, position);
    }

    /**
     * Mirrors equals so that equal models hash alike: each listener and getOnClickLiveData adds 1
     * when set and 0 when not. Example: with a super hash of 1 and only boundListener set, the
     * result is 31*1+1 = 32 after that step and 32*31+0 = 992 after the next.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        // These two constant terms contribute nothing but an extra factor of 31 each.
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
        result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
        result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
        // position is added as a raw int, and any overflow in the running sum wraps as Java int
        // arithmetic defines.
        result = 31 * result + getPosition();
        result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
        return result;
    }

    /**
     * Both calls take the same controller, and the base addTo must come first.
     */
    @Override
    public void addTo(EpoxyController modelView) {
        super.addTo(modelView);
        addWithDebugValidation(modelView);
    }

    /**
     * parent is not read; each call returns a new holder.
     */
    @Override
    protected EpgDateViewHolder createNewHolder(ViewParent parent) {
        EpgDateViewHolder holder = new EpgDateViewHolder();
        return holder;
    }

    @Override
    protected int getDefaultLayout() {
        return 2131558688;
    }

    /**
     * The listener runs before validateStateHasNotChangedSinceAdded, so any change it makes is already in place when validateStateHasNotChangedSinceAdded receives the
     * during-bind message.
     */
    public void notifyModelBound(EpgDateViewHolder holder, int position) {
        OnModelBoundListener l = boundListener;
        if (l != null)
        {
            l.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * holder and view are not used. Only position and the add-to-bind message reach the check.
     */
    public void validateBind(EpoxyViewHolder holder, EpgDateViewHolder view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Re-declared only so that chained calls keep the DateModel type. setUuid uses the base id
     * overload that takes a CharSequence.
     */
    @Override
    public DateModel id(long id) {
        super.id(id);
        return this;
    }

    public DateModel setUuid(CharSequence uuid) {
        super.id(uuid);
        return this;
    }

    /**
     * onMutation runs before the tracker is stored. setUuid and id do not call it.
     */
    public DateModel setTracker(WeakReference tracker) {
        onMutation();
        super.updateTracker(tracker);
        return this;
    }

    @Override
    public String toString() {
        return "DateModel_{" +
                "uiModel=" + uiModel +
                ", onClickLiveData=" + getOnClickLiveData() +
                ", uuid=" + getUuid() +
                ", position=" + getPosition() +
                ", tracker=" + getTracker() +
                "}" +
                super.toString();
    }

    /**
     * This and handleVisibilityStateChanged pass their arguments unchanged to the base visibility
     * callbacks.
     */
    public void handleVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, EpgDateViewHolder view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, view);
    }

    public void handleVisibilityStateChanged(int visibilityState, EpgDateViewHolder view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Hands the callback to the base spanSizeOverride and returns this for chaining. No onMutation
     * call comes first.
     */
    public DateModel setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * onMutation runs before the field is written, matching setTracker.
     */
    public DateModel setUiModel(DateUiModel uiModel) {
        onMutation();
        this.uiModel = uiModel;
        return this;
    }

    /**
     * super.unbind runs first. Only then is the listener held in visibilityListener notified.
     */
    public void handleUnbind(EpgDateViewHolder view) {
        super.unbind(view);
        OnModelUnboundListener l = visibilityListener;
        if (l != null)
        {
            l.onModelUnbound(this, view);
        }
    }
}
