/*
 * Epoxy model for a full-width rectangular banner, built on the image content model and bound to a
 * ContentAreaCardHolder. Chained setters (data, listenerRef, id) call onMutation before writing,
 * and addTo records a hash of the model. Pre-bind and post-bind hooks compare that hash with the
 * current one, and the post-bind hook first notifies an optional bound listener. Visibility events
 * go through public dispatch methods to the superclass, and unbinding ends with an optional
 * unbound listener. Equality and hashing both use data, uuid, position and tracker by value and
 * the listeners and click reference by presence, so equal models always produce equal hashes.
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

import app.contentarea.ContentAreaCardModel.ContentAreaCardHolder;

public class AreaFullWidthRectBannerModel extends ContentAreaImageModel implements GeneratedModel<ContentAreaCardHolder> {

    /**
     * equals and hashCode test only whether these listeners are null. dispatchBound and
     * unbindHolder call them when they are present.
     */
    private OnModelBoundListener boundListener;
    private OnModelUnboundListener unboundListener;

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final ContentAreaCardHolder dataBindingHolder, final int position) {
        reportChangedBeforeBind(epoxyHolder, (ContentAreaCardHolder) dataBindingHolder, position);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx, int visibleWidthPx, ContentAreaCardHolder object) {
        dispatchVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, (ContentAreaCardHolder) object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ContentAreaCardHolder object) {
        dispatchVisibilityStateChanged(visibilityState, (ContentAreaCardHolder) object);
    }

    @Override
    public void handlePostBind(final ContentAreaCardHolder dataBindingHolder, final int position) {
        // After binding, dispatchBound notifies the bound listener and then checks for mutation
        // again.
        dispatchBound((ContentAreaCardHolder) dataBindingHolder, position);
    }

    @Override
    public void unbind(final ContentAreaCardHolder dataBindingHolder) {
        unbindHolder((ContentAreaCardHolder) dataBindingHolder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AreaFullWidthRectBannerModel)) return false;
        if (!super.equals(o)) return false;
        AreaFullWidthRectBannerModel that = (AreaFullWidthRectBannerModel) o;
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
        // With neither listener set, the first two steps give 31*(31*h). The data step then
        // multiplies by 29791, which is 31³, before adding data.hashCode. A field left out cannot
        // be seen by the add-to-bind mutation check.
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
        // The hash is recorded after super.addTo has placed the model, and it becomes the
        // reference for later checks.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_area_single_rect_products_card;
    }

    @Override
    public void unbindHolder(ContentAreaCardHolder holder) {
        // The superclass unbinds first; the listener sees the holder afterwards.
        super.unbindHolder(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public String toString() {
        return "AreaFullWidthRectBannerModel_{"
                + "data=" + data +
                ", onClickLiveData=" + getClickRef() +
                ", uuid=" + getUuid() +
                ", position=" + getPosition() +
                ", tracker=" + getTracker() +
                "}" + super.toString();
    }

    @Override
    protected ContentAreaCardHolder createNewHolder(
            ViewParent parent) {
        // The parent view is ignored; a new card holder is returned on each call.
        return new ContentAreaCardHolder();
    }

    public AreaFullWidthRectBannerModel data(List data) {
        // onMutation runs before the write so changes after adding can be rejected. The list
        // reference is kept as is, so editing that list later alters the hash.
        this.onMutation();
        this.data = data;
        return this;
    }

    public void dispatchBound(ContentAreaCardHolder holder, int position) {
        // The listener runs before validation, so a mutation it makes during bind still throws.
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void reportChangedBeforeBind(EpoxyViewHolder epoxyHolder, ContentAreaCardHolder dataBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AreaFullWidthRectBannerModel id(long id) {
        // The return type is narrowed so id calls can chain with this class's setters.
        super.id(id);
        return this;
    }

    @Override
    public AreaFullWidthRectBannerModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public AreaFullWidthRectBannerModel listenerRef(WeakReference ref) {
        // The superclass stores the click target through clickRef. A WeakReference does not on its
        // own keep the target reachable.
        this.onMutation();
        super.clickRef(ref);
        return this;
    }

    public void dispatchVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx, int visibleWidthPx, ContentAreaCardHolder holder) {
        // The explicit super call avoids looping back into this class's onVisibilityChanged.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, holder);
    }

    public void dispatchVisibilityStateChanged(int visibilityState, ContentAreaCardHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }
}
