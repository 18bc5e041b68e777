package app.banner4;

import android.view.ViewParent;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.H_2;
import com.airbnb.epoxy.l_2;
import com.airbnb.epoxy.q_2;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x_2;

import java.lang.ref.WeakReference;

import infobanner.InfoBannerUiConfig;

/**
 * Each framework hook below casts its Object argument to Holder and forwards it to the named bind
 * or unbind method.
 */
public class InfoBannerModel2 extends InfoBannerModel implements x_2,
        ModelBuilder {
    private F_2 bindListener;
    private H_2 unbindListener;

    public InfoBannerModel2() {
        super();
    }

    @Override
    public void G1(float percentVisibleHeight, float percentVisibleWidth, int totalHeight, int totalWidth, Object object) {
        bindWithSize(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, (InfoBannerModel.Holder) object);
    }

    @Override
    public void H1(int totalWidth, Object object) {
        bindWithPosition(totalWidth, (InfoBannerModel.Holder) object);
    }

    @Override
    public void L(Object object, int relativePosition) {
        onBind((InfoBannerModel.Holder) object, relativePosition);
    }

    @Override
    public void M1(Object object) {
        onUnbind((InfoBannerModel.Holder) object);
    }

    @Override
    protected InfoBannerModel.Holder R1(ViewParent parent) {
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
            // Listeners are compared only by presence, so two models with different non-null
            // listeners still count as equal.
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

                // WeakReference does not override equals, so this is reference identity. A fresh
                // WeakReference to the same object makes the models unequal.
                if (this.getLiveDataRef() != null) {
                    return this.getLiveDataRef().equals(that.getLiveDataRef());
                } else return that.getLiveDataRef() == null;
            }
        }
    }

    @Override
    public void g1(t epoxyViewHolder, Object object, int relativePosition) {
        onBindPending(epoxyViewHolder, (InfoBannerModel.Holder) object, relativePosition);
    }

    public void onBind(InfoBannerModel.Holder holder, int relativePosition) {
        if (this.bindListener != null) {
            this.bindListener.a(this, holder, relativePosition);
        }
        super.N1("The model was changed during the bind call.", relativePosition);
    }

    public void onBindPending(t epoxyViewHolder, InfoBannerModel.Holder holder, int relativePosition) {
        super.N1("The model was changed between being added to the controller and being bound.", relativePosition);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listener terms add only 1 or 0, matching equals, which checks presence alone.
        result = 31 * result + (this.bindListener != null ? 1 : 0);
        result = 31 * result + (this.unbindListener != null ? 1 : 0);
        // The multiplier here is 31*31*31 = 29791, not 31. Equal models still hash alike because
        // every term mirrors equals.
        result = 31 * 31 * 31 * result + (this.getConfig() != null ? this.getConfig().hashCode() : 0);
        result = 31 * result + (this.getLiveDataRef() != null ? this.getLiveDataRef().hashCode() : 0);
        return result;
    }

    @Override
    public InfoBannerModel2 withId(long id) {
        super.x1(id);
        return this;
    }

    @Override
    public InfoBannerModel2 withWeakReference(WeakReference weakRef) {
        this.D1();
        super.setLiveDataRef(weakRef);
        return this;
    }

    @Override
    public void k1(l_2 controller) {
        super.k1(controller);
        this.l1(controller);
    }

    public void bindWithSize(float percentVisibleHeight, float percentVisibleWidth, int totalHeight, int totalWidth, InfoBannerModel.Holder holder) {
        super.V1(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, holder);
    }

    public void bindWithPosition(int totalWidth, InfoBannerModel.Holder holder) {
        super.W1(totalWidth, holder);
    }

    /**
     * Unlike onBind, the listener runs after the superclass step rather than before it.
     */
    public void onUnbind(InfoBannerModel.Holder holder) {
        super.X1(holder);
        if (this.unbindListener != null) {
            this.unbindListener.a(this, holder);
        }

    }

    @Override
    protected int q1() {
        // layout resource id
        return 2131558754;
    }

    @Override
    public InfoBannerModel2 withClickListener(InfoBannerUiConfig config) {
        this.D1();
        super.setConfig(config);
        return this;
    }

    @Override
    public String toString() {
        return "InfoBannerModel_{" +
                "currentConfig=" + getConfig() +
                ", onClickLiveData=" + getLiveDataRef() +
                "}" + super.toString();
    }

    @Override
    public q_2 x1(long id) {
        return this.withId(id);
    }
}
