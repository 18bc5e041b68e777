/*
 * Epoxy model for the content-group loader item that adds bind and unbind hooks and state checks
 * around ContentAreaLoaderModel. Before binding, Epoxy calls handlePreBind, which verifies the
 * model was not changed since addTo. After binding, it calls handlePostBind, which runs the bound
 * listener and then checks again. Unbind runs the superclass unbind first and then the unbound
 * listener. equals and hashCode cover the loading flag and whether each listener is set, on top of
 * the superclass's own fields, which drives Epoxy's diffing.
 */
package com.ixdezo.android_avocado.feature.contentarea;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android_avocado.R;

public class ContentGroupLoaderModel extends ContentAreaLoaderModel implements GeneratedModel<ContentAreaLoaderModel.LoaderHolder> {
    /**
     * Optional hooks; when a hook is null, the matching call is skipped.
     */
    private OnModelBoundListener bindListener;
    private OnModelUnboundListener detachListener;

    @Override
    protected ContentAreaLoaderModel.LoaderHolder createNewHolder(ViewParent viewParent) {
        return new ContentAreaLoaderModel.LoaderHolder();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EpoxyHolder holder) {
        // Epoxy passes a general holder, and the cast holds because createNewHolder only ever
        // creates LoaderHolder instances.
        visibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (ContentAreaLoaderModel.LoaderHolder) holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
        visibilityStateChanged(visibilityState, (ContentAreaLoaderModel.LoaderHolder) holder);
    }

    public void visibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ContentAreaLoaderModel.LoaderHolder loaderHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, loaderHolder);
    }

    public void visibilityStateChanged(int visibilityState, ContentAreaLoaderModel.LoaderHolder loaderHolder) {
        super.onVisibilityStateChanged(visibilityState, loaderHolder);
    }

    /**
     * The listener runs before validation, so a listener that changes the model fails with the
     * during-bind message.
     */
    public void bindChecked(ContentAreaLoaderModel.LoaderHolder loaderHolder, int position) {
        OnModelBoundListener listener = this.bindListener;
        if (listener != null) {
            listener.onModelBound(this, loaderHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void checkBeforeBind(EpoxyViewHolder viewHolder, ContentAreaLoaderModel.LoaderHolder loaderHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ContentAreaLoaderModel.LoaderHolder holder, int position) {
        bindChecked((ContentAreaLoaderModel.LoaderHolder) holder, position);
    }

    @Override
    public void unbind(EpoxyHolder holder) {
        unbindWithListener((ContentAreaLoaderModel.LoaderHolder) holder);
    }

    @Override
    public ContentGroupLoaderModel id(long id) {
        // Returns this subtype so that chained calls keep access to this class's methods.
        super.id(id);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContentGroupLoaderModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ContentGroupLoaderModel contentGroupLoaderModel = (ContentGroupLoaderModel) obj;
        // Only whether a listener is set is compared, not which one, so two models with different
        // listeners but the same loading state and superclass state are equal.
        if ((this.bindListener == null) != (contentGroupLoaderModel.bindListener == null)) {
            return false;
        }
        if ((this.detachListener == null) != (contentGroupLoaderModel.detachListener == null)) {
            return false;
        }
        return getLoading() == contentGroupLoaderModel.getLoading();
    }

    // layout resource of the loader item
    @Override
    protected int getDefaultLayout() {
        return R.layout.model_content_group_loader;
    }

    public void unbindWithListener(ContentAreaLoaderModel.LoaderHolder loaderHolder) {
        // The superclass unbind runs before the unbound listener, so the listener receives an
        // already unbound holder.
        super.unbind(loaderHolder);
        OnModelUnboundListener listener = this.detachListener;
        if (listener != null) {
            listener.onModelUnbound(this, loaderHolder);
        }
    }

    @Override
    public int hashCode() {
        // Example with both listeners null: super.hashCode() times 961, times 29791, plus 1 if
        // loading, all in wrapping int arithmetic.
        return (((((super.hashCode() * 31) + (this.bindListener != null ? 1 : 0)) * 31) + (this.detachListener != null ? 1 : 0)) * 29791) + (getLoading() ? 1 : 0);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // Records the state that validateStateHasNotChangedSinceAdded later compares against, so
        // it must follow super.addTo.
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        return "ContentGroupLoaderModel_{isLoading=" + getLoading() + "}" + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ContentAreaLoaderModel.LoaderHolder holder, int position) {
        checkBeforeBind(viewHolder, (ContentAreaLoaderModel.LoaderHolder) holder, position);
    }
}
