/*
 * Extends the light-start banner model with Epoxy's lifecycle hooks, four optional listeners,
 * chainable setters and value equality. Every setter calls onMutation before it writes, so Epoxy
 * can flag changes made after the model was added to a controller. addTo registers the model and
 * records its state for debug validation. handlePreBind and handlePostBind then check that nothing
 * has changed since, which depends on hashCode covering every field that affects binding.
 * Listeners run before the superclass for the visibility hooks and after it for unbind.
 */
package com.ixdezo.android_avocado.feature.subscription.external.banner.light_start;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android.domain.model.banner.promoBanner.AvocadoPromoBanner;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.analytics.model.Source;

import java.lang.ref.WeakReference;

public class LightStartBannerModel_ extends LightStartBannerModel implements GeneratedModel<LightStartBannerModel.ViewHolder>, LightStartBannerModelBuilder {
    /**
     * Optional callbacks that are given this model and its holder; each hook below checks its
     * listener for null before calling it.
     */
    private OnModelBoundListener<LightStartBannerModel_, LightStartBannerModel.ViewHolder> boundListener;
    private OnModelUnboundListener<LightStartBannerModel_, LightStartBannerModel.ViewHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<LightStartBannerModel_, LightStartBannerModel.ViewHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<LightStartBannerModel_, LightStartBannerModel.ViewHolder> visibilityChangedListener;

