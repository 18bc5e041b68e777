/*
 * Epoxy model for a placeholder item, drawn with the model_place_holder_epoxy layout and a
 * PlaceHolderHolder. Apart from its two listeners it declares no fields, so equals and hashCode
 * reduce to the superclass plus whether each listener is set. Epoxy's hooks forward to named
 * helpers that call the superclass methods and run the optional bound or unbound listener. Those
 * helpers then check through validateStateHasNotChangedSinceAdded that the hash recorded by addTo
 * is unchanged.
 */
package com.ixdezo.android_avocado.widget;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.R;

public class PlaceHolderEpoxyModel extends AbstractHolderModel
        implements GeneratedModel<PlaceHolderHolder> {
    /**
     * Optional callbacks; when null, bind and unbind skip them, and equality sees only whether
     * each is set.
     */
    private OnModelBoundListener boundListener;
    private OnModelUnboundListener unboundListener;



    public PlaceHolderEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PlaceHolderHolder holder)
    {
        bindLayout(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (PlaceHolderHolder) holder);
    }

    public void onVisibilityStateChanged(int visibilityState, PlaceHolderHolder holder)
    {
        bindPosition(visibilityState, (PlaceHolderHolder) holder);
    }

    public void handlePostBind(PlaceHolderHolder holder, int position)
    {
        onBindModel((PlaceHolderHolder) holder, position);
    }

    public void unbind(PlaceHolderHolder holder)
    {
        // unbindModel calls super.unbind, since calling this.unbind there would loop back here.
        unbindModel((PlaceHolderHolder) holder);
    }

    public void bindLayout(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PlaceHolderHolder holder) {
        // super is required; this.onVisibilityChanged would forward straight back here.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);




    }

    public void bindPosition(int visibilityState, PlaceHolderHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);




    }

    /**
     * parent is ignored; each call returns a new holder.
     */
    protected PlaceHolderHolder createNewHolder(ViewParent parent) {
        return new PlaceHolderHolder();
    }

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
     * The bound listener is told before the validateStateHasNotChangedSinceAdded call with the same position.
     */
    public void onBindModel(final PlaceHolderHolder holder, final int position) {
        if (this.boundListener != null) {
            // A listener that changes the model here makes the check below throw, because the hash
            // no longer matches.
            this.boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void onModelChangedBeforeBind(final EpoxyViewHolder viewHolder, final PlaceHolderHolder holder, final int position) {
        // Fails if the model was changed between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void unbindModel(final PlaceHolderHolder holder) {
        // The superclass unbind runs before the listener is told.
        super.unbind(holder);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, holder);
        }
    }

    public void handlePreBind(EpoxyViewHolder viewHolder, PlaceHolderHolder holder, int position)
    {
        onModelChangedBeforeBind(viewHolder, (PlaceHolderHolder) holder, position);
    }

    public int hashCode() {
        // Only the superclass hash and two presence bits go in, and the two bare steps of 31 add
        // no field. Example: with superclass hash h and neither listener set, the result is 31^4
        // times h.
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);

        result = 31 * result;
        result = 31 * result;
        return result;
    }

    public void addTo(EpoxyController controller)
    {
        // Adds the model, then records the controller and hashCode that the later validation calls
        // compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }




    @Override
    protected int getDefaultLayout() {
        // Layout Epoxy uses when this model is given no other layout.
        return R.layout.model_place_holder_epoxy;
    }

    @Override
    public String toString() {
        // No fields of its own to list, so the braces stay empty before the superclass string.
        return "PlaceHolderEpoxyModel_{" +
                "}" + super.toString();
    }
}
