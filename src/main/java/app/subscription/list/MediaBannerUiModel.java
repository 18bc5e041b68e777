/*
 * Describes the media player banner for an Epoxy list, bound through a new TextViewHolderBanner
 * per view. Only the banner manager and weak click reference can be set here; uuid, position and
 * tracker come from the MediaPlayerBannerModel parent but still count in equals and hashCode by
 * value, while the manager, click reference and listeners count only by presence. addTo records
 * the state on joining a controller, and both bind hooks check it again.
 */
package app.subscription.list;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.lang.ref.WeakReference;

import app.banner.mobile.PromoBannerController;

/**
 * Epoxy model for the media player banner. Data setters call onMutation() before writing and return this
 * for chaining.
 */
public class MediaBannerUiModel extends MediaPlayerBannerModel implements GeneratedModel<TextViewHolderBanner>, MediaBannerBuilder {
    /**
     * Counted in equals and hashCode by presence only; when present, handlePostBind calls it.
     */
    private OnModelBoundListener onBoundListener;
    /**
     * When present, unbind calls it after the parent's unbind.
     */
    private OnModelUnboundListener onUnboundListener;

    /**
     * Covariant return so a chain started with id stays on this class's setters.
     */
    @Override
    public MediaBannerUiModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Written straight to the field; since equals checks only presence, handing in a different
     * non-null manager leaves the model equal to its earlier copy.
     */
    @Override
    public MediaBannerUiModel setMediaPlayerBannerManager(PromoBannerController mediaPlayerBannerManager) {
        onMutation();
        this.mediaPlayerBannerManager = mediaPlayerBannerManager;
        return this;
    }

    /**
     * Goes through the parent's setOnClickLiveData; only whether it is null affects equality.
     */
    @Override
    public MediaBannerUiModel onClickLiveData(WeakReference onClickLiveData) {
        onMutation();
        super.setOnClickLiveData(onClickLiveData);
        return this;
    }

    /**
     * Reached through unbind. unbind on the parent runs first, then the unbound listener when one is set.
     */
    public void unbind(TextViewHolderBanner holder) {
        super.unbind(holder);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, holder);
        }
    }

    /**
     * After identity, type and parent checks, the first differing field returns false; uuid and
     * tracker use their own equals and are null-safe.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MediaBannerUiModel)) return false;
        if (!super.equals(o)) return false;
        MediaBannerUiModel that = (MediaBannerUiModel) o;
            if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
            if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
            if ((mediaPlayerBannerManager == null) != (that.mediaPlayerBannerManager == null)) {
            return false;
        }
            if ((getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) {
            return false;
        }
            if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) {
            return false;
        }
        if (getPosition() != that.getPosition()) {
            return false;
        }
            if (getTracker() != null ? !getTracker().equals(that.getTracker()) : that.getTracker() != null) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals so equal models hash alike. Position is added as a plain int one step before
     * the tracker, so positions 2 and 5 with all else equal give final results 93 apart, that is 3
     * times 31.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        // two always-zero slots precede this field, hence 31^3
        result = 31 * 31 * 31 * result + (mediaPlayerBannerManager != null ? 1 : 0);
        result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
        result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
        result = 31 * result + getPosition();
        result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
        return result;
    }

    /**
     * Leaves out the listeners and appends the parent's string.
     */
    @Override
    public String toString() {
        return "MediaBannerUiModel_{" +
                "mediaPlayerBannerManager=" + mediaPlayerBannerManager +
                ", onClickLiveData=" + getOnClickLiveData() +
                ", uuid=" + getUuid() +
                ", position=" + getPosition() +
                ", tracker=" + getTracker() +
                "}" + super.toString();
    }

    /**
     * Forwards to the parent with the holder typed as TextViewHolderBanner.
     */
    public void onVisibilityChanged(float width, float height, int widthSpec, int heightSpec, TextViewHolderBanner holder) {
        super.onVisibilityChanged(width, height, widthSpec, heightSpec, holder);
    }

    /**
     * The bound listener, if set, runs before validateStateHasNotChangedSinceAdded gets the during-bind message and position.
     */
    public void handlePostBind(TextViewHolderBanner holder, int position) {
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Forwards its int and holder to the parent unchanged.
     */
    public void onVisibilityStateChanged(int positionDelta, TextViewHolderBanner holder) {
        super.onVisibilityStateChanged(positionDelta, holder);
    }

    /**
     * addWithDebugValidation follows the parent's addTo and records the state that the bind-time
     * checks compare against.
     */
    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    /**
     * Delegates to rejectEarlyBind with the same arguments.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, TextViewHolderBanner object, int position) {
        rejectEarlyBind(epoxyHolder, (TextViewHolderBanner) object, position);
    }

    /**
     * Only the position is passed to validateStateHasNotChangedSinceAdded. The holder arguments are ignored.
     */
    public void rejectEarlyBind(EpoxyViewHolder epoxyHolder, TextViewHolderBanner object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * A new holder per call; the parent argument is not used.
     */
    @Override
    protected TextViewHolderBanner createNewHolder(ViewParent parent) {
        return new TextViewHolderBanner();
    }

    @Override
    protected int getDefaultLayout() {
        return 2131558824;
    }

    /**
     * Text-id form of the covariant id override.
     */
    @Override
    public MediaBannerUiModel id(CharSequence id) {
        super.id(id);
        return this;
    }
}
