/*
 * Epoxy model for the rate-us banner row. Chained setters fill in the state, minimum feedback
 * length, click reference and position held by RateUsBannerModel, and Epoxy then creates a
 * ViewHolder and binds it to the rate-us banner layout. Each setter calls onMutation before it
 * writes, so Epoxy can refuse edits made after the model was added to a controller. Epoxy uses
 * equals and hashCode to decide whether a diff rebinds the row. The hash recorded in addTo is
 * checked again before and after each bind to catch changes made in between, and up to four
 * listeners are notified around bind, unbind and visibility events.
 */
package com.ixdezo.android_avocado.feature.home.preview;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.rate.RateBanner;

import java.lang.ref.WeakReference;

public class RateUsBannerModel_ extends RateUsBannerModel implements GeneratedModel<RateUsBannerModel.ViewHolder>, RateUsBannerModelBuilder {
    /**
     * Lifecycle listeners. Only whether each one is set counts in equals and hashCode, so handing
     * in a new listener instance on every build does not by itself make two models differ.
     */
    private OnModelBoundListener<RateUsBannerModel_, RateUsBannerModel.ViewHolder> onBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RateUsBannerModel_, RateUsBannerModel.ViewHolder> onUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RateUsBannerModel_, RateUsBannerModel.ViewHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RateUsBannerModel_, RateUsBannerModel.ViewHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    protected RateUsBannerModel.ViewHolder createNewHolder(ViewParent parent) {
        // The holder takes no arguments and the parent view is not used; Epoxy attaches the holder
        // to the inflated layout itself.
        return new RateUsBannerModel.ViewHolder();
    }

    @Override
    public void handlePostBind(RateUsBannerModel.ViewHolder object, int position) {
        // The field is copied to a local once, so the null check and the call see the same
        // listener.
        OnModelBoundListener<RateUsBannerModel_, RateUsBannerModel.ViewHolder> listener = onBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        // This runs after the listener, so a listener that changes a field is caught. The current
        // hashCode is compared with the one recorded when the model was added, and a mismatch
        // throws.
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RateUsBannerModel.ViewHolder object, int position) {
        // The same check before binding: any setter call between addTo and bind changes hashCode
        // and fails here.
        super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public RateUsBannerModel_ id(long id) {
        // This delegates to the base id setter and narrows the return type, so a chain of calls
        // keeps the concrete model type.
        super.id(id);
        return this;
    }

    public RateUsBannerModel_ minimumLength(int minimumLength) {
        // onMutation runs before the write, so Epoxy's guard fires before any state has changed.
        onMutation();
        // The value is stored through setMinFeedbackLength, and getMinFeedbackLength reads it back
        // for equals, hashCode and toString.
        super.setMinFeedbackLength(minimumLength);
        return this;
    }

    @Override
    public RateUsBannerModel_ liveDataRef(WeakReference onClickLiveData) {
        onMutation();
        // Only whether a reference is present counts in equality, so swapping one WeakReference
        // for another with a different target leaves the models equal.
        super.setLiveDataRef(onClickLiveData);
        return this;
    }

    @Override
    public RateUsBannerModel_ position(int position) {
        onMutation();
        super.setPosition(position);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RateUsBannerModel.ViewHolder object) {
        OnModelVisibilityChangedListener<RateUsBannerModel_, RateUsBannerModel.ViewHolder> listener = onVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            // The listener is told first, then the base model handles the same visibility event.
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RateUsBannerModel.ViewHolder object) {
        OnModelVisibilityStateChangedListener<RateUsBannerModel_, RateUsBannerModel.ViewHolder> listener = onVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            // As with size changes, the listener runs before the base handling of the new
            // visibility state.
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public RateUsBannerModel_ state(RateBanner.State state) {
        onMutation();
        // The banner state is compared with its own equals below, so a state that differs by that
        // equals triggers a rebind.
        super.setState(state);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RateUsBannerModel_)) return false;
        // The superclass compares its own fields, such as the id, before any field here is
        // checked.
        if (!super.equals(o)) return false;
        RateUsBannerModel_ that = (RateUsBannerModel_) o;
        if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // Each of these comparisons is null-safe: two nulls count as equal, and a null against a
        // value counts as different.
        if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null)
            return false;
        if (getMinFeedbackLength() != that.getMinFeedbackLength()) return false;
        // Only the presence of the reference is compared, which matches hashCode adding 1 or 0 for
        // it.
        if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) return false;
        // The label and the selection tracker come from base getters and are not set by any setter
        // in this class, yet they still take part in equality.
        if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null)
            return false;
        if (getPosition() != that.getPosition()) return false;
        if (getSelectionTracker() != null ? !getSelectionTracker().equals(that.getSelectionTracker()) : that.getSelectionTracker() != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as 31 * result + value, in the same order and with the same null
        // rules as equals, so equal models get equal hashes. For example, a set bound listener
        // adds 1 at its step and an unset one adds 0.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getState() != null ? getState().hashCode() : 0);
        // The int is added as it is; a minimum length of 10 adds 10 at this step.
        result = 31 * result + getMinFeedbackLength();
        result = 31 * result + (getLiveDataRef() != null ? 1 : 0);
        result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
        result = 31 * result + getPosition();
        result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
        return result;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo adds the model to the controller. addWithDebugValidation then records this
        // model's hashCode as the reference value for the pre-bind and post-bind checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        // Epoxy inflates this layout for the row when no other layout has been set on the model.
        return R.layout.model_banner_rate_us;
    }

    @Override
    public String toString() {
        // Debug text for the row; the base model's own text is appended after the closing brace.
        return "RateUsBannerModel_{" +
                "state=" + getState() +
                ", minimumLength=" + getMinFeedbackLength() +
                ", onClickLiveData=" + getLiveDataRef() +
                ", uuid=" + getLabel() +
                ", position=" + getPosition() +
                ", tracker=" + getSelectionTracker() +
                "}" + super.toString();
    }

    @Override
    public void unbind(RateUsBannerModel.ViewHolder holder) {
        // The base unbind runs first, so the listener is called after the holder has already been
        // unbound.
        super.unbind(holder);
        OnModelUnboundListener<RateUsBannerModel_, RateUsBannerModel.ViewHolder> listener = onUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }
}
