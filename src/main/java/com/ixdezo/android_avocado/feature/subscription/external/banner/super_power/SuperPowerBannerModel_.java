/*
 * Wraps the super-power banner model for Epoxy. It adds four optional listeners, mutation-checked
 * chainable setters, value-based equals and hashCode, and the layout to inflate. Setters call
 * onMutation before writing a field. addTo records the model's hash, and handlePreBind and
 * handlePostBind compare against that hash to catch changes made after the model was added.
 * Because the builder interface here is empty, setIds, setItemViewType, analyticsManager, source,
 * setBanner and setWeakOwner exist only on this class, not on the interface.
 */
package com.ixdezo.android_avocado.feature.subscription.external.banner.super_power;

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

public class SuperPowerBannerModel_ extends SuperPowerBannerModel implements GeneratedModel<SuperPowerBannerModel.ViewHolder>, SuperPowerBannerModelBuilder {

    /**
     * Each listener is optional and is called only when non-null, with this model and the holder.
     */
    private OnModelBoundListener<SuperPowerBannerModel_, SuperPowerBannerModel.ViewHolder> boundListener;
    private OnModelUnboundListener<SuperPowerBannerModel_, SuperPowerBannerModel.ViewHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<SuperPowerBannerModel_, SuperPowerBannerModel.ViewHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<SuperPowerBannerModel_, SuperPowerBannerModel.ViewHolder> visibilityChangedListener;


    @Override
    public void handlePostBind(SuperPowerBannerModel.ViewHolder holder, int position) {
        // The local copy makes the null check and the call see the same listener.
        OnModelBoundListener<SuperPowerBannerModel_, SuperPowerBannerModel.ViewHolder> boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        // Validation runs after the listener, so a change made while binding is still reported
        // against this position.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(SuperPowerBannerModel.ViewHolder holder) {
        // The superclass unbinds before the listener is notified.
        super.unbind(holder);
        OnModelUnboundListener<SuperPowerBannerModel_, SuperPowerBannerModel.ViewHolder> unboundListener = this.unboundListener;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }
    
    @Override
    protected SuperPowerBannerModel.ViewHolder createNewHolder(ViewParent parent) {
        // Returns a fresh, empty holder; the parent argument is ignored.
        return new SuperPowerBannerModel.ViewHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, SuperPowerBannerModel.ViewHolder holder, int position) {
        // Checked before binding against the hash recorded when addTo ran.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
    
    @Override
    public SuperPowerBannerModel_ id(long id) {
        // Narrows the return type so chained calls keep this class's methods.
        super.id(id);
        return this;
    }
    
    public SuperPowerBannerModel_ setIds(Number... ids) {
        // The base id(Number...) reduces these numbers to a single long id.
        super.id(ids);
        return this;
    }
    
    public SuperPowerBannerModel_ setItemViewType(int itemViewType) {
        // onMutation runs first, so a forbidden change is reported before the field changes; every
        // setter below does the same.
        onMutation();
        // Stored as the display index, which toString prints under the itemViewType label.
        super.setDisplayIndex(itemViewType);
        return this;
    }
    
    public SuperPowerBannerModel_ analyticsManager(AnalyticsManager analyticsManager) {
        onMutation();
        // Only whether the manager is null feeds hashCode, so swapping one non-null manager for
        // another goes unseen by the bind checks.
        super.setAnalyticsManager(analyticsManager);
        return this;
    }
    
    public SuperPowerBannerModel_ source(Source source) {
        onMutation();
        // Source is hashed and compared by value.
        super.setSource(source);
        return this;
    }
    
    public SuperPowerBannerModel_ setBanner(AvocadoPromoBanner banner) {
        onMutation();
        // Assigns the inherited banner field directly.
        this.banner = banner;
        return this;
    }
    
    /**
     * Not an override here, since the builder interface declares nothing.
     */
    public SuperPowerBannerModel_ setWeakOwner(WeakReference weakOwner) {
        onMutation();
        // Stored through setLiveDataRef and shown by toString as onClickLiveData.
        super.setLiveDataRef(weakOwner);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SuperPowerBannerModel.ViewHolder holder) {
        // The listener sees the raw visibility values before the superclass handler runs.
        OnModelVisibilityChangedListener<SuperPowerBannerModel_, SuperPowerBannerModel.ViewHolder> visibilityChangedListener = this.visibilityChangedListener;
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SuperPowerBannerModel.ViewHolder holder) {
        OnModelVisibilityStateChangedListener<SuperPowerBannerModel_, SuperPowerBannerModel.ViewHolder> visibilityStateChangedListener = this.visibilityStateChangedListener;
        if (visibilityStateChangedListener != null) {
            // The listener gets the new state first, then the superclass handles it.
            visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }
    
    // Listeners, the analytics manager and the click live data are compared only by presence.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SuperPowerBannerModel_)) return false;
        // Runs the base model's comparison before this class's own fields.
        if (!super.equals(o)) return false;
        SuperPowerBannerModel_ that = (SuperPowerBannerModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
        if (getDisplayIndex() != that.getDisplayIndex()) {
            return false;
        }
        if ((getAnalyticsManager() == null) != (that.getAnalyticsManager() == null)) return false;
        // Source, banner, label and selection tracker are compared null-safely with equals; a null
        // only matches another null.
        if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null)
            return false;
        if (banner != null ? !banner.equals(that.banner) : that.banner != null)
            return false;
        if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) return false;
        if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null)
            return false;
        // Position is compared as a plain int.
        if (getPosition() != that.getPosition()) {
            return false;
        }
        if (getSelectionTracker() != null ? !getSelectionTracker().equals(that.getSelectionTracker()) : that.getSelectionTracker() != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: if super.hashCode() is 1 and no listener is set, result is 31, 961, 29791, then
        // 923521 after the four listener lines. With display index 2 the next line gives 31 *
        // 923521 + 2 = 28629153.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + getDisplayIndex();
        result = 31 * result + (getAnalyticsManager() != null ? 1 : 0);
        result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
        // Banner contributes its own hash, or 0 when null, matching the null-safe check in equals.
        result = 31 * result + (banner != null ? banner.hashCode() : 0);
        result = 31 * result + (getLiveDataRef() != null ? 1 : 0);
        result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
        result = 31 * result + getPosition();
        result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
        return result;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // addTo in the superclass runs first; addWithDebugValidation then records the controller
        // and hash used by the bind-time checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }


    @Override
    protected int getDefaultLayout() {
        // Layout resource inflated for this model.
        return R.layout.model_banner_super_power;
    }

    @Override
    public String toString() {
        // Lists this class's fields by label, then appends the superclass's toString.
        return "SuperPowerBannerModel_{" +
                "itemViewType=" + getDisplayIndex() +
                ", analyticsManager=" + getAnalyticsManager() +
                ", source=" + getSource() +
                ", banner=" + banner +
                ", onClickLiveData=" + getLiveDataRef() +
                ", uuid=" + getLabel() +
                ", position=" + getPosition() +
                ", tracker=" + getSelectionTracker() +
                "}" + super.toString();
    }
}
