/*
 * Epoxy model for a home banner item: its property setters call onMutation, equality and hashing
 * follow the banner's displayed state, and optional bound and unbound listeners run around the
 * bind cycle. Setters return this, so a controller can chain them before calling addTo, which
 * registers the model for the controller's debug checks. handlePreBind and handlePostBind then
 * check that the model still matches the state it had when it was added. A change made after
 * addTo, or from inside a bound listener, can therefore be reported by Epoxy's debug validation.
 */
package app.banner5;

import analytics.Source;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import java.lang.ref.WeakReference;

import tv.oneplusone.ui.mobile.banner.model.MobileAreaBanner;
import com.ixdezo.android_avocado.R;

public class NasnagaBannerModel extends HomeBannerModel implements GeneratedModel<HomeBannerModel.HomeBannerHolder> {

    /**
     * Optional callbacks; equals and hashCode look only at whether each one is set, not at which
     * instance it is.
     */
    private OnModelBoundListener onModelBoundListener;
    private OnModelUnboundListener onModelUnboundListener;

    /**
     * Lets the superclass release the holder first, then notifies the unbound listener with the
     * same holder.
     */
    @Override
    public void unbind(HomeBannerHolder homeBannerHolder) {
        super.unbind(homeBannerHolder);
        OnModelUnboundListener unboundListener = this.onModelUnboundListener;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, homeBannerHolder);
        }
    }

    public NasnagaBannerModel setAnalyticsManager3(AnalyticsManager analyticsManager) {
        onMutation();
        super.setAnalyticsManager(analyticsManager);
        return this;
    }

    /**
     * Calls onMutation before writing, as the other property setters do, so a change made after
     * the model joined a controller is caught; the banner takes part in equals and hashCode by
     * value.
     */
    public NasnagaBannerModel setBanner(MobileAreaBanner mobileAreaBanner) {
        onMutation();
        this.banner = mobileAreaBanner;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HomeBannerHolder homeBannerHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, homeBannerHolder);
    }

    @Override
    protected HomeBannerHolder createNewHolder(ViewParent viewParent) {
        return new HomeBannerHolder();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HomeBannerHolder homeBannerHolder) {
        super.onVisibilityStateChanged(visibilityState, homeBannerHolder);
    }

    /**
     * The bound listener runs before the check, so a listener that changes the model during
     * binding is reported with the "changed during the bind call" message.
     */
    @Override
    public void handlePostBind(HomeBannerHolder homeBannerHolder, int position) {
        OnModelBoundListener boundListener = this.onModelBoundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, homeBannerHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before the view is bound and fails if the model was changed after it was added to the
     * controller.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, HomeBannerHolder homeBannerHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public NasnagaBannerModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Passes the numbers to the superclass varargs id, which combines them into a single id for
     * the item.
     */
    public NasnagaBannerModel setIds(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    /**
     * Stores a layout resource via setLayoutRes; the value is compared in equals, and
     * getDefaultLayout applies when none is set.
     */
    public NasnagaBannerModel setItemViewType(int layoutRes) {
        onMutation();
        super.setLayoutRes(layoutRes);
        return this;
    }

    public NasnagaBannerModel setCallbackReference(WeakReference weakReference) {
        onMutation();
        super.setWeakReference(weakReference);
        return this;
    }

    /**
     * The source is stored as the screen type, which equals and hashCode compare by value.
     */
    public NasnagaBannerModel setSource(Source source) {
        onMutation();
        super.setScreenType(source);
        return this;
    }

    /**
     * Layout, screen type, banner, uuid, position and tracker are compared with equals or ==. The
     * listeners, the analytics manager and the click LiveData count only as present or absent, so
     * two models that differ just in those instances are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NasnagaBannerModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        NasnagaBannerModel nasnagaBannerModel = (NasnagaBannerModel) obj;
        if ((this.onModelBoundListener == null) != (nasnagaBannerModel.onModelBoundListener == null)) {
            return false;
        }
        if ((this.onModelUnboundListener == null) != (nasnagaBannerModel.onModelUnboundListener == null) || getLayoutRes() != nasnagaBannerModel.getLayoutRes()) {
            return false;
        }
        if ((getAnalyticsManager() == null) != (nasnagaBannerModel.getAnalyticsManager() == null)) {
            return false;
        }
        if (getScreenType() == null ? nasnagaBannerModel.getScreenType() != null : !getScreenType().equals(nasnagaBannerModel.getScreenType())) {
            return false;
        }
        MobileAreaBanner mobileAreaBanner = this.banner;
        if (mobileAreaBanner == null ? nasnagaBannerModel.banner != null : !mobileAreaBanner.equals(nasnagaBannerModel.banner)) {
            return false;
        }
        if ((getOnClickLiveData() == null) != (nasnagaBannerModel.getOnClickLiveData() == null)) {
            return false;
        }
        if (getUuid() == null ? nasnagaBannerModel.getUuid() != null : !getUuid().equals(nasnagaBannerModel.getUuid())) {
            return false;
        }
        if (getPosition() != nasnagaBannerModel.getPosition()) {
            return false;
        }
        // Returns true when both trackers are null or when they are equal.
        if (getTracker() == null ? nasnagaBannerModel.getTracker() == null : getTracker().equals(nasnagaBannerModel.getTracker())) {
            return true;
        }
        return false;
    }

    /**
     * The superclass adds the model first; addWithDebugValidation then lets the controller check
     * later that the model was not mutated after being added.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_nasnaga_banner;
    }

    @Override
    public String toString() {
        return "NasnagaBannerModel_{itemViewType=" + getLayoutRes() + ", analyticsManager=" + getAnalyticsManager() + ", source=" + getScreenType() + ", banner=" + this.banner + ", onClickLiveData=" + getOnClickLiveData() + ", uuid=" + getUuid() + ", position=" + getPosition() + ", tracker=" + getTracker() + "}" + super.toString();
    }

    /**
     * Mirrors equals field for field, so equal models hash alike: presence flags add 1 or 0 and
     * value fields add their own hash. 29791 is 31 cubed, which advances the 31-based sum three
     * places in one step; with no listeners and a superclass hash h, the first term is
     * h*31*31*29791.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((super.hashCode() * 31) + (this.onModelBoundListener != null ? 1 : 0)) * 31) + (this.onModelUnboundListener != null ? 1 : 0)) * 29791;
        int layoutRes = getLayoutRes();
        int hashCode2 = (((((hashCode + layoutRes) * 31) + (getAnalyticsManager() != null ? 1 : 0)) * 31) + (getScreenType() != null ? getScreenType().hashCode() : 0)) * 31;
        MobileAreaBanner mobileAreaBanner = this.banner;
        return ((((((((hashCode2 + (mobileAreaBanner != null ? mobileAreaBanner.hashCode() : 0)) * 31) + (getOnClickLiveData() == null ? 0 : 1)) * 31) + (getUuid() != null ? getUuid().hashCode() : 0)) * 31) + getPosition()) * 31) + (getTracker() != null ? getTracker().hashCode() : 0);
    }
}
