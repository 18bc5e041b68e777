/*
 * Epoxy model for a titled banner carousel, built on ContentAreaBannerModel and bound to a
 * BannerHolder. Chained setters (contentAreaBanners, controller, title, listenerRef, id) each call
 * onMutation before they write. addTo records a hash of the model, which the pre-bind and
 * post-bind hooks compare against. Visibility events pass through public dispatch methods to the
 * superclass. Unbinding finishes by calling an optional listener. Equality and hashing use the
 * banner list and title by value, and the item controller, listeners and click reference by
 * presence only.
 */
package app.contentarea;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaBannerItemController;

import java.lang.ref.WeakReference;
import java.util.List;

import app.contentarea.ContentAreaBannerModel.BannerHolder;

public class CarouselBannerModel extends ContentAreaBannerModel implements GeneratedModel<BannerHolder> {

    /**
     * Only whether these listeners are null enters equals and hashCode. When set, they are called
     * after bind and after unbind.
     */
    private OnModelBoundListener boundListener;
    private OnModelUnboundListener unboundListener;

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final BannerHolder dataBindingHolder, final int position) {
        reportChangedBeforeBind(epoxyHolder, (BannerHolder) dataBindingHolder, position);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx,
                                    int visibleWidthPx, BannerHolder object) {
        dispatchVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx,
                visibleWidthPx, (BannerHolder) object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BannerHolder object) {
        dispatchVisibilityStateChanged(visibilityState, (BannerHolder) object);
    }

    @Override
    public void handlePostBind(final BannerHolder dataBindingHolder, final int position) {
        // Post-bind hook: dispatchBound calls the bound listener and then repeats the mutation
        // check.
        dispatchBound((BannerHolder) dataBindingHolder, position);
    }

    @Override
    public void unbind(final BannerHolder dataBindingHolder) {
        unbindHolder((BannerHolder) dataBindingHolder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CarouselBannerModel)) return false;
        if (!super.equals(o)) return false;
        CarouselBannerModel that = (CarouselBannerModel) o;
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((this.controller == null) != (that.controller == null)) return false;
        if ((this.getClickRef() == null) != (that.getClickRef() == null)) return false;
        if (banners != null ? !banners.equals(that.banners) : that.banners != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The controller adds 1 when present, in the step that multiplies by 29791, which is 31³.
        // The banners and title then add their own hashes in 31 steps. Since the controller counts
        // only by presence, replacing it is invisible to the mutation check.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 29791 * result + (controller != null ? 1 : 0);
        result = 31 * result + (getClickRef() == null ? 0 : 1);
        result = 31 * result + (banners != null ? banners.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public void unbindHolder(BannerHolder holder) {
        // The superclass unbinds first; the unbound listener is called afterwards.
        super.unbindHolder(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The hash is recorded after super.addTo, so bind-time checks compare against the model as
        // it was added.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    public CarouselBannerModel contentAreaBanners(List contentAreaBanners) {
        // onMutation comes before the write. The list is stored by reference, so later edits to it
        // change banners.hashCode and trip the bind check.
        this.onMutation();
        this.banners = contentAreaBanners;
        return this;
    }

    public CarouselBannerModel controller(ContentAreaBannerItemController controller) {
        this.onMutation();
        this.controller = controller;
        return this;
    }

    @Override
    protected BannerHolder createNewHolder(ViewParent parent) {
        // The parent view is ignored; each call returns a new BannerHolder.
        return new BannerHolder();
    }

    public void dispatchBound(BannerHolder holder, int position) {
        // The listener runs before validation, so a change it makes during bind is still caught.
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void reportChangedBeforeBind(EpoxyViewHolder epoxyHolder, BannerHolder dataBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public CarouselBannerModel id(long id) {
        // Only the return type is narrowed so id(long) can chain with this class's setters.
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_carousel_banner;
    }

    public CarouselBannerModel listenerRef(WeakReference clickRef) {
        this.onMutation();
        // The click target reaches the superclass as a WeakReference after onMutation.
        super.clickRef(clickRef);
        return this;
    }

    public void dispatchVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx,
                                          int visibleWidthPx, BannerHolder holder) {
        // super is named explicitly so the call does not re-enter the overriding
        // onVisibilityChanged.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx,
                visibleWidthPx, holder);
    }

    public void dispatchVisibilityStateChanged(int visibilityState, BannerHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public CarouselBannerModel title(String title) {
        // A null title is allowed; equals and hashCode treat null as its own value.
        this.onMutation();
        this.title = title;
        return this;
    }

    @Override
    public String toString() {
        return "ContentAreaBannerCarouselModel_{"
                + "controller=" + controller +
                ", onClickLiveData=" + getClickRef() +
                ", contentAreaBanners=" + banners +
                ", title=" + title +
                "}" + super.toString();
    }
}
