package app.subscription.list;

import android.view.ViewParent;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.H_2;
import com.airbnb.epoxy.l_2;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x_2;

/**
 * Epoxy model for a subscription group description. Data setters call D1() before writing and
 * return this.
 */
public class SubscriptionGroupDescriptionModel extends TextModel implements x_2, SubscriptionGroupBuilder {
    private F_2 onBoundListener;
    private H_2 onUnboundListener;

    @Override
    public SubscriptionGroupDescriptionModel x1(long id) {
        super.x1(id);
        return this;
    }

    @Override
    public SubscriptionGroupDescriptionModel setTitle(String title) {
        D1();
        super.setText(title);
        return this;
    }

    @Override
    public SubscriptionGroupDescriptionModel id(CharSequence id) {
        super.y1(id);
        return this;
    }

    /**
     * Reached through M1. X1 on the parent runs before the unbound listener.
     */
    public void unbind(TextViewHolder holder) {
        super.X1(holder);
        if (onUnboundListener != null) {
            onUnboundListener.a(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SubscriptionGroupDescriptionModel)) return false;
        if (!super.equals(o)) return false;
        SubscriptionGroupDescriptionModel that = (SubscriptionGroupDescriptionModel) o;
            if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
            if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
            if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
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
        result = 31 * 31 * 31 * result + (getText() != null ? getText().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SubscriptionGroupDescriptionModel_{" +
                "title=" + getText() +
                "}" + super.toString();
    }

    @Override
    public void G1(float width, float height, int widthSpec, int heightSpec, Object object) {
        onVisibilityChanged(width, height, widthSpec, heightSpec, (TextViewHolder) object);
    }

    public void onVisibilityChanged(float width, float height, int widthSpec, int heightSpec, TextViewHolder holder) {
        super.V1(width, height, widthSpec, heightSpec, holder);
    }


    @Override
    public void L(Object object1, int positionDelta) {
        handlePostBind((TextViewHolder) object1, positionDelta);
    }

    /**
     * The bound listener, if set, runs before N1 gets the during-bind message.
     */
    public void handlePostBind(TextViewHolder holder, int position) {
        if (onBoundListener != null) {
            onBoundListener.a(this, holder, position);
        }
        N1("The model was changed during the bind call.", position);
    }

    @Override
    public void H1(int positionDelta, Object object1) {
        onVisibilityStateChanged(positionDelta, (TextViewHolder) object1);
    }

    public void onVisibilityStateChanged(int positionDelta, TextViewHolder holder) {
        super.W1(positionDelta, holder);
    }

    @Override
    public void M1(Object object) {
        unbind((TextViewHolder) object);
    }

    @Override
    public void k1(l_2 holder) {
        super.k1(holder);
        l1(holder);
    }

    @Override
    public void g1(t epoxyHolder, Object object, int position) {
        rejectEarlyBind(epoxyHolder, (TextViewHolder) object, position);
    }

    /**
     * Only the position is passed to N1. The holder arguments go unused.
     */
    public void rejectEarlyBind(t epoxyHolder, TextViewHolder object, int position) {
        N1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected TextViewHolder R1(ViewParent parent) {
        return new TextViewHolder();
    }

    @Override
    protected int q1() {
        return 2131558698;
    }
}
