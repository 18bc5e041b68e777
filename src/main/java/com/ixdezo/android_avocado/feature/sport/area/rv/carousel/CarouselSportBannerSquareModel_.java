/*
 * Builds a square sport banner card as an Epoxy model, using the same holder and fields as the
 * horizontal card but a square poster layout. A caller sets fields through chained methods and
 * then hands the model to a controller with addTo. From then on, the hash recorded at add time is
 * checked before binding and again after binding, and a mismatch fails the bind. equals and
 * hashCode cover the same fields, so the controller's diffing can decide whether a card needs
 * rebinding. Bound, unbound and visibility listeners are optional and are called only when set.
 */
package com.ixdezo.android_avocado.feature.sport.area.rv.carousel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.content.preview.EventState;
import com.ixdezo.android.domain.model.menu.service.ProductType;
import com.ixdezo.android_avocado.analytics.model.Source;
import com.ixdezo.android_avocado.feature.sport.area.rv.carousel.holder.CarouselSportBannerHolder;

import java.lang.ref.WeakReference;

/**
 * Implements the square builder interface and GeneratedModel, which is how Epoxy reaches the typed
 * pre- and post-bind hooks below.
 */
public class CarouselSportBannerSquareModel_ extends CarouselSportBannerSquareModel implements GeneratedModel<CarouselSportBannerHolder>, CarouselSportBannerSquareModelBuilder {
    /**
     * Optional callbacks, invoked only when non-null. equals and hashCode consider only whether
     * each is present, never which instance it is.
     */
    private OnModelBoundListener boundListener;
    private OnModelUnboundListener unboundListener;
    private OnModelVisibilityStateChangedListener visibilityStateChangedListener;
    private OnModelVisibilityChangedListener visibilityChangedListener;

    @Override
    public CarouselSportBannerSquareModel_ id(long id) {
        // Calls the base id setter directly, with no onMutation, and returns this for chaining.
        super.id(id);
        return this;
    }

    public CarouselSportBannerSquareModel_ contentType(IxveTix.ContentType contentType) {
        // Every data setter calls onMutation before writing, so an edit to an already-added model
        // is rejected before the field changes.
        onMutation();
        super.setContentType(contentType);
        return this;
    }

    public CarouselSportBannerSquareModel_ isDemo(boolean isDemo) {
        onMutation();
        // Set on the inherited field without a setter, the same way source is set below.
        this.isDemo = isDemo;
        return this;
    }

    public CarouselSportBannerSquareModel_ id(CharSequence key) {
        // The base class derives the numeric id from this key, so equal keys yield equal ids.
        super.id(key);
        return this;
    }

    public CarouselSportBannerSquareModel_ details(String details) {
        onMutation();
        super.setDetails(details);
        return this;
    }

    public CarouselSportBannerSquareModel_ duration(long duration) {
        onMutation();
        // The duration feeds hashCode as its high and low 32-bit halves XORed together.
        super.setDuration(duration);
        return this;
    }

    public CarouselSportBannerSquareModel_ position(int position) {
        onMutation();
        super.setPosition(position);
        return this;
    }

    public CarouselSportBannerSquareModel_ eventAiringTime(Long eventAiringTime) {
        onMutation();
        // Nullable boxed value; equals treats null on both sides as a match.
        super.setEventAiringTime(eventAiringTime);
        return this;
    }

    public CarouselSportBannerSquareModel_ eventState(EventState eventState) {
        onMutation();
        super.setEventState(eventState);
        return this;
    }

    public CarouselSportBannerSquareModel_ imageUrl(String imageUrl) {
        onMutation();
        super.setImageUrl(imageUrl);
        return this;
    }

    public CarouselSportBannerSquareModel_ productType(ProductType productType) {
        onMutation();
        super.setProductType(productType);
        return this;
    }

    public CarouselSportBannerSquareModel_ previewUrl(String previewUrl) {
        onMutation();
        super.setPreviewUrl(previewUrl);
        return this;
    }

    public CarouselSportBannerSquareModel_ progress(int progress) {
        onMutation();
        super.setProgress(progress);
        return this;
    }

    public CarouselSportBannerSquareModel_ purchaseState(IxveTix.PurchaseState purchaseState) {
        onMutation();
        super.setPurchaseState(purchaseState);
        return this;
    }

    public CarouselSportBannerSquareModel_ provider(String provider) {
        onMutation();
        super.setProvider(provider);
        return this;
    }

    public CarouselSportBannerSquareModel_ source(Source source) {
        onMutation();
        this.source = source;
        return this;
    }

