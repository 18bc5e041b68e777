/*
 * Epoxy model for a trailer carousel, built on TrailerCarouselModel and bound to a TrailerHolder.
 * Its setters call onMutation and then store the controller, the paged-list LiveData and the
 * lifecycle owner. addTo records the hashCode, and the pre- and post-bind checks compare against
 * that recorded value. The controller counts in equals and hashCode only by whether it is set. The
 * paged list and lifecycle owner are compared with their own equals, and since LiveData does not
 * override equals, a different LiveData instance marks the model as changed.
 */
package app.content.epoxy;

import android.view.ViewParent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.feature.contentarea.group.AbstractTrailersContentGroupPosterController;

public class TrailerContentGroupModel extends TrailerCarouselModel implements GeneratedModel<TrailerHolder> {
    private OnModelBoundListener<TrailerContentGroupModel, TrailerHolder> boundListener;
    private OnModelUnboundListener<TrailerContentGroupModel, TrailerHolder> unboundListener;

    @Override
    public void unbind(TrailerHolder object) {
        unbindHolder((TrailerHolder) object);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TrailerHolder object, int position) {
        validateBeforeBind(holder, (TrailerHolder) object, position);
    }

    @Override
    public void handlePostBind(TrailerHolder object, int position) {
        notifyBound((TrailerHolder) object, position);
    }

    /**
     * The superclass adds the model first, and then the hashCode is recorded, so the three setters
     * must run before this.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Epoxy inflates this layout resource for the carousel unless another layout is set on the
     * model.
     */
    @Override
    protected int getDefaultLayout() {
        return 2131558863;
    }

    public TrailerContentGroupModel setTitle(CharSequence title) {
        super.id(title);
        return this;
    }

    /**
     * Writes the inherited field directly. Only its null-ness affects equals and hashCode, so
     * replacing one controller with another does not trigger a rebind.
     */
    public TrailerContentGroupModel setController(AbstractTrailersContentGroupPosterController controller) {
        onMutation();
        this.controller = controller;
        return this;
    }

    /**
     * Takes a raw LiveData and stores it by reference. equals and hashCode then use that object's
     * own equals and hashCode.
     */
    public TrailerContentGroupModel setPagedList(LiveData pagedList) {
        onMutation();
        this.pagedList = pagedList;
        return this;
    }

    /**
     * The lifecycle owner is compared and hashed by value, so supplying a different owner makes
     * the model differ.
     */
    public TrailerContentGroupModel setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        onMutation();
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    @Override
    protected TrailerHolder createNewHolder(ViewParent viewParent) {
        return new TrailerHolder();
    }

    /**
     * The bound listener runs first, then the hashCode check, which fails if anything changed the
     * model during bind.
     */
    public void notifyBound(TrailerHolder object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void validateBeforeBind(EpoxyViewHolder holder, TrailerHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Overridden to return TrailerContentGroupModel, so chained calls keep the subclass type.
     */
    @Override
    public TrailerContentGroupModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * After super.equals and the listener presence checks, only the controller's presence, the
     * paged list and the lifecycle owner are compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrailerContentGroupModel)) return false;
        if (!super.equals(o)) return false;

        TrailerContentGroupModel that = (TrailerContentGroupModel) o;

        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((controller == null) != (that.controller == null)) return false;
        if (pagedList != null ? !pagedList.equals(that.pagedList) : that.pagedList != null) return false;
        return lifecycleOwner != null ? lifecycleOwner.equals(that.lifecycleOwner) : that.lifecycleOwner == null;
    }

    /**
     * Same fields and order as equals. The controller adds 1 or 0 for presence, matching its
     * null-only check in equals.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        // two empty hash slots
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (controller != null ? 1 : 0);
        result = 31 * result + (pagedList != null ? pagedList.hashCode() : 0);
        result = 31 * result + (lifecycleOwner != null ? lifecycleOwner.hashCode() : 0);
        return result;
    }

    /**
     * Prints only this class's three fields, and super.toString() supplies the carousel's own
     * state.
     */
    @Override
    public String toString() {
        return "TrailerContentGroupModel_{" +
                "controller=" + controller +
                ", pagedList=" + pagedList +
                ", lifecycleOwner=" + lifecycleOwner +
                "}" + super.toString();
    }

    /**
     * Forwards to super.onVisibilityChanged with the arguments in the same order.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeight, int totalWidth, TrailerHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, object);
    }

    /**
     * Unlike the other models here, this passes the state to the superclass method of the same
     * name rather than to onVisibilityStateChanged.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TrailerHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Superclass cleanup runs first, so the unbound listener sees a holder that is already
     * unbound.
     */
    @Override
    public void unbindHolder(TrailerHolder object) {
        super.unbindHolder(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }
}
