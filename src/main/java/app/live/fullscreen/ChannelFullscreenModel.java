/*
 * Describes the fullscreen channel preview for an Epoxy list. The setters write the
 * FullscreenPreviewModel parent's title, favorites flag, scroll position and weak favorite-events
 * reference, and set the controller field directly. addTo records the state when the model joins a
 * controller, and both bind hooks check it again, so data changes belong before adding. equals and
 * hashCode take title, flag and scroll position by value but the controller, events reference and
 * listeners only by presence.
 */
package app.live.fullscreen;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen.ChannelFullscreenPreviewController;

import java.lang.ref.WeakReference;
import com.ixdezo.android_avocado.R;

/**
 * Epoxy model for the fullscreen channel preview. Data setters call onMutation() before writing and return
 * this for chaining.
 */
public class ChannelFullscreenModel extends FullscreenPreviewModel implements GeneratedModel<FullscreenPreviewHolder>, ChannelFullscreenModelBuilder {
    /**
     * Counted in equals and hashCode only by presence; when present, handlePostBind calls it with
     * this model, holder and position.
     */
    private OnModelBoundListener onBoundListener;
    /**
     * When present, unbind calls it after the parent's unbind.
     */
    private OnModelUnboundListener onUnboundListener;

    /**
     * Covariant return keeps a chain started with id on this class's setters.
     */
    @Override
    public ChannelFullscreenModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The index goes to the parent as the scroll position, which equals compares as an int and
     * hashCode adds as is.
     */
    @Override
    public ChannelFullscreenModel setCurrentChannelIndex(int currentChannelIndex) {
        onMutation();
        super.setScrollPosition(currentChannelIndex);
        return this;
    }

    @Override
    public ChannelFullscreenModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * The flag is stored as the parent's favorites visibility, so toString prints
     * isFavoritesVisible() under the hasEmptyPlaceholder label.
     */
    @Override
    public ChannelFullscreenModel setHasEmptyPlaceholder(boolean hasEmptyPlaceholder) {
        onMutation();
        super.setFavoritesVisible(hasEmptyPlaceholder);
        return this;
    }

    /**
     * Stored as the favorite-events reference; equals only checks whether one is present.
     */
    @Override
    public ChannelFullscreenModel setOnClickLiveData(WeakReference onClickLiveData) {
        onMutation();
        super.setWeakFavoriteEvents(onClickLiveData);
        return this;
    }

    @Override
    public ChannelFullscreenModel title(String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    /**
     * Assigned straight to the controller field; equals and hashCode see only whether it is null,
     * so replacing one controller with another leaves the model equal.
     */
    @Override
    public ChannelFullscreenModel setController(ChannelFullscreenPreviewController controller) {
        onMutation();
        this.controller = controller;
        return this;
    }

    @Override
    public void unbind(FullscreenPreviewHolder holder) {
        super.unbind(holder);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, holder);
        }
    }

    /**
     * After identity, type and parent checks, the first differing field returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChannelFullscreenModel)) return false;
        if (!super.equals(o)) return false;
        ChannelFullscreenModel that = (ChannelFullscreenModel) o;
            if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
            if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (isFavoritesVisible() != that.isFavoritesVisible()) {
            return false;
        }
        if (getScrollPosition() != that.getScrollPosition()) {
            return false;
        }
            if ((getWeakFavoriteEvents() == null) != (that.getWeakFavoriteEvents() == null)) {
            return false;
        }
            if ((controller == null) != (that.controller == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals so equal models hash alike. The scroll position is added as the raw int in
     * the last step, so positions 3 and 4 with all else equal give hashes that differ by exactly
     * 1.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        // two always-zero slots precede this field, hence 31^3
        result = 31 * 31 * 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (isFavoritesVisible() ? 1 : 0);
        result = 31 * result + (getWeakFavoriteEvents() != null ? 1 : 0);
        result = 31 * result + (controller == null ? 0 : 1);
        result = 31 * result + getScrollPosition();
        return result;
    }

    /**
     * A new holder per call; the parent argument is not used.
     */
    @Override
    protected FullscreenPreviewHolder createNewHolder(ViewParent parent) {
        return new FullscreenPreviewHolder();
    }

    public void handlePostBind(FullscreenPreviewHolder holder, int position) {
        // The bound listener, if set, runs before validateStateHasNotChangedSinceAdded gets the during-bind message and position.
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Labels fields by the setter names, not the parent's property names, and leaves out the
     * listeners.
     */
    @Override
    public String toString() {
        return "ChannelFullscreenModel_{" +
                "title=" + getTitle() +
                ", hasEmptyPlaceholder=" + isFavoritesVisible() +
                ", onClickLiveData=" + getWeakFavoriteEvents() +
                ", controller=" + controller +
                ", currentChannelIndex=" + getScrollPosition() +
                "}" + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, FullscreenPreviewHolder object, int position) {
        rejectEarlyBind(epoxyHolder, (FullscreenPreviewHolder) object, position);
    }

    /**
     * The holder arguments go unused; only the position and the add-to-bind message reach the
     * check.
     */
    public void rejectEarlyBind(EpoxyViewHolder epoxyHolder, FullscreenPreviewHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Both visibility methods only forward to the parent.
     */
    public void onVisibilityChanged(float width, float height, int widthSpec, int heightSpec, FullscreenPreviewHolder holder) {
        super.onVisibilityChanged(width, height, widthSpec, heightSpec, holder);
    }

    public void onVisibilityStateChanged(int position, FullscreenPreviewHolder holder) {
        super.onVisibilityStateChanged(position, holder);
    }

    /**
     * addWithDebugValidation runs after the parent's addTo and records the state that both
     * bind-time checks compare against.
     */
    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    /**
     * Default fullscreen preview layout.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.model_program_fullscreen;
    }
}