    public CarouselSportBannerSquareModel_ title(String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    /**
     * Takes a raw WeakReference; equals and hashCode consider only whether it is null, not what it
     * points to.
     */
    public CarouselSportBannerSquareModel_ onClickLiveData(WeakReference onClickLiveData) {
        onMutation();
        super.setOnClickLiveData(onClickLiveData);
        return this;
    }

    public CarouselSportBannerSquareModel_ uuid(String uuid) {
        onMutation();
        super.setUuid(uuid);
        return this;
    }

    @Override
    protected CarouselSportBannerHolder createNewHolder(ViewParent parent) {
        // The parent view is not used. A fresh holder is returned on every call.
        return new CarouselSportBannerHolder();
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // Adds the model first, then records its state with addWithDebugValidation; the bind hooks
        // compare later state against this record.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is always equal. The instanceof test keeps square models apart from
        // horizontal ones whatever their fields hold.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CarouselSportBannerSquareModel_)) {
            return false;
        }
        // Base-class fields must match before this class's fields are examined.
        if (!super.equals(obj)) {
            return false;
        }
        CarouselSportBannerSquareModel_ carouselSportBannerSquareModel_ = (CarouselSportBannerSquareModel_) obj;
        // Listener checks compare null-ness only, so rebuilding a model with a new lambda for the
        // same listener keeps it equal.
        if ((this.boundListener == null) != (carouselSportBannerSquareModel_.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (carouselSportBannerSquareModel_.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateChangedListener == null) != (carouselSportBannerSquareModel_.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (carouselSportBannerSquareModel_.visibilityChangedListener == null)) {
            return false;
        }
        // Nullable references match when both are null; otherwise this side's equals decides.
        if (getProvider() == null ? carouselSportBannerSquareModel_.getProvider() != null : !getProvider().equals(carouselSportBannerSquareModel_.getProvider())) {
            return false;
        }
        if (getEventAiringTime() == null ? carouselSportBannerSquareModel_.getEventAiringTime() != null : !getEventAiringTime().equals(carouselSportBannerSquareModel_.getEventAiringTime())) {
            return false;
        }
        if (getDetails() == null ? carouselSportBannerSquareModel_.getDetails() != null : !getDetails().equals(carouselSportBannerSquareModel_.getDetails())) {
            return false;
        }
        // Primitive fields are compared with !=, with no null handling needed.
        if (getDuration() != carouselSportBannerSquareModel_.getDuration()) {
            return false;
        }
        if (getEventState() == null ? carouselSportBannerSquareModel_.getEventState() != null : !getEventState().equals(carouselSportBannerSquareModel_.getEventState())) {
            return false;
        }
        if (getProductType() == null ? carouselSportBannerSquareModel_.getProductType() != null : !getProductType().equals(carouselSportBannerSquareModel_.getProductType())) {
            return false;
        }
        if (getPromoPrice() != carouselSportBannerSquareModel_.getPromoPrice()) {
            return false;
        }
        if (getPurchaseState() == null ? carouselSportBannerSquareModel_.getPurchaseState() != null : !getPurchaseState().equals(carouselSportBannerSquareModel_.getPurchaseState())) {
            return false;
        }
        if (getContentType() == null ? carouselSportBannerSquareModel_.getContentType() != null : !getContentType().equals(carouselSportBannerSquareModel_.getContentType())) {
            return false;
        }
        if (getTitle() == null ? carouselSportBannerSquareModel_.getTitle() != null : !getTitle().equals(carouselSportBannerSquareModel_.getTitle())) {
            return false;
        }
        if (getImageUrl() == null ? carouselSportBannerSquareModel_.getImageUrl() != null : !getImageUrl().equals(carouselSportBannerSquareModel_.getImageUrl())) {
            return false;
        }
        if (getPreviewUrl() == null ? carouselSportBannerSquareModel_.getPreviewUrl() != null : !getPreviewUrl().equals(carouselSportBannerSquareModel_.getPreviewUrl())) {
            return false;
        }
        if (getProgress() != carouselSportBannerSquareModel_.getProgress()) {
            return false;
        }
        if (this.isDemo != carouselSportBannerSquareModel_.isDemo) {
            return false;
        }
        Source source = this.source;
        if (source == null ? carouselSportBannerSquareModel_.source != null : !source.equals(carouselSportBannerSquareModel_.source)) {
            return false;
        }
        // Compared by value through Integer.equals, so separate boxed objects such as two
        // instances of 1000 still match.
        Integer num = this.elementCount;
        if (num == null ? carouselSportBannerSquareModel_.elementCount != null : !num.equals(carouselSportBannerSquareModel_.elementCount)) {
            return false;
        }
        // Presence-only comparison, in line with hashCode adding 1 or 0 for this reference.
        if ((getOnClickLiveData() == null) != (carouselSportBannerSquareModel_.getOnClickLiveData() == null)) {
            return false;
        }
        if (getUuid() == null ? carouselSportBannerSquareModel_.getUuid() != null : !getUuid().equals(carouselSportBannerSquareModel_.getUuid())) {
            return false;
        }
        if (getPosition() != carouselSportBannerSquareModel_.getPosition()) {
            return false;
        }
        if (getTracker() == null ? carouselSportBannerSquareModel_.getTracker() != null : !getTracker().equals(carouselSportBannerSquareModel_.getTracker())) {
            return false;
        }
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        // Square poster layout; this is the only behavioural difference from the horizontal model.
        return com.kyivstar.tv.mobile.R.layout.item_sa_poster_square;
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals, multiplying by 31 before each term. Listener and
        // click-reference terms are 1 when set and 0 otherwise. For a duration of 1L << 32 the
        // folded term is (int) 0x100000001, which is 1.
        int hashCode = ((((((((((((((((((super.hashCode() * 31 + (this.boundListener != null ? 1 : 0)) * 31 + (this.unboundListener != null ? 1 : 0)) * 31
                + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31 + (this.visibilityChangedListener != null ? 1 : 0)) * 31
                + (getProvider() != null ? getProvider().hashCode() : 0)) * 31 + (getEventAiringTime() != null ? getEventAiringTime().hashCode() : 0)) * 31
                + (getDetails() != null ? getDetails().hashCode() : 0)) * 31 + (int) (getDuration() ^ getDuration() >>> 32)) * 31
                + (getEventState() != null ? getEventState().hashCode() : 0)) * 31 + (getProductType() != null ? getProductType().hashCode() : 0)) * 31
                + getPromoPrice()) * 31 + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0)) * 31
                + (getContentType() != null ? getContentType().hashCode() : 0)) * 31 + (getTitle() != null ? getTitle().hashCode() : 0)) * 31
                + (getImageUrl() != null ? getImageUrl().hashCode() : 0)) * 31 + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0)) * 31
                + getProgress()) * 31 + (this.isDemo ? 1 : 0)) * 31;
        Source source = this.source;
        int hashCode2 = (hashCode + (source != null ? source.hashCode() : 0)) * 31;
        Integer num = this.elementCount;
        // The remaining fields are added in equals order, ending with tracker and no final
        // multiply; int overflow wraps silently.
        return ((((hashCode2 + (num != null ? num.hashCode() : 0)) * 31 + (getOnClickLiveData() != null ? 1 : 0)) * 31
                + (getUuid() != null ? getUuid().hashCode() : 0)) * 31 + getPosition()) * 31 + (getTracker() != null ? getTracker().hashCode() : 0);
    }

    @Override
    public void handlePostBind(CarouselSportBannerHolder holder, int position) {
        // The bound listener runs before the post-bind check, so any change it makes to the model
        // fails that check.
        OnModelBoundListener onModelBoundListener = this.boundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(CarouselSportBannerHolder holder) {
        // The listener is notified only after the base class has unbound the holder.
        super.unbind(holder);
        OnModelUnboundListener onModelUnboundListener = this.unboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CarouselSportBannerHolder holder) {
        // The listener sees visible percentages and pixel sizes before the base class processes
        // them.
        OnModelVisibilityChangedListener onModelVisibilityChangedListener = this.visibilityChangedListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CarouselSportBannerHolder holder) {
        // The listener is told the new visibility state first, then the base class handles it.
        OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener = this.visibilityStateChangedListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, CarouselSportBannerHolder holder, int position) {
        // Compares the current hash with the one taken in addTo and fails if a field was edited
        // between adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        // Prints every compared field and the placeholder background, followed by the base class's
        // description.
        return "CarouselSportBannerSquareModel_{provider=" + getProvider() + ", eventAiringTime=" + getEventAiringTime() + ", details=" + getDetails() + ", duration=" + getDuration() + ", eventState=" + getEventState() + ", productType=" + getProductType() + ", promoPrice=" + getPromoPrice() + ", purchaseState=" + getPurchaseState() + ", contentType=" + getContentType() + ", title=" + getTitle() + ", imageUrl=" + getImageUrl() + ", previewUrl=" + getPreviewUrl() + ", progress=" + getProgress() + ", isDemo=" + this.isDemo + ", source=" + this.source + ", elementCount=" + this.elementCount + ", placeHolderBackground=" + getPlaceHolderBackground() + ", onClickLiveData=" + getOnClickLiveData() + ", uuid=" + getUuid() + ", position=" + getPosition() + ", tracker=" + getTracker() + "}" + super.toString();
    }
}
