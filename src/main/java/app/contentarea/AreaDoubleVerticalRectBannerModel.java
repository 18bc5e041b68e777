/*
 * Epoxy model for a card of two vertical rectangles, built on the dual-image content model and
 * bound to a DualImageHolder. The model is set up through chained setters (data, listenerRef, id);
 * each calls onMutation before it writes. addTo then records a hash of the model. Before and after
 * binding, that hash is compared with the current one, and a difference throws. Visibility events
 * are passed to the superclass through public dispatch methods, and unbinding finishes by calling
 * an optional listener. equals and hashCode agree on their inputs: data, uuid, position and
 * tracker by value, and the listeners and click reference only by presence.
 */
package app.contentarea;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.R;

import java.lang.ref.WeakReference;
import java.util.List;

import app.contentarea.ContentAreaDualImageModel.DualImageHolder;

public class AreaDoubleVerticalRectBannerModel extends ContentAreaDualImageModel implements GeneratedModel<DualImageHolder> {

    /**
     * These listeners enter equality and hashing only through null checks. When set, they are
     * called after bind and after unbind.
     */
    private OnModelBoundListener boundListener;
    private OnModelUnboundListener unboundListener;

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final DualImageHolder dataBindingHolder, final int position) {
        reportChangedBeforeBind(epoxyHolder, (DualImageHolder) dataBindingHolder, position);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx, int visibleWidthPx, DualImageHolder object) {
        dispatchVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, (DualImageHolder) object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DualImageHolder object) {
        dispatchVisibilityStateChanged(visibilityState, (DualImageHolder) object);
    }

    @Override
    public void handlePostBind(final DualImageHolder dataBindingHolder, final int position) {
        // Post-bind hook: the bound listener runs first, then the same mutation check repeats for
        // changes made during bind.
        dispatchBound((DualImageHolder) dataBindingHolder, position);
    }

    @Override
    public void unbind(final DualImageHolder dataBindingHolder) {
        unbindHolder((DualImageHolder) dataBindingHolder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AreaDoubleVerticalRectBannerModel)) return false;
        if (!super.equals(o)) return false;

        AreaDoubleVerticalRectBannerModel that = (AreaDoubleVerticalRectBannerModel) o;

        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if (data != null ? !data.equals(that.data) : that.data != null) return false;
        if ((this.getClickRef() == null) != (that.getClickRef() == null)) return false;
        if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null)
            return false;
        if (getPosition() != that.getPosition()) return false;
        if (getTracker() != null ? !getTracker().equals(that.getTracker()) : that.getTracker() != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Presence fields add 0 or 1; with only the unbound listener set, that step gives 31*r+1.
        // The data step multiplies by 29791, which is 31³. A mutable field missing here escapes
        // the mutation check.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 29791 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (getClickRef() == null ? 0 : 1);
        result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
        result = 31 * result + getPosition();
        result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
        return result;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_area_two_verical_rectangles_products_card;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The hash is recorded after super.addTo has added the model, and bind-time checks compare
        // against it.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void unbindHolder(DualImageHolder holder) {
        // Superclass cleanup comes first, and the unbound listener is called after it.
        super.unbindHolder(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    protected DualImageHolder createNewHolder(ViewParent parent) {
        // The parent is unused; each call returns a new DualImageHolder.
        return new DualImageHolder();
    }

    @Override
    public String toString() {
        return "AreaDoubleVerticalRectBannerModel_{"
                + "data=" + data +
                ", onClickLiveData=" + getClickRef() +
                ", uuid=" + getUuid() +
                ", position=" + getPosition() +
                ", tracker=" + getTracker() +
                "}" + super.toString();
    }

    @Override
    public AreaDoubleVerticalRectBannerModel id(long id) {
        // The overrides exist only to narrow the return type so id calls can chain with the other
        // setters.
        super.id(id);
        return this;
    }

    @Override
    public AreaDoubleVerticalRectBannerModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public AreaDoubleVerticalRectBannerModel data(List data) {
        // onMutation runs before the write so a change after the model has been added can be
        // rejected. The list is stored by reference, not copied.
        this.onMutation();
        this.data = data;
        return this;
    }

    public void dispatchBound(DualImageHolder holder, int position) {
        // The listener is called before validation, so a listener that mutates the model is caught
        // too.
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void reportChangedBeforeBind(EpoxyViewHolder epoxyHolder, DualImageHolder dataBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public AreaDoubleVerticalRectBannerModel listenerRef(WeakReference ref) {
        // The click target goes to the superclass as a WeakReference, which on its own does not
        // keep the target alive.
        this.onMutation();
        super.clickRef(ref);
        return this;
    }

    public void dispatchVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx, int visibleWidthPx, DualImageHolder holder) {
        // super is named explicitly; a plain call would re-enter the override and loop.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, holder);
    }

    public void dispatchVisibilityStateChanged(int visibilityState, DualImageHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }
}
