/*
 * Epoxy model for a sport event match row built on SportEventMatchItem. Chainable setters call
 * onMutation before storing into superclass state, and setUiModel writes the inherited uiModel
 * field directly. Epoxy calls handlePreBind before binding and handlePostBind after it, and both
 * compare the current hashCode with the value saved in addTo. So every field a setter touches also
 * feeds equals and hashCode. Unbinding runs the superclass unbindHolder, then the unbound listener
 * when one is set.
 */
package app.sport.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.feature.sport.center.base.data.model.command.SportEventMatchUiModel;
import app.sport.holder.SportEventMatchHolder;

import java.lang.ref.WeakReference;

public class SportEventMatchModel extends SportEventMatchItem implements GeneratedModel<SportEventMatchHolder> {
    /**
     * Only whether each listener is set enters equals and hashCode, never which listener it is.
     */
    private OnModelBoundListener bindListener;
    private OnModelUnboundListener unbindListener;

    @Override
    protected SportEventMatchHolder createNewHolder(ViewParent parent) {
        return new SportEventMatchHolder();
    }

    /**
     * Reached through handlePostBind; the bind listener runs before the check, so a field it
     * changes makes the check throw.
     */
    public void bind(SportEventMatchHolder holder, final int position) {
        OnModelBoundListener onModelBoundListener = bindListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before binding and compares only the hash saved at addTo with the current one; the
     * holders are not read.
     */
    public void validateBind(EpoxyViewHolder viewHolder, SportEventMatchHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SportEventMatchHolder object) {
        // Goes through the public visibilityChanged wrapper, which forwards to the
        // SportEventMatchItem handler.
        visibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (SportEventMatchHolder) object);
    }

    @Override
    public SportEventMatchModel id(long id) {
        super.id(id);
        return this;
    }


    @Override
    public void onVisibilityStateChanged(int visibilityState, SportEventMatchHolder object) {
        visibilityStateChanged(visibilityState, (SportEventMatchHolder) object);
    }

    /**
     * Epoxy folds the numbers into one long id, so equal sequences give equal ids.
     */
    public SportEventMatchModel setIds(Number... id) {
        super.id(id);
        return this;
    }

    /**
     * WeakReference keeps identity equals, so only the same reference object makes two models'
     * trackers match.
     */
    public SportEventMatchModel tracker(WeakReference id) {
        onMutation();
        super.setTracker(id);
        return this;
    }

    public void visibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SportEventMatchHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public void visibilityStateChanged(int visibilityState, SportEventMatchHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public SportEventMatchModel position(int position) {
        onMutation();
        super.setPosition(position);
        return this;
    }

    @Override
    public void handlePostBind(SportEventMatchHolder object, int position) {
        bind((SportEventMatchHolder) object, position);
    }

    /**
     * Stored as the superclass highlighted flag; being primitive, it hashes to 1 or 0 with no null
     * case.
     */
    public SportEventMatchModel setShouldShowScore(boolean shouldShowScore) {
        onMutation();
        super.setHighlighted(shouldShowScore);
        return this;
    }

    /**
     * onMutation still runs first although the field is assigned directly; equals then relies on
     * SportEventMatchUiModel.equals, so that type decides when two rows count as the same.
     */
    public SportEventMatchModel setUiModel(SportEventMatchUiModel sportEventUiModel) {
        onMutation();
        this.uiModel = sportEventUiModel;
        return this;
    }

    public void unbind(SportEventMatchHolder holder) {
        // Superclass cleanup comes before the listener, so the listener sees the holder after
        // unbindHolder has run.
        super.unbindHolder(holder);

        OnModelUnboundListener onModelUnboundListener = unbindListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Only another SportEventMatchModel can be equal; the superclass comparison runs before
        // any field here.
        if (!(o instanceof SportEventMatchModel)) return false;
        if (!super.equals(o)) return false;

        SportEventMatchModel that = (SportEventMatchModel) o;

        if ((bindListener == null) != (that.bindListener == null)) return false;
        if ((unbindListener == null) != (that.unbindListener == null)) return false;
        if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null)
            return false;
        if (getHighlighted() != that.getHighlighted()) return false;
        // Presence only: two different non-null click values still compare equal.
        if ((getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) return false;
        if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) return false;
        if (getPosition() != that.getPosition()) return false;
        // Tracker comparison is by reference identity through WeakReference's equals.
        return getTracker() != null ? getTracker().equals(that.getTracker()) : that.getTracker() == null;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, SportEventMatchHolder object, int position) {
        validateBind(viewHolder, (SportEventMatchHolder) object, position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        // two further listener slots that are always empty
        result = 31 * 31 * result;
        result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
        // true adds 1 and false adds 0, matching the primitive comparison in equals.
        result = 31 * result + (getHighlighted() ? 1 : 0);
        result = 31 * result + (getOnClickLiveData() == null ? 0 : 1);
        result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
        result = 31 * result + getPosition();
        result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
        return result;
    }

    @Override
    public void addTo(EpoxyController collector) {
        // The hash is recorded after registration so later validation compares against the model
        // as added.
        super.addTo(collector);
        addWithDebugValidation(collector);
    }

    @Override
    protected int getDefaultLayout() {
        // Layout resource id used when the model sets no other layout.
        return 2131558689;
    }

    @Override
    public String toString() {
        // Prints the highlighted flag under the shouldShowScore label.
        return "SportEventMatchModel_{" +
                "uiModel=" + uiModel +
                ", shouldShowScore=" + getHighlighted() +
                ", onClickLiveData=" + getOnClickLiveData() +
                ", uuid=" + getUuid() +
                ", position=" + getPosition() +
                ", tracker=" + getTracker() +
                "}" + super.toString();
    }
}
