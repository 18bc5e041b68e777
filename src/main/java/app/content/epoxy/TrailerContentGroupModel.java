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

/**
 * Carousel model for a trailer group. It is fed by a controller, a paged LiveData and a lifecycle
 * owner, all set through the chained setters below.
 */
public class TrailerContentGroupModel extends TrailerCarouselModel implements GeneratedModel {
    private OnModelBoundListener<TrailerContentGroupModel, TrailerHolder> boundListener;
    private OnModelUnboundListener<TrailerContentGroupModel, TrailerHolder> unboundListener;

    @Override
    public void G1(float v, float v1, int i, int i1, Object object) {
        onVisibilityChanged(v, v1, i, i1, (TrailerHolder) object);
    }

    @Override
    public void H1(int i, Object object) {
        onVisibilityStateChanged(i, (TrailerHolder) object);
    }

    @Override
    public void M1(Object object) {
        unbindHolder((TrailerHolder) object);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        validateBeforeBind(holder, (TrailerHolder) object, position);
    }

    @Override
    public void handlePostBind(Object object, int position) {
        notifyBound((TrailerHolder) object, position);
    }

    @Override
    public void k1(EpoxyController controller) {
        super.k1(controller);
        l1(controller);
    }

    @Override
    protected int q1() {
        return 2131558863;
    }

    public TrailerContentGroupModel setTitle(CharSequence title) {
        super.y1(title);
        return this;
    }

    /**
     * The controller counts in equals and hashCode only by presence, so swapping one controller
     * for another keeps the model equal.
     */
    public TrailerContentGroupModel setController(AbstractTrailersContentGroupPosterController controller) {
        D1();
        this.controller = controller;
        return this;
    }

    /**
     * pagedList and lifecycleOwner, by contrast, are compared with their own equals.
     */
    public TrailerContentGroupModel setPagedList(LiveData pagedList) {
        D1();
        this.pagedList = pagedList;
        return this;
    }

    public TrailerContentGroupModel setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        D1();
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    @Override
    protected TrailerHolder R1(ViewParent viewParent) {
        return new TrailerHolder();
    }

    public void notifyBound(TrailerHolder object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        N1("The model was changed during the bind call.", position);
    }

    public void validateBeforeBind(EpoxyViewHolder holder, TrailerHolder object, int position) {
        N1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public TrailerContentGroupModel x1(long id) {
        super.x1(id);
        return this;
    }

    /**
     * Besides the superclass check, only the listeners, controller, pagedList and lifecycleOwner
     * take part.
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

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        // two empty hash slots
        result = 31 * result;
        result = 31 * result;
        // Presence-only, matching the controller check in equals.
        result = 31 * result + (controller != null ? 1 : 0);
        result = 31 * result + (pagedList != null ? pagedList.hashCode() : 0);
        result = 31 * result + (lifecycleOwner != null ? lifecycleOwner.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TrailerContentGroupModel_{" +
                "controller=" + controller +
                ", pagedList=" + pagedList +
                ", lifecycleOwner=" + lifecycleOwner +
                "}" + super.toString();
    }

    /**
     * Forwards to super.V1 with the arguments in the same order.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeight, int totalWidth, TrailerHolder object) {
        super.V1(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, object);
    }

    /**
     * Unlike the other models here, this passes the state to the superclass method of the same
     * name rather than to W1.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TrailerHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * The superclass unbinds the holder before the unbound listener runs.
     */
    @Override
    public void unbindHolder(TrailerHolder object) {
        super.unbindHolder(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }
}
