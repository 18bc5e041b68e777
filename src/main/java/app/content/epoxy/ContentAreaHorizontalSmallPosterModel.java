/*
 * Builds an Epoxy list item for a small horizontal poster. Chained setters fill fields kept by
 * LabeledPosterModel, createNewHolder supplies an AssetEpoxyHolder for the layout, and Epoxy
 * drives the pre-bind, bind, unbind and visibility calls through the overrides here. The field
 * setters call onMutation, and both bind stages call validateStateHasNotChangedSinceAdded, so
 * state changed after addTo has registered the model with a controller is checked for. equals and
 * hashCode decide whether two models show the same content. They compare field values, but for the
 * two listeners and onClickLiveData they check only whether each is set.
 */
package app.content.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData;
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyHolder;
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry;

import java.lang.ref.WeakReference;

import analytics.Source;
import com.ixdezo.android_avocado.R;

/**
 * The type parameter AssetEpoxyHolder ties every bind, unbind and visibility hook in this class to
 * the holder that createNewHolder returns.
 */
public class ContentAreaHorizontalSmallPosterModel extends LabeledPosterModel implements GeneratedModel<AssetEpoxyHolder> {
    /**
     * Optional hook called at the end of onBind. equals and hashCode use only whether it is set,
     * so swapping one listener for another leaves the model equal.
     */
    private OnModelBoundListener onBindListener;
    /**
     * Optional hook called from unbindBase after the parent's unbind work. As with onBindListener,
     * only its presence counts in equals and hashCode.
     */
    private OnModelUnboundListener onUnbindListener;

