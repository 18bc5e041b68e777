/*
 * Epoxy model for a channel card in the 1x3 slider layout. It extends LivePreviewItem and binds a
 * CardHolder. Its setters call onMutation and then an inherited update method, except for the
 * payment label data, which is written directly to a field. equals and hashCode take the same long
 * list of inherited values in the same order, so models that are equal also hash alike, and the
 * click reference counts only by null-ness. addTo records the state, and the pre-bind and
 * post-bind hooks fail if the hash has changed since then.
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
import com.ixdezo.android_avocado.base.epoxy.CardHolder;

import java.lang.ref.WeakReference;

/**
 * Generated Epoxy model; every setter marks the model as mutated before changing its state.
 */
public class ChannelPanelItemModelDefault
        extends LivePreviewItem
        implements GeneratedModel<CardHolder> {
    /**
     * Only whether each listener is set takes part in equals and hashCode, never which listener it
     * is.
     */
    private OnModelBoundListener<ChannelPanelItemModelDefault, CardHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ChannelPanelItemModelDefault, CardHolder> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, CardHolder view) {
        // Forwards to handleVisibilityChanged, which calls super directly and so avoids calling
        // this override again.
        handleVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CardHolder view) {
        handleVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void handlePostBind(CardHolder object, int position) {
        // Post-bind hook: the listener is notified, then the model is checked for changes made
        // during binding.
        bindModel(object, position);
    }

    @Override
    public void unbind(CardHolder view) {
        // Routes to the overridden unbindHolder so that both the inherited cleanup and the
        // listener run.
        unbindHolder(view);
    }

    @Override
    public void unbindHolder(CardHolder holder) {
        // Inherited unbinding runs before the unbound listener is told about the holder.
        super.unbindHolder(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChannelPanelItemModelDefault)) return false;
        // Inherited equality must hold before any of the fields below are compared.
        if (!super.equals(o)) return false;
        ChannelPanelItemModelDefault that = (ChannelPanelItemModelDefault) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Each reference value below matches when both sides are null or when equals holds; a
        // single null makes the models unequal.
        if (getPreview() != null ? !getPreview().equals(that.getPreview()) : that.getPreview() != null) {
            return false;
        }
        if (getContentType() != null ? !getContentType().equals(that.getContentType()) : that.getContentType() != null) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
            return false;
        }
        if (getPreviewUrl() != null ? !getPreviewUrl().equals(that.getPreviewUrl()) : that.getPreviewUrl() != null) {
            return false;
        }
        // progress is a primitive and is compared with !=; demo and position are compared the same
        // way further down.
        if (getProgress() != that.getProgress()) {
            return false;
        }
        if (getRecommendationsStateTracker() != null ? !getRecommendationsStateTracker().equals(that.getRecommendationsStateTracker()) : that.getRecommendationsStateTracker() != null) {
            return false;
        }
        // The payment label data is read as a field, unlike the values reached through getters.
        if (paymentLabelUiResponseData != null ? !paymentLabelUiResponseData.equals(that.paymentLabelUiResponseData) : that.paymentLabelUiResponseData != null) {
            return false;
        }
        if (getPurchaseState() != null ? !getPurchaseState().equals(that.getPurchaseState()) : that.getPurchaseState() != null) {
            return false;
        }
        if (isDemo() != that.isDemo()) {
            return false;
        }
        if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
            return false;
        }
        if (getElementCount() != null ? !getElementCount().equals(that.getElementCount()) : that.getElementCount() != null) {
            return false;
        }
        if (getProvider() != null ? !getProvider().equals(that.getProvider()) : that.getProvider() != null) {
            return false;
        }
        // The click reference counts only by whether it is set, so swapping one non-null reference
        // for another does not make the models unequal.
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

    public ChannelPanelItemModelDefault setLivePreview(LivePreview channel) {
        // Stores the live preview as the inherited preview, which equals and hashCode read through
        // getPreview.
        onMutation();
        super.setPreview(channel);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, CardHolder holder, int position) {
        // Pre-bind hook; it fails if any setter ran between addTo and this bind.
        checkPreBindState(controller, holder, position);
    }

    @Override
    protected CardHolder createNewHolder(ViewParent parent) {
        // Returns a new holder on each call; the parent view is not used.
        return new CardHolder();
    }

    public void bindModel(CardHolder holder, int position) {
        // The listener runs before the validation, so a mutation it makes is caught by the check
        // below.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        // Worked example from an inherited hash h with no listeners and a null preview: the first
        // three steps give 31h, 961h and 29791 * 961h. Each later value then multiplies the
        // running total by 31 and adds its own hash, which is 0 for null.
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        // 29791 == 31 * 31 * 31
        _result = 29791 * _result + (getPreview() != null ? getPreview().hashCode() : 0);
        _result = 31 * _result + (getContentType() != null ? getContentType().hashCode() : 0);
        _result = 31 * _result + (getTitle() != null ? getTitle().hashCode() : 0);
        _result = 31 * _result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
        _result = 31 * _result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
        // progress and position are added as raw ints, and demo and the click reference as 1 or 0;
        // int overflow wraps without error.
        _result = 31 * _result + getProgress();
        _result = 31 * _result + (getRecommendationsStateTracker() != null ? getRecommendationsStateTracker().hashCode() : 0);
        _result = 31 * _result + (paymentLabelUiResponseData != null ? paymentLabelUiResponseData.hashCode() : 0);
        _result = 31 * _result + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0);
        _result = 31 * _result + (isDemo() ? 1 : 0);
        _result = 31 * _result + (getSource() != null ? getSource().hashCode() : 0);
        _result = 31 * _result + (getElementCount() != null ? getElementCount().hashCode() : 0);
        _result = 31 * _result + (getProvider() != null ? getProvider().hashCode() : 0);
        _result = 31 * _result + (getOnClickLiveData() == null ? 0 : 1);
        _result = 31 * _result + (getUuid() != null ? getUuid().hashCode() : 0);
        _result = 31 * _result + getPosition();
        _result = 31 * _result + (getTracker() != null ? getTracker().hashCode() : 0);
        return _result;
    }

    public void checkPreBindState(EpoxyViewHolder controller, CardHolder holder, int position) {
        // Fails if the state differs from the one recorded in addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ChannelPanelItemModelDefault id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void addTo(EpoxyController holder) {
        // super.addTo runs first; addWithDebugValidation then records the state that both bind
        // checks compare against.
        super.addTo(holder);
        addWithDebugValidation(holder);
    }


    public ChannelPanelItemModelDefault setId(CharSequence id) {
        // The text id uses the same inherited id method as the numeric one, and no onMutation call
        // is made here.
        super.id(id);
        return this;
    }

    public ChannelPanelItemModelDefault setUuid(String uuid) {
        onMutation();
        // This setter and the others below call onMutation before writing through an inherited
        // update method, so a late change is reported before state changes.
        super.updateUuid(uuid);
        return this;
    }

    public ChannelPanelItemModelDefault setDemo(boolean demo) {
        onMutation();
        super.updateDemo(demo);
        return this;
    }

    public ChannelPanelItemModelDefault setOnClickLiveData(WeakReference onClickLiveData) {
        onMutation();
        // Only the null-ness of this reference reaches equals and hashCode.
        super.updateOnClickLiveData(onClickLiveData);
        return this;
    }

    public void handleVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, CardHolder holder) {
        // Calls the superclass version directly, not this class's onVisibilityChanged.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    public void handleVisibilityStateChanged(int visibilityState, CardHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    protected int getDefaultLayout() {
        // The layout that Epoxy inflates when no other layout has been set.
        return R.layout.item_slider_real_channel_1x3;
    }

    public ChannelPanelItemModelDefault setPaymentLabelUiResponseData(PaymentLabelUiResponseData paymentLabelUiResponseData) {
        onMutation();
        // Written straight to the inherited field after onMutation, without an update method.
        this.paymentLabelUiResponseData = paymentLabelUiResponseData;
        return this;
    }

    public ChannelPanelItemModelDefault setImageUrl(String imageUrl) {
        onMutation();
        super.updateImageUrl(imageUrl);
        return this;
    }

    public ChannelPanelItemModelDefault setPurchaseState(IxveTix.PurchaseState purchaseState) {
        onMutation();
        super.updatePurchaseState(purchaseState);
        return this;
    }

    public ChannelPanelItemModelDefault setTitle(String title) {
        onMutation();
        super.updateTitle(title);
        return this;
    }

    @Override
    public String toString() {
        // placeHolderBackground is printed here but is not compared in equals or hashCode, so a
        // change to it alone leaves both results the same.
        return "ChannelPanelItemModelDefault_{" +
                "channel=" + getPreview() +
                ", contentType=" + getContentType() +
                ", title=" + getTitle() +
                ", imageUrl=" + getImageUrl() +
                ", previewUrl=" + getPreviewUrl() +
                ", progress=" + getProgress() +
                ", recommendationsStateTracker=" + getRecommendationsStateTracker() +
                ", paymentLabelUiResponseData=" + paymentLabelUiResponseData +
                ", purchaseState=" + getPurchaseState() +
                ", isDemo=" + isDemo() +
                ", source=" + getSource() +
                ", elementCount=" + getElementCount() +
                ", placeHolderBackground=" + getPlaceHolderBackground() +
                ", provider=" + getProvider() +
                ", onClickLiveData=" + getOnClickLiveData() +
                ", uuid=" + getUuid() +
                ", position=" + getPosition() +
                ", tracker=" + getTracker() +
                "}" + super.toString();
    }
}
