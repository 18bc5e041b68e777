/*
 * Epoxy model for a card of two square items, extending the banner base model and bound to a
 * TwoItemHolder. Chained setters (data, listenerRef, id) call onMutation before changing state,
 * and addTo records the hash that later checks compare against. Bind, visibility and unbind hooks
 * pass through public dispatch methods that end in the superclass implementation or in optional
 * listeners. Equality uses data, uuid, position and tracker by value, and the listeners and click
 * reference by presence only. hashCode mirrors this exactly, so models that are equal always hash
 * equal.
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

public class AreaDoubleSquareBannerModel extends AreaBannerBaseModel implements GeneratedModel<TwoItemHolder> {

    /**
     * Only whether each listener is set takes part in equality and hashing. A set listener is
     * called from dispatchBound or unbindHolder.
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
        // Forwards to dispatchBound, which calls the bound listener before checking again for
        // mutation.
        dispatchBound((TwoItemHolder) dataBindingHolder, position);
    }

    @Override
    public void unbind(final TwoItemHolder dataBindingHolder) {
        unbindHolder((TwoItemHolder) dataBindingHolder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AreaDoubleSquareBannerModel)) return false;
        if (!super.equals(o)) return false;
        AreaDoubleSquareBannerModel that = (AreaDoubleSquareBannerModel) o;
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
        // Each step is 31 times the running value plus the field's part; the data step uses 29791,
        // which is 31³. Presence fields add 1 when set, so a model with only the click reference
        // set differs from one with none by 1 at that step.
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
    public void addTo(EpoxyController epoxyController) {
        // super.addTo runs before the hash is recorded, so the stored value reflects the model as
        // it entered the controller.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void unbindHolder(TwoItemHolder holder) {
        // The unbound listener runs after the superclass has unbound the holder.
        super.unbindHolder(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_area_two_squares_products_card;
    }

    @Override
    protected TwoItemHolder createNewHolder(ViewParent parent) {
        // A new holder is returned on each call, independent of the parent view.
        return new TwoItemHolder();
    }

    public AreaDoubleSquareBannerModel data(List data) {
        // onMutation precedes the write so changes after the model is added can be rejected. The
        // list is kept by reference, so later edits to it alter the hash.
        this.onMutation();
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return "AreaDoubleSquareBannerModel_{"
                + "data=" + data +
                ", onClickLiveData=" + getClickRef() +
                ", uuid=" + getUuid() +
                ", position=" + getPosition() +
                ", tracker=" + getTracker() +
                "}" + super.toString();
    }

    @Override
    public AreaDoubleSquareBannerModel id(long id) {
        // These overrides only narrow the return type so id calls stay inside a chain of this
        // class's setters.
        super.id(id);
        return this;
    }

    @Override
    public AreaDoubleSquareBannerModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public void dispatchBound(TwoItemHolder holder, int position) {
        // The listener is notified before validation, so any change it makes during bind is
        // caught.
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void reportChangedBeforeBind(EpoxyViewHolder epoxyHolder, TwoItemHolder dataBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public AreaDoubleSquareBannerModel listenerRef(WeakReference ref) {
        // The click target is held through a WeakReference and is stored by the superclass's
        // clickRef after onMutation.
        this.onMutation();
        super.clickRef(ref);
        return this;
    }

    public void dispatchVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx, int visibleWidthPx, TwoItemHolder holder) {
        // The explicit super call keeps this from re-entering the overriding onVisibilityChanged.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, holder);
    }

    public void dispatchVisibilityStateChanged(int visibilityState, TwoItemHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }
}
