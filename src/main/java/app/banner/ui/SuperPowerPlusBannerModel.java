/*
 * Configures an Epoxy model for a banner row and runs its bind, unbind and visibility lifecycle.
 * Setters store a banner, screen source, analytics manager, span size and weak reference, mostly
 * through superclass setters. Epoxy's pre-bind hook checks that the state has not changed since
 * the model was added. The post-bind hook runs the optional bound listener and then checks again.
 * Unbind does the superclass work before the optional unbound listener. equals and hashCode
 * combine the superclass result with the same fields, so models compare consistently when the list
 * is diffed.
 */
package app.banner.ui;

import analytics.Source;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import java.lang.ref.WeakReference;

import tv.oneplusone.ui.mobile.banner.model.MobileAreaBanner;
import com.ixdezo.android_avocado.R;

/**
 * Epoxy model for a banner row. Each setter calls onMutation() before changing state and returns this, so
 * calls can be chained.
 */
public class SuperPowerPlusBannerModel extends SuperpowerPlusBannerModel implements GeneratedModel<BannerViewHolder> {

    /**
     * Optional callback run at the end of each bind; when null, no callback is made. equals and
     * hashCode look only at whether it is null.
     */
    private OnModelBoundListener boundListener;
    /**
     * Optional callback run after superclass unbinding; like the bound listener, it is compared
     * only by whether it is null.
     */
    private OnModelUnboundListener unboundListener;

    public SuperPowerPlusBannerModel banner(MobileAreaBanner banner) {
        onMutation();
        this.banner = banner;
        return this;
    }

    @Override
    protected BannerViewHolder createNewHolder(ViewParent viewParent) {
        // The parent view is not consulted; every holder is created the same way.
        return new BannerViewHolder();
    }

