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

/**
 * Model for a placeholder row shown when there is no event. equals and hashCode must cover the
 * same fields, kept in step.
 */
public class NoEventDummyModel extends NoEventModelBase implements GeneratedModel {
    private OnModelBoundListener boundListener;

    private OnModelUnboundListener visibilityListener;

    // Untyped callbacks forward to their typed counterparts below.
    @Override
    public void G1(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, Object holder) {
        // Each cast throws ClassCastException if a holder of another type is passed in.
        handleVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, (NoEventDummyViewHolder) holder);
    }

    @Override
    public void H1(int visibilityState, Object holder) {
        handleVisibilityStateChanged(visibilityState, (NoEventDummyViewHolder) holder);
    }

    @Override
    public void L(Object holder, int position) {
        notifyModelBound((NoEventDummyViewHolder) holder, position);
    }

    @Override
    public void M1(Object holder) {
        handleUnbind((NoEventDummyViewHolder) holder);
    }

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
        // Listeners and onClickLiveData count only by presence, so replacing one non-null instance
        // with another keeps models equal.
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
        // Position takes part, so identical placeholders at different positions compare unequal.
        if (getPosition() != that.getPosition()) {
            return false;
        }
        if (getTracker() != null ? !getTracker().equals(that.getTracker()) : that.getTracker() != null) {
            return false;
        }
        return true;
    }

    @Override
    public void g1(EpoxyViewHolder holder, Object view, int position) {
        validateBind(holder, (NoEventDummyViewHolder) view, position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals, with presence flags as 1 or 0. The constant zeros hold slot order fixed.
        // Any new field belongs in both methods.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
        result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
        result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
        result = 31 * result + getPosition();
        result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
        return result;
    }

    @Override
    public void k1(EpoxyController modelView) {
        super.k1(modelView);
        l1(modelView);
    }

    @Override
    protected NoEventDummyViewHolder R1(ViewParent parent) {
        // parent is ignored, and every call creates a fresh holder.
        NoEventDummyViewHolder holder = new NoEventDummyViewHolder();
        return holder;
    }

    /**
     * The listener runs before N1, so changes it makes are visible when N1 gets the during-bind
     * message.
     */
    public void notifyModelBound(NoEventDummyViewHolder holder, int position) {
        OnModelBoundListener l = boundListener;
        if (l != null)
        {
            l.onModelBound(this, holder, position);
        }
        N1("The model was changed during the bind call.", position);
    }

    public void validateBind(EpoxyViewHolder holder, NoEventDummyViewHolder view, int position) {
        N1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public NoEventDummyModel x1(long id) {
        super.x1(id);
        return this;
    }

    @Override
    protected int q1() {
        return 2131558690;
    }

    public NoEventDummyModel setUuid(CharSequence uuid) {
        super.y1(uuid);
        return this;
    }

    /**
     * Varargs: calling with no ids hands z1 an empty array, not null. Unlike the setters below, D1
     * is not called first.
     */
    public NoEventDummyModel setIds(Number... ids) {
        super.z1(ids);
        return this;
    }

    public void handleVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, NoEventDummyViewHolder holder) {
        super.V1(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
    }

    public void handleVisibilityStateChanged(int visibilityState, NoEventDummyViewHolder holder) {
        super.W1(visibilityState, holder);
    }

    @Override
    public String toString() {
        // Own fields come first, then the base toString is appended after the closing brace.
        return "NoEventDummyModel_{" +
                "uiModel=" + uiModel +
                ", onClickLiveData=" + getOnClickLiveData() +
                ", uuid=" + getUuid() +
                ", position=" + getPosition() +
                ", tracker=" + getTracker() +
                "}" +
                super.toString();
    }

    public NoEventDummyModel setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.L1(spanSizeOverride);
        return this;
    }

    /**
     * D1 runs before uiModel is written. setUuid, setIds and x1 skip it.
     */
    public NoEventDummyModel setUiModel(NoEventDummyUiModel uiModel) {
        D1();
        this.uiModel = uiModel;
        return this;
    }

    /**
     * super.X1 runs first. Only afterwards is the listener held in visibilityListener notified.
     */
    public void handleUnbind(NoEventDummyViewHolder holder) {
        super.X1(holder);
        OnModelUnboundListener l = visibilityListener;
        if (l != null)
        {
            l.onModelUnbound(this, holder);
        }
    }
}
