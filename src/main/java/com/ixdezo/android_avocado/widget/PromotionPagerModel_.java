/*
 * Epoxy model that builds a PromotionPager in code and passes it padding, sizing and a list of
 * child models. setFlags records which settings were assigned, so bind can choose one padding
 * option and one item-count option by a fixed precedence. The two-argument bind compares with the
 * previously bound model and calls only the setters whose values changed. addTo requires models to
 * have been set. equals and hashCode compare every attribute by value, while listeners count only
 * by presence.
 */
package com.ixdezo.android_avocado.widget;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

public class PromotionPagerModel_ extends EpoxyModel<PromotionPager>
        implements GeneratedModel<PromotionPager>, PromotionPagerModelBuilder {
    /**
     * Optional callbacks, invoked when non-null and compared only by presence.
     */
    private OnModelBoundListener boundListener;
    private OnModelUnboundListener unboundListener;
    private OnModelVisibilityStateChangedListener visibilityStateListener;
    private OnModelVisibilityChangedListener visibilityListener;
    /**
     * Applied on every full bind; no flag tracks it.
     */
    private boolean hasFixedSize;
    /**
     * Applied when flag 1 is set, and also as the fallback when neither item-count option is set.
     */
    private float numViewsToShowOnScreen;
    private int initialPrefetchItemCount;
    /**
     * bind picks one padding source, preferring the resource, then dp, then the Padding object,
     * and falls back to paddingDp when none was set.
     */
    private int paddingRes;
    private int paddingDp;
    private Carousel.Padding padding;
    /**
     * Child models handed to the pager; must be non-null and set before addTo.
     */
    private List models;

    // Marks which attributes were assigned: 1-2 item count options, 3-5 padding options, 6 models.
    private final BitSet setFlags = new BitSet(7);

    /**
     * Asks Epoxy to save and restore the pager's view state across recycling.
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    /**
     * Full bind: applies exactly one padding setter and one item-count setter, plus hasFixedSize
     * and models. For example, with flags 4 and 5 both set, only setPaddingDp runs because flag 4
     * is checked first.
     */
    @Override
    public void bind(PromotionPager object) {
        super.bind(object);
        if (setFlags.get(3)) {
            object.setPaddingRes(paddingRes);
        } else if (setFlags.get(4)) {
            object.setPaddingDp(paddingDp);
        } else if (setFlags.get(5)) {
            object.setPadding(padding);
        } else {
            // No padding option was assigned, so paddingDp is applied with whatever value it
            // holds.
            object.setPaddingDp(paddingDp);
        }
        object.setHasFixedSize(hasFixedSize);
        if (setFlags.get(1)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        } else if (setFlags.get(2)) {
            object.setInitialPrefetchItemCount(initialPrefetchItemCount);
        } else {
            // Neither count option was assigned, so numViewsToShowOnScreen is applied with its
            // current value.
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        object.setModels(models);
    }

    /**
     * Diff bind against the model previously bound to this view: only values that differ are
     * pushed to the pager.
     */
    @Override
    public void bind(PromotionPager object, EpoxyModel model) {
        // A previous model of another type gives nothing to diff against, so a full bind runs.
        if (!(model instanceof PromotionPagerModel_)) {
            bind(object);
            return;
        }
        PromotionPagerModel_ that = (PromotionPagerModel_) model;
        super.bind(object);
        if (setFlags.get(3)) {
            if (paddingRes != that.paddingRes) {
                object.setPaddingRes(paddingRes);
            }
        } else if (setFlags.get(4)) {
            if (paddingDp != that.paddingDp) {
                object.setPaddingDp(paddingDp);
            }
        } else if (setFlags.get(5)) {
            // The previous model may have set padding through a resource or dp value, so the
            // Padding object is reapplied unless both models used it and the two are equal.
            if (that.setFlags.get(5)) {
                if ((padding != null) ? !padding.equals(that.padding) : that.padding != null) {
                    object.setPadding(padding);
                }
            } else {
                object.setPadding(padding);
            }
        } else if (that.setFlags.get(3) || that.setFlags.get(4) || that.setFlags.get(5)) {
            // This model set no padding but the previous one did, so paddingDp is reapplied to
            // keep the old padding off the reused view. For example, if the previous model set
            // paddingRes and this one sets nothing, setPaddingDp(paddingDp) runs.
            object.setPaddingDp(paddingDp);
        }
        if (hasFixedSize != that.hasFixedSize) {
            object.setHasFixedSize(hasFixedSize);
        }
        if (setFlags.get(1)) {
            if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        } else if (setFlags.get(2)) {
            if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
                object.setInitialPrefetchItemCount(initialPrefetchItemCount);
            }
        } else if (that.setFlags.get(1) || that.setFlags.get(2)) {
            // Same reset for the item count; otherwise the previous model's option would stay in
            // effect.
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        // List equality decides whether setModels runs, so an equal new list leaves the pager's
        // models untouched.
        if (models != null ? !models.equals(that.models) : that.models != null) {
            object.setModels(models);
        }
    }

    /**
     * Views come from buildView, so there is no layout to return.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Takes the full row in a grid: with 3 spans, the result is 3.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Creates a full-width, wrap-content-height pager directly from the parent's context.
     */
    @Override
    public PromotionPager buildView(ViewGroup parent) {
        PromotionPager view = new PromotionPager(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Listener first, then the check, so changes made inside the listener are caught.
     */
    @Override
    public void handlePostBind(PromotionPager object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Verifies that the model was not changed between addTo and this bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder object, PromotionPager view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public PromotionPagerModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Null is rejected before flag 6 is set, so a failed call leaves addTo's requirement unmet.
     */
    public PromotionPagerModel_ models(List models) {
        if (models == null) {
            throw new IllegalArgumentException("models cannot be null");
        }
        setFlags.set(6);
        onMutation();
        this.models = models;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx,
            int visibleWidthPx, PromotionPager object) {
        // The listener receives the event before the superclass does.
        OnModelVisibilityChangedListener listener = visibilityListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PromotionPager object) {
        OnModelVisibilityStateChangedListener listener = visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(PromotionPager object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        // The pager is cleared only after the unbound listener has seen it.
        object.clear();
    }

    /**
     * Compares every attribute by value regardless of which option flags were set; Float.compare
     * treats 0.0f and -0.0f as different.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PromotionPagerModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        PromotionPagerModel_ that = (PromotionPagerModel_) o;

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
        if (hasFixedSize != that.hasFixedSize) {
            return false;
        }
        if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
            return false;
        }
        if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
            return false;
        }
        if (paddingRes != that.paddingRes) {
            return false;
        }
        if (paddingDp != that.paddingDp) {
            return false;
        }
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
            return false;
        }
        return (models != null) ? models.equals(that.models) : that.models == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (hasFixedSize ? 1 : 0);
        // Because -0.0f != +0.0f is false, both zeros contribute 0, and any other value
        // contributes its floatToIntBits. This stays consistent with equals, since equal models
        // still hash alike.
        result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
        result = 31 * result + initialPrefetchItemCount;
        result = 31 * result + paddingRes;
        result = 31 * result + paddingDp;
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        result = 31 * result + (models != null ? models.hashCode() : 0);
        return result;
    }

    /**
     * The required-models check runs after registration and state recording, and throws
     * IllegalStateException when models was never set.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!setFlags.get(6)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    /**
     * Returning 0 replaces the default layout-based view type, which would reach getDefaultLayout
     * and throw.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Each attribute is labelled with a type suffix, and superclass output follows.
     */
    @Override
    public String toString() {
        return "PromotionPagerModel_{" + "hasFixedSize_Boolean=" + hasFixedSize + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount + ", paddingRes_Int=" + paddingRes + ", paddingDp_Int=" + paddingDp + ", padding_Padding=" + padding + ", models_List=" + models + "}" + super.toString();
    }
}
