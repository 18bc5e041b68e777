/*
 * Epoxy model for a playlist poster tile, built on PosterModel and bound to an AssetEpoxyHolder.
 * Callers configure it through chained setters, each calling onMutation before it writes, and then
 * add it to a controller. addTo records the hashCode, and the checks run by handlePreBind and
 * handlePostBind compare against that recorded value. Visibility state changes go through
 * bindPosition to the superclass. Unbinding runs the superclass cleanup before the optional
 * unbound listener. equals and hashCode cover the poster's properties, so Epoxy's diffing rebinds
 * a tile only when one of them changes.
 */
package app.content.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData;
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyHolder;

import app.recommendations.RecommendationsStateTracker;

import java.lang.ref.WeakReference;
import com.ixdezo.android_avocado.R;

public class PlayListPosterModel extends PosterModel implements GeneratedModel<AssetEpoxyHolder> {
    /**
     * These are raw listener types. equals and hashCode look only at whether each listener is set.
     */
    private OnModelBoundListener boundListener;
    private OnModelUnboundListener unboundListener;

    /**
     * Epoxy inflates model_play_list_poster for this tile unless another layout is set on the
     * model.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.model_play_list_poster;
    }

    /**
     * Epoxy calls this before bind(). validateBeforeBind fails if any hashed property changed
     * after addTo.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, AssetEpoxyHolder object, int position) {
        validateBeforeBind(holder, (AssetEpoxyHolder) object, position);
    }

    /**
     * Called from onVisibilityStateChanged with the visibility state, which is passed on to super.onVisibilityStateChanged unchanged.
     */
    public void bindPosition(int visibilityState, AssetEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Epoxy calls this when the tile's view is recycled, and it is routed to unbindHolder so the
     * listener runs after the superclass cleanup.
     */
    @Override
    public void unbind(AssetEpoxyHolder object) {
        unbindHolder((AssetEpoxyHolder) object);
    }

    public PlayListPosterModel setTitle(CharSequence title) {
        super.id(title);
        return this;
    }

    /**
     * The tracker is compared with equals and hashed by value, so replacing it with an unequal
     * tracker makes Epoxy rebind the tile.
     */
    public PlayListPosterModel recommendationsStateTracker(RecommendationsStateTracker recommendationsStateTracker) {
        onMutation();
        super.setRecommendationsStateTracker(recommendationsStateTracker);
        return this;
    }

    public PlayListPosterModel source(String source) {
        onMutation();
        super.setSource(source);
        return this;
    }

    public PlayListPosterModel uuid(String uuid) {
        onMutation();
        super.setUuid(uuid);
        return this;
    }

    /**
     * The content type is read back through getContentType in equals, hashCode and toString.
     */
    public PlayListPosterModel contentType(IxveTix.ContentType contentType) {
        onMutation();
        super.setContentType(contentType);
        return this;
    }

    public PlayListPosterModel imageUrl(String imageUrl) {
        onMutation();
        super.setImageUrl(imageUrl);
        return this;
    }

    /**
     * Booleans hash as 1 or 0, so toggling demo or selected alters hashCode.
     */
    public PlayListPosterModel demo(boolean demo) {
        onMutation();
        super.setDemo(demo);
        return this;
    }

    /**
     * isSelected is part of equals. Toggling it on a model that is already added to a controller
     * trips the bind-time checks.
     */
    public PlayListPosterModel selected(boolean isSelected) {
        onMutation();
        super.setSelected(isSelected);
        return this;
    }

    /**
     * The listener is held only through a WeakReference, so this model does not keep it reachable.
     */
    public PlayListPosterModel onClickListenerRef(WeakReference onClickListenerRef) {
        onMutation();
        super.setOnClickListenerRef(onClickListenerRef);
        return this;
    }

    /**
     * Assigns the inherited field directly rather than through a superclass setter, but still
     * after onMutation like the other setters.
     */
    public PlayListPosterModel paymentLabelUiResponseData(PaymentLabelUiResponseData data) {
        onMutation();
        paymentLabelUiResponseData = data;
        return this;
    }

    /**
     * Position is the next-to-last field in hashCode, so a change from 3 to 4 alters the final
     * hash by 31 (before any overflow wrap). Only the tracker step follows it and multiplies the
     * difference by 31.
     */
    public PlayListPosterModel position(int position) {
        onMutation();
        super.setPosition(position);
        return this;
    }

    /**
     * The preview URL is compared by value, and null equals only null.
     */
    public PlayListPosterModel previewUrl(String previewUrl) {
        onMutation();
        super.setPreviewUrl(previewUrl);
        return this;
    }

    public PlayListPosterModel progress(int progress) {
        onMutation();
        super.setProgress(progress);
        return this;
    }

    /**
     * The provider is read back through getProvider, which equals and hashCode check first after
     * the listeners.
     */
    public PlayListPosterModel provider(String provider) {
        onMutation();
        super.setProvider(provider);
        return this;
    }

    public PlayListPosterModel purchaseState(IxveTix.PurchaseState purchaseState) {
        onMutation();
        super.setPurchaseState(purchaseState);
        return this;
    }

    /**
     * The holder starts empty and receives its views when Epoxy binds it to the inflated view.
     */
    @Override
    protected AssetEpoxyHolder createNewHolder(ViewParent parent) {
        return new AssetEpoxyHolder();
    }

    /**
     * Routes through bindPosition, so overriding bindPosition changes this model's visibility
     * handling as well.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, AssetEpoxyHolder object) {
        bindPosition(visibilityState, (AssetEpoxyHolder) object);
    }

    /**
     * The superclass adds the model first, and then the current hashCode is recorded for the
     * bind-time checks. All setters must run before this.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The listener runs before validateStateHasNotChangedSinceAdded receives this position and the during-bind message.
     */
    public void notifyBound(AssetEpoxyHolder object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Epoxy calls this right after bind(). The check in notifyBound catches setters that run from
     * inside the bind call.
     */
    @Override
    public void handlePostBind(AssetEpoxyHolder object, int position) {
        notifyBound((AssetEpoxyHolder) object, position);
    }

    /**
     * Runs the same hashCode check as notifyBound, but the message names the window between addTo
     * and binding.
     */
    public void validateBeforeBind(EpoxyViewHolder holder, AssetEpoxyHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Passes the visibility values to the superclass in the same order.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AssetEpoxyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * Superclass cleanup runs first, so the unbound listener sees a holder that is already
     * unbound.
     */
    @Override
    public void unbindHolder(AssetEpoxyHolder holder) {
        super.unbindHolder(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    /**
     * Overridden to return PlayListPosterModel, so chained calls keep the subclass type. Epoxy
     * rejects an id change once the model has been added.
     */
    @Override
    public PlayListPosterModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * super.equals covers EpoxyModel's own state, such as the id. The listeners and the click live
     * data count only by null-ness, and every other property is compared by value. Because the
     * check uses instanceof, a subclass instance can pass it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlayListPosterModel)) return false;
        if (!super.equals(o)) return false;

        PlayListPosterModel that = (PlayListPosterModel) o;

        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if (getProvider() != null ? !getProvider().equals(that.getProvider()) : that.getProvider() != null) return false;
        if (getPurchaseState() != null ? !getPurchaseState().equals(that.getPurchaseState()) : that.getPurchaseState() != null) return false;
        if (paymentLabelUiResponseData != null ? !paymentLabelUiResponseData.equals(that.paymentLabelUiResponseData) : that.paymentLabelUiResponseData != null) return false;
        if (isSelected() != that.isSelected()) return false;
        if (getContentType() != null ? !getContentType().equals(that.getContentType()) : that.getContentType() != null) return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
        if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) return false;
        if (getPreviewUrl() != null ? !getPreviewUrl().equals(that.getPreviewUrl()) : that.getPreviewUrl() != null) return false;
        if (getProgress() != that.getProgress()) return false;
        if (getRecommendationsStateTracker() != null ? !getRecommendationsStateTracker().equals(that.getRecommendationsStateTracker()) : that.getRecommendationsStateTracker() != null) return false;
        if (isDemo() != that.isDemo()) return false;
        if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) return false;
        if (getElementCount() != null ? !getElementCount().equals(that.getElementCount()) : that.getElementCount() != null) return false;
        if ((getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) return false;
        if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) return false;
        if (getPosition() != that.getPosition()) return false;
        return getTracker() != null ? getTracker().equals(that.getTracker()) : that.getTracker() == null;
    }

