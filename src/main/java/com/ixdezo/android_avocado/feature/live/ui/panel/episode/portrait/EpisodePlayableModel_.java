/*
 * Epoxy model for one episode row, drawn from layout item_episode_model, that adds optional bound,
 * unbound and visibility listeners and debug change checks to EpisodePlayableModel. Only id(long)
 * is overridden for chaining, since the builder interface it implements declares no setters. addTo
 * records the model's state. handlePreBind and handlePostBind check that the state has not changed
 * since then, using the hash that hashCode produces. equals and hashCode must therefore list the
 * same properties, and both look only at whether the listeners and references are set.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.episode.portrait;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;

public class EpisodePlayableModel_ extends EpisodePlayableModel
        implements GeneratedModel<EpisodePlayableModel.ViewHolder>, EpisodePlayableModelBuilder {
    /**
     * Optional callbacks, each invoked only when non-null; equals and hashCode see only whether
     * each is set.
     */
    private OnModelBoundListener<EpisodePlayableModel_, EpisodePlayableModel.ViewHolder> boundListener;
    private OnModelUnboundListener<EpisodePlayableModel_, EpisodePlayableModel.ViewHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<EpisodePlayableModel_, EpisodePlayableModel.ViewHolder>
            visibilityStateListener;
    private OnModelVisibilityChangedListener<EpisodePlayableModel_, EpisodePlayableModel.ViewHolder>
            visibilityListener;

    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight,
            float percentVisibleWidth,
            int visibleHeight,
            int visibleWidth,
            EpisodePlayableModel.ViewHolder holder) {
        // The field is read once into a local so the check and the call use the same listener; the
        // listener is notified before the base class.
        OnModelVisibilityChangedListener<EpisodePlayableModel_, EpisodePlayableModel.ViewHolder> visibilityListener =
                this.visibilityListener;
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(
                    this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpisodePlayableModel.ViewHolder holder) {
        // The listener is notified before the base class handles the visibility state.
        OnModelVisibilityStateChangedListener<EpisodePlayableModel_, EpisodePlayableModel.ViewHolder>
                visibilityStateListener = this.visibilityStateListener;
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Must match hashCode property for property, because Epoxy's change check relies on the hash.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EpisodePlayableModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EpisodePlayableModel_ that = (EpisodePlayableModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        // The episode is compared by value; the label, position and tracker below are compared the
        // same way.
        if (episode != null ? !episode.equals(that.episode) : that.episode != null) {
            return false;
        }
        // Only whether each reference is null matters, so two models holding different non-null
        // references compare equal.
        if ((getWeakRef() == null) != (that.getWeakRef() == null)) {
            return false;
        }
        if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
            return false;
        }
        if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
            return false;
        }
        if (getPosition() != that.getPosition()) {
            return false;
        }
        return getSelectionTracker() != null
                ? getSelectionTracker().equals(that.getSelectionTracker()) : that.getSelectionTracker() == null;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds one property, and listeners add 1 only when set. For
        // example, if super.hashCode() is 2 and all listeners are null, result is 1847042 before
        // the episode is mixed in.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (episode != null ? episode.hashCode() : 0);
        result = 31 * result + (getWeakRef() != null ? 1 : 0);
        result = 31 * result + (getLiveDataRef() != null ? 1 : 0);
        result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
        result = 31 * result + getPosition();
        return 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added first, then its state is recorded for the later bind checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        // This layout is the only difference in layout from EpisodePlayableModelNew_, which uses
        // item_episode_model_new.
        return R.layout.item_episode_model;
    }


    @Override
    public String toString() {
        // Printed labels differ from the getters: getWeakRef prints as onClickEventLiveData and
        // getLabel as uuid.
        return "EpisodePlayableModel_{"
                + "episode=" + episode
                + ", onClickEventLiveData=" + getWeakRef()
                + ", onClickLiveData=" + getLiveDataRef()
                + ", uuid=" + getLabel()
                + ", position=" + getPosition()
                + ", tracker=" + getSelectionTracker()
                + "}"
                + super.toString();
    }

    @Override
    public void unbind(EpisodePlayableModel.ViewHolder holder) {
        // The base unbind runs before the listener is notified.
        super.unbind(holder);
        OnModelUnboundListener<EpisodePlayableModel_, EpisodePlayableModel.ViewHolder> unboundListener =
                this.unboundListener;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    protected EpisodePlayableModel.ViewHolder createNewHolder(ViewParent parent) {
        return new EpisodePlayableModel.ViewHolder();
    }

    @Override
    public void handlePostBind(final EpisodePlayableModel.ViewHolder holder, final int position) {

        // The listener runs before the state check, so any change it makes to the model fails the
        // check.
        OnModelBoundListener<EpisodePlayableModel_, EpisodePlayableModel.ViewHolder> boundListener =
                this.boundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(
            final EpoxyViewHolder eHolder, final EpisodePlayableModel.ViewHolder holder, final int position) {
        // Fails if the model changed between being added and being bound; position only appears in
        // the error.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EpisodePlayableModel_ id(long id) {
        // Overridden only to narrow the return type so calls can be chained.
        super.id(id);
        return this;
    }
}
