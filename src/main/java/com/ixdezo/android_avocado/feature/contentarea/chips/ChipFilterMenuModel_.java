package com.ixdezo.android_avocado.feature.contentarea.chips;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;

import java.lang.ref.WeakReference;

/**
 * Adds listener slots, value equality and setters that return this type so calls can be chained.
 */
public class ChipFilterMenuModel_ extends ChipFilterMenuModel implements GeneratedModel<ChipFilterMenuModel.ViewHolder>,
        ChipFilterMenuModelBuilder {
    private OnModelBoundListener<ChipFilterMenuModel_, ChipFilterMenuModel.ViewHolder> boundListener;
    private OnModelUnboundListener<ChipFilterMenuModel_, ChipFilterMenuModel.ViewHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<ChipFilterMenuModel_, ChipFilterMenuModel.ViewHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<ChipFilterMenuModel_, ChipFilterMenuModel.ViewHolder> visibilityListener;

    /**
     * Listeners and the live-data reference count only by whether they are present, so two models
     * that differ only in those instances compare equal. Label, position and selection tracker are
     * compared by value.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChipFilterMenuModel_)) return false;
        if (!super.equals(o)) return false;
        ChipFilterMenuModel_ that = (ChipFilterMenuModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) return false;
        if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) return false;
        if (getPosition() != that.getPosition()) return false;
        if (getSelectionTracker() != null ? !getSelectionTracker().equals(that.getSelectionTracker()) : that.getSelectionTracker() != null) return false;
        return true;
    }

    /**
     * Must stay consistent with equals, so presence-only fields add 1 or 0. With super hash h and
     * only boundListener set, the four listener steps give 923521h + 29791.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (getLiveDataRef() == null ? 0 : 1);
        result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
        result = 31 * result + getPosition();
        result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
        return result;
    }

    @Override
    public void n1(EpoxyController controller) {
        super.n1(controller);
        o1(controller);
    }

    /**
     * super.P1 runs before the unbound listener is told.
     */
    @Override
    public void P1(ChipFilterMenuModel.ViewHolder holder) {
        super.P1(holder);
        if (unboundListener != null) {
            unboundListener.a(this, holder);
        }
    }

    @Override
    protected ChipFilterMenuModel.ViewHolder U1(ViewParent parent) {
        return new ChipFilterMenuModel.ViewHolder();
    }

    /**
     * The bound listener runs before Q1 is called with the same position.
     */
    @Override
    public void S(ChipFilterMenuModel.ViewHolder holder, int position) {
        if (boundListener != null) {
            boundListener.a(this, holder, position);
        }
        Q1("The model was changed during the bind call.", position);
    }

    @Override
    protected int t1() {
        return R.layout.item_chip_filters_menu;
    }

    @Override
    public void i1(EpoxyViewHolder holder, ChipFilterMenuModel.ViewHolder object, int position) {
        Q1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "ChipFilterMenuModel_{"
                + "onClickLiveData="
                + getLiveDataRef()
                + ", uuid="
                + getLabel()
                + ", position="
                + getPosition()
                + ", tracker="
                + getSelectionTracker()
                + "}"
                + super.toString();
    }

    @Override
    public ChipFilterMenuModel_ A1(long id) {
        super.A1(id);
        return this;
    }

    public ChipFilterMenuModel_ withStringId(CharSequence s) {
        super.B1(s);
        return this;
    }

    /**
     * G1() runs before the reference is stored, as in every setter of these models. The reference
     * itself counts only by presence in equals.
     */
    public ChipFilterMenuModel_ withWeakReference(WeakReference onClickLiveData) {
        G1();
        super.setLiveDataRef(onClickLiveData);
        return this;
    }

    /**
     * The visibility listener hears the event before super.J1 runs; K1 below keeps the same order.
     */
    @Override
    public void J1(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ChipFilterMenuModel.ViewHolder holder) {
        if (visibilityListener != null) {
            visibilityListener.a(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.J1(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void K1(int visibilityState, ChipFilterMenuModel.ViewHolder holder) {
        if (visibilityStateListener != null) {
            visibilityStateListener.a(this, holder, visibilityState);
        }
        super.K1(visibilityState, holder);
    }
}
