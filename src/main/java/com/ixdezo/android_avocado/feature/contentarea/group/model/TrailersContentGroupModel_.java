/*
 * Epoxy model for the trailers content group. Chainable setters fill the controller, pagedList and
 * lifecycleOwner fields of the superclass, createNewHolder supplies a plain ViewHolder and
 * getDefaultLayout names the layout to inflate. The three field setters call onMutation before
 * writing, while id and setTitle go straight to Epoxy's id methods. addTo registers the model for
 * debug validation, and handlePreBind and handlePostBind then check that nothing compared by
 * equals and hashCode has changed since. Optional bound, unbound and visibility listeners are
 * called from the matching hooks when they are non-null.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model;

import android.view.ViewParent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixdezo.android_avocado.feature.contentarea.group.AbstractTrailersContentGroupPosterController;

public class TrailersContentGroupModel_ extends TrailersContentGroupModel implements GeneratedModel<TrailersContentGroupModel.ViewHolder>, TrailersContentGroupModelBuilder {
    /**
     * Called after each bind and before the post-bind check, so any change it makes to the model
     * is caught by that check; null means no callback.
     */
    private OnModelBoundListener<TrailersContentGroupModel_, TrailersContentGroupModel.ViewHolder> boundListener;
    private OnModelUnboundListener<TrailersContentGroupModel_, TrailersContentGroupModel.ViewHolder> unboundListener;
    /**
     * The two visibility callbacks each run ahead of the superclass handler for the same event.
     */
    private OnModelVisibilityChangedListener<TrailersContentGroupModel_, TrailersContentGroupModel.ViewHolder> visibilityChangedListener;
    private OnModelVisibilityStateChangedListener<TrailersContentGroupModel_, TrailersContentGroupModel.ViewHolder> visibilityStateChangedListener;

    /**
     * Because equals only asks whether a controller is set, swapping one non-null controller for
     * another keeps the model equal to its previous version, so Epoxy's diff alone won't rebind
     * for that change.
     */
    public TrailersContentGroupModel_ setController(AbstractTrailersContentGroupPosterController abstractTrailersContentGroupPosterController) {
        onMutation();
        this.controller = abstractTrailersContentGroupPosterController;
        return this;
    }

    @Override
    protected TrailersContentGroupModel.ViewHolder createNewHolder(ViewParent viewParent) {
        return new TrailersContentGroupModel.ViewHolder();
    }

    /**
     * The listener runs first and the check against the state recorded at add time runs after it.
     * A mutation made by the listener or during binding is therefore reported with the bind-call
     * message.
     */
    @Override
    public void handlePostBind(TrailersContentGroupModel.ViewHolder viewHolder, int i) {
        OnModelBoundListener<TrailersContentGroupModel_, TrailersContentGroupModel.ViewHolder> onModelBoundListener = this.boundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, viewHolder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Runs before binding; both holders go unused and the position only feeds the error report.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, TrailersContentGroupModel.ViewHolder viewHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public TrailersContentGroupModel_ id(long j) {
        super.id(j);
        return this;
    }

    public TrailersContentGroupModel_ setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        onMutation();
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    /**
     * Sets no title: the text goes to Epoxy's id(CharSequence), which hashes it into the model id,
     * so two groups with identical titles end up with the same id.
     */
    public TrailersContentGroupModel_ setTitle(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Stores the LiveData after onMutation; replacing it with a different non-null LiveData
     * changes neither equals nor hashCode.
     */
    public TrailersContentGroupModel_ setPagedList(LiveData liveData) {
        onMutation();
        this.pagedList = liveData;
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void unbind(TrailersContentGroupModel.ViewHolder viewHolder) {
        super.unbind(viewHolder);
        OnModelUnboundListener<TrailersContentGroupModel_, TrailersContentGroupModel.ViewHolder> onModelUnboundListener = this.unboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, viewHolder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int i, TrailersContentGroupModel.ViewHolder viewHolder) {
        OnModelVisibilityStateChangedListener<TrailersContentGroupModel_, TrailersContentGroupModel.ViewHolder> onModelVisibilityStateChangedListener = this.visibilityStateChangedListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, viewHolder, i);
        }
        super.onVisibilityStateChanged(i, viewHolder);
    }

    /**
     * Forwards the visible height and width percentages and the visible pixel sizes to the
     * listener before the superclass sees them.
     */
    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, TrailersContentGroupModel.ViewHolder viewHolder) {
        OnModelVisibilityChangedListener<TrailersContentGroupModel_, TrailersContentGroupModel.ViewHolder> onModelVisibilityChangedListener = this.visibilityChangedListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, viewHolder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, viewHolder);
    }

    @Override
    protected int getDefaultLayout() {
        return com.kyivstar.tv.mobile.R.layout.model_trailers_content_group;
    }

    /**
     * Needs the same class and an equal superclass result before looking at the seven references
     * held here.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TrailersContentGroupModel_) || !super.equals(obj)) {
            return false;
        }
        TrailersContentGroupModel_ trailersContentGroupModel_ = (TrailersContentGroupModel_) obj;
        // Listeners and referenced objects are compared by presence only.
        if ((this.boundListener == null) != (trailersContentGroupModel_.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (trailersContentGroupModel_.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateChangedListener == null) != (trailersContentGroupModel_.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (trailersContentGroupModel_.visibilityChangedListener == null)) {
            return false;
        }
        if ((this.controller == null) != (trailersContentGroupModel_.controller == null)) {
            return false;
        }
        if ((this.pagedList == null) != (trailersContentGroupModel_.pagedList == null)) {
            return false;
        }
        return (this.lifecycleOwner == null) == (trailersContentGroupModel_.lifecycleOwner == null);
    }

    /**
     * Each of the seven presence flags adds 1 or 0 and is then multiplied by 31 once for every
     * later term. With only boundListener set, the result is super.hashCode() * 31^7 + 31^6, where
     * 31^6 = 887503681. Int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        return (((((((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.visibilityChangedListener != null ? 1 : 0)) * 31) + (this.controller != null ? 1 : 0)) * 31) + (this.pagedList != null ? 1 : 0)) * 31) + (this.lifecycleOwner != null ? 1 : 0);
    }

    /**
     * Listeners are left out, and the superclass string is appended after the closing brace.
     */
    @Override
    public String toString() {
        return "TrailersContentGroupModel_{controller=" + this.controller + ", pagedList=" + this.pagedList + ", lifecycleOwner=" + this.lifecycleOwner + "}" + super.toString();
    }
}
