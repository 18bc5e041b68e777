/*
 * Epoxy model for an info banner that adds the hooks of a generated model on top of
 * InfoBannerModel. handlePreBind and handlePostBind forward to onBindPending and onBind, which
 * check that the model's state has not changed since addTo, and unbind forwards to onUnbind. The
 * fluent setters store a config and a weak live-data reference, calling onMutation first. equals
 * and hashCode cover exactly those two values plus whether each listener is set.
 */
package app.banner4;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.lang.ref.WeakReference;

import infobanner.InfoBannerUiConfig;
import com.ixdezo.android_avocado.R;

public class InfoBannerModel2 extends InfoBannerModel implements GeneratedModel<InfoBannerModel.Holder>,
        ModelBuilder {
    /**
     * Bound and unbound callbacks. equals and hashCode look only at whether each one is set, so
     * models that differ only in their listener instances compare equal.
     */
    private OnModelBoundListener bindListener;
    private OnModelUnboundListener unbindListener;

    public InfoBannerModel2() {
        super();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeight, int totalWidth, InfoBannerModel.Holder object) {
        bindWithSize(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, (InfoBannerModel.Holder) object);
    }

    @Override
    public void onVisibilityStateChanged(int totalWidth, InfoBannerModel.Holder object) {
        bindWithPosition(totalWidth, (InfoBannerModel.Holder) object);
    }

    @Override
    public void handlePostBind(InfoBannerModel.Holder object, int relativePosition) {
        onBind((InfoBannerModel.Holder) object, relativePosition);
    }

    @Override
    public void unbind(InfoBannerModel.Holder object) {
        onUnbind((InfoBannerModel.Holder) object);
    }

    @Override
    protected InfoBannerModel.Holder createNewHolder(ViewParent parent) {
        return new InfoBannerModel.Holder();
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof InfoBannerModel2)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            InfoBannerModel2 that = (InfoBannerModel2) o;
            // Listeners count by presence: one set and one null makes the models unequal, but two
            // different non-null listeners do not.
            if ((this.bindListener == null) != (that.bindListener == null)) {
                return false;
            } else if ((this.unbindListener == null) != (that.unbindListener == null)) {
                return false;
            } else {
                if (this.getConfig() != null) {
                    if (!this.getConfig().equals(that.getConfig())) {
                        return false;
                    }
                } else if (that.getConfig() != null) {
                    return false;
                }

                // withWeakReference passes a WeakReference to setLiveDataRef, and WeakReference
                // does not override equals. If that is the object read back here, only the same
                // reference instance matches, even when two references wrap the same target.
                if (this.getLiveDataRef() != null) {
                    return this.getLiveDataRef().equals(that.getLiveDataRef());
                } else return that.getLiveDataRef() == null;
            }
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, InfoBannerModel.Holder object, int relativePosition) {
        onBindPending(epoxyViewHolder, (InfoBannerModel.Holder) object, relativePosition);
    }

    public void onBind(InfoBannerModel.Holder holder, int relativePosition) {
        if (this.bindListener != null) {
            this.bindListener.onModelBound(this, holder, relativePosition);
        }
        // This runs after the listener, so a listener that alters the model during bind is caught
        // by this check.
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", relativePosition);
    }

    public void onBindPending(EpoxyViewHolder epoxyViewHolder, InfoBannerModel.Holder holder, int relativePosition) {
        super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", relativePosition);
    }

    @Override
    public int hashCode() {
        // Mirrors equals field for field: listener presence adds 1 or 0, the config and live-data
        // values add their hashes, a null adds 0, and int overflow wraps. For example, a super
        // hash of 1 with no listeners gives 31, then 961, and the config step multiplies by 29791
        // to give 28629151 plus the config hash.
        int result = super.hashCode();
        result = 31 * result + (this.bindListener != null ? 1 : 0);
        result = 31 * result + (this.unbindListener != null ? 1 : 0);
        result = 31 * 31 * 31 * result + (this.getConfig() != null ? this.getConfig().hashCode() : 0);
        result = 31 * result + (this.getLiveDataRef() != null ? this.getLiveDataRef().hashCode() : 0);
        return result;
    }

    @Override
    public InfoBannerModel2 withId(long id) {
        // This calls super.id rather than this.id, because id(long) below delegates back here and
        // this.id would recurse without end.
        super.id(id);
        return this;
    }

    @Override
    public InfoBannerModel2 withWeakReference(WeakReference weakRef) {
        // onMutation runs before the field changes, so Epoxy can reject edits to a model that is
        // already added to a controller.
        this.onMutation();
        super.setLiveDataRef(weakRef);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Adds the model first, then enables debug validation on the same controller; both steps
        // run on every add.
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    public void bindWithSize(float percentVisibleHeight, float percentVisibleWidth, int totalHeight, int totalWidth, InfoBannerModel.Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, holder);
    }

    public void bindWithPosition(int totalWidth, InfoBannerModel.Holder holder) {
        super.onVisibilityStateChanged(totalWidth, holder);
    }

    public void onUnbind(InfoBannerModel.Holder holder) {
        // The superclass unbinding finishes before the unbound listener is told.
        super.unbind(holder);
        if (this.unbindListener != null) {
            this.unbindListener.onModelUnbound(this, holder);
        }

    }

    @Override
    protected int getDefaultLayout() {
        // layout resource id
        return R.layout.model_info_banner2;
    }

    @Override
    public InfoBannerModel2 withClickListener(InfoBannerUiConfig config) {
        // Despite the method name, this stores the banner config rather than a listener;
        // onMutation runs first, as in withWeakReference.
        this.onMutation();
        super.setConfig(config);
        return this;
    }

    @Override
    public String toString() {
        // The labels differ from the accessor names: the config prints as currentConfig and the
        // live-data reference as onClickLiveData, and the superclass string follows.
        return "InfoBannerModel_{" +
                "currentConfig=" + getConfig() +
                ", onClickLiveData=" + getLiveDataRef() +
                "}" + super.toString();
    }

    @Override
    public EpoxyModel id(long id) {
        return this.withId(id);
    }
}
