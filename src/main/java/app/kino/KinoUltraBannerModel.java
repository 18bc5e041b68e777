/*
 * Epoxy model for a banner that adds the bind, unbind and visibility hooks of a generated model on
 * top of HomeBannerModel. handlePreBind and handlePostBind forward to onBindPending and onBind,
 * which check that the model's state is unchanged since addTo, and unbind goes through
 * unbindViewHolder. The setters call onMutation before they write the analytics manager, screen
 * type, banner, layout id or click live data. equals and hashCode compare those values together
 * with uuid, position and tracker, which they read but no setter here writes.
 */
package app.kino;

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

public class KinoUltraBannerModel extends HomeBannerModel implements GeneratedModel<HomeBannerModel.HomeBannerHolder> {
    /**
     * These are never compared by identity: equals and hashCode use only whether each listener is
     * set.
     */
    private OnModelBoundListener bindListener;
    private OnModelUnboundListener unbindListener;

    public KinoUltraBannerModel() {
    }

    @Override
    public void unbindViewHolder(HomeBannerModel.HomeBannerHolder holder) {
        // The superclass unbinding finishes before the unbound listener runs.
        super.unbindViewHolder(holder);
        if (this.unbindListener != null) {
            this.unbindListener.onModelUnbound(this, holder);
        }

    }

    public KinoUltraBannerModel setAnalyticsManager2(AnalyticsManager analyticsManager) {
        // onMutation comes before the write, so Epoxy can reject changes to a model already added
        // to a controller; each setter below follows this order.
        this.onMutation();
        super.setAnalyticsManager(analyticsManager);
        return this;
    }

    public KinoUltraBannerModel setBanner(MobileAreaBanner banner) {
        this.onMutation();
        // The value is written straight to the inherited field rather than through a setter;
        // equals, hashCode and toString read the same field.
        this.banner = banner;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeight, int totalWidth, HomeBannerModel.HomeBannerHolder object) {
        this.bindWithSize(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, (HomeBannerModel.HomeBannerHolder) object);
    }

    @Override
    protected HomeBannerModel.HomeBannerHolder createNewHolder(ViewParent parent) {
        return new HomeBannerModel.HomeBannerHolder();
    }

    @Override
    public void onVisibilityStateChanged(int totalWidth, HomeBannerModel.HomeBannerHolder object) {
        this.bindWithPosition(totalWidth, (HomeBannerModel.HomeBannerHolder) object);
    }

    public void onBind(HomeBannerModel.HomeBannerHolder holder, int relativePosition) {
        if (this.bindListener != null) {
            this.bindListener.onModelBound(this, holder, relativePosition);
        }

        // This runs after the bound listener, so any model change the listener makes during bind
        // is caught.
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", relativePosition);
    }

    public void onBindPending(EpoxyViewHolder epoxyViewHolder, HomeBannerModel.HomeBannerHolder holder, int relativePosition) {
        // Reached from handlePreBind, before the views are bound.
        super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", relativePosition);
    }

    @Override
    public KinoUltraBannerModel id(long id) {
        // super.id avoids calling this override again, and returning this keeps the chain typed as
        // KinoUltraBannerModel.
        super.id(id);
        return this;
    }

    public KinoUltraBannerModel withIds(Number... ids) {
        // Varargs ids go to id unchanged; an empty call passes an empty array.
        super.id(ids);
        return this;
    }

    @Override
    public void handlePostBind(HomeBannerModel.HomeBannerHolder object, int relativePosition) {
        this.onBind((HomeBannerModel.HomeBannerHolder) object, relativePosition);
    }

    public KinoUltraBannerModel withItemViewType(int itemViewType) {
        this.onMutation();
        // The int named itemViewType is stored through setLayoutId and read back by getLayoutId in
        // equals, hashCode and toString.
        super.setLayoutId(itemViewType);
        return this;
    }

    @Override
    public void unbind(HomeBannerModel.HomeBannerHolder object) {
        // Routed through unbindViewHolder, so the superclass unbinding and then the listener run
        // in that order.
        this.unbindViewHolder((HomeBannerModel.HomeBannerHolder) object);
    }

    public KinoUltraBannerModel withUuid(WeakReference uuid) {
        this.onMutation();
        // The WeakReference named uuid is stored as the click live data, not as the value that
        // getUuid returns.
        super.setOnClickLiveData(uuid);
        return this;
    }

