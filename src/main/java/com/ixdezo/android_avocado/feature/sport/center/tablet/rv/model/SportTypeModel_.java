/*
 * Epoxy model for one sport type row. It builds a SportTypeViewHolder, uses
 * R.layout.item_sport_type by default, and wraps the parent SportTypeModel's bind, unbind and
 * visibility handling with optional listener callbacks. The uiModel and onClickLiveData setters
 * flag a mutation before writing and return this for chaining. Value equality covers uiModel,
 * label, position and selection tracker, while listeners and the live-data reference count only as
 * set or unset.
 */
package com.ixdezo.android_avocado.feature.sport.center.tablet.rv.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.sport.center.tablet.model.SportTypeUiModel;
import com.ixdezo.android_avocado.feature.sport.center.tablet.rv.holder.SportTypeViewHolder;

import java.lang.ref.WeakReference;

public class SportTypeModel_ extends SportTypeModel implements GeneratedModel<SportTypeViewHolder>, SportTypeModelBuilder {
    /**
     * In equals and hashCode these four fields count only as null or non-null, never by identity
     * or value.
     */
    private OnModelBoundListener boundListener;
    private OnModelUnboundListener unboundListener;
    private OnModelVisibilityStateChangedListener visibilityStateChangedListener;
    private OnModelVisibilityChangedListener visibilityChangedListener;

    @Override
    protected SportTypeViewHolder createNewHolder(ViewParent viewParent) {
        return new SportTypeViewHolder();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SportTypeViewHolder object) {
        // The listener runs before the parent's onVisibilityChanged and receives the model itself
        // as its first argument.
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SportTypeViewHolder object) {
        // Same order as onVisibilityChanged: listener first, then the parent handler.
        if (this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void handlePostBind(SportTypeViewHolder object, int position) {
        // The bound listener is read into a local and, if present, called before the validateStateHasNotChangedSinceAdded check.
        OnModelBoundListener onModelBoundListener = this.boundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Before binding, fails with the given message if the model's state differs from when it was
     * added to the controller.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, SportTypeViewHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Only narrows the return type to SportTypeModel_ so that setter chains keep compiling.
     */
    @Override
    public SportTypeModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Hands the key to id and returns SportTypeModel_ so setter calls can be chained.
     */
    public SportTypeModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public SportTypeModel_ onClickLiveData(WeakReference onClickLiveData) {
        // Each setter calls onMutation() before it changes a field, and new setters should do the same.
        onMutation();
        super.setLiveDataRef(onClickLiveData);
        return this;
    }

    /**
     * Writes the parent's uiModel field directly, whereas onClickLiveData stores its value through
     * setLiveDataRef.
     */
    public SportTypeModel_ uiModel(SportTypeUiModel uiModel) {
        onMutation();
        this.uiModel = uiModel;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof, not an exact class match, so a subclass instance can pass this step.
        if (!(o instanceof SportTypeModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SportTypeModel_ that = (SportTypeModel_) o;
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        SportTypeUiModel sportTypeUiModel = this.uiModel;
        if (sportTypeUiModel == null ? that.uiModel != null : !sportTypeUiModel.equals(that.uiModel)) {
            return false;
        }
        // Presence only: a model with any non-null WeakReference matches another with a different
        // non-null one.
        if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
            return false;
        }
        if (getLabel() == null ? that.getLabel() != null : !getLabel().equals(that.getLabel())) {
            return false;
        }
        if (getPosition() != that.getPosition()) {
            return false;
        }
        // A set tracker decides the result through its own equals; with no tracker here, equality
        // needs the other tracker to be null too.
        if (getSelectionTracker() != null) {
            return getSelectionTracker().equals(that.getSelectionTracker());
        }
        if (that.getSelectionTracker() == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Listener slots add 1 when set and 0 when null, each followed by a multiply by 31; a null
        // uiModel adds 0.
        int result2 = ((((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.visibilityChangedListener != null ? 1 : 0)) * 31) + (this.uiModel != null ? this.uiModel.hashCode() : 0)) * 31;
        // The live-data term is 1 for a set reference and 0 for a null one, the same presence-only
        // view that equals uses.
        if (getLiveDataRef() == null) {
            result = 0;
        }
        int result3 = ((result2 + result) * 31) + (getLabel() != null ? getLabel().hashCode() : 0);
        // Example: result3 = 1, position 0 and a tracker whose hashCode is 5 give ((1 * 31 + 0) *
        // 31) + 5 = 966.
        int result4 = (((result3 * 31) + getPosition()) * 31) + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
        return result4;
    }

    @Override
    public String toString() {
        // Fields come first in braces, with the label printed under uuid, followed directly by
        // super.toString().
        StringBuilder sb = new StringBuilder();
        sb.append("SportTypeModel_{");
        sb.append("uiModel=");
        sb.append(this.uiModel);
        sb.append(", onClickLiveData=");
        sb.append(getLiveDataRef());
        sb.append(", uuid=");
        sb.append(getLabel());
        sb.append(", position=");
        sb.append(getPosition());
        sb.append(", tracker=");
        sb.append(getSelectionTracker());
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_sport_type;
    }

    /**
     * The parent unbinds before the unbound listener fires, the reverse of the listener-first
     * order used for visibility events.
     */
    @Override
    public void unbind(SportTypeViewHolder object) {
        super.unbind(object);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * addWithDebugValidation follows super.addTo; the pre- and post-bind checks compare the model
     * against its state at this add.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
