/*
 * Epoxy model for a paging carousel whose chained setters fill fields declared in
 * PagingCarouselModel, each setter calling onMutation before writing so Epoxy can flag changes
 * made after the model was added to a controller. addTo registers the model and lets Epoxy record
 * its state, and handlePreBind and handlePostBind check that this state has not changed around a
 * bind. equals and hashCode drive Epoxy's diffing: plain values are compared by content, while
 * references such as the paged list, controller, lifecycle owner and event reference count only as
 * present or absent. Optional listeners are relayed on bind, unbind and visibility events.
 */
package com.ixdezo.android_avocado.widget;

import android.view.ViewParent;

import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android.domain.model.asset.Asset;
import com.ixdezo.android.domain.model.content.ContentGroup;
import com.ixdezo.android_avocado.feature.contentarea.group.AbstractContentAreaPosterController;

import java.lang.ref.WeakReference;

public class PagingCarouselModel_ extends PagingCarouselModel
        implements GeneratedModel<PagingCarouselModel.CarouselHolder>,
                PagingCarouselModelBuilder {
    /**
     * Optional callbacks: each is invoked only when non-null, and equals and hashCode count it
     * only by whether it is set.
     */
    private OnModelBoundListener boundListener;
    private OnModelUnboundListener unboundListener;
    private OnModelVisibilityStateChangedListener visibilityStateListener;
    private OnModelVisibilityChangedListener visibilityListener;

    /**
     * The owner reference is stored in eventLiveDataRef and read back from it.
     */
    public PagingCarouselModel_ setOwnerReference(WeakReference ownerReference) {
        // Called before the write, as in every setter here, so Epoxy can report a change made
        // after the model was added to a controller.
        onMutation();
        setEventLiveDataRef(ownerReference);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx,
            int visibleWidthPx, CarouselHolder object) {
        // The field is read once into a local; the listener sees the event before the
        // PagingCarouselModel handler reacts to it.
        OnModelVisibilityChangedListener listener = visibilityListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CarouselHolder object) {
        // Same order as onVisibilityChanged: the external listener first, then the superclass.
        OnModelVisibilityStateChangedListener listener = visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Only whether a paged list is set affects equals and hashCode, so swapping one LiveData for
     * another does not by itself make Epoxy see the model as changed.
     */
    public PagingCarouselModel_ setPagedList(LiveData pagedList) {
        onMutation();
        this.pagedList = pagedList;
        return this;
    }

    public PagingCarouselModel_ setPosterType(ContentGroup.PosterType posterType) {
        onMutation();
        this.posterType = posterType;
        return this;
    }

    public PagingCarouselModel_ setProvider(String provider) {
        onMutation();
        this.provider = provider;
        return this;
    }

    public PagingCarouselModel_ setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public PagingCarouselModel_ setType(ContentGroup.Type type) {
        onMutation();
        this.type = type;
        return this;
    }

    /**
     * Epoxy's diff uses this to decide whether to rebind. For example, two models with titles A
     * and B differ. Two models with different non-null controllers and paged lists are still equal
     * if every other field matches.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PagingCarouselModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        PagingCarouselModel_ that = (PagingCarouselModel_) o;

        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if ((getEventLiveDataRef() == null) != (that.getEventLiveDataRef() == null)) {
            return false;
        }
        if ((controller == null) != (that.controller == null)) {
            return false;
        }
        // Value fields are compared with equals, and two nulls count as equal.
        if (contentGroupId != null
                ? !contentGroupId.equals(that.contentGroupId)
                : that.contentGroupId != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (provider != null ? !provider.equals(that.provider) : that.provider != null) {
            return false;
        }
        if (contentType != null ? !contentType.equals(that.contentType) : that.contentType != null) {
            return false;
        }
        if (posterType != null ? !posterType.equals(that.posterType) : that.posterType != null) {
            return false;
        }
        if (type != null ? !type.equals(that.type) : that.type != null) {
            return false;
        }
        if ((pagedList == null) != (that.pagedList == null)) {
            return false;
        }
        if ((lifecycleOwner == null) != (that.lifecycleOwner == null)) {
            return false;
        }
        return isDemo == that.isDemo;
    }

    /**
     * Mirrors equals so that equal models hash equally. Presence-only fields add 1 or 0, and value
     * fields add their hashCode, with the running total multiplied by 31 at each step. For
     * example, a set boundListener makes the first step 31 * super.hashCode() + 1.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (getEventLiveDataRef() != null ? 1 : 0);
        result = 31 * result + (controller != null ? 1 : 0);
        result = 31 * result + (contentGroupId != null ? contentGroupId.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (provider != null ? provider.hashCode() : 0);
        result = 31 * result + (contentType != null ? contentType.hashCode() : 0);
        result = 31 * result + (posterType != null ? posterType.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (pagedList != null ? 1 : 0);
        result = 31 * result + (lifecycleOwner == null ? 0 : 1);
        result = 31 * result + (isDemo ? 1 : 0);
        return result;
    }

    /**
     * Registers with the controller first, then lets Epoxy record the model's state for the
     * unchanged-state checks in handlePreBind and handlePostBind.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(CarouselHolder object) {
        // The superclass unbinds before the unbound listener is told, the reverse of the
        // visibility handlers' order.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    public PagingCarouselModel_ setContentGroupId(String contentGroupId) {
        onMutation();
        this.contentGroupId = contentGroupId;
        return this;
    }

    public PagingCarouselModel_ setContentType(Asset.AssetType contentType) {
        onMutation();
        this.contentType = contentType;
        return this;
    }

    public PagingCarouselModel_ setController(AbstractContentAreaPosterController controller) {
        onMutation();
        this.controller = controller;
        return this;
    }

    /**
     * Layout inflated for this model's views; createNewHolder then supplies a fresh CarouselHolder
     * and ignores the parent.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.model_carousel;
    }

    @Override
    protected CarouselHolder createNewHolder(ViewParent parent) {
        return new CarouselHolder();
    }

    /**
     * Overridden only to narrow the return type, so chained calls keep this class's setters.
     */
    @Override
    @SuppressWarnings("unchecked")
    public PagingCarouselModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Delegates to the superclass id(CharSequence) under a separate name and returns this class
     * for chaining.
     */
    @SuppressWarnings("unchecked")
    public PagingCarouselModel_ idKey(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * The event reference is printed under the label onClickLiveData, and superclass output is
     * appended after the closing brace.
     */
    @Override
    public String toString() {
        return "PagingCarouselModel_{" + "onClickLiveData=" + getEventLiveDataRef() + ", controller=" + controller + ", contentGroupId="
                + contentGroupId + ", title=" + title + ", provider=" + provider + ", contentType=" + contentType + ", posterType="
                + posterType + ", type=" + type + ", pagedList=" + pagedList + ", lifecycleOwner=" + lifecycleOwner + ", isDemo="
                + isDemo + "}" + super.toString();
    }

    /**
     * The bound listener runs before the check, so a listener that changes the model during
     * binding is caught by it.
     */
    @Override
    public void handlePostBind(CarouselHolder object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public PagingCarouselModel_ setDemo(boolean isDemo) {
        onMutation();
        this.isDemo = isDemo;
        return this;
    }

    public PagingCarouselModel_ setLifecycleOwner(WeakReference lifecycleOwner) {
        onMutation();
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    /**
     * Catches changes made between addTo and this bind at the given position.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder object, CarouselHolder view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
