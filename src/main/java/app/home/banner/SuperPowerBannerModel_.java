/*
 * Builds the Epoxy row for a MobileAreaBanner on top of SuperPowerBannerModel, adding chained
 * setters, bind and unbind listener hooks, and the equals and hashCode that Epoxy's diffing relies
 * on. Each setter calls onMutation before it writes, so the change passes through Epoxy's mutation
 * check. Epoxy drives the bind path: handlePreBind checks the model against its state when added,
 * handlePostBind fires the bind listener and then checks again, and unbind runs the base unbind
 * before the unbind listener. Visibility callbacks are forwarded through public methods to the
 * base class.
 */
package app.home.banner;

import analytics.Source;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import java.lang.ref.WeakReference;

import tv.oneplusone.ui.mobile.banner.model.MobileAreaBanner;
import com.ixdezo.android_avocado.R;

/**
 * Model built on {@link SuperPowerBannerModel} with bind listeners, builder setters and
 * checks that the model is not changed while it is bound.
 */
public class SuperPowerBannerModel_ extends SuperPowerBannerModel implements GeneratedModel<SuperPowerBannerModel.SuperpowerBannerHolder> {
    /**
     * Called from checkStateNotChangedDuringBind before the state check runs. Only whether it is
     * set counts in equals and hashCode, not which listener it is.
     */
    private OnModelBoundListener onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener onUnbindListener_epoxyGeneratedModel;

    @Override
    public void unbindHolder(SuperPowerBannerModel.SuperpowerBannerHolder holder) {
        // The base unbind runs first, so the unbind listener sees the holder after the base class
        // has released it.
        super.unbindHolder(holder);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    public SuperPowerBannerModel_ analyticsManager(AnalyticsManager analyticsManager) {
        // onMutation runs before the write so Epoxy sees the change while the old value is still
        // in place.
        onMutation();
        super.setAnalyticsManager(analyticsManager);
        return this;
    }

    public SuperPowerBannerModel_ setBanner(MobileAreaBanner mobileAreaBanner) {
        onMutation();
        // Writes the inherited field directly rather than through a setter. equals and hashCode
        // compare the banner by value.
        this.banner = mobileAreaBanner;
        return this;
    }

    @Override
    protected SuperPowerBannerModel.SuperpowerBannerHolder createNewHolder(ViewParent parent) {
        // The parent is not used. The holder's views are attached later by Epoxy.
        return new SuperPowerBannerModel.SuperpowerBannerHolder();
    }

    public void checkStateNotChangedDuringBind(SuperPowerBannerModel.SuperpowerBannerHolder holder,
                                               int position) {
        if (onBindListener_epoxyGeneratedModel != null) {
            // The listener runs before validation, so a listener that changes this model during
            // bind makes the check below fail with the "during bind" message.
            onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void checkStateNotChangedSinceAdded(EpoxyViewHolder model,
                                               SuperPowerBannerModel.SuperpowerBannerHolder holder, int position) {
        // Runs before binding. The message tells this failure apart from the one raised after
        // bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, SuperPowerBannerModel.SuperpowerBannerHolder holder) {
        // Goes through the public visibilityChanged, which calls the base implementation.
        visibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, (SuperPowerBannerModel.SuperpowerBannerHolder) holder);
    }

    @Override
    public SuperPowerBannerModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SuperPowerBannerModel.SuperpowerBannerHolder holder) {
        visibilityStateChanged(visibilityState, (SuperPowerBannerModel.SuperpowerBannerHolder) holder);
    }

    public SuperPowerBannerModel_ ids(Number... ids) {
        super.id(ids);
        return this;
    }

    public SuperPowerBannerModel_ itemViewType(int itemViewType) {
        onMutation();
        super.setItemViewType(itemViewType);
        return this;
    }

    public SuperPowerBannerModel_ onClickLiveData(WeakReference onClickLiveData) {
        onMutation();
        super.setOnClickLiveData(onClickLiveData);
        return this;
    }

    public void visibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, SuperPowerBannerModel.SuperpowerBannerHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
    }

    @Override
    public void handlePostBind(SuperPowerBannerModel.SuperpowerBannerHolder holder, int position) {
        // Post-bind hook: fires the bind listener, then validates the state.
        checkStateNotChangedDuringBind((SuperPowerBannerModel.SuperpowerBannerHolder) holder, position);
    }

    public void visibilityStateChanged(int visibilityState, SuperPowerBannerModel.SuperpowerBannerHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(SuperPowerBannerModel.SuperpowerBannerHolder holder) {
        unbindHolder((SuperPowerBannerModel.SuperpowerBannerHolder) holder);
    }

    public SuperPowerBannerModel_ source(Source source) {
        onMutation();
        super.setSource(source);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SuperPowerBannerModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SuperPowerBannerModel_ that = (SuperPowerBannerModel_) o;
        // Listeners are compared only by presence, so two models with different listeners both set
        // are still equal.
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (getItemViewType() != that.getItemViewType()) {
            return false;
        }
        // The analytics manager and, below, onClickLiveData are compared only by null or non-null.
        // Different non-null instances do not make two models unequal.
        if ((getAnalyticsManager() == null) != (that.getAnalyticsManager() == null)) {
            return false;
        }
        if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
            return false;
        }
        if (banner != null ? !banner.equals(that.banner) : that.banner != null) {
            return false;
        }
        if ((getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) {
            return false;
        }
        if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) {
            return false;
        }
        // Position takes part in equality, so the same banner at two positions gives two unequal
        // models.
        if (getPosition() != that.getPosition()) {
            return false;
        }
        if (getTracker() != null ? !getTracker().equals(that.getTracker()) : that.getTracker() != null) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder model, SuperPowerBannerModel.SuperpowerBannerHolder holder, int position) {
        checkStateNotChangedSinceAdded(model, (SuperPowerBannerModel.SuperpowerBannerHolder) holder, position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        // The running result is multiplied by 29791 (31 cubed) before the item view type is added.
        // Like every step here, overflow wraps silently in int arithmetic.
        result = 31 * 31 * 31 * result + getItemViewType();
        result = 31 * result + (getAnalyticsManager() != null ? 1 : 0);
        result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
        result = 31 * result + (banner != null ? banner.hashCode() : 0);
        result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
        result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
        result = 31 * result + getPosition();
        result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
        return result;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo has registered the model with the controller.
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_super_power_banner;
    }

    @Override
    public String toString() {
        // Listeners are left out. The base class's own toString is appended after the closing
        // brace.
        return "SuperPowerBannerModel_{" +
                "itemViewType=" + getItemViewType() +
                ", analyticsManager=" + getAnalyticsManager() +
                ", source=" + getSource() +
                ", banner=" + banner +
                ", onClickLiveData=" + getOnClickLiveData() +
                ", uuid=" + getUuid() +
                ", position=" + getPosition() +
                ", tracker=" + getTracker() +
                "}" + super.toString();
    }
}
