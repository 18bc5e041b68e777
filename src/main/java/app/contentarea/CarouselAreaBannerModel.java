/*
 * Represents one Epoxy list item that inflates the carousel area banner layout into a
 * SinglePreviewHolder and holds one ContentAreaData preview, a weak click reference and inherited
 * uuid, position and tracker values. addTo adds it to a controller and records the debug baseline
 * that handlePreBind and handleBind check on every bind. setPreview and setOnClickLiveData call
 * onMutation before writing. setTitle, id and setCarouselListener pass their arguments straight to
 * superclass calls. equals and hashCode read the same fields under the same rules, and that
 * decides whether Epoxy's diff counts the model as changed.
 */
package app.contentarea;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData;

import java.lang.ref.WeakReference;
import com.ixdezo.android_avocado.R;

public class CarouselAreaBannerModel extends SinglePreviewModel implements GeneratedModel<SinglePreviewModel.SinglePreviewHolder> {
    /**
     * Only whether each listener is null takes part in equals and hashCode.
     */
    private OnModelBoundListener boundListener;
    private com.airbnb.epoxy.OnModelUnboundListener unboundListener;

    /**
     * super.addTo must come first. addWithDebugValidation then records the controller and the
     * current hashCode as the baseline for the mutation and bind checks.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    protected SinglePreviewModel.SinglePreviewHolder createNewHolder(ViewParent parent) {
        return new SinglePreviewModel.SinglePreviewHolder();
    }

    /**
     * After identity, type and superclass state, preview is compared with ContentAreaData.equals,
     * and two nulls match. onClickLiveData counts only as present or absent, uuid and tracker use
     * null-aware equals, and position is an int comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CarouselAreaBannerModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        CarouselAreaBannerModel carouselAreaBannerModel = (CarouselAreaBannerModel) obj;
        if ((this.boundListener == null) != (carouselAreaBannerModel.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (carouselAreaBannerModel.unboundListener == null)) {
            return false;
        }
        ContentAreaData contentAreaData = this.preview;
        if (contentAreaData == null ? carouselAreaBannerModel.preview != null : !contentAreaData.equals(carouselAreaBannerModel.preview)) {
            return false;
        }
        if ((getOnClickLiveData() == null) != (carouselAreaBannerModel.getOnClickLiveData() == null)) {
            return false;
        }
        if (getUuid() == null ? carouselAreaBannerModel.getUuid() != null : !getUuid().equals(carouselAreaBannerModel.getUuid())) {
            return false;
        }
        if (getPosition() != carouselAreaBannerModel.getPosition()) {
            return false;
        }
        return getTracker() == null ? carouselAreaBannerModel.getTracker() == null : getTracker().equals(carouselAreaBannerModel.getTracker());
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_carousel_area_banner;
    }

    @Override
    public void handlePostBind(SinglePreviewModel.SinglePreviewHolder holder, int position) {
        handleBind((SinglePreviewModel.SinglePreviewHolder) holder, position);
    }

    /**
     * The holder arguments are dropped. Only the position reaches the baseline check, for its
     * error message.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, SinglePreviewModel.SinglePreviewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded(viewHolder, (SinglePreviewModel.SinglePreviewHolder) holder, position);
    }

    /**
     * Follows equals field by field, with preview's hashCode in place of a list hash. 29791 is 31
     * cubed. With super.hashCode() 0 and both listeners set, (0*31+1)*31+1 = 32, and 32 times
     * 29791 = 953312. Preview, the click flag, uuid, position and tracker are then folded in with
     * factors of 31, and int overflow wraps.
     */
    @Override
    public int hashCode() {
        int onClickFlag = 1;
        int hashCode = ((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener == null ? 0 : 1)) * 29791;
        ContentAreaData contentAreaData = this.preview;
        int hashCode2 = (hashCode + (contentAreaData != null ? contentAreaData.hashCode() : 0)) * 31;
        if (getOnClickLiveData() == null) {
            onClickFlag = 0;
        }
        return ((((((hashCode2 + onClickFlag) * 31) + (getUuid() != null ? getUuid().hashCode() : 0)) * 31) + getPosition()) * 31) + (getTracker() != null ? getTracker().hashCode() : 0);
    }

    /**
     * The unbound listener hears of the unbind only after super.unbindHolder returns.
     */
    @Override
    public void unbindHolder(SinglePreviewModel.SinglePreviewHolder singlePreviewHolder) {
        super.unbindHolder(singlePreviewHolder);
        com.airbnb.epoxy.OnModelUnboundListener listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, singlePreviewHolder);
        }
    }

    @Override
    public void unbind(SinglePreviewModel.SinglePreviewHolder holder) {
        unbindHolder((SinglePreviewModel.SinglePreviewHolder) holder);
    }

    public void validateStateHasNotChangedSinceAdded(EpoxyViewHolder viewHolder, SinglePreviewModel.SinglePreviewHolder singlePreviewHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Passes the callback to spanSizeOverride and returns this for chaining.
     */
    public CarouselAreaBannerModel setCarouselListener(EpoxyModel.SpanSizeOverrideCallback listener) {
        // Unlike setPreview and setOnClickLiveData, this setter never calls onMutation, and neither do
        // setTitle and id.
        super.spanSizeOverride(listener);
        return this;
    }

    @Override
    public CarouselAreaBannerModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The text goes only to id(CharSequence). Nothing else on the model is set.
     */
    public CarouselAreaBannerModel setTitle(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * equals and hashCode see only whether this reference is null, so replacing one set reference
     * with another leaves the model equal.
     */
    public CarouselAreaBannerModel setOnClickLiveData(WeakReference onClickLiveData) {
        // onMutation runs before the reference changes.
        onMutation();
        super.setOnClickLiveDataReference(onClickLiveData);
        return this;
    }

    /**
     * onMutation runs before the write so that a model already added to a controller can be
     * flagged. The preview object is stored as given, not copied.
     */
    public CarouselAreaBannerModel setPreview(ContentAreaData contentAreaData) {
        onMutation();
        this.preview = contentAreaData;
        return this;
    }

    @Override
    public String toString() {
        return "CarouselAreaBannerModel_{preview=" + this.preview + ", onClickLiveData=" + getOnClickLiveData() + ", uuid=" + getUuid() + ", position=" + getPosition() + ", tracker=" + getTracker() + "}" + super.toString();
    }

    public void handleBind(SinglePreviewModel.SinglePreviewHolder singlePreviewHolder, int position) {
        OnModelBoundListener listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, singlePreviewHolder, position);
        }
        // This call comes after the listener, so validateStateHasNotChangedSinceAdded gets the "changed during the bind call"
        // message only once the listener has run.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The super call is required, because onVisibilityChanged forwards here and a plain call would
     * recurse until the stack overflows. handleVisibilityStateChanged follows the same rule.
     */
    public void handleVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SinglePreviewModel.SinglePreviewHolder singlePreviewHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, singlePreviewHolder);
    }

    public void handleVisibilityStateChanged(int visibilityState, SinglePreviewModel.SinglePreviewHolder singlePreviewHolder) {
        super.onVisibilityStateChanged(visibilityState, singlePreviewHolder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SinglePreviewModel.SinglePreviewHolder holder) {
        handleVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (SinglePreviewModel.SinglePreviewHolder) holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SinglePreviewModel.SinglePreviewHolder holder) {
        handleVisibilityStateChanged(visibilityState, (SinglePreviewModel.SinglePreviewHolder) holder);
    }
}
