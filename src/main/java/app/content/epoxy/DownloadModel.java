/*
 * Epoxy model for one download row, adding to DownloadItemModel the hooks Epoxy calls around
 * binding, chained setters, and value equality. Each setter calls onMutation and then writes
 * through a superclass setter. addTo records the model's hashCode for debug validation, and
 * handlePreBind and handlePostBind check that it still matches. So every property that hashCode
 * reads must stay fixed from addTo until binding ends. equals and hashCode also drive Epoxy's
 * diffing: the row rebinds only when one of the compared properties changes.
 */
package app.content.epoxy;

import android.view.ViewParent;

import androidx.recyclerview.selection.SelectionTracker;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import app.mylibrary.DownloadItem;

import java.lang.ref.WeakReference;

public class DownloadModel extends DownloadItemModel implements ContentAreaPosterBuilder, GeneratedModel<DownloadItemHolder> {
    /**
     * Both listeners count in equals and hashCode only by whether they are set, so swapping one
     * listener for another is not seen as a model change.
     */
    private OnModelBoundListener<DownloadModel, DownloadItemHolder> boundListener;
    private OnModelUnboundListener<DownloadModel, DownloadItemHolder> unboundListener;

    /**
     * Passes the visibility values to the superclass in the same order and adds no behavior of its
     * own.
     */
    public void onVisibilityChanged(float v, float v1, int i, int i1, DownloadItemHolder holder) {
        super.onVisibilityChanged(v, v1, i, i1, holder);
    }

    public void onVisibilityStateChanged(int i, DownloadItemHolder holder) {
        super.onVisibilityStateChanged(i, holder);
    }

    /**
     * Epoxy calls this when the row's view is recycled. Going through unbindHolder keeps the
     * superclass cleanup ahead of the unbound listener.
     */
    @Override
    public void unbind(DownloadItemHolder object) {
        unbindHolder((DownloadItemHolder) object);
    }

    /**
     * Epoxy calls this right after bind(), so the check in notifyBound catches setters that run
     * from inside the bind call.
     */
    @Override
    public void handlePostBind(DownloadItemHolder object, int position) {
        notifyBound((DownloadItemHolder) object, position);
    }

    /**
     * Epoxy calls this just before bind(). For example, setting progress to 40 after addTo changes
     * hashCode, and this check then fails.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, DownloadItemHolder object, int position) {
        validateBeforeBind(holder, (DownloadItemHolder) object, position);
    }

    /**
     * The superclass adds the model first, and then addWithDebugValidation records the current
     * hashCode for the bind-time checks. All setters must therefore run before addTo.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Epoxy inflates this layout resource for the row unless another layout is set on the model.
     */
    @Override
    protected int getDefaultLayout() {
        return 2131558643;
    }


    /**
     * The item becomes the superclass's ui model. equals, hashCode and toString read it back
     * through getUiModel, and toString prints it as details.
     */
    @Override
    public DownloadModel setDownloadItem(DownloadItem uiModel) {
        // Every chained setter calls onMutation before writing its value. New setters should keep that
        // order.
        onMutation();
        super.setUiModel(uiModel);
        return this;
    }

    @Override
    public DownloadModel imageUrl(String imageUrl) {
        onMutation();
        super.setImageUrl(imageUrl);
        return this;
    }

    @Override
    public DownloadModel source(String source) {
        onMutation();
        super.setSource(source);
        return this;
    }

    @Override
    public DownloadModel uuid(String uuid) {
        onMutation();
        super.setUuid(uuid);
        return this;
    }

    /**
     * The listener is held only through a WeakReference, so this model does not keep it reachable.
     * If nothing else refers to it, it can be collected.
     */
    @Override
    public DownloadModel onClickListenerRef(WeakReference onClickListenerRef) {
        onMutation();
        super.setOnClickListenerRef(onClickListenerRef);
        return this;
    }

    /**
     * Progress is compared and hashed as a plain int, so a change from 40 to 41 alters hashCode
     * and makes Epoxy rebind the row.
     */
    @Override
    public DownloadModel progress(int progress) {
        onMutation();
        super.setProgress(progress);
        return this;
    }

    @Override
    public DownloadModel selectionKey(SelectionTracker key) {
        onMutation();
        super.setSelectionKey(key);
        return this;
    }


    /**
     * The holder starts empty and gets its views later, when Epoxy binds it to the inflated view.
     */
    @Override
    protected DownloadItemHolder createNewHolder(ViewParent viewParent) {
        return new DownloadItemHolder();
    }

