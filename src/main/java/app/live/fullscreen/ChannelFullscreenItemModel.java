package app.live.fullscreen;

import android.view.ViewParent;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.H_2;
import com.airbnb.epoxy.l_2;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x_2;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.content.preview.LivePreview;

import java.lang.ref.WeakReference;

/**
 * Epoxy model for one channel card in the fullscreen list. Each data setter calls D1() before it
 * writes and returns this, so calls can be chained.
 */
public class ChannelFullscreenItemModel extends LivePreviewModel implements x_2 {
    private F_2 onBoundListener;
    private H_2 onUnboundListener;

    @Override
    public ChannelFullscreenItemModel x1(long id) {
        super.x1(id);
        return this;
    }

    public ChannelFullscreenItemModel id(CharSequence id) {
        super.y1(id);
        return this;
    }

    /**
     * Only whether this reference is null counts in equals and hashCode. Swapping one
     * WeakReference for another keeps the model equal.
     */
    public ChannelFullscreenItemModel setOnClickLiveData(WeakReference onClickLiveData) {
        D1();
        super.setWeakLiveData(onClickLiveData);
        return this;
    }

    public ChannelFullscreenItemModel purchaseState(IxveTix.PurchaseState state) {
        D1();
        super.setPurchaseState(state);
        return this;
    }

    public ChannelFullscreenItemModel channel(LivePreview channel) {
        D1();
        super.setLivePreview(channel);
        return this;
    }

    @Override
    public void unbind(LivePreviewHolder holder) {
        super.unbind(holder);
        if (onUnboundListener != null) {
            onUnboundListener.a(this, holder);
        }
    }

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
            if (getLivePreview() != null ? !getLivePreview().equals(that.getLivePreview()) : that.getLivePreview() != null) {
            return false;
        }
            if (getPurchaseState() != null ? !getPurchaseState().equals(that.getPurchaseState()) : that.getPurchaseState() != null) {
            return false;
        }
            if (paymentLabelUiResponseData != null ? !paymentLabelUiResponseData.equals(that.paymentLabelUiResponseData) : that.paymentLabelUiResponseData != null) {
            return false;
        }
        return true;
    }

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

    @Override
    protected LivePreviewHolder R1(ViewParent parent) {
        return new LivePreviewHolder();
    }

    @Override
    public void M1(Object object) {
        unbind((LivePreviewHolder) object);
    }

    @Override
    public void H1(int position, Object object) {
        onVisibilityStateChanged(position, (LivePreviewHolder) object);
    }

    @Override
    public void G1(float width, float height, int widthSpec, int heightSpec, Object object) {
        onVisibilityChanged(width, height, widthSpec, heightSpec, (LivePreviewHolder) object);
    }

    @Override
    public void L(Object object, int position) {
        handlePostBind((LivePreviewHolder) object, position);
    }

    /**
     * The bound listener, if set, runs first. After it, N1 gets the during-bind message and the
     * same position.
     */
    public void handlePostBind(LivePreviewHolder holder, int position) {
        if (onBoundListener != null) {
            onBoundListener.a(this, holder, position);
        }
        N1("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "ChannelFullscreenItemModel_{" +
                "onClickLiveData=" + getWeakLiveData() +
                ", channel=" + getLivePreview() +
                ", purchaseState=" + getPurchaseState() +
                ", paymentLabelUiResponseData=" + paymentLabelUiResponseData +
                "}" + super.toString();
    }


    @Override
    public void g1(t epoxyHolder, Object object, int position) {
        rejectEarlyBind(epoxyHolder, (LivePreviewHolder) object, position);
    }

    /**
     * The holder arguments go unused. Only the position is passed to N1, with the message for
     * changes between add and bind.
     */
    public void rejectEarlyBind(t epoxyHolder, LivePreviewHolder object, int position) {
        N1("The model was changed between being added to the controller and being bound.", position);
    }

    public void onVisibilityChanged(float width, float height, int widthSpec, int heightSpec, LivePreviewHolder holder) {
        super.V1(width, height, widthSpec, heightSpec, holder);
    }

    public void onVisibilityStateChanged(int position, LivePreviewHolder holder) {
        super.W1(position, holder);
    }

    @Override
    public void k1(l_2 holder) {
        super.k1(holder);
        l1(holder);
    }

    @Override
    protected int q1() {
        return 2131558850;
    }
}
