package app.subscription.list;

import android.view.ViewParent;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.H_2;
import com.airbnb.epoxy.l_2;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x_2;

/**
 * Epoxy model that shows a placeholder through PaymentProductCardHolder. Unbinding goes through
 * the parent's X1.
 */
public class SubscriptionPlaceholderModel extends TitleDescriptionModel implements x_2 {

    private F_2 onBoundListener;
    private H_2 onUnboundListener;

    @Override
    protected PaymentProductCardHolder R1(ViewParent parent) {
        return new PaymentProductCardHolder();
    }

    /**
     * Called from M1, not from the framework directly. X1 runs first, then the unbound listener
     * when one is set.
     */
    public void unbind(PaymentProductCardHolder holder) {
        super.X1(holder);
        if (onUnboundListener != null) {
            onUnboundListener.a(this, holder);
        }
    }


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

    @Override
    public void G1(float width, float height, int widthSpec, int heightSpec, Object object) {
        onVisibilityChanged(width, height, widthSpec, heightSpec, (PaymentProductCardHolder) object);
    }

    public void onVisibilityChanged(float width, float height, int widthSpec, int heightSpec, PaymentProductCardHolder holder) {
        super.V1(width, height, widthSpec, heightSpec, holder);
    }

    @Override
    public SubscriptionPlaceholderModel x1(long id) {
        super.x1(id);
        return this;
    }

    @Override
    public void L(Object object1, int positionDelta) {
        handlePostBind((PaymentProductCardHolder) object1, positionDelta);
    }

    public void handlePostBind(PaymentProductCardHolder holder, int position) {
        if (onBoundListener != null) {
            onBoundListener.a(this, holder, position);
        }
        N1("The model was changed during the bind call.", position);
    }

    @Override
    public void M1(Object object) {
        unbind((PaymentProductCardHolder) object);
    }

    @Override
    public void k1(l_2 holder) {
        super.k1(holder);
        l1(holder);
    }

    @Override
    public void g1(t epoxyHolder, Object object, int position) {
        rejectEarlyBind(epoxyHolder, (PaymentProductCardHolder) object, position);
    }

    public void rejectEarlyBind(t epoxyHolder, PaymentProductCardHolder object, int position) {
        N1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int q1() {
        return 2131558697;
    }

    @Override
    public void H1(int positionDelta, Object object1) {
        onVisibilityStateChanged(positionDelta, (PaymentProductCardHolder) object1);
    }

    public void onVisibilityStateChanged(int positionDelta, PaymentProductCardHolder holder) {
        super.W1(positionDelta, holder);
    }
}
