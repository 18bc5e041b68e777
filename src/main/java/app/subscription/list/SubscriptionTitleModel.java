package app.subscription.list;

import android.view.ViewParent;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.H_2;
import com.airbnb.epoxy.l_2;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x_2;

/**
 * Epoxy model for a coloured subscription title. Data setters call D1() before writing and return
 * this.
 */
public class SubscriptionTitleModel extends ColoredTextModel implements x_2, SubscriptionTitleBuilder {
    private F_2 onBoundListener;
    private H_2 onUnboundListener;

    @Override
    public SubscriptionTitleModel x1(long id) {
        super.x1(id);
        return this;
    }

    @Override
    public SubscriptionTitleModel setTitle(String title) {
        D1();
        super.setText(title);
        return this;
    }

    @Override
    public SubscriptionTitleModel setTitleColor(int titleColor) {
        D1();
        super.setColorRes(titleColor);
        return this;
    }

    /**
     * Reached through M1. X1 on the parent runs before the unbound listener.
     */
    public void unbind(TitleViewHolder holder) {
        super.X1(holder);
        if (onUnboundListener != null) {
            onUnboundListener.a(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SubscriptionTitleModel)) return false;
        if (!super.equals(o)) return false;
        SubscriptionTitleModel that = (SubscriptionTitleModel) o;
            if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
            if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
            if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        if (getColorRes() != that.getColorRes()) {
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
        result = 31 * result + getColorRes();
        return result;
    }

    @Override
    public String toString() {
        return "SubscriptionTitleModel_{" +
                "title=" + getText() +
                ", titleColor=" + getColorRes() +
                "}" + super.toString();
    }

    @Override
    public void G1(float width, float height, int widthSpec, int heightSpec, Object object) {
        onVisibilityChanged(width, height, widthSpec, heightSpec, (TitleViewHolder) object);
    }

    public void onVisibilityChanged(float width, float height, int widthSpec, int heightSpec, TitleViewHolder holder) {
        super.V1(width, height, widthSpec, heightSpec, holder);
    }


    @Override
    public void L(Object object1, int positionDelta) {
        handlePostBind((TitleViewHolder) object1, positionDelta);
    }

    /**
     * The bound listener, if set, runs before N1 gets the during-bind message.
     */
    public void handlePostBind(TitleViewHolder holder, int position) {
        if (onBoundListener != null) {
            onBoundListener.a(this, holder, position);
        }
        N1("The model was changed during the bind call.", position);
    }

    @Override
    public void H1(int positionDelta, Object object1) {
        onVisibilityStateChanged(positionDelta, (TitleViewHolder) object1);
    }

    public void onVisibilityStateChanged(int positionDelta, TitleViewHolder holder) {
        super.W1(positionDelta, holder);
    }

    @Override
    public void M1(Object object) {
        unbind((TitleViewHolder) object);
    }

    @Override
    public void k1(l_2 holder) {
        super.k1(holder);
        l1(holder);
    }

    @Override
    public void g1(t epoxyHolder, Object object, int position) {
        rejectEarlyBind(epoxyHolder, (TitleViewHolder) object, position);
    }

    public void rejectEarlyBind(t epoxyHolder, TitleViewHolder object, int position) {
        N1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected TitleViewHolder R1(ViewParent parent) {
        return new TitleViewHolder();
    }

    @Override
    protected int q1() {
        return 2131558700;
    }

    @Override
    public SubscriptionTitleModel id(CharSequence id) {
        super.y1(id);
        return this;
    }
}
