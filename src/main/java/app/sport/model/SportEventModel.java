/*
 * Epoxy model for a single sport event row built on SportEventSingleItem, holding a
 * SportEventUiModel and a highlighted flag. Each chainable setter calls onMutation before storing
 * its value, so Epoxy can reject changes after the model has been added. handlePreBind and
 * handlePostBind compare the current hashCode with the one saved in addTo, so equals and hashCode
 * must cover every field the setters write. Unbinding calls the superclass unbindHolder, then an
 * unbound listener if one is present.
 */
package app.sport.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.feature.sport.center.base.data.model.SportEventUiModel;
import app.sport.holder.SportEventHolder;

import java.lang.ref.WeakReference;

public class SportEventModel extends SportEventSingleItem implements GeneratedModel<SportEventHolder> {
    /**
     * Listeners take part in equals and hashCode only as set or unset.
     */
    private OnModelBoundListener bindListener;
    private OnModelUnboundListener unbindListener;

    @Override
    protected SportEventHolder createNewHolder(ViewParent parent) {
        return new SportEventHolder();
    }

    /**
     * Called from handlePostBind after the superclass bind; a listener that changes a hashed field
     * causes the following check to throw.
     */
    public void bind(SportEventHolder holder, final int position) {
        OnModelBoundListener onModelBoundListener = bindListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Called from handlePreBind; only the hash saved at addTo matters, not the holders passed in.
     */
    public void validateBind(EpoxyViewHolder viewHolder, SportEventHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SportEventModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SportEventHolder object) {
        // Forwards through the public wrapper to the SportEventSingleItem handler.
        visibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (SportEventHolder) object);
    }

    /**
     * Epoxy combines the numbers into one long id; the same values in the same order give the same
     * id.
     */
    public SportEventModel setIds(Number... id) {
        super.id(id);
        return this;
    }


    @Override
    public void onVisibilityStateChanged(int visibilityState, SportEventHolder object) {
        visibilityStateChanged(visibilityState, (SportEventHolder) object);
    }

    /**
     * Compared by reference identity, since WeakReference does not override equals.
     */
    public SportEventModel tracker(WeakReference id) {
        onMutation();
        super.setTracker(id);
        return this;
    }

    public void visibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SportEventHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public void visibilityStateChanged(int visibilityState, SportEventHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Kept as the superclass highlighted flag, a primitive boolean, so there is no null case.
     */
    public SportEventModel setShouldShowScore(boolean shouldShowScore) {
        onMutation();
        super.setHighlighted(shouldShowScore);
        return this;
    }

    @Override
    public void handlePostBind(SportEventHolder object, int position) {
        bind((SportEventHolder) object, position);
    }

    /**
     * The inherited field is assigned directly after onMutation; SportEventUiModel.equals then
     * decides whether two rows match.
     */
    public SportEventModel setUiModel(SportEventUiModel sportEventUiModel) {
        onMutation();
        this.uiModel = sportEventUiModel;
        return this;
    }

    public void unbind(SportEventHolder holder) {
        // The unbound listener runs only after unbindHolder has finished with the holder.
        super.unbindHolder(holder);

        OnModelUnboundListener onModelUnboundListener = unbindListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SportEventModel)) return false;
        // Superclass state must match before any field of this class is compared.
        if (!super.equals(o)) return false;

        SportEventModel that = (SportEventModel) o;

        if ((bindListener == null) != (that.bindListener == null)) return false;
        if ((unbindListener == null) != (that.unbindListener == null)) return false;
        if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null)
            return false;
        if (getHighlighted() != that.getHighlighted()) return false;
        // A non-null click value counts only as present, whatever it holds.
        if ((getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) return false;
        if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) return false;
        if (getPosition() != that.getPosition()) return false;
        return getTracker() != null ? getTracker().equals(that.getTracker()) : that.getTracker() == null;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, SportEventHolder object, int position) {
        validateBind(viewHolder, (SportEventHolder) object, position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        // two further listener slots that are always empty
        result = 31 * 31 * result;
        result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
        // 1 for true and 0 for false, consistent with equals.
        result = 31 * result + (getHighlighted() ? 1 : 0);
        result = 31 * result + (getOnClickLiveData() == null ? 0 : 1);
        result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
        result = 31 * result + getPosition();
        result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
        return result;
    }

    @Override
    public void addTo(EpoxyController collector) {
        // Recording the hash after registration gives the bind checks their baseline.
        super.addTo(collector);
        addWithDebugValidation(collector);
    }

    @Override
    protected int getDefaultLayout() {
        // Layout resource id used when no other layout is set.
        return 2131558687;
    }

    @Override
    public String toString() {
        // The highlighted flag is printed under the shouldShowScore label, followed by the
        // superclass description.
        return "SportEventModel_{" +
                "uiModel=" + uiModel +
                ", shouldShowScore=" + getHighlighted() +
                ", onClickLiveData=" + getOnClickLiveData() +
                ", uuid=" + getUuid() +
                ", position=" + getPosition() +
                ", tracker=" + getTracker() +
                "}" + super.toString();
    }
}