    public void bindWithSize(float percentVisibleHeight, float percentVisibleWidth, int totalHeight, int totalWidth, HomeBannerModel.HomeBannerHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, holder);
    }

    public void bindWithPosition(int totalWidth, HomeBannerModel.HomeBannerHolder holder) {
        super.onVisibilityStateChanged(totalWidth, holder);
    }

    public KinoUltraBannerModel setSource(Source source) {
        this.onMutation();
        // The Source is stored as the screen type.
        super.setScreenType(source);
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof KinoUltraBannerModel)) {
            return false;
        } else if (!super.equals(object)) {
            return false;
        } else {
            KinoUltraBannerModel that = (KinoUltraBannerModel) object;
            // Listeners, and the analytics manager below, match by presence only, so two different
            // non-null instances compare equal.
            if ((this.bindListener == null) != (that.bindListener == null)) {
                return false;
            } else if ((this.unbindListener == null) != (that.unbindListener == null)) {
                return false;
            } else if (this.getLayoutId() != that.getLayoutId()) {
                return false;
            } else if ((this.getAnalyticsManager() == null) != (that.getAnalyticsManager() == null)) {
                return false;
            } else {
                if (this.getScreenType() != null) {
                    if (!this.getScreenType().equals(that.getScreenType())) {
                        return false;
                    }
                } else if (that.getScreenType() != null) {
                    return false;
                }

                if (this.banner != null) {
                    if (!this.banner.equals(that.banner)) {
                        return false;
                    }
                } else if (that.banner != null) {
                    return false;
                }

                // Click live data counts only by presence, unlike the uuid below.
                if ((this.getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) {
                    return false;
                } else {
                    if (this.getUuid() != null) {
                        if (!this.getUuid().equals(that.getUuid())) {
                            return false;
                        }
                    } else if (that.getUuid() != null) {
                        return false;
                    }

                    if (this.getPosition() != that.getPosition()) {
                        return false;
                    } else {
                        if (this.getTracker() != null) {
                            return this.getTracker().equals(that.getTracker());
                        } else return that.getTracker() == null;
                    }
                }
            }
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, HomeBannerModel.HomeBannerHolder object, int relativePosition) {
        this.onBindPending(epoxyViewHolder, (HomeBannerModel.HomeBannerHolder) object, relativePosition);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: presence-only fields add 1 or 0, ints add their value, the rest add
        // their hash or 0 for null, and int overflow wraps. The layout id is added after a
        // 31*31*31 multiply. For example, two models that differ only in position, 2 versus 3, end
        // 31 apart, because position is added before the last multiply by 31.
        result = 31 * result + (this.bindListener != null ? 1 : 0);
        result = 31 * result + (this.unbindListener != null ? 1 : 0);
        result = 31 * 31 * 31 * result + this.getLayoutId();
        result = 31 * result + (this.getAnalyticsManager() != null ? 1 : 0);
        result = 31 * result + (this.getScreenType() != null ? this.getScreenType().hashCode() : 0);
        result = 31 * result + (this.banner != null ? this.banner.hashCode() : 0);
        result = 31 * result + (this.getOnClickLiveData() != null ? 1 : 0);
        result = 31 * result + (this.getUuid() != null ? this.getUuid().hashCode() : 0);
        result = 31 * result + this.getPosition();
        result = 31 * result + (this.getTracker() != null ? this.getTracker().hashCode() : 0);
        return result;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Adds the model first, then enables debug validation on the same controller.
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        // layout resource id
        return R.layout.model_kino_ultra_banner;
    }

    @Override
    public String toString() {
        // The labels follow setter parameter names: itemViewType prints getLayoutId and source
        // prints getScreenType, while the uuid label shows getUuid rather than the value withUuid
        // stored.
        return "KinoUltraBannerModel_{" +
                "itemViewType=" + this.getLayoutId() +
                ", analyticsManager=" + this.getAnalyticsManager() +
                ", source=" + this.getScreenType() +
                ", banner=" + this.banner +
                ", onClickLiveData=" + this.getOnClickLiveData() +
                ", uuid=" + this.getUuid() +
                ", position=" + this.getPosition() +
                ", tracker=" + this.getTracker() +
                "}" + super.toString();
    }
}
