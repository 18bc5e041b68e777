/*
 * Describes one channel card for an Epoxy list, keeping the LivePreview, purchase state and weak
 * click reference in the LivePreviewModel parent. addTo records the state when the model joins a
 * controller, and handlePreBind and handlePostBind check it again, so a data change after adding
 * can be reported at bind time.
 */
package app.live.fullscreen;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.content.preview.LivePreview;

import java.lang.ref.WeakReference;
import com.ixdezo.android_avocado.R;

/**
 * Epoxy model for one channel card in the fullscreen list. Each data setter calls onMutation() before it
 * writes and returns this, so calls can be chained.
 */
public class ChannelFullscreenItemModel extends LivePreviewModel implements GeneratedModel<LivePreviewHolder> {
    /**
     * Counted in equals and hashCode only as present or absent; when present, handlePostBind calls
     * it.
     */
    private OnModelBoundListener onBoundListener;
    /**
     * When present, unbind calls it after the parent's unbind.
     */
    private OnModelUnboundListener onUnboundListener;

    /**
     * Returns this with the narrower type so a chain such as id(1).channel(preview) keeps this
     * model's setters.
     */
    @Override
    public ChannelFullscreenItemModel id(long id) {
        super.id(id);
        return this;
    }

    public ChannelFullscreenItemModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Since equals only asks whether a reference is present, swapping one non-null reference for
     * another changes neither equality nor the hash.
     */
    public ChannelFullscreenItemModel setOnClickLiveData(WeakReference onClickLiveData) {
        onMutation();
        super.setWeakLiveData(onClickLiveData);
        return this;
    }

    /**
     * Compared by value in equals, so a new state makes this model differ from its earlier copy.
     */
    public ChannelFullscreenItemModel purchaseState(IxveTix.PurchaseState state) {
        onMutation();
        super.setPurchaseState(state);
        return this;
    }

    public ChannelFullscreenItemModel channel(LivePreview channel) {
        onMutation();
        super.setLivePreview(channel);
        return this;
    }

    @Override
    public void unbind(LivePreviewHolder holder) {
        super.unbind(holder);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, holder);
        }
    }

    /**
     * Fields are compared only after identity, type and the parent's equals pass; the first
     * mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChannelFullscreenItemModel)) return false;
        if (!super.equals(o)) return false;
        ChannelFullscreenItemModel that = (ChannelFullscreenItemModel) o;
            if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
            if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
            if ((getWeakLiveData() == null) != (that.getWeakLiveData() == null)) {
            return false;
        }
            // Both null passes, one null fails, otherwise the preview's own equals decides.
            if (getLivePreview() != null ? !getLivePreview().equals(that.getLivePreview()) : that.getLivePreview() != null) {
            return false;
        }
            if (getPurchaseState() != null ? !getPurchaseState().equals(that.getPurchaseState()) : that.getPurchaseState() != null) {
            return false;
        }
            // Read as a parent field, not through a getter; no setter here writes it, yet it
            // counts by value.
            if (paymentLabelUiResponseData != null ? !paymentLabelUiResponseData.equals(that.paymentLabelUiResponseData) : that.paymentLabelUiResponseData != null) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals so equal models hash alike: presence-only fields add 1 or 0, each step
     * multiplying by 31. With parent hash h and both listeners null, the first two steps give 31h,
     * then 961h.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        // two always-zero slots precede this field, hence 31^3
        result = 31 * 31 * 31 * result + (getWeakLiveData() != null ? 1 : 0);
        result = 31 * result + (getLivePreview() != null ? getLivePreview().hashCode() : 0);
        result = 31 * result + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0);
        result = 31 * result + (paymentLabelUiResponseData != null ? paymentLabelUiResponseData.hashCode() : 0);
        return result;
    }

    /**
     * A new holder per call; the parent argument is not used.
     */
    @Override
    protected LivePreviewHolder createNewHolder(ViewParent parent) {
        return new LivePreviewHolder();
    }

    /**
     * The bound listener, if set, runs first. After it, validateStateHasNotChangedSinceAdded gets the during-bind message and the
     * same position.
     */
    public void handlePostBind(LivePreviewHolder holder, int position) {
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Leaves out the listeners and appends the parent's string.
     */
    @Override
    public String toString() {
        return "ChannelFullscreenItemModel_{" +
                "onClickLiveData=" + getWeakLiveData() +
                ", channel=" + getLivePreview() +
                ", purchaseState=" + getPurchaseState() +
                ", paymentLabelUiResponseData=" + paymentLabelUiResponseData +
                "}" + super.toString();
    }


    /**
     * Only delegates to rejectEarlyBind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, LivePreviewHolder object, int position) {
        rejectEarlyBind(epoxyHolder, (LivePreviewHolder) object, position);
    }

    /**
     * The holder arguments go unused. Only the position is passed to validateStateHasNotChangedSinceAdded, with the message for
     * changes between add and bind.
     */
    public void rejectEarlyBind(EpoxyViewHolder epoxyHolder, LivePreviewHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Both visibility methods only forward to the parent.
     */
    public void onVisibilityChanged(float width, float height, int widthSpec, int heightSpec, LivePreviewHolder holder) {
        super.onVisibilityChanged(width, height, widthSpec, heightSpec, holder);
    }

    public void onVisibilityStateChanged(int position, LivePreviewHolder holder) {
        super.onVisibilityStateChanged(position, holder);
    }

    /**
     * addWithDebugValidation runs after the parent's addTo and records the state that the later
     * validateStateHasNotChangedSinceAdded calls compare against.
     */
    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    /**
     * Used as the layout when the model has no other layout set.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.model_channel_fullscreen_item;
    }
}