    @Override
    public void handlePostBind(LightStartBannerModel.ViewHolder viewHolder, int i) {
        // Reads the field once into a local, so the null check and the call use the same listener.
        OnModelBoundListener<LightStartBannerModel_, LightStartBannerModel.ViewHolder> onModelBoundListener = this.boundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, viewHolder, i);
        }
        // Runs after the listener, so a change made anywhere during binding, the listener's
        // included, is reported against position i.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void unbind(LightStartBannerModel.ViewHolder viewHolder) {
        // The superclass unbind finishes before the unbound listener is told.
        super.unbind(viewHolder);
        OnModelUnboundListener<LightStartBannerModel_, LightStartBannerModel.ViewHolder> onModelUnboundListener = this.unboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, viewHolder);
        }
    }

    @Override
    protected LightStartBannerModel.ViewHolder createNewHolder(ViewParent viewParent) {
        // The holder starts empty, and the parent view is not used to build it.
        return new LightStartBannerModel.ViewHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, LightStartBannerModel.ViewHolder viewHolder, int i) {
        // Fires before binding, comparing the model's current state with what addTo recorded.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public LightStartBannerModel_ id(long j) {
        // Overrides only to narrow the return type, so chained calls keep this class's setters.
        super.id(j);
        return this;
    }

    public LightStartBannerModel_ setIds(Number... numberArr) {
        // Passes the numbers to the base id(Number...), which turns them into the single long id.
        super.id(numberArr);
        return this;
    }

    public LightStartBannerModel_ setItemViewType(int i) {
        // onMutation comes before the write, so a forbidden change is reported before any state is
        // altered; every setter below follows this order.
        onMutation();
        // The value is stored as the display index, which toString prints as itemViewType and
        // which equals and hashCode use as a plain int.
        super.setDisplayIndex(i);
        return this;
    }

    public LightStartBannerModel_ analyticsManager(AnalyticsManager analyticsManager) {
        onMutation();
        // Replacing one non-null manager with another leaves hashCode unchanged, so the bind-time
        // validation will not notice that swap.
        super.setAnalyticsManager(analyticsManager);
        return this;
    }

    public LightStartBannerModel_ source(Source source) {
        onMutation();
        // Source is compared with equals and hashed by value, so a different source counts as a
        // change to the model.
        super.setSource(source);
        return this;
    }

    public LightStartBannerModel_ setBanner(AvocadoPromoBanner avocadoPromoBanner) {
        onMutation();
        // Writes the inherited banner field directly rather than through a superclass setter; it
        // is compared and hashed by value.
        this.banner = avocadoPromoBanner;
        return this;
    }

    @Override
    public LightStartBannerModel_ setWeakOwner(WeakReference weakReference) {
        onMutation();
        // Stored through setLiveDataRef; toString labels it onClickLiveData, and only whether it
        // is null feeds hashCode.
        super.setLiveDataRef(weakReference);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, LightStartBannerModel.ViewHolder viewHolder) {
        OnModelVisibilityChangedListener<LightStartBannerModel_, LightStartBannerModel.ViewHolder> onModelVisibilityChangedListener = this.visibilityChangedListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, viewHolder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, viewHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, LightStartBannerModel.ViewHolder viewHolder) {
        // Same order as onVisibilityChanged: the listener is called first, then the superclass
        // handler.
        OnModelVisibilityStateChangedListener<LightStartBannerModel_, LightStartBannerModel.ViewHolder> onModelVisibilityStateChangedListener = this.visibilityStateChangedListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, viewHolder, i);
        }
        super.onVisibilityStateChanged(i, viewHolder);
    }

    // Listeners, the analytics manager and the click live data are compared only by presence.
    @Override
    public boolean equals(Object obj) {
        // Checks run from cheapest to most specific: identity, then type, then the base model's
        // own comparison, then this class's fields.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LightStartBannerModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        LightStartBannerModel_ lightStartBannerModel_ = (LightStartBannerModel_) obj;
        if ((this.boundListener == null) != (lightStartBannerModel_.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (lightStartBannerModel_.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateChangedListener == null) != (lightStartBannerModel_.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (lightStartBannerModel_.visibilityChangedListener == null)) {
            return false;
        }
        // Display index and, further down, position are compared as ints.
        if (getDisplayIndex() != lightStartBannerModel_.getDisplayIndex()) {
            return false;
        }
        if ((getAnalyticsManager() == null) != (lightStartBannerModel_.getAnalyticsManager() == null)) {
            return false;
        }
        if (getSource() == null ? lightStartBannerModel_.getSource() != null : !getSource().equals(lightStartBannerModel_.getSource())) {
            return false;
        }
        AvocadoPromoBanner avocadoPromoBanner = this.banner;
        if (avocadoPromoBanner == null ? lightStartBannerModel_.banner != null : !avocadoPromoBanner.equals(lightStartBannerModel_.banner)) {
            return false;
        }
        if ((getLiveDataRef() == null) != (lightStartBannerModel_.getLiveDataRef() == null)) {
            return false;
        }
        // Label, position and selection tracker come from superclass getters and are compared by
        // value.
        if (getLabel() == null ? lightStartBannerModel_.getLabel() != null : !getLabel().equals(lightStartBannerModel_.getLabel())) {
            return false;
        }
        if (getPosition() != lightStartBannerModel_.getPosition()) {
            return false;
        }
        if (getSelectionTracker() == null ? lightStartBannerModel_.getSelectionTracker() != null : !getSelectionTracker().equals(lightStartBannerModel_.getSelectionTracker())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field in with the usual 31 multiplier, and int overflow wraps silently.
        // Presence flags add 1 or 0, so two models holding different non-null bound listeners hash
        // the same. This keeps hashCode consistent with equals, which compares those fields only
        // by presence.
        int hashCode = ((((((((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.visibilityChangedListener != null ? 1 : 0)) * 31) + getDisplayIndex()) * 31) + (getAnalyticsManager() != null ? 1 : 0)) * 31) + (getSource() != null ? getSource().hashCode() : 0)) * 31;
        AvocadoPromoBanner avocadoPromoBanner = this.banner;
        return ((((((((hashCode + (avocadoPromoBanner != null ? avocadoPromoBanner.hashCode() : 0)) * 31) + (getLiveDataRef() != null ? 1 : 0)) * 31) + (getLabel() != null ? getLabel().hashCode() : 0)) * 31) + getPosition()) * 31) + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The superclass addTo runs first. addWithDebugValidation then records the controller and
        // the hash that the later prebind and postbind checks compare against.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public LightStartBannerModelBuilder setIdForBuilder(long j) {
        // Routes the builder interface's id setter through id, so both share one path.
        return id(j);
    }

    @Override
    protected int getDefaultLayout() {
        // The layout resource Epoxy inflates for this model.
        return R.layout.model_banner_light_start;
    }

    @Override
    public String toString() {
        // Prints this class's fields under their labels, then appends the superclass text.
        return "LightStartBannerModel_{itemViewType=" + getDisplayIndex() + ", analyticsManager=" + getAnalyticsManager() + ", source=" + getSource() + ", banner=" + this.banner + ", onClickLiveData=" + getLiveDataRef() + ", uuid=" + getLabel() + ", position=" + getPosition() + ", tracker=" + getSelectionTracker() + "}" + super.toString();
    }
}
