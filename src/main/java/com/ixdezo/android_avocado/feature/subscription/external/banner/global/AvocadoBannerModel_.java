/*
 * Epoxy model for a list of avocado banners that adds setters, equality and bind callbacks to
 * AvocadoBannerModel. Each setter calls onMutation before writing, and the bind hooks check that
 * the model's state has not changed since it was added to a controller. equals and hashCode
 * compare the banner list by value, but the controller and the four listeners only by whether they
 * are set. Swapping one controller for another therefore does not count as a change when Epoxy
 * diffs models. The layout is model_avocado_banner_list, and each holder is a new
 * AvocadoBannerModel.ViewHolder.
 */
package com.ixdezo.android_avocado.feature.subscription.external.banner.global;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;

import java.util.List;

public class AvocadoBannerModel_ extends AvocadoBannerModel implements GeneratedModel<AvocadoBannerModel.ViewHolder>, AvocadoBannerModelBuilder {
    private OnModelBoundListener<AvocadoBannerModel_, AvocadoBannerModel.ViewHolder> onBoundListener_Epoxy_GeneratedModel;
    private OnModelUnboundListener<AvocadoBannerModel_, AvocadoBannerModel.ViewHolder> onUnboundListener_Epoxy_GeneratedModel;
    private OnModelVisibilityStateChangedListener<AvocadoBannerModel_, AvocadoBannerModel.ViewHolder> onVisibilityStateChanged_Epoxy_GeneratedModel;
    private OnModelVisibilityChangedListener<AvocadoBannerModel_, AvocadoBannerModel.ViewHolder> onVisibilityChanged_Epoxy_GeneratedModel;

    public AvocadoBannerModel_() {
        super();
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof AvocadoBannerModel_)) {
            return false;
        }
        // Inherited model state is compared first, before the fields this class adds.
        if (!super.equals(another)) {
            return false;
        }
        AvocadoBannerModel_ that = (AvocadoBannerModel_) another;
        if ((onBoundListener_Epoxy_GeneratedModel == null) != (that.onBoundListener_Epoxy_GeneratedModel == null)) {
            return false;
        }
        if ((onUnboundListener_Epoxy_GeneratedModel == null) != (that.onUnboundListener_Epoxy_GeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChanged_Epoxy_GeneratedModel == null) != (that.onVisibilityStateChanged_Epoxy_GeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChanged_Epoxy_GeneratedModel == null) != (that.onVisibilityChanged_Epoxy_GeneratedModel == null)) {
            return false;
        }
        // Only whether a controller is set is compared, so models holding different controller
        // instances can still be equal.
        if ((controller == null) != (that.controller == null)) {
            return false;
        }
        // The banner lists are compared with List.equals, element by element in order.
        if (avocadoBanners != null ? !avocadoBanners.equals(that.avocadoBanners) : that.avocadoBanners != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the inherited hash; each listener and the controller add only 1 or 0. With
        // nothing set and a null list, every step just multiplies by 31, giving the inherited hash
        // times 31 six times, wrapping on overflow.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_Epoxy_GeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChanged_Epoxy_GeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChanged_Epoxy_GeneratedModel != null ? 1 : 0);
        result = 31 * result + (controller != null ? 1 : 0);
        result = 31 * result + (avocadoBanners != null ? avocadoBanners.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AvocadoBannerModel_{" +
                "controller=" + controller +
                ", avocadoBanners=" + avocadoBanners +
                "}" + super.toString();
    }

    @Override
    public void onVisibilityStateChanged(int position, AvocadoBannerModel.ViewHolder object) {
        // The listener is told before the superclass handles the state change.
        if (onVisibilityStateChanged_Epoxy_GeneratedModel != null) {
            onVisibilityStateChanged_Epoxy_GeneratedModel.onVisibilityStateChanged(this, object,  position);
        }
        super.onVisibilityStateChanged(position, object);
    }

    @Override
    public AvocadoBannerModel_ id(long id) {
        // Overridden only to return this subclass type, so id can be chained with the setters
        // below.
        super.id(id);
        return this;
    }

    public AvocadoBannerModel_ setAvocadoBanners(List avocadoBanners) {
        // onMutation runs before the write so that a change to a model already added to a
        // controller is caught, not silently applied.
        onMutation();
        this.avocadoBanners = avocadoBanners;
        return this;
    }

    public AvocadoBannerModel_ setController(AvocadoBannerController controller) {
        onMutation();
        this.controller = controller;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Used unless a different layout is set on the model.
        return R.layout.model_avocado_banner_list;
    }

    @Override
    protected AvocadoBannerModel.ViewHolder createNewHolder(ViewParent parent) {
        // The parent is not used; the holder gets its view later, when Epoxy binds it.
        return new AvocadoBannerModel.ViewHolder();
    }

    @Override
    public void handlePostBind(final AvocadoBannerModel.ViewHolder holder, final int position) {
        if (onBoundListener_Epoxy_GeneratedModel != null) {
            onBoundListener_Epoxy_GeneratedModel.onModelBound(this, holder, position);
        }
        // Runs after the bound listener, so a listener that changes the model during bind is
        // caught with this message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // With debug validation on, this records the model's state hash at adding time for the
        // later bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final AvocadoBannerModel.ViewHolder object,
                   final int position) {
        // Compares the state at bind time against the hash saved when the model was added,
        // catching changes made in between.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight,
                   final int visibleWidth, final AvocadoBannerModel.ViewHolder holder) {
        if (onVisibilityChanged_Epoxy_GeneratedModel != null) {
            onVisibilityChanged_Epoxy_GeneratedModel.onVisibilityChanged(this, holder,  percentVisibleHeight,  percentVisibleWidth,  visibleHeight,  visibleWidth);
        }
        // The listener is told before the superclass handles the visibility change.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void unbind(AvocadoBannerModel.ViewHolder holder) {
        // The listener runs after the superclass has unbound the holder, the reverse of the order
        // used when binding.
        super.unbind(holder);
        if (onUnboundListener_Epoxy_GeneratedModel != null) {
            onUnboundListener_Epoxy_GeneratedModel.onModelUnbound(this, holder);
        }
    }
}
