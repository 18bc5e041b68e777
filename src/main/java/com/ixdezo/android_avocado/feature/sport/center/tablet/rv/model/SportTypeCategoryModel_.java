/*
 * Epoxy model for one sport type category item. It creates a SportTypeCategoryViewHolder, defaults
 * to R.layout.item_sport_type_category, and forwards bind, unbind and visibility events to
 * optional listeners around the parent model's own handling. The uiModel and click live-data
 * setters record a mutation first and return this for chaining. equals and hashCode compare
 * uiModel, label, position and selection tracker by value, but compare the listeners and the
 * live-data reference only by whether they are set.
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
import com.ixdezo.android_avocado.feature.sport.center.tablet.model.SportTypeCategoryUiModel;
import com.ixdezo.android_avocado.feature.sport.center.tablet.rv.holder.SportTypeCategoryViewHolder;

import java.lang.ref.WeakReference;

public class SportTypeCategoryModel_ extends SportTypeCategoryModel implements GeneratedModel<SportTypeCategoryViewHolder>, SportTypeCategoryModelBuilder {
    /**
     * Listeners count in equals and hashCode only as null or non-null, so replacing one set
     * listener with another changes neither result.
     */
    private OnModelBoundListener boundListener;
    private OnModelUnboundListener unboundListener;
    private OnModelVisibilityStateChangedListener visibilityStateChangedListener;
    private OnModelVisibilityChangedListener visibilityChangedListener;

    @Override
    protected SportTypeCategoryViewHolder createNewHolder(ViewParent viewParent) {
        return new SportTypeCategoryViewHolder();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SportTypeCategoryViewHolder object) {
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SportTypeCategoryViewHolder object) {
        if (this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void handlePostBind(SportTypeCategoryViewHolder object, int position) {
        // The bound listener, if set, fires before the validateStateHasNotChangedSinceAdded check that follows.
        OnModelBoundListener onModelBoundListener = this.boundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Checks, through validateStateHasNotChangedSinceAdded, that the model's state is still the
     * same as when it was added to the controller; the position is passed along.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, SportTypeCategoryViewHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Overrides id(long) only to narrow the return type to SportTypeCategoryModel_, so chained
     * setters keep their type.
     */
    @Override
    public SportTypeCategoryModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Passes the CharSequence key to id and returns this subtype so calls can be chained.
     */
    public SportTypeCategoryModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public SportTypeCategoryModel_ onClickLiveData(WeakReference onClickLiveData) {
        // onMutation() runs before the field write, as in setUiModel. Keep this order in any new setter.
        onMutation();
        super.setLiveDataRef(onClickLiveData);
        return this;
    }

    /**
     * Unlike onClickLiveData, which goes through setLiveDataRef, this writes the inherited uiModel
     * field directly after onMutation().
     */
    public SportTypeCategoryModel_ uiModel(SportTypeCategoryUiModel uiModel) {
        onMutation();
        this.uiModel = uiModel;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // An instanceof test, so an instance of a subclass of SportTypeCategoryModel_ can also
        // reach the field checks below.
        if (!(o instanceof SportTypeCategoryModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SportTypeCategoryModel_ that = (SportTypeCategoryModel_) o;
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
        SportTypeCategoryUiModel sportTypeCategoryUiModel = this.uiModel;
        if (sportTypeCategoryUiModel == null ? that.uiModel != null : !sportTypeCategoryUiModel.equals(that.uiModel)) {
            return false;
        }
        // Only presence is compared: two models holding different WeakReference objects, both
        // non-null, still pass this check.
        if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
            return false;
        }
        if (getLabel() == null ? that.getLabel() != null : !getLabel().equals(that.getLabel())) {
            return false;
        }
        if (getPosition() != that.getPosition()) {
            return false;
        }
        // If this tracker is set, the result is its equals on the other tracker; otherwise the
        // models are equal only when the other tracker is also null.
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
        // Each set listener adds 1 and each null one adds 0 at its step, before the next multiply
        // by 31; uiModel contributes its own hashCode, or 0 when it is null.
        int result2 = ((((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.visibilityChangedListener != null ? 1 : 0)) * 31) + (this.uiModel != null ? this.uiModel.hashCode() : 0)) * 31;
        // result starts at 1 and drops to 0 only when getLiveDataRef() is null, so a set reference
        // adds 1 before the next multiply by 31, matching the presence-only check in equals.
        if (getLiveDataRef() == null) {
            result = 0;
        }
        int result3 = ((result2 + result) * 31) + (getLabel() != null ? getLabel().hashCode() : 0);
        // For example, with result3 = 0, position 2 and no tracker, this gives ((0 * 31 + 2) * 31)
        // + 0 = 62.
        int result4 = (((result3 * 31) + getPosition()) * 31) + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
        return result4;
    }

    @Override
    public String toString() {
        // The model's own fields are printed inside braces, with getLabel() shown as uuid, then
        // super.toString() is appended right after the closing brace.
        StringBuilder sb = new StringBuilder();
        sb.append("SportTypeCategoryModel_{");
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
        // The layout used when no other layout is set on the model.
        return R.layout.item_sport_type_category;
    }

    /**
     * Unlike the bind and visibility events, here super.unbind runs first and the unbound listener
     * is told afterwards.
     */
    @Override
    public void unbind(SportTypeCategoryViewHolder object) {
        super.unbind(object);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * Runs addWithDebugValidation after super.addTo; the bind-time
     * validateStateHasNotChangedSinceAdded checks measure changes from this add.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