    /**
     * This reads the same properties in the same order as equals, so equal models hash alike. Each
     * step is 31 * result plus the field's hash, with booleans and presence flags adding 1 or 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        // two empty hash slots
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (getProvider() != null ? getProvider().hashCode() : 0);
        result = 31 * result + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0);
        result = 31 * result + (paymentLabelUiResponseData != null ? paymentLabelUiResponseData.hashCode() : 0);
        result = 31 * result + (isSelected() ? 1 : 0);
        result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
        result = 31 * result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
        result = 31 * result + getProgress();
        result = 31 * result + (getRecommendationsStateTracker() != null ? getRecommendationsStateTracker().hashCode() : 0);
        result = 31 * result + (isDemo() ? 1 : 0);
        result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
        result = 31 * result + (getElementCount() != null ? getElementCount().hashCode() : 0);
        result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
        result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
        result = 31 * result + getPosition();
        result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
        return result;
    }

    /**
     * Prints placeHolderBackground even though equals does not compare it, then appends
     * super.toString().
     */
    @Override
    public String toString() {
        return "PlayListPosterModel_{" +
                "provider=" + getProvider() +
                ", purchaseState=" + getPurchaseState() +
                ", paymentLabelUiResponseData=" + paymentLabelUiResponseData +
                ", isSelected=" + isSelected() +
                ", contentType=" + getContentType() +
                ", title=" + getTitle() +
                ", imageUrl=" + getImageUrl() +
                ", previewUrl=" + getPreviewUrl() +
                ", progress=" + getProgress() +
                ", recommendationsStateTracker=" + getRecommendationsStateTracker() +
                ", isDemo=" + isDemo() +
                ", source=" + getSource() +
                ", elementCount=" + getElementCount() +
                ", placeHolderBackground=" + getPlaceHolderBackground() +
                ", onClickLiveData=" + getOnClickLiveData() +
                ", uuid=" + getUuid() +
                ", position=" + getPosition() +
                ", tracker=" + getTracker() +
                "}" + super.toString();
    }
}
