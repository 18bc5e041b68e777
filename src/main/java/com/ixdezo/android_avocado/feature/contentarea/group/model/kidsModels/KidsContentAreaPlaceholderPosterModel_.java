/*
 * Describes a placeholder poster row item for the RecyclerView library Epoxy, which inflates the
 * placeholder poster layout into a new PreviewHolder. It also carries a poster type, a span config
 * and an aspect ratio. Chained setters change state only after calling onMutation. Epoxy drives
 * the rest in order: addTo records the model, handlePreBind and handlePostBind check that nothing
 * changed since then, and unbind and the visibility callbacks forward to optional listeners.
 * equals and hashCode cover the same fields, so Epoxy's diffing can treat two models with equal
 * content as the same item.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model.kidsModels;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android.domain.model.content.ContentGroup;
import com.ixdezo.android_avocado.feature.contentarea.group.model.ContentAreaPlaceholderPosterModel;
import com.ixdezo.android_avocado.feature.contentgroup.spans.ContentGroupSpanConfig;

public class KidsContentAreaPlaceholderPosterModel_ extends KidsContentAreaPlaceholderPosterModel
        implements GeneratedModel<ContentAreaPlaceholderPosterModel.PreviewHolder>, KidsContentAreaPlaceholderPosterModelBuilder {
    /**
     * Optional callbacks that the bind, unbind and visibility hooks notify; equals and hashCode
     * look only at whether each one is set.
     */
    private OnModelBoundListener onBindListener;
    private OnModelUnboundListener onUnbindListener;
    private OnModelVisibilityStateChangedListener onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener onVisibilityChangedListener;

    /**
     * Checks identity, type and the superclass state first, then compares this class's own fields
     * in the same order hashCode mixes them in.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof KidsContentAreaPlaceholderPosterModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        KidsContentAreaPlaceholderPosterModel_ that = (KidsContentAreaPlaceholderPosterModel_) o;
        // Listener instances are never compared, so two models holding different non-null
        // listeners still count as equal.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (posterType != null ? !posterType.equals(that.posterType) : that.posterType != null) {
            return false;
        }
        if (spanConfig != null ? !spanConfig.equals(that.spanConfig) : that.spanConfig != null) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN but 0.0f and -0.0f as different, unlike the ==
        // operator.
        return Float.compare(that.getAspectRatio(), getAspectRatio()) == 0;
    }

    /**
     * Folds each compared field into the superclass hash with the usual multiply-by-31 step, so
     * equal models always give equal hashes.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (posterType != null ? posterType.hashCode() : 0);
        result = 31 * result + (spanConfig != null ? spanConfig.hashCode() : 0);
        // A ratio of 0.0f adds 0, and -0.0f also adds 0 because it compares equal to +0.0f; 1.5f
        // adds its bit pattern 0x3FC00000.
        result = 31 * result + (getAspectRatio() != +0.0f ? Float.floatToIntBits(getAspectRatio()) : 0);
        return result;
    }

    @Override
    protected ContentAreaPlaceholderPosterModel.PreviewHolder createNewHolder(ViewParent parent) {
        return new ContentAreaPlaceholderPosterModel.PreviewHolder();
    }

    /**
     * Stores the value as the aspect ratio, so it shows up in equals, hashCode and the toString
     * entry labelled elementAmount.
     */
    public KidsContentAreaPlaceholderPosterModel_ setElementAmount(float elementAmount) {
        onMutation();
        super.setAspectRatio(elementAmount);
        return this;
    }

    @Override
    public void handlePostBind(ContentAreaPlaceholderPosterModel.PreviewHolder holder, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ContentAreaPlaceholderPosterModel.PreviewHolder previewHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public KidsContentAreaPlaceholderPosterModel_ id(long id) {
        super.id(id);
        return this;
    }

    // Uses the given text as the model id.
    public KidsContentAreaPlaceholderPosterModel_ setTitle(CharSequence title) {
        super.id(title);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ContentAreaPlaceholderPosterModel.PreviewHolder object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ContentAreaPlaceholderPosterModel.PreviewHolder object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Goes through onMutation like every setter, so Epoxy can reject the change once the model has
     * been added.
     */
    public KidsContentAreaPlaceholderPosterModel_ setPosterType(ContentGroup.PosterType posterType) {
        onMutation();
        this.posterType = posterType;
        return this;
    }

    @Override
    public void unbind(ContentAreaPlaceholderPosterModel.PreviewHolder holder) {
        super.unbind(holder);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, holder);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_poster_preview_autoform_placeholder;
    }

    @Override
    public String toString() {
        return "KidsContentAreaPlaceholderPosterModel_{" +
                "posterType=" + posterType +
                ", config=" + spanConfig +
                ", elementAmount=" + getAspectRatio() +
                "}" + super.toString();
    }

}