    /**
     * Reached through unbind. The parent's unbindBase runs first and the listener runs last; with
     * no listener set, only the parent's work happens.
     */
    @Override
    public void unbindBase(AssetEpoxyHolder assetEpoxyHolder) {
        super.unbindBase(assetEpoxyHolder);

        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, assetEpoxyHolder);
        }
    }

    /**
     * Every field setter here calls onMutation() before changing state. A new setter of this kind should
     * keep that call first.
     */
    public ContentAreaHorizontalSmallPosterModel uuid(String uuid) {
        onMutation();
        super.setUuid(uuid);
        return this;
    }

    /**
     * Writes the inherited field directly rather than through a parent setter. equals, hashCode
     * and toString also read the field directly instead of through a getter.
     */
    public ContentAreaHorizontalSmallPosterModel paymentLabelUiResponseData(PaymentLabelUiResponseData paymentLabelUiResponseData) {
        onMutation();
        this.paymentLabelUiResponseData = paymentLabelUiResponseData;
        return this;
    }

    public ContentAreaHorizontalSmallPosterModel contentType(IxveTix.ContentType contentType) {
        onMutation();
        super.setContentType(contentType);
        return this;
    }

    public ContentAreaHorizontalSmallPosterModel provider(String provider) {
        onMutation();
        super.setProvider(provider);
        return this;
    }

    /**
     * equals compares the tracker with its own equals, so whether two models match depends on how
     * ToggleCallbackRegistry defines equality.
     */
    public ContentAreaHorizontalSmallPosterModel recommendationsStateTracker(ToggleCallbackRegistry recommendationsStateTracker) {
        onMutation();
        super.setRecommendationsStateTracker(recommendationsStateTracker);
        return this;
    }

    /**
     * Stored as a raw int, which hashCode adds unchanged: a progress of 40 contributes 40 at its
     * step.
     */
    public ContentAreaHorizontalSmallPosterModel progress(int progress) {
        onMutation();
        super.setProgress(progress);
        return this;
    }

    public ContentAreaHorizontalSmallPosterModel title(String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    /**
     * Unlike the field setters, id() does not call onMutation() first.
     */
    public ContentAreaHorizontalSmallPosterModel id(CharSequence key) {
        // Forwards the key to the parent's id and returns this class, so a chain of setters can
        // continue.
        super.id(key);
        return this;
    }

    public ContentAreaHorizontalSmallPosterModel imageUrl(String imageUrl) {
        onMutation();
        super.setImageUrl(imageUrl);
        return this;
    }

    public ContentAreaHorizontalSmallPosterModel purchaseState(IxveTix.PurchaseState purchaseState) {
        onMutation();
        super.setPurchaseState(purchaseState);
        return this;
    }

    public ContentAreaHorizontalSmallPosterModel isDemo(boolean isDemo) {
        onMutation();
        super.setDemo(isDemo);
        return this;
    }

    public ContentAreaHorizontalSmallPosterModel previewUrl(String previewUrl) {
        onMutation();
        super.setPreviewUrl(previewUrl);
        return this;
    }

    public ContentAreaHorizontalSmallPosterModel source(Source source) {
        onMutation();
        super.setSource(source);
        return this;
    }

    public ContentAreaHorizontalSmallPosterModel position(int position) {
        onMutation();
        super.setPosition(position);
        return this;
    }

    /**
     * Only whether a reference is set counts in equals and hashCode. Replacing one WeakReference
     * with another therefore does not make the model differ from its earlier copy.
     */
    public ContentAreaHorizontalSmallPosterModel onClickLiveData(WeakReference onClickLiveData) {
        onMutation();
        super.setOnClickLiveData(onClickLiveData);
        return this;
    }

    /**
     * The view must be an AssetEpoxyHolder, which is the type createNewHolder creates. Any other type fails the
     * cast with ClassCastException. The same holds for L, unbind, onVisibilityChanged and onVisibilityStateChanged.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, AssetEpoxyHolder viewToBind, int position) {
        onPreBind(holder, (AssetEpoxyHolder) viewToBind, position);
    }

    /**
     * Reports, with this message and the adapter position, a model whose state changed between
     * addTo and binding. Epoxy's check compares hash codes, so only fields folded into hashCode
     * below are covered.
     */
    public void onPreBind(EpoxyViewHolder holder, AssetEpoxyHolder viewToBind, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected AssetEpoxyHolder createNewHolder(ViewParent parent) {
        // Creates a fresh holder on each call; the parent view is not used here.
        return new AssetEpoxyHolder();
    }

    @Override
    public void handlePostBind(AssetEpoxyHolder object, int position) {
        // Epoxy calls this once the view has been bound. It forwards to onBind, where the bind
        // listener and the second state check run.
        onBind((AssetEpoxyHolder) object, position);
    }

    /**
     * The bind listener runs before validateStateHasNotChangedSinceAdded gets the "changed during the bind call" message, so that
     * call comes after anything the listener does.
     */
    public void onBind(AssetEpoxyHolder object, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(AssetEpoxyHolder object) {
        // Routes through unbindBase so that the unbind listener fires after the parent's unbind
        // work.
        unbindBase((AssetEpoxyHolder) object);
    }

    /**
     * Adds no work of its own; the parent's visibility handling runs with the typed holder.
     */
    public void onVisibilityChanged(float width, float height, int widthSpec, int heightSpec, AssetEpoxyHolder view) {
        super.onVisibilityChanged(width, height, widthSpec, heightSpec, view);
    }

    /**
     * Forwards the visibility state and holder to the parent unchanged.
     */
    public void onVisibilityStateChanged(int position, AssetEpoxyHolder view) {
        super.onVisibilityStateChanged(position, view);
    }

    @Override
    protected int getDefaultLayout() {
        // layout resource id
        return R.layout.model_content_area_horizontal_small_poster;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        // super.addTo runs first, then addWithDebugValidation. In Epoxy the second call records
        // the hash code that the two validate calls compare against, so all setters must run
        // before addTo.
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    public String toString() {
        // Prints elementCount, placeHolderBackground and tracker, which have no setter in this
        // class. placeHolderBackground is printed but left out of equals and hashCode, so two
        // models that differ only there compare equal.
        return "ContentAreaHorizontalSmallPosterModel_{" +
                "provider=" + getProvider() +
                ", purchaseState=" + getPurchaseState() +
                ", paymentLabelUiResponseData=" + paymentLabelUiResponseData +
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

    /**
     * Overridden only to narrow the return type for chaining; the parent sets the id itself.
     */
    @Override
    public ContentAreaHorizontalSmallPosterModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Cheap checks come first (identity, then type, then the parent's equals), before any
        // field is compared.
        if (this == o) return true;
        if (!(o instanceof ContentAreaHorizontalSmallPosterModel)) return false;
        if (!super.equals(o)) return false;

        ContentAreaHorizontalSmallPosterModel that = (ContentAreaHorizontalSmallPosterModel) o;

        // Compares only whether each side has a listener, never the listener objects. hashCode
        // mirrors this by adding 1 or 0.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        // Every object field uses this null-safe pattern: two nulls match, a null and a value do
        // not, and otherwise the field's own equals decides.
        if (getProvider() != null ? !getProvider().equals(that.getProvider()) : that.getProvider() != null) {
            return false;
        }
        if (getPurchaseState() != null ? !getPurchaseState().equals(that.getPurchaseState()) : that.getPurchaseState() != null) {
            return false;
        }
        if (paymentLabelUiResponseData != null ? !paymentLabelUiResponseData.equals(that.paymentLabelUiResponseData) : that.paymentLabelUiResponseData != null) {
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
        // progress and position are primitives, so they are compared with != directly.
        if (getProgress() != that.getProgress()) {
            return false;
        }
        if (getRecommendationsStateTracker() != null ? !getRecommendationsStateTracker().equals(that.getRecommendationsStateTracker()) : that.getRecommendationsStateTracker() != null) {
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
        // Applies the same presence-only rule as the listeners, matching the 1 or 0 that hashCode
        // adds for onClickLiveData.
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

    @Override
    public int hashCode() {
        // Starts from the parent's hash so that parent state takes part. Each later step computes
        // result = 31 * result + slot, so reordering these lines changes the value.
        int result = super.hashCode();
        // With both listeners unset and a parent hash of 1, these two steps give 31 and then 961.
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        // two further slots that always hash to 0
        result = 31 * 31 * result;
        result = 31 * result + (getProvider() != null ? getProvider().hashCode() : 0);
        result = 31 * result + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0);
        result = 31 * result + (paymentLabelUiResponseData != null ? paymentLabelUiResponseData.hashCode() : 0);
        result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
        result = 31 * result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
        // Added as is. A negative progress lowers the sum, and int overflow wraps without an
        // error.
        result = 31 * result + getProgress();
        result = 31 * result + (getRecommendationsStateTracker() != null ? getRecommendationsStateTracker().hashCode() : 0);
        result = 31 * result + (isDemo() ? 1 : 0);
        result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
        result = 31 * result + (getElementCount() != null ? getElementCount().hashCode() : 0);
        // Counts presence only, matching equals.
        result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
        result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
        result = 31 * result + getPosition();
        result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
        return result;
    }
}
