/*
 * Epoxy model class that extends SuperPowerState2BannerModel with chaining setters, bind and
 * unbind hooks, visibility callbacks and value equality. Every setter except the id ones calls
 * onMutation and then writes one property, returning this so calls can chain. Around binding,
 * handlePreBind and handlePostBind check that the model has not changed since addTo. The four
 * optional listener fields are notified before or after the superclass work. equals, hashCode and
 * toString read the same properties, and the listeners, analytics manager and live-data reference
 * count only by whether they are null.
 */
package com.ixdezo.android_avocado.feature.subscription.external.banner.super_power_state2;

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

public class SuperPowerState2BannerModel_ extends SuperPowerState2BannerModel implements GeneratedModel<SuperPowerState2BannerModel.ViewHolder>, SuperPowerState2BannerModelBuilder {
    /**
     * Optional callbacks. Each is invoked only when non-null, and equals and hashCode look only at
     * whether it is set.
     */
    private OnModelBoundListener<SuperPowerState2BannerModel_, ViewHolder> boundListener;
    private OnModelUnboundListener<SuperPowerState2BannerModel_, ViewHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<SuperPowerState2BannerModel_, ViewHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<SuperPowerState2BannerModel_, ViewHolder> visibilityChangedListener;

    /**
     * Builds a fresh holder with no arguments. The parent view is not consulted.
     */
    @Override
    protected ViewHolder createNewHolder(ViewParent viewParent) {
        return new ViewHolder();
    }

