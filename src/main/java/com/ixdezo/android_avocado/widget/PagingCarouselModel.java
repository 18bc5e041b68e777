/*
 * Epoxy model that configures a ContentGroupCarouselModel through chained setters and draws it
 * with the model_paging_carousel layout. Epoxy calls handlePreBind, handlePostBind, unbind and the
 * two visibility hooks. Each of these forwards to a named helper that calls the superclass method
 * and, for bind and unbind, an optional listener. addTo registers the model with debug validation,
 * after which validateStateHasNotChangedSinceAdded compares hashCode with the value recorded when
 * the model was added. For that reason equals and hashCode must cover each field a setter can
 * change, although several fields count only by whether they are null.
 */
package com.ixdezo.android_avocado.widget;

import android.view.ViewParent;

import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android.domain.model.asset.Asset;
import com.ixdezo.android.domain.model.content.ContentGroup;
import com.ixdezo.android_avocado.feature.contentarea.group.AbstractContentAreaPosterController;

import java.lang.ref.WeakReference;
import com.ixdezo.android_avocado.R;

/**
 * Carousel model over a paged list. Every setter calls onMutation before writing its field; keep that
 * order in any new setter.
 */
public class PagingCarouselModel extends ContentGroupCarouselModel
        implements GeneratedModel<ContentGroupCarouselModel.ContentGroupViewHolder> {
    /**
     * Optional callbacks for after bind and after unbind; when they are null the hooks skip them,
     * and equals and hashCode look only at whether each one is set.
     */
    private OnModelBoundListener boundListener;
    private OnModelUnboundListener unboundListener;



    /**
     * Stores the weak reference as the superclass's clickDataRef, which toString prints as
     * onClickLiveData; only whether it is null counts for equality.
     */
    public PagingCarouselModel setWeakCallback(WeakReference clickDataRef) {
        this.onMutation();

        super.setClickDataRef(clickDataRef);
        return this;
    }

    /**
     * Id setters delegate to the superclass and narrow the return type, so chained calls stay on
     * this class.
     */
    public PagingCarouselModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The label goes to super.id(CharSequence), which hashes it into the model id.
     */
    public PagingCarouselModel withId(CharSequence label) {
        super.id(label);
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ContentGroupCarouselModel.ContentGroupViewHolder holder)
    {
        bindPaging(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (ContentGroupCarouselModel.ContentGroupViewHolder) holder);
    }

    public void onVisibilityStateChanged(int visibilityState, ContentGroupCarouselModel.ContentGroupViewHolder holder)
    {
        bindPagingPosition(visibilityState, (ContentGroupCarouselModel.ContentGroupViewHolder) holder);
    }

    public void handlePostBind(ContentGroupCarouselModel.ContentGroupViewHolder holder, int position)
    {
        bindCarousel((ContentGroupCarouselModel.ContentGroupViewHolder) holder, position);
    }

    /**
     * Goes through unbindHolder, so the unbound listener runs after the superclass cleanup.
     */
    public void unbind(ContentGroupCarouselModel.ContentGroupViewHolder holder)
    {
        unbindHolder((ContentGroupCarouselModel.ContentGroupViewHolder) holder);
    }

    public void bindPaging(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ContentGroupCarouselModel.ContentGroupViewHolder holder) {
        // Must call super: calling this.onVisibilityChanged would re-enter the forwarding method
        // and recurse without end.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);




    }

    public void bindPagingPosition(int visibilityState, ContentGroupCarouselModel.ContentGroupViewHolder holder) {
        // Same as bindPaging: super avoids looping back through onVisibilityStateChanged.
        super.onVisibilityStateChanged(visibilityState, holder);




    }

    /**
     * Only whether the LiveData is null counts in equals and hashCode, so swapping one non-null
     * list for another is not seen as a change by Epoxy's diffing or validation.
     */
    public PagingCarouselModel pagedList(LiveData pagedList) {
        this.onMutation();

        this.pagedList = pagedList;
        return this;
    }

    protected ContentGroupCarouselModel.ContentGroupViewHolder createNewHolder(ViewParent parent) {
        // parent is ignored; each call returns a fresh, empty holder.
        return new ContentGroupCarouselModel.ContentGroupViewHolder();
    }

    /**
     * Models are equal when the superclass agrees and the remaining fields match. Listeners,
     * clickDataRef, controller, pagedList and lifecycleOwner are compared by null-ness only. The
     * six descriptive fields are compared with equals, where null matches only null, and
     * moreHidden is compared by value.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PagingCarouselModel)) {
            return false;
        }
        // Superclass state, such as the id and layout, is checked before any field here.
        if (!super.equals(o)) {
            return false;
        }
        PagingCarouselModel that = (PagingCarouselModel) o;
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((this.getClickDataRef() == null) != (that.getClickDataRef() == null)) {
            return false;
        }
        if ((this.controller == null) != (that.controller == null)) {
            return false;
        }
        // Example: two null contentGroupIds pass, but a null against a non-null value fails, in
        // either order.
        if (this.contentGroupId != null) {
            if (!this.contentGroupId.equals(that.contentGroupId)) {
                return false;
            }
        }
        else if (that.contentGroupId != null) {
            return false;
        }
        if (this.title != null) {
            if (!this.title.equals(that.title)) {
                return false;
            }
        }
        else if (that.title != null) {
            return false;
        }
        if (this.provider != null) {
            if (!this.provider.equals(that.provider)) {
                return false;
            }
        }
        else if (that.provider != null) {
            return false;
        }
        if (this.contentType != null) {
            if (!this.contentType.equals(that.contentType)) {
                return false;
            }
        }
        else if (that.contentType != null) {
            return false;
        }
        if (this.posterType != null) {
            if (!this.posterType.equals(that.posterType)) {
                return false;
            }
        }
        else if (that.posterType != null) {
            return false;
        }
        if (this.type != null) {
            if (!this.type.equals(that.type)) {
                return false;
            }
        }
        else if (that.type != null) {
            return false;
        }
        if ((this.pagedList == null) != (that.pagedList == null)) {
            return false;
        }
        if ((this.lifecycleOwner == null) != (that.lifecycleOwner == null)) {
            return false;
        }
        if (this.isMoreHidden() != that.isMoreHidden()) {
            return false;
        }
        return true;
    }

    public void onCarouselChangedBeforeBind(final EpoxyViewHolder viewHolder, final ContentGroupCarouselModel.ContentGroupViewHolder holder, final int position) {
        // Throws through Epoxy if a setter ran after addTo and before binding, because hashCode no
        // longer matches the value recorded when the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void handlePreBind(EpoxyViewHolder viewHolder, ContentGroupCarouselModel.ContentGroupViewHolder holder, int position)
    {
        onCarouselChangedBeforeBind(viewHolder, (ContentGroupCarouselModel.ContentGroupViewHolder) holder, position);
    }

    /**
     * Mirrors equals field for field, so equal models hash alike, and a setter that changes a
     * compared field normally changes the hash that validation checks.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);
        // Two extra steps of 31 with no term added, as if two fields each contributed zero.
        result = 31 * 31 * result;
        // Same as applying result = 31 * result + term ten times, in this order: presence of
        // clickDataRef and controller; hashes of contentGroupId, title, provider, contentType,
        // posterType and type; then presence of pagedList and lifecycleOwner. A presence term is 1
        // when the field is set and 0 when it is null.
        result = 31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * result + (this.getClickDataRef() != null ? 1 : 0)) + (this.controller != null ? 1 : 0)) + ((this.contentGroupId != null) ? this.contentGroupId.hashCode() : 0)) + ((this.title != null) ? this.title.hashCode() : 0)) + ((this.provider != null) ? this.provider.hashCode() : 0)) + ((this.contentType != null) ? this.contentType.hashCode() : 0)) + ((this.posterType != null) ? this.posterType.hashCode() : 0)) + ((this.type != null) ? this.type.hashCode() : 0)) + (this.pagedList != null ? 1 : 0)) + (this.lifecycleOwner != null ? 1 : 0);
        result = 31 * result + (this.isMoreHidden() ? 1 : 0);
        return result;
    }

    public void addTo(EpoxyController controller)
    {
        // Adds the model first, then addWithDebugValidation records the controller and the current
        // hashCode that later checks compare against; any setter called after this point makes
        // those checks fail.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public void unbindHolder(final ContentGroupCarouselModel.ContentGroupViewHolder holder) {
        // Superclass cleanup runs before the listener is told, so the listener receives the holder
        // after that cleanup.
        super.unbindHolder(holder);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, holder);
        }
    }

    protected int getDefaultLayout() {
        // Layout Epoxy uses when this model is given no other layout.
        return R.layout.model_paging_carousel;
    }

    /**
     * The six descriptive setters feed their values' own equals and hashCode, so a new value with
     * a different hash is detected as a change after addTo.
     */
    public PagingCarouselModel contentGroupId(String contentGroupId) {
        this.onMutation();

        this.contentGroupId = contentGroupId;
        return this;
    }

    public PagingCarouselModel title(String title) {
        this.onMutation();

        this.title = title;
        return this;
    }

    public PagingCarouselModel provider(String provider) {
        this.onMutation();

        this.provider = provider;
        return this;
    }

    public PagingCarouselModel contentType(Asset.AssetType contentType) {
        this.onMutation();
        this.contentType = contentType;
        return this;
    }

    public PagingCarouselModel posterType(ContentGroup.PosterType posterType) {
        this.onMutation();

        this.posterType = posterType;
        return this;
    }

    public PagingCarouselModel type(ContentGroup.Type type) {
        this.onMutation();

        this.type = type;
        return this;
    }

    /**
     * The controller counts only by null-ness in equals and hashCode.
     */
    public PagingCarouselModel controller(AbstractContentAreaPosterController controller) {
        this.onMutation();

        this.controller = controller;
        return this;
    }

    /**
     * isDemo is stored as the superclass's moreHidden flag; equals, hashCode and toString read it
     * back through isMoreHidden, and toString labels it isDemo.
     */
    public PagingCarouselModel isDemo(boolean isDemo) {
        this.onMutation();

        super.setMoreHidden(isDemo);
        return this;
    }

    /**
     * Held weakly, and only null-ness counts for equality.
     */
    public PagingCarouselModel lifecycleOwner(WeakReference lifecycleOwner) {
        this.onMutation();

        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    /**
     * Lists this class's fields first, then appends the superclass string.
     */
    public String toString() {
        return "PagingCarouselModel_{onClickLiveData=" + this.getClickDataRef() + ", controller=" + this.controller + ", contentGroupId=" + this.contentGroupId + ", title=" + this.title + ", provider=" + this.provider + ", contentType=" + this.contentType + ", posterType=" + this.posterType + ", type=" + this.type + ", pagedList=" + this.pagedList + ", lifecycleOwner=" + this.lifecycleOwner + ", isDemo=" + this.isMoreHidden() + "}" + super.toString();
    }

    /**
     * The bound listener is told before the validateStateHasNotChangedSinceAdded call with the same position.
     */
    public void bindCarousel(ContentGroupCarouselModel.ContentGroupViewHolder holder, int position) {
        // A listener that changes the model during this call makes the check below throw, since
        // the hash no longer matches the recorded one.
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