    /**
     * Reached through handlePostBind, so it runs once the holder has been bound at this position.
     */
    public void onBindWithChange(BannerViewHolder object, int position) {
        OnModelBoundListener listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        // validateStateHasNotChangedSinceAdded runs after the bound listener, with the same position.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Calls the superclass method directly, so the onVisibilityChanged override that routes here
     * ends in super instead of looping back into itself.
     */
    public void onHolderVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BannerViewHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Same routing as the visibility-change case: the override calls this, and this calls super,
     * which avoids recursion.
     */
    public void onHolderVisibilityStateChanged(int visibilityState, BannerViewHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Only the position is used; the check reports changes made between adding the model to the
     * controller and this bind.
     */
    public void onBindWithCheck(EpoxyViewHolder model, BannerViewHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbindHolder(BannerViewHolder object) {
        // The unbound listener runs only after superclass unbinding has finished.
        super.unbindHolder(object);
        OnModelUnboundListener listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_super_power_plus_banner;
    }

    /**
     * Stores the given Source as the screen type, which equals compares by value.
     */
    public SuperPowerPlusBannerModel onClickListener(Source source) {
        onMutation();
        super.setScreenType(source);
        return this;
    }

    /**
     * equals and hashCode look only at whether the analytics manager is null, so replacing one
     * manager with another does not change either result.
     */
    public SuperPowerPlusBannerModel analyticsManager(AnalyticsManager analyticsManager) {
        onMutation();
        super.setAnalyticsManager(analyticsManager);
        return this;
    }

    @Override
    public void handlePostBind(BannerViewHolder holder, int position) {
        // Epoxy's post-bind hook; it hands off to onBindWithChange.
        onBindWithChange((BannerViewHolder) holder, position);
    }

    /**
     * Span size is an int that equals compares directly and hashCode adds as-is.
     */
    public SuperPowerPlusBannerModel spanSize(int spanSize) {
        onMutation();
        super.setSpanSize(spanSize);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BannerViewHolder holder) {
        onHolderVisibilityStateChanged(visibilityState, (BannerViewHolder) holder);
    }

    @Override
    public void unbind(BannerViewHolder holder) {
        unbindHolder((BannerViewHolder) holder);
    }

    /**
     * Recorded through the superclass setter; this class's equals and hashCode do not include it.
     */
    public SuperPowerPlusBannerModel weakReference(WeakReference weakReference) {
        onMutation();
        super.setWeakReference(weakReference);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BannerViewHolder holder) {
        onHolderVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (BannerViewHolder) holder);
    }

    @Override
    public SuperPowerPlusBannerModel id(long id) {
        // Returns this subtype, so setters specific to this model can still be chained after id.
        super.id(id);
        return this;
    }

    /**
     * Returns this model type for chaining, as id does.
     */
    public SuperPowerPlusBannerModel ids(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, BannerViewHolder holder, int position) {
        // Epoxy's pre-bind hook; it hands off to onBindWithCheck.
        onBindWithCheck(viewHolder, (BannerViewHolder) holder, position);
    }

    @Override
    public String toString() {
        // Lists this model's values, then appends the superclass text.
        return "SuperPowerPlusBannerModel_{itemViewType=" + getSpanSize() + ", analyticsManager=" + getAnalyticsManager() + ", source=" + getScreenType() + ", banner=" + banner + ", onClickLiveData=" + getOnClickLiveData() + ", uuid=" + getUuid() + ", position=" + getPosition() + ", tracker=" + getTracker() + "}" + super.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SuperPowerPlusBannerModel)) {
            return false;
        }
        // Superclass state must match before this class's own fields are compared.
        if (!super.equals(obj)) {
            return false;
        }
        SuperPowerPlusBannerModel superPowerPlusBannerModel = (SuperPowerPlusBannerModel) obj;
        // Listeners, analytics manager and click live data are compared only by whether each is
        // null, so two models holding different non-null listeners still count as equal.
        if ((this.boundListener == null) != (superPowerPlusBannerModel.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (superPowerPlusBannerModel.unboundListener == null)) {
            return false;
        }
        // Span size and position are compared as plain ints.
        if (getSpanSize() != superPowerPlusBannerModel.getSpanSize()) {
            return false;
        }
        if ((getAnalyticsManager() == null) != (superPowerPlusBannerModel.getAnalyticsManager() == null)) {
            return false;
        }
        // Screen type, banner, uuid and tracker use null-safe equals: both null matches, and
        // exactly one null does not.
        if (getScreenType() == null ? superPowerPlusBannerModel.getScreenType() != null : !getScreenType().equals(superPowerPlusBannerModel.getScreenType())) {
            return false;
        }
        MobileAreaBanner banner = this.banner;
        if (banner == null ? superPowerPlusBannerModel.banner != null : !banner.equals(superPowerPlusBannerModel.banner)) {
            return false;
        }
        if ((getOnClickLiveData() == null) != (superPowerPlusBannerModel.getOnClickLiveData() == null)) {
            return false;
        }
        if (getUuid() == null ? superPowerPlusBannerModel.getUuid() != null : !getUuid().equals(superPowerPlusBannerModel.getUuid())) {
            return false;
        }
        if (getPosition() != superPowerPlusBannerModel.getPosition()) {
            return false;
        }
        if (getTracker() == null ? superPowerPlusBannerModel.getTracker() != null : !getTracker().equals(superPowerPlusBannerModel.getTracker())) {
            return false;
        }
        return true;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo, so the model is already in the controller when it is registered
        // for the later bind-time checks.
        addWithDebugValidation(controller);
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals, in the same order, with multiplier 31. It uses 0/1
        // flags where equals checks only for null, so models that pass this equals get the same
        // hash here. A field added to equals needs a matching term here.
        int hashCode = ((((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener == null ? 0 : 1)) * 29791) + getSpanSize()) * 31) + (getAnalyticsManager() == null ? 0 : 1)) * 31) + (getScreenType() != null ? getScreenType().hashCode() : 0)) * 31;
        MobileAreaBanner banner = this.banner;
        return ((((((((hashCode + (banner != null ? banner.hashCode() : 0)) * 31) + (getOnClickLiveData() == null ? 0 : 1)) * 31) + (getUuid() != null ? getUuid().hashCode() : 0)) * 31) + getPosition()) * 31) + (getTracker() != null ? getTracker().hashCode() : 0);
    }
}