    /**
     * The superclass unbind runs and returns before the unbound listener is told, so the listener
     * sees the holder after that work.
     */
    @Override
    public void unbind(ViewHolder viewHolder) {
        super.unbind(viewHolder);
        OnModelUnboundListener<SuperPowerState2BannerModel_, ViewHolder> onModelUnboundListener = this.unboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, viewHolder);
        }
    }

    /**
     * Stored through the superclass setter. Equality only checks whether the manager is null, so
     * swapping one non-null manager for another leaves the model equal.
     */
    public SuperPowerState2BannerModel_ analyticsManager(AnalyticsManager analyticsManager) {
        // onMutation runs before each field change made through a setter here, ahead of the write itself.
        onMutation();
        super.setAnalyticsManager(analyticsManager);
        return this;
    }

    /**
     * The banner takes part in equals and hashCode by value, so a new but equal banner leaves the
     * model equal.
     */
    public SuperPowerState2BannerModel_ setBanner(AvocadoPromoBanner avocadoPromoBanner) {
        onMutation();
        // The banner field is written directly rather than through a superclass setter. onMutation still
        // runs first.
        this.banner = avocadoPromoBanner;
        return this;
    }

    /**
     * Called after binding at the given adapter position. The bound listener gets the model, the
     * holder and that position.
     */
    @Override
    public void handlePostBind(ViewHolder viewHolder, int position) {
        OnModelBoundListener<SuperPowerState2BannerModel_, ViewHolder> onModelBoundListener = this.boundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, viewHolder, position);
        }
        // validateStateHasNotChangedSinceAdded runs after the bound listener returns. Anything the listener does to the model falls
        // inside the span named in this message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before binding. It compares the model's current state with the state recorded by
     * addWithDebugValidation, so a setter called after addTo but before bind is reported with this
     * message.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ViewHolder viewHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Narrows the return type to this class so id can be chained with the setters.
     */
    @Override
    public SuperPowerState2BannerModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Passes the numbers straight to super.id. Like id(long), this does not call onMutation.
     */
    public SuperPowerState2BannerModel_ setIds(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    /**
     * The int is stored as the banner position. equals and hashCode compare it, and toString
     * prints it under the label itemViewType.
     */
    public SuperPowerState2BannerModel_ setItemViewType(int i) {
        onMutation();
        super.setBannerPosition(i);
        return this;
    }

    /**
     * The raw WeakReference is kept as the live-data reference. Equality tests only whether it is
     * null, so two models holding different references still compare equal.
     */
    public SuperPowerState2BannerModel_ setOnClickLiveData(WeakReference weakReference) {
        onMutation();
        super.setLiveDataRef(weakReference);
        return this;
    }

    /**
     * Layout inflated for this model when no other layout has been set.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.model_banner_super_power_state_2;
    }

    /**
     * Unlike the analytics manager, the source is compared with equals and hashed by value.
     */
    public SuperPowerState2BannerModel_ source(Source source) {
        onMutation();
        super.setSource(source);
        return this;
    }

    /**
     * Matches only an instance of this type or a subclass whose superclass state is equal. It then
     * compares field by field and returns false at the first difference; for example, banner
     * positions 2 and 3 make two models unequal even when everything else matches.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SuperPowerState2BannerModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SuperPowerState2BannerModel_ other = (SuperPowerState2BannerModel_) obj;
        if ((this.boundListener == null) != (other.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (other.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateChangedListener == null) != (other.visibilityStateChangedListener == null)) {
            return false;
        }
        // Combined check covering the visibility listener's presence, the banner position by int
        // value and the analytics manager's presence.
        if ((this.visibilityChangedListener == null) != (other.visibilityChangedListener == null) || getBannerPosition() != other.getBannerPosition() || (getAnalyticsManager() == null) != (other.getAnalyticsManager() == null)) {
            return false;
        }
        // Null-safe value comparison: two nulls count as equal, and one null against a value does
        // not.
        if (getSource() == null ? other.getSource() != null : !getSource().equals(other.getSource())) {
            return false;
        }
        AvocadoPromoBanner avocadoPromoBanner = this.banner;
        if (avocadoPromoBanner == null ? other.banner != null : !avocadoPromoBanner.equals(other.banner)) {
            return false;
        }
        if ((getLiveDataRef() == null) != (other.getLiveDataRef() == null)) {
            return false;
        }
        // Label, position and selection tracker are read through inherited getters, so they belong
        // to the superclass state but still count here.
        if (getLabel() == null ? other.getLabel() != null : !getLabel().equals(other.getLabel())) {
            return false;
        }
        if (getPosition() != other.getPosition()) {
            return false;
        }
        if (getSelectionTracker() == null ? other.getSelectionTracker() != null : !getSelectionTracker().equals(other.getSelectionTracker())) {
            return false;
        }
        return true;
    }

    /**
     * addWithDebugValidation runs after the superclass addTo. It records the state that
     * handlePreBind and handlePostBind later compare against.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * The listener is told first and the superclass second, both with the same percentages and
     * pixel sizes.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewHolder viewHolder) {
        OnModelVisibilityChangedListener<SuperPowerState2BannerModel_, ViewHolder> onModelVisibilityChangedListener = this.visibilityChangedListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, viewHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder);
    }

    /**
     * Same order as onVisibilityChanged: the listener first, then the superclass.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewHolder viewHolder) {
        OnModelVisibilityStateChangedListener<SuperPowerState2BannerModel_, ViewHolder> onModelVisibilityStateChangedListener = this.visibilityStateChangedListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, viewHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, viewHolder);
    }

    /**
     * Mirrors equals. Each term is added to a running total that is multiplied by 31:
     * presence-only fields add 1 or 0, and the others add their hashCode, or 0 for null. With a
     * superclass hash of 0 and only boundListener set, the total is 0*31+1=1, then 1*31+0=31 after
     * the unbound term.
     */
    @Override
    public int hashCode() {
        int liveDataFlag;
        int trackerHash = 0;
        int hashCode = ((((((((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.visibilityChangedListener != null ? 1 : 0)) * 31) + getBannerPosition()) * 31) + (getAnalyticsManager() != null ? 1 : 0)) * 31) + (getSource() != null ? getSource().hashCode() : 0)) * 31;
        AvocadoPromoBanner avocadoPromoBanner = this.banner;
        int hashCode2 = (hashCode + (avocadoPromoBanner != null ? avocadoPromoBanner.hashCode() : 0)) * 31;
        if (getLiveDataRef() != null) {
            liveDataFlag = 1;
        } else {
            liveDataFlag = 0;
        }
        int hashCode3 = (((((hashCode2 + liveDataFlag) * 31) + (getLabel() != null ? getLabel().hashCode() : 0)) * 31) + getPosition()) * 31;
        if (getSelectionTracker() != null) {
            trackerHash = getSelectionTracker().hashCode();
        }
        return hashCode3 + trackerHash;
    }

    @Override
    public String toString() {
        // The printed labels differ from the getter names: the banner position prints as
        // itemViewType, the live-data reference as onClickLiveData, the label as uuid and the
        // selection tracker as tracker. The superclass text follows the closing brace.
        return "SuperPowerState2BannerModel_{itemViewType=" + getBannerPosition() + ", analyticsManager=" + getAnalyticsManager() + ", source=" + getSource() + ", banner=" + this.banner + ", onClickLiveData=" + getLiveDataRef() + ", uuid=" + getLabel() + ", position=" + getPosition() + ", tracker=" + getSelectionTracker() + "}" + super.toString();
    }
}
