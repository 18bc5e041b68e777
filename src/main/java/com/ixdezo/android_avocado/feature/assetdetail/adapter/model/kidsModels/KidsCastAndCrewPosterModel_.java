/*
 * Epoxy model for a small circular poster row that adds listener hooks, change checks and value
 * equality on top of KidsCastAndCrewPosterModel. The chained setters call onMutation before
 * writing a field, so Epoxy can tell when the model is edited after it was added to a controller.
 * handlePreBind and handlePostBind then check that the state has not changed around binding.
 * equals and hashCode compare the shown values, but only whether each listener or click holder is
 * present, and Epoxy diffing uses them to decide whether a row must rebind.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter.model.kidsModels;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolder;

import java.lang.ref.WeakReference;

public class KidsCastAndCrewPosterModel_ extends KidsCastAndCrewPosterModel implements GeneratedModel<IxveTixHolder>, KidsCastAndCrewPosterModelBuilder {
    /**
     * Optional callbacks for bind, unbind and visibility events; each is called only when
     * non-null.
     */
    private OnModelBoundListener<KidsCastAndCrewPosterModel_, IxveTixHolder> boundListener;
    private OnModelUnboundListener<KidsCastAndCrewPosterModel_, IxveTixHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<KidsCastAndCrewPosterModel_, IxveTixHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<KidsCastAndCrewPosterModel_, IxveTixHolder> visibilityListener;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KidsCastAndCrewPosterModel_)) return false;
        if (!super.equals(o)) return false;
        KidsCastAndCrewPosterModel_ that = (KidsCastAndCrewPosterModel_) o;
        // Listeners are compared by presence, not by identity, so two models that differ only in
        // which lambda they hold count as equal and are not rebound.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (crewType != null ? !crewType.equals(that.crewType) : that.crewType != null) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        // The placeholder color is a primitive int, so it is compared by value, not with equals.
        if (getPlaceholderColor() != that.getPlaceholderColor()) {
            return false;
        }
        // The click holder is also compared only by whether it is null, matching the 1-or-0 term
        // in hashCode.
        if ((getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds in each field with the usual 31 multiplier, in the same order that equals checks
        // them. Listeners and the click holder add 1 or 0, so equal models always hash alike. For
        // example, with all four listeners null, the first four steps just multiply the parent
        // hash by 31 four times.
        int _result = super.hashCode();
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityListener != null ? 1 : 0);
        _result = 31 * _result + (getUuid() != null ? getUuid().hashCode() : 0);
        _result = 31 * _result + (title != null ? title.hashCode() : 0);
        _result = 31 * _result + (crewType != null ? crewType.hashCode() : 0);
        _result = 31 * _result + (imageUrl != null ? imageUrl.hashCode() : 0);
        _result = 31 * _result + getPlaceholderColor();
        _result = 31 * _result + (getOnClickLiveData() != null ? 1 : 0);
        return _result;
    }

    @Override
    public void unbind(IxveTixHolder object) {
        // The parent unbinds the holder first, so an unbound listener sees the holder already
        // released.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state when it is added, so the validate calls in handlePreBind and
        // handlePostBind can detect later changes.
        addWithDebugValidation(controller);
    }

    @Override
    protected IxveTixHolder createNewHolder(ViewParent parent) {
        // The parent view is not needed, because the holder is built with no arguments.
        return new IxveTixHolder();
    }

    @Override
    public void handlePostBind(IxveTixHolder object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        // The bound listener runs before this check, so a listener that changes the model during
        // binding triggers this error.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eh, IxveTixHolder object, int position) {
        // Catches setter calls made between adding the model to the controller and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public KidsCastAndCrewPosterModel_ id(long id) {
        super.id(id);
        return this;
    }

    public KidsCastAndCrewPosterModel_ setSubtitle(CharSequence text) {
        super.id(text);
        return this;
    }

    public KidsCastAndCrewPosterModel_ imageUrl(String imageUrl) {
        // onMutation must come before the write so that Epoxy can compare the change with the
        // state it recorded when the model was added.
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Layout inflated for this row when no other layout has been set on the model.
        return R.layout.item_circle_small_poster_preview;
    }

    public KidsCastAndCrewPosterModel_ onClickLiveData(WeakReference onClickLiveData) {
        onMutation();
        super.setOnClickLiveData(onClickLiveData);
        return this;
    }

    @Override
    public String toString() {
        return "KidsCastAndCrewPosterModel_{" +
                "uuid=" + getUuid() +
                ", title=" + title +
                ", subtitle=" + crewType +
                ", imageUrl=" + imageUrl +
                ", placeholderColor=" + getPlaceholderColor() +
                ", onClickLiveData=" + getOnClickLiveData() +
                "}" + super.toString();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, IxveTixHolder object) {
        if (visibilityListener != null) {
            // The listener receives the model and holder first and then the four measurements,
            // before the parent's own handling runs.
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, IxveTixHolder object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public KidsCastAndCrewPosterModel_ title(String title) {
        // Same pattern as the other setters: signal the change first, then assign and return this
        // for chaining.
        onMutation();
        this.title = title;
        return this;
    }

    public KidsCastAndCrewPosterModel_ setAccessibilityLabel(String s) {
        onMutation();
        super.setUuid(s);
        return this;
    }
}
