/*
 * Describes a subscription placeholder card for an Epoxy list. No data setters exist here: title,
 * description, click reference, uuid, position and tracker all come from the TitleDescriptionModel
 * parent, and equals and hashCode read them through getters, taking the click reference and
 * listeners by presence and the rest by value. addTo records the state on joining a controller,
 * and both bind hooks check it again.
 */
package app.subscription.list;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android_avocado.R;

/**
 * Epoxy model that shows a placeholder through PaymentProductCardHolder. Unbinding goes through
 * the parent's unbind.
 */
public class SubscriptionPlaceholderModel extends TitleDescriptionModel implements GeneratedModel<PaymentProductCardHolder> {

    /**
     * Counted by presence only in equals and hashCode; when present, handlePostBind calls it
     * before the during-bind check.
     */
    private OnModelBoundListener onBoundListener;
    /**
     * Counted by presence only; unbind calls it when present.
     */
    private OnModelUnboundListener onUnboundListener;

    /**
     * A new holder per call; the parent argument is not used.
     */
    @Override
    protected PaymentProductCardHolder createNewHolder(ViewParent parent) {
        return new PaymentProductCardHolder();
    }

    /**
     * Called from unbind, not from the framework directly. unbind runs first, then the unbound listener
     * when one is set.
     */
    public void unbind(PaymentProductCardHolder holder) {
        super.unbind(holder);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, holder);
        }
    }


    /**
     * After identity, type and parent checks, the first differing field returns false; title,
     * description, uuid and tracker compare null-safely by value, position as an int.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SubscriptionPlaceholderModel)) return false;
        if (!super.equals(o)) return false;
        SubscriptionPlaceholderModel that = (SubscriptionPlaceholderModel) o;
            if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
            if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
            if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
            return false;
        }
            if ((getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) {
            return false;
        }
            if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) {
            return false;
        }
        if (getPosition() != that.getPosition()) {
            return false;
        }
            if (getTracker() != null ? !getTracker().equals(that.getTracker()) : that.getTracker() != null) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals so equal models hash alike. Position goes in as a plain int, and one step
     * later the tracker hash is added, so positions 1 and 2 with all else equal give results 31
     * apart.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        // two always-zero slots precede this field, hence 31^3
        result = 31 * 31 * 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
        result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
        result = 31 * result + getPosition();
        result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
        return result;
    }

    /**
     * Leaves out the listeners and appends the parent's string.
     */
    @Override
    public String toString() {
        return "SubscriptionPlaceholderModel_{" +
                "title=" + getTitle() +
                ", desctiption=" + getDescription() +
                ", onClickLiveData=" + getOnClickLiveData() +
                ", uuid=" + getUuid() +
                ", position=" + getPosition() +
                ", tracker=" + getTracker() +
                "}" + super.toString();
    }

    /**
     * Forwards to the parent with the holder typed as PaymentProductCardHolder.
     */
    public void onVisibilityChanged(float width, float height, int widthSpec, int heightSpec, PaymentProductCardHolder holder) {
        super.onVisibilityChanged(width, height, widthSpec, heightSpec, holder);
    }

    /**
     * Returns this with the narrower type for chaining.
     */
    @Override
    public SubscriptionPlaceholderModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The bound listener, when present, runs before the during-bind check, so a change it makes to
     * the model can be reported by that check.
     */
    public void handlePostBind(PaymentProductCardHolder holder, int position) {
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * addWithDebugValidation follows the parent's addTo and records the state that both bind
     * checks compare against.
     */
    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, PaymentProductCardHolder object, int position) {
        rejectEarlyBind(epoxyHolder, (PaymentProductCardHolder) object, position);
    }

    /**
     * The holder arguments go unused; only the position and the add-to-bind message reach the
     * check.
     */
    public void rejectEarlyBind(EpoxyViewHolder epoxyHolder, PaymentProductCardHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Default layout when no other layout is set on the model.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.model_subscription_placeholder;
    }

    /**
     * Forwards its int and holder to the parent unchanged.
     */
    public void onVisibilityStateChanged(int positionDelta, PaymentProductCardHolder holder) {
        super.onVisibilityStateChanged(positionDelta, holder);
    }
}
