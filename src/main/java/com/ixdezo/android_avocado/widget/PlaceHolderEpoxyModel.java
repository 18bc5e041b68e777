package com.ixdezo.android_avocado.widget;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Epoxy model for a placeholder row. Besides the parent's state, it carries only the two
 * listeners.
 */
public class PlaceHolderEpoxyModel extends AbstractHolderModel
        implements GeneratedModel {
    private OnModelBoundListener boundListener;
    private OnModelUnboundListener unboundListener;



    public PlaceHolderEpoxyModel x1(long id) {
        super.x1(id);
        return this;
    }

    public void G1(float p0, float p1, int p2, int p3, Object holder)
    {
        bindLayout(p0, p1, p2, p3, (PlaceHolderHolder) holder);
    }

    public void H1(int p0, Object holder)
    {
        bindPosition(p0, (PlaceHolderHolder) holder);
    }

    public void L(Object holder, int position)
    {
        onBindModel((PlaceHolderHolder) holder, position);
    }

    public void M1(Object holder)
    {
        unbindModel((PlaceHolderHolder) holder);
    }

    public void bindLayout(float p0, float p1, int p2, int p3, PlaceHolderHolder holder) {
        super.V1(p0, p1, p2, p3, holder);




    }

    public void bindPosition(int p0, PlaceHolderHolder holder) {
        super.W1(p0, holder);




    }

    protected PlaceHolderHolder R1(ViewParent parent) {
        return new PlaceHolderHolder();
    }

    /**
     * Listeners count only by presence, so swapping one set listener for another does not make
     * models differ.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PlaceHolderEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PlaceHolderEpoxyModel that = (PlaceHolderEpoxyModel) o;
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * The bound listener is told before the N1 call with the same position.
     */
    public void onBindModel(final PlaceHolderHolder holder, final int position) {
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, holder, position);
        }
        N1("The model was changed during the bind call.", position);
    }

    public void onModelChangedBeforeBind(final EpoxyViewHolder viewHolder, final PlaceHolderHolder holder, final int position) {
        N1("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The parent's unbind runs before the unbound listener is told.
     */
    public void unbindModel(final PlaceHolderHolder holder) {
        super.X1(holder);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, holder);
        }
    }

    public void g1(EpoxyViewHolder viewHolder, Object holder, int position)
    {
        onModelChangedBeforeBind(viewHolder, (PlaceHolderHolder) holder, position);
    }

    /**
     * Must stay in step with equals: each listener adds only 1 or 0, never its own hash.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);

        result = 31 * result;
        result = 31 * result;
        return result;
    }

    public void k1(EpoxyController controller)
    {
        super.k1(controller);
        l1(controller);
    }




    @Override
    protected int q1() {
        return 2131558855;
    }

    @Override
    public String toString() {
        return "PlaceHolderEpoxyModel_{" +
                "}" + super.toString();
    }
}
