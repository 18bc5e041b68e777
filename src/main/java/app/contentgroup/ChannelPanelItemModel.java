/*
 * Epoxy model for one channel card. It extends LivePreviewModel and binds a ChannelItemHolder
 * inflated from item_slider_real_channel_3x1. Its setters call onMutation and then store the live
 * preview, purchase state, payment label data or click reference. addTo records the model's state,
 * and the pre-bind and post-bind hooks check that hashCode still matches it, so a setter called in
 * between makes the validation fail. Unbinding runs the inherited unbindModel before the optional
 * unbound listener is notified.
 */
package app.contentgroup;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.content.preview.LivePreview;
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData;
import com.ixdezo.android_avocado.R;

import java.lang.ref.WeakReference;

/**
 * Generated Epoxy model; every setter marks the model as mutated before changing its state.
 */
public class ChannelPanelItemModel
        extends LivePreviewModel
        implements GeneratedModel<ChannelItemHolder> {
    /**
     * Only whether each listener is set takes part in equals and hashCode.
     */
    private OnModelBoundListener<ChannelPanelItemModel, ChannelItemHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ChannelPanelItemModel, ChannelItemHolder> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, ChannelItemHolder view) {
        // Forwards to handleVisibilityChanged, which calls super directly and so avoids calling
        // this override again.
        handleVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ChannelItemHolder view) {
        handleVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void handlePostBind(ChannelItemHolder object, int position) {
        // Post-bind hook: the bound listener is notified, then the model is checked for changes
        // made during binding.
        bindModel(object, position);
    }

    @Override
    public void unbind(ChannelItemHolder view) {
        // Routes to the overridden unbindModel so that both the inherited cleanup and the listener
        // run.
        unbindModel(view);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChannelPanelItemModel)) return false;
        // Inherited equality must hold before this class's own fields are compared.
        if (!super.equals(o)) return false;
        ChannelPanelItemModel that = (ChannelPanelItemModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // The click reference counts only by whether it is set, so replacing one non-null
        // reference with another leaves the models equal and Epoxy's diffing sees no change.
        if ((getHolderRef() == null) != (that.getHolderRef() == null)) {
            return false;
        }
        if (getPreview() != null ? !getPreview().equals(that.getPreview()) : that.getPreview() != null) {
            return false;
        }
        if (getPurchaseState() != null ? !getPurchaseState().equals(that.getPurchaseState()) : that.getPurchaseState() != null) {
            return false;
        }
        // paymentLabelUiResponseData is read as a field, while the other values are read through
        // getters.
        if (paymentLabelUiResponseData != null ? !paymentLabelUiResponseData.equals(that.paymentLabelUiResponseData) : that.paymentLabelUiResponseData != null) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, ChannelItemHolder holder, int position) {
        checkPreBindState(controller, holder, position);
    }

    @Override
    public int hashCode() {
        // Worked example from an inherited hash h with no listeners and a click reference that is
        // set: the steps give 31h, then 961h, then 29791 * 961h + 1. The preview, the purchase
        // state and the payment data are folded in after that.
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        // 29791 == 31 * 31 * 31
        _result = 29791 * _result + (getHolderRef() == null ? 0 : 1);
        _result = 31 * _result + (getPreview() != null ? getPreview().hashCode() : 0);
        _result = 31 * _result + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0);
        _result = 31 * _result + (paymentLabelUiResponseData != null ? paymentLabelUiResponseData.hashCode() : 0);
        return _result;
    }


    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
    }


    @Override
    public void unbindModel(ChannelItemHolder holder) {
        // Inherited unbinding runs first, and the listener is notified afterwards.
        super.unbindModel(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    public ChannelPanelItemModel setLivePreview(LivePreview channel) {
        onMutation();
        // Stores the live preview as the inherited preview, which equals and hashCode read through
        // getPreview.
        super.setPreview(channel);
        return this;
    }

    @Override
    protected ChannelItemHolder createNewHolder(ViewParent parent) {
        // Returns a new holder on each call; the parent view is ignored.
        return new ChannelItemHolder();
    }

    public void bindModel(ChannelItemHolder holder, int position) {
        // The listener runs before the validation, so a mutation it makes is caught by the check
        // below.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void checkPreBindState(EpoxyViewHolder controller, ChannelItemHolder holder, int position) {
        // Fails if any setter ran between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int getDefaultLayout() {
        // The layout that Epoxy inflates when no other layout has been set.
        return R.layout.item_slider_real_channel_3x1;
    }

    @Override
    public ChannelPanelItemModel id(long id) {
        super.id(id);
        return this;
    }

    public ChannelPanelItemModel setId(CharSequence id) {
        // The text id uses the same inherited id method as the numeric one, and no onMutation call
        // is made here.
        super.id(id);
        return this;
    }

    public ChannelPanelItemModel setOnClickLiveData(WeakReference onClickLiveData) {
        onMutation();
        // Stored through setHolderRef; only its null-ness reaches equals and hashCode.
        super.setHolderRef(onClickLiveData);
        return this;
    }

    public void handleVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, ChannelItemHolder holder) {
        // Calls the superclass version directly, not this class's onVisibilityChanged.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    @Override
    public String toString() {
        // The labels follow the setter names, and the superclass string is appended after the
        // closing brace.
        return "ChannelPanelItemModel_{" +
                "onClickLiveData=" + getHolderRef() +
                ", channel=" + getPreview() +
                ", purchaseState=" + getPurchaseState() +
                ", paymentLabelUiResponseData=" + paymentLabelUiResponseData +
                "}" + super.toString();
    }

    public void handleVisibilityStateChanged(int visibilityState, ChannelItemHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public ChannelPanelItemModel setPaymentLabelUiResponseData(PaymentLabelUiResponseData paymentLabelUiResponseData) {
        onMutation();
        // Written straight to the inherited field after onMutation, without an inherited setter.
        this.paymentLabelUiResponseData = paymentLabelUiResponseData;
        return this;
    }

    public ChannelPanelItemModel setPurchaseState2(IxveTix.PurchaseState ixveTixRestrictionType) {
        onMutation();
        // Stored through the inherited setPurchaseState; equals and hashCode read it back through
        // getPurchaseState.
        super.setPurchaseState(ixveTixRestrictionType);
        return this;
    }
}
