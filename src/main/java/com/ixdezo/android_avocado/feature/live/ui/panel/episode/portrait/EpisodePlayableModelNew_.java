/*
 * Epoxy model for one episode row, drawn from layout item_episode_model_new, that adds chainable
 * setters, optional lifecycle and visibility listeners, and change checks on top of
 * EpisodePlayableModelNew. Setters call onMutation before writing, so Epoxy can notice edits to a
 * model already added to a controller. addTo records the model's state through
 * addWithDebugValidation. handlePreBind and handlePostBind then check that this state, which Epoxy
 * derives from hashCode, has not changed. For that reason equals and hashCode cover the same
 * properties, and both look only at whether the listeners and references are set.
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
import com.ixdezo.android_avocado.feature.live.ui.panel.episode.model.JalmeRoPreview;

import java.lang.ref.WeakReference;

public class EpisodePlayableModelNew_ extends EpisodePlayableModelNew
        implements GeneratedModel<EpisodePlayableModelNew.ViewHolder>, EpisodePlayableModelNewBuilder {
    /**
     * Optional callbacks, each invoked only when non-null; equals and hashCode look only at
     * whether each one is set, not at which listener it is.
     */
    private OnModelBoundListener<EpisodePlayableModelNew_, EpisodePlayableModelNew.ViewHolder> boundListener;
    private OnModelUnboundListener<EpisodePlayableModelNew_, EpisodePlayableModelNew.ViewHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<EpisodePlayableModelNew_, EpisodePlayableModelNew.ViewHolder>
            visibilityStateListener;
    private OnModelVisibilityChangedListener<EpisodePlayableModelNew_, EpisodePlayableModelNew.ViewHolder>
            visibilityListener;

    @Override
    public void handlePreBind(
            final EpoxyViewHolder eHolder, final EpisodePlayableModelNew.ViewHolder holder, final int position) {
        // Runs before the bind and fails if the model changed after it was added to the
        // controller; position is only reported in the error.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EpisodePlayableModelNew_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpisodePlayableModelNew_ withId(CharSequence title) {
        super.id(title);
        return this;
    }

    @Override
    public EpisodePlayableModelNew_ liveDataRef(WeakReference liveData) {
        // onMutation must come before the write so Epoxy can detect a change to a model that is
        // already in a controller.
        onMutation();
        super.setLiveDataRef(liveData);
        return this;
    }

    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight,
            float percentVisibleWidth,
            int visibleHeight,
            int visibleWidth,
            EpisodePlayableModelNew.ViewHolder holder) {
        // The field is read once into a local, so the null check and the call use the same
        // listener; the listener is notified before the base class handles the event.
        OnModelVisibilityChangedListener<EpisodePlayableModelNew_, EpisodePlayableModelNew.ViewHolder> visibilityListener =
                this.visibilityListener;
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(
                    this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpisodePlayableModelNew.ViewHolder holder) {
        // Same pattern as onVisibilityChanged: the listener is notified first, then the base
        // class.
        OnModelVisibilityStateChangedListener<EpisodePlayableModelNew_, EpisodePlayableModelNew.ViewHolder>
                visibilityStateListener = this.visibilityStateListener;
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Field-by-field comparison that must stay in step with hashCode, because Epoxy compares
     * hashes to detect changes.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EpisodePlayableModelNew_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EpisodePlayableModelNew_ that = (EpisodePlayableModelNew_) o;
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
        // The episode is compared by value, so a new but equal preview object counts as no change.
        if (episode != null ? !episode.equals(that.episode) : that.episode != null) {
            return false;
        }
        // Only whether each reference is null counts here, so swapping one non-null reference for
        // another leaves equals and hashCode unchanged.
        if ((getWeakRef() == null) != (that.getWeakRef() == null)) {
            return false;
        }
        if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
            return false;
        }
        // The label is compared by value, the position as a plain int, and the selection tracker
        // through its own equals.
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
        // Each step multiplies by 31 and adds the next property, and set listeners add only 1. For
        // example, with super.hashCode() = h and all four listeners null, result is 923521 * h
        // before the episode is mixed in; int overflow simply wraps.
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
        // The model is added first; then the state that the pre-bind and post-bind checks compare
        // against is recorded.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_episode_model_new;
    }


    @Override
    public String toString() {
        // Printed labels differ from the getter names: getWeakRef prints as onClickEventLiveData,
        // getLiveDataRef as onClickLiveData, and getLabel as uuid.
        return "EpisodePlayableModelNew_{"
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
    public void unbind(EpisodePlayableModelNew.ViewHolder holder) {
        // The base unbind runs before the listener, so the listener sees a holder that has already
        // been unbound.
        super.unbind(holder);
        OnModelUnboundListener<EpisodePlayableModelNew_, EpisodePlayableModelNew.ViewHolder> unboundListener =
                this.unboundListener;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    protected EpisodePlayableModelNew.ViewHolder createNewHolder(ViewParent parent) {
        // parent is not used; a fresh empty holder is returned for Epoxy to fill.
        return new EpisodePlayableModelNew.ViewHolder();
    }

    @Override
    public EpisodePlayableModelNew_ setEpisode(JalmeRoPreview episode) {
        // As in liveDataRef, onMutation must precede the assignment.
        onMutation();
        this.episode = episode;
        return this;
    }

    @Override
    public void handlePostBind(final EpisodePlayableModelNew.ViewHolder holder, final int position) {

        // The listener runs before the state check, so a listener that edits the model during
        // binding makes the check fail.
        OnModelBoundListener<EpisodePlayableModelNew_, EpisodePlayableModelNew.ViewHolder> boundListener =
                this.boundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
