/*
 * Epoxy model for the voting banner, adding builder setters, bind and unbind callbacks, and
 * Epoxy's change checks on top of VotingBannerEpoxyModel. Setters call onMutation before writing,
 * and addTo registers the model with debug validation. handlePreBind checks that the model was not
 * changed since it was added. handlePostBind notifies the bound listener and then checks again,
 * and unbindHolder notifies the unbound listener. equals and hashCode treat each field the same
 * way, so Epoxy can compare models consistently.
 */
package app.voting2;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android.voting.model.CurrentVoting;

import java.lang.ref.WeakReference;
import com.ixdezo.android_avocado.R;

public class VotingBannerModel extends VotingBannerEpoxyModel implements GeneratedModel<VotingBannerEpoxyModel.VotingBannerHolder>, VotingModelBuilder {

    /**
     * Told of each bind in dispatchBound; equals and hashCode count only whether it is set, not
     * which listener it is.
     */
    private OnModelBoundListener boundListener;
    /**
     * Called from unbindHolder after the superclass unbind; equals and hashCode compare it only
     * for null.
     */
    private OnModelUnboundListener visibilityListener;

    /**
     * onMutation runs before the write, so Epoxy's guard against changing a model that was already
     * added fires before any state changes; it returns this for chaining.
     */
    @Override
    public VotingBannerModel setResourcesProvider(WeakReference resourcesProvider)
    {
        this.onMutation();
        setResourcesProvider2(resourcesProvider);
        return this;
    }

    /**
     * Forwards straight to the superclass, because the onVisibilityChanged override calls this
     * method, and calling this.onVisibilityChanged here would loop.
     */
    public void bindWithDimensions(float oldVisibleTopRatio, float oldVisibleBottomRatio, int oldVisibleTop, int oldVisibleBottom, VotingBannerEpoxyModel.VotingBannerHolder object) {
        super.onVisibilityChanged(oldVisibleTopRatio, oldVisibleBottomRatio, oldVisibleTop, oldVisibleBottom, object);
    }

    public void bindWithPosition(int position, VotingBannerEpoxyModel.VotingBannerHolder object) {
        super.onVisibilityStateChanged(position, object);
    }

    /**
     * Holders come from createNewHolder, which only creates VotingBannerHolder, so the casts in these overrides
     * hold.
     */
    @Override
    public void onVisibilityChanged(float oldVisibleTopRatio, float oldVisibleBottomRatio, int oldVisibleTop, int oldVisibleBottom, VotingBannerEpoxyModel.VotingBannerHolder object) {
        bindWithDimensions(oldVisibleTopRatio, oldVisibleBottomRatio, oldVisibleTop, oldVisibleBottom, (VotingBannerEpoxyModel.VotingBannerHolder) object);
    }

    @Override
    public void onVisibilityStateChanged(int position, VotingBannerEpoxyModel.VotingBannerHolder object) {
        bindWithPosition(position, (VotingBannerEpoxyModel.VotingBannerHolder) object);
    }

    @Override
    public void handlePostBind(VotingBannerEpoxyModel.VotingBannerHolder object, int position) {
        // Epoxy calls this after binding; dispatchBound does both the listener call and the change
        // check.
        dispatchBound((VotingBannerEpoxyModel.VotingBannerHolder) object, position);
    }

    @Override
    public void unbind(VotingBannerEpoxyModel.VotingBannerHolder object) {
        // Delegates to unbindHolder, which also notifies the unbound listener.
        unbindHolder((VotingBannerEpoxyModel.VotingBannerHolder) object);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VotingBannerModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        VotingBannerModel that = (VotingBannerModel) o;
        // Listeners, device config and click live data count only by presence, so two models
        // holding different non-null listeners still compare equal.
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        // Voting, uuid and tracker compare by equals, and two nulls count as equal.
        if (this.getCurrentVoting() != null ? !this.getCurrentVoting().equals(that.getCurrentVoting()) : that.getCurrentVoting() != null) {
            return false;
        }
        if ((this.getDeviceConfig() == null) != (that.getDeviceConfig() == null)) {
            return false;
        }
        if ((this.getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) {
            return false;
        }
        if (this.getUuid() != null ? !this.getUuid().equals(that.getUuid()) : that.getUuid() != null) {
            return false;
        }
        if (this.getPosition() != that.getPosition()) {
            return false;
        }
        if (this.getTracker() != null ? !this.getTracker().equals(that.getTracker()) : that.getTracker() != null) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyController, VotingBannerEpoxyModel.VotingBannerHolder object, int position) {
        warnChangedBeforeBind(epoxyController, (VotingBannerEpoxyModel.VotingBannerHolder) object, position);
    }

    public int hashCode() {
        int result = super.hashCode();
        // Fields that count by presence add 1 or 0, as in equals, so equal models hash alike. For
        // example, with both listeners null the result so far is 961 times super.hashCode().
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        // 29791 = 31^3
        result = 29791 * result + (getCurrentVoting() != null ? getCurrentVoting().hashCode() : 0);
        result = 31 * result + (getDeviceConfig() != null ? 1 : 0);
        result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
        result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
        result = 31 * result + getPosition();
        result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
        return result;
    }

    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        // Runs after super.addTo and sets the baseline that warnChangedBeforeBind and
        // dispatchBound later check against.
        addWithDebugValidation(holder);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_voting_banner;
    }

    @Override
    protected VotingBannerEpoxyModel.VotingBannerHolder createNewHolder(ViewParent parent) {
        // Ignores parent and returns a new holder on each call.
        return new VotingBannerEpoxyModel.VotingBannerHolder();
    }

    @Override
    public String toString() {
        // Lists the fields used in equals, with getDeviceConfig shown under the resourcesProvider
        // label, then appends the superclass string.
        return "VotingBannerModel_{" +
                "currentVoting=" + getCurrentVoting() +
                ", resourcesProvider=" + getDeviceConfig() +
                ", onClickLiveData=" + getOnClickLiveData() +
                ", uuid=" + getUuid() +
                ", position=" + getPosition() +
                ", tracker=" + getTracker() +
                "}" + super.toString();
    }

    @Override
    public void unbindHolder(VotingBannerEpoxyModel.VotingBannerHolder object) {
        super.unbindHolder(object);
        // Runs only after the superclass unbind; with no listener set, unbinding notifies no one.
        if (visibilityListener != null) {
            visibilityListener.onModelUnbound(this, object);
        }
    }

    @Override
    public VotingBannerModel currentVoting(CurrentVoting currentVoting)
    {
        // Uses the same onMutation-then-write order as setResourcesProvider.
        this.onMutation();
        super.setCurrentVoting2(currentVoting);
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        // Both id and setUuid end in super.id, so either entry point sets the same Epoxy id.
        return setUuid(id);
    }

    /**
     * Notifies the bound listener, then checks that the model was not changed during the bind call.
     */
    public void dispatchBound(VotingBannerEpoxyModel.VotingBannerHolder holder, int position) {
        // With a null listener, notification is skipped, but the change check below still runs.
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        // This comes after the listener call, so a change made by the listener itself is also
        // reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Called from handlePreBind, before binding, to catch changes made after addTo.
     */
    public void warnChangedBeforeBind(EpoxyViewHolder epoxyController, VotingBannerEpoxyModel.VotingBannerHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public VotingBannerModel setUuid(long uuid)
    {
        // This calls super.id, not this.id; this class's id calls setUuid, so calling it here
        // would recurse without end.
        super.id(uuid);
        return this;
    }
}
