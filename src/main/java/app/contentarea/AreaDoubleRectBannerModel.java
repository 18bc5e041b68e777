/*
 * Epoxy model for a card of two rectangular items, built on the secondary-image content model and
 * bound to a TwoItemHolder. Callers configure it with chained setters (data, listenerRef, id), and
 * each setter calls onMutation before writing. addTo then records the model's state. Epoxy's
 * pre-bind, post-bind, visibility and unbind hooks are routed through public dispatch methods back
 * to the superclass. equals and hashCode cover data, uuid, position and tracker, but only the
 * presence of the listeners and click reference. Epoxy's debug checks compare the hash recorded at
 * add time with the hash at bind time, so these fields decide which changes get caught.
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

import app.contentarea.ContentAreaTwoItemModel.TwoItemHolder;

public class AreaDoubleRectBannerModel extends ContentAreaSecondaryImageModel implements GeneratedModel<TwoItemHolder> {

    /**
     * equals and hashCode only look at whether these listeners are null. When one is set,
     * dispatchBound or unbindHolder calls it.
     */
    private OnModelBoundListener boundListener;
    private OnModelUnboundListener unboundListener;

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final TwoItemHolder dataBindingHolder, final int position) {
        reportChangedBeforeBind(epoxyHolder, (TwoItemHolder) dataBindingHolder, position);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx, int visibleWidthPx, TwoItemHolder object) {
        dispatchVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, (TwoItemHolder) object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TwoItemHolder object) {
        dispatchVisibilityStateChanged(visibilityState, (TwoItemHolder) object);
    }

    @Override
    public void handlePostBind(final TwoItemHolder dataBindingHolder, final int position) {
        dispatchBound((TwoItemHolder) dataBindingHolder, position);
    }

    @Override
    public void unbind(final TwoItemHolder dataBindingHolder) {
        unbindHolder((TwoItemHolder) dataBindingHolder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AreaDoubleRectBannerModel)) return false;
        if (!super.equals(o)) return false;
        AreaDoubleRectBannerModel that = (AreaDoubleRectBannerModel) o;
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
        // Presence flags add 0 or 1 per step; with both listeners set the value is (31*h+1)*31+1.
        // The data step multiplies by 29791, which is 31³. A field left out here is invisible to
        // the add-to-bind mutation check.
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
    public void unbindHolder(TwoItemHolder holder) {
        super.unbindHolder(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The hash is recorded only after super.addTo returns. Later validate calls compare
        // against that value.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    public AreaDoubleRectBannerModel listenerRef(WeakReference ref) {
        // onMutation runs before the write so Epoxy can reject a change made after the model is in
        // a controller. The weak reference does not by itself keep the click target reachable.
        this.onMutation();
        super.clickRef(ref);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_area_two_rectangles_products_card;
    }

    @Override
    protected TwoItemHolder createNewHolder(ViewParent parent) {
        // The parent view is ignored, and every call returns a new holder.
        return new TwoItemHolder();
    }

    public void dispatchBound(TwoItemHolder holder, int position) {
        // The listener runs before the check, so a listener that mutates the model during bind is
        // itself reported.
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void reportChangedBeforeBind(EpoxyViewHolder epoxyHolder, TwoItemHolder dataBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AreaDoubleRectBannerModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AreaDoubleRectBannerModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public void dispatchVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx, int visibleWidthPx, TwoItemHolder holder) {
        // The superclass is called explicitly because calling this.onVisibilityChanged would loop
        // back into this method.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, holder);
    }

    public void dispatchVisibilityStateChanged(int visibilityState, TwoItemHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public AreaDoubleRectBannerModel data(List data) {
        // The list reference is stored, not copied. Editing that list after addTo changes
        // data.hashCode and trips the bind check.
        this.onMutation();
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return "AreaDoubleRectBannerModel_{"
                + "data=" + data +
                ", onClickLiveData=" + getClickRef() +
                ", uuid=" + getUuid() +
                ", position=" + getPosition() +
                ", tracker=" + getTracker() +
                "}" + super.toString();
    }
}