    /**
     * The bound listener runs first. validateStateHasNotChangedSinceAdded then gets the same position and the message about a change
     * during the bind call.
     */
    public void notifyBound(DownloadItemHolder object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs the same hashCode check as notifyBound, but the message names the window between addTo
     * and binding.
     */
    public void validateBeforeBind(EpoxyViewHolder holder, DownloadItemHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Overridden to return DownloadModel, so chained calls keep the subclass type. Epoxy rejects
     * an id change once the model has been added.
     */
    @Override
    public DownloadModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DownloadModel setTitleText(CharSequence titleText) {
        super.id(titleText);
        return this;
    }

    /**
     * super.equals covers the state EpoxyModel compares itself, such as the id. Here the listeners
     * and the click live data are compared only by null-ness. Every other property is compared by
     * value, and null equals only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The check uses instanceof rather than getClass, so a subclass instance can pass it.
        if (!(o instanceof DownloadModel)) return false;
        if (!super.equals(o)) return false;

        DownloadModel that = (DownloadModel) o;

        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) return false;
        if (getUiModel() != null ? !getUiModel().equals(that.getUiModel()) : that.getUiModel() != null) return false;
        if (getContentType() != null ? !getContentType().equals(that.getContentType()) : that.getContentType() != null) return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
        if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) return false;
        if (getPreviewUrl() != null ? !getPreviewUrl().equals(that.getPreviewUrl()) : that.getPreviewUrl() != null) return false;
        if (getProgress() != that.getProgress()) return false;
        if (getRecommendationsStateTracker() != null ? !getRecommendationsStateTracker().equals(that.getRecommendationsStateTracker()) : that.getRecommendationsStateTracker() != null) return false;
        if (paymentLabelUiResponseData != null ? !paymentLabelUiResponseData.equals(that.paymentLabelUiResponseData) : that.paymentLabelUiResponseData != null) return false;
        if (getPurchaseState() != null ? !getPurchaseState().equals(that.getPurchaseState()) : that.getPurchaseState() != null) return false;
        if (isDemo() != that.isDemo()) return false;
        if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) return false;
        if (getElementCount() != null ? !getElementCount().equals(that.getElementCount()) : that.getElementCount() != null) return false;
        if ((getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) return false;
        if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) return false;
        if (getPosition() != that.getPosition()) return false;
        return getTracker() != null ? getTracker().equals(that.getTracker()) : that.getTracker() == null;
    }

    /**
     * This must read the same properties as equals, so that equal models hash alike. Debug
     * validation also records this value in addTo. Each step multiplies by 31 and adds the next
     * field's hash, wrapping on int overflow. For example, a running result of 5 followed by
     * progress 40 gives 31*5+40 = 195.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Adds 1 or 0 for presence, matching equals, which only checks these listeners for null.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        // two empty hash slots
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
        result = 31 * result + (getUiModel() != null ? getUiModel().hashCode() : 0);
        result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
        result = 31 * result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
        result = 31 * result + getProgress();
        result = 31 * result + (getRecommendationsStateTracker() != null ? getRecommendationsStateTracker().hashCode() : 0);
        result = 31 * result + (paymentLabelUiResponseData != null ? paymentLabelUiResponseData.hashCode() : 0);
        result = 31 * result + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0);
        result = 31 * result + (isDemo() ? 1 : 0);
        result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
        result = 31 * result + (getElementCount() != null ? getElementCount().hashCode() : 0);
        // Adds 1 or 0 for presence, matching the null-only comparison of the click live data in
        // equals.
        result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
        result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
        result = 31 * result + getPosition();
        result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
        return result;
    }

    /**
     * Prints the model's properties and then appends super.toString(). The label provider shows
     * getSubtitle and details shows getUiModel. placeHolderBackground is printed even though
     * equals does not compare it.
     */
    @Override
    public String toString() {
        return "DownloadModel_{" +
                "provider=" + getSubtitle() +
                ", details=" + getUiModel() +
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
                ", onClickLiveData=" + getOnClickLiveData() +
                ", uuid=" + getUuid() +
                ", position=" + getPosition() +
                ", tracker=" + getTracker() +
                "}" + super.toString();
    }

    /**
     * Superclass cleanup runs first, so the unbound listener sees a holder that is already
     * unbound.
     */
    @Override
    public void unbindHolder(DownloadItemHolder object) {
        super.unbindHolder(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }
}
