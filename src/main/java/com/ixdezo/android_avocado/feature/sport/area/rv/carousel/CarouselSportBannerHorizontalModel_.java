/*
 * Builds one card of the sport banner carousel as an Epoxy list model shown with the horizontal
 * poster layout; the card's display fields live in the base class. Callers chain the fluent
 * setters and then call addTo. Each setter calls onMutation before writing, so Epoxy can reject an
 * edit to a model that is already in a controller. addTo records the model's state, and
 * handlePreBind and handlePostBind fail if that state changes later. equals and hashCode compare
 * the same fields in the same order, so Epoxy's diffing rebinds a card only when one of them
 * differs.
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
 * Implementing GeneratedModel makes Epoxy call handlePreBind and handlePostBind with the concrete
 * CarouselSportBannerHolder; the class also implements the horizontal builder interface.
 */
public class CarouselSportBannerHorizontalModel_ extends CarouselSportBannerHorizontalModel implements GeneratedModel<CarouselSportBannerHolder>, CarouselSportBannerHorizontalModelBuilder {
    /**
     * The four listener fields are optional: each is called only when non-null, and equals and
     * hashCode look only at whether it is set. Swapping one listener instance for another
     * therefore does not make two models differ.
     */
    private OnModelBoundListener boundListener;
    private OnModelUnboundListener unboundListener;
    private OnModelVisibilityStateChangedListener visibilityStateChangedListener;
    private OnModelVisibilityChangedListener visibilityChangedListener;

    @Override
    public CarouselSportBannerHorizontalModel_ id(long id) {
        // Goes straight to the base id setter without onMutation and returns this so the call can
        // be chained; the id is what Epoxy uses to match models across builds.
        super.id(id);
        return this;
    }

    public CarouselSportBannerHorizontalModel_ contentType(IxveTix.ContentType contentType) {
        // onMutation runs before the write, so a change to a model that was already added is
        // caught before any field is touched.
        onMutation();
        super.setContentType(contentType);
        return this;
    }

    public CarouselSportBannerHorizontalModel_ isDemo(boolean isDemo) {
        onMutation();
        // Written directly into the inherited field rather than through a setter; equals, hashCode
        // and toString also read the field directly.
        this.isDemo = isDemo;
        return this;
    }

    public CarouselSportBannerHorizontalModel_ id(CharSequence key) {
        // The base class turns the key into the numeric id, so two models given the same key end
        // up with the same id.
        super.id(key);
        return this;
    }

    public CarouselSportBannerHorizontalModel_ details(String details) {
        onMutation();
        super.setDetails(details);
        return this;
    }

    public CarouselSportBannerHorizontalModel_ duration(long duration) {
        onMutation();
        // Stored as a long; hashCode folds its upper and lower 32 bits together, while equals
        // compares it with plain !=.
        super.setDuration(duration);
        return this;
    }

    public CarouselSportBannerHorizontalModel_ position(int position) {
        onMutation();
        super.setPosition(position);
        return this;
    }

    public CarouselSportBannerHorizontalModel_ eventAiringTime(Long eventAiringTime) {
        onMutation();
        // Boxed Long, so null is accepted; equals counts two nulls as equal and hashCode adds 0
        // for null.
        super.setEventAiringTime(eventAiringTime);
        return this;
    }

    public CarouselSportBannerHorizontalModel_ eventState(EventState eventState) {
        onMutation();
        super.setEventState(eventState);
        return this;
    }

    public CarouselSportBannerHorizontalModel_ imageUrl(String imageUrl) {
        onMutation();
        super.setImageUrl(imageUrl);
        return this;
    }

    public CarouselSportBannerHorizontalModel_ productType(ProductType productType) {
        onMutation();
        super.setProductType(productType);
        return this;
    }

    public CarouselSportBannerHorizontalModel_ previewUrl(String previewUrl) {
        onMutation();
        super.setPreviewUrl(previewUrl);
        return this;
    }

    public CarouselSportBannerHorizontalModel_ progress(int progress) {
        onMutation();
        super.setProgress(progress);
        return this;
    }

    public CarouselSportBannerHorizontalModel_ purchaseState(IxveTix.PurchaseState purchaseState) {
        onMutation();
        super.setPurchaseState(purchaseState);
        return this;
    }

    public CarouselSportBannerHorizontalModel_ provider(String provider) {
        onMutation();
        super.setProvider(provider);
        return this;
    }

    public CarouselSportBannerHorizontalModel_ source(Source source) {
        onMutation();
        // Assigned to the inherited field directly, like isDemo; equals compares it with
        // Source.equals after a null check.
        this.source = source;
        return this;
    }

    public CarouselSportBannerHorizontalModel_ title(String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    public CarouselSportBannerHorizontalModel_ onClickLiveData(WeakReference onClickLiveData) {
        onMutation();
        // Only whether this WeakReference is null affects equals and hashCode; the object it
        // points to is never compared.
        super.setOnClickLiveData(onClickLiveData);
        return this;
    }

    public CarouselSportBannerHorizontalModel_ uuid(String uuid) {
        onMutation();
        super.setUuid(uuid);
        return this;
    }

    @Override
    protected CarouselSportBannerHolder createNewHolder(ViewParent parent) {
        // parent is ignored; each call returns a new, empty holder for Epoxy to fill when the view
        // is created.
        return new CarouselSportBannerHolder();
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The base add must come first. addWithDebugValidation then records the state that the
        // pre- and post-bind checks compare against, so edits made from this point on are
        // detected.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits the whole comparison. Because of the instanceof check, a
        // horizontal model is never equal to a square one, even with identical fields.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CarouselSportBannerHorizontalModel_)) {
            return false;
        }
        // Base-class state is compared before any field of this class.
        if (!super.equals(obj)) {
            return false;
        }
        CarouselSportBannerHorizontalModel_ carouselSportBannerHorizontalModel_ = (CarouselSportBannerHorizontalModel_) obj;
        // Listeners are compared by presence only: two models with different bound-listener
        // objects are still equal if both have one.
        if ((this.boundListener == null) != (carouselSportBannerHorizontalModel_.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (carouselSportBannerHorizontalModel_.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateChangedListener == null) != (carouselSportBannerHorizontalModel_.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (carouselSportBannerHorizontalModel_.visibilityChangedListener == null)) {
            return false;
        }
        // Each nullable field follows one pattern: the values match when both are null, and
        // otherwise the comparison goes to this side's equals.
        if (getProvider() == null ? carouselSportBannerHorizontalModel_.getProvider() != null : !getProvider().equals(carouselSportBannerHorizontalModel_.getProvider())) {
            return false;
        }
        if (getEventAiringTime() == null ? carouselSportBannerHorizontalModel_.getEventAiringTime() != null : !getEventAiringTime().equals(carouselSportBannerHorizontalModel_.getEventAiringTime())) {
            return false;
        }
        if (getDetails() == null ? carouselSportBannerHorizontalModel_.getDetails() != null : !getDetails().equals(carouselSportBannerHorizontalModel_.getDetails())) {
            return false;
        }
        // Primitive fields such as duration, promoPrice, progress and position are compared with
        // !=.
        if (getDuration() != carouselSportBannerHorizontalModel_.getDuration()) {
            return false;
        }
        if (getEventState() == null ? carouselSportBannerHorizontalModel_.getEventState() != null : !getEventState().equals(carouselSportBannerHorizontalModel_.getEventState())) {
            return false;
        }
        if (getProductType() == null ? carouselSportBannerHorizontalModel_.getProductType() != null : !getProductType().equals(carouselSportBannerHorizontalModel_.getProductType())) {
            return false;
        }
        if (getPromoPrice() != carouselSportBannerHorizontalModel_.getPromoPrice()) {
            return false;
        }
        if (getPurchaseState() == null ? carouselSportBannerHorizontalModel_.getPurchaseState() != null : !getPurchaseState().equals(carouselSportBannerHorizontalModel_.getPurchaseState())) {
            return false;
        }
        if (getContentType() == null ? carouselSportBannerHorizontalModel_.getContentType() != null : !getContentType().equals(carouselSportBannerHorizontalModel_.getContentType())) {
            return false;
        }
        if (getTitle() == null ? carouselSportBannerHorizontalModel_.getTitle() != null : !getTitle().equals(carouselSportBannerHorizontalModel_.getTitle())) {
            return false;
        }
        if (getImageUrl() == null ? carouselSportBannerHorizontalModel_.getImageUrl() != null : !getImageUrl().equals(carouselSportBannerHorizontalModel_.getImageUrl())) {
            return false;
        }
        if (getPreviewUrl() == null ? carouselSportBannerHorizontalModel_.getPreviewUrl() != null : !getPreviewUrl().equals(carouselSportBannerHorizontalModel_.getPreviewUrl())) {
            return false;
        }
        if (getProgress() != carouselSportBannerHorizontalModel_.getProgress()) {
            return false;
        }
        if (this.isDemo != carouselSportBannerHorizontalModel_.isDemo) {
            return false;
        }
        Source source = this.source;
        if (source == null ? carouselSportBannerHorizontalModel_.source != null : !source.equals(carouselSportBannerHorizontalModel_.source)) {
            return false;
        }
        // elementCount is a boxed Integer, so it is compared with equals. Two separate Integer
        // objects holding 500 are different references but still match here.
        Integer num = this.elementCount;
        if (num == null ? carouselSportBannerHorizontalModel_.elementCount != null : !num.equals(carouselSportBannerHorizontalModel_.elementCount)) {
            return false;
        }
        // Only the presence of the click reference counts, matching hashCode's 1-or-0 term for it.
        if ((getOnClickLiveData() == null) != (carouselSportBannerHorizontalModel_.getOnClickLiveData() == null)) {
            return false;
        }
        if (getUuid() == null ? carouselSportBannerHorizontalModel_.getUuid() != null : !getUuid().equals(carouselSportBannerHorizontalModel_.getUuid())) {
            return false;
        }
        if (getPosition() != carouselSportBannerHorizontalModel_.getPosition()) {
            return false;
        }
        // tracker is checked last. A model is equal only if every field above has passed.
        if (getTracker() == null ? carouselSportBannerHorizontalModel_.getTracker() != null : !getTracker().equals(carouselSportBannerHorizontalModel_.getTracker())) {
            return false;
        }
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        // The horizontal variant's layout. The square model returns a square poster layout but
        // builds the same CarouselSportBannerHolder.
        return com.kyivstar.tv.mobile.R.layout.item_sa_poster_horizontal;
    }

    @Override
    public int hashCode() {
        // Builds a chain that multiplies by 31 at each step, in the same field order as equals.
        // The four listeners and onClickLiveData each add 1 when set and 0 when not, matching
        // equals. Duration is folded as d ^ (d >>> 32): for d = 1L << 32 this is 0x100000001, and
        // the int cast keeps 1.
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
        // tracker is added last, with no trailing multiply. Int overflow along the chain just
        // wraps, which is harmless for a hash.
        return ((((hashCode2 + (num != null ? num.hashCode() : 0)) * 31 + (getOnClickLiveData() != null ? 1 : 0)) * 31
                + (getUuid() != null ? getUuid().hashCode() : 0)) * 31 + getPosition()) * 31 + (getTracker() != null ? getTracker().hashCode() : 0);
    }

    @Override
    public void handlePostBind(CarouselSportBannerHolder holder, int position) {
        // The bound listener fires before the validation below, so a listener that edits the model
        // trips the "changed during the bind call" check.
        OnModelBoundListener onModelBoundListener = this.boundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(CarouselSportBannerHolder holder) {
        // Base unbind runs first, so the unbound listener receives a holder that the base class
        // has already released.
        super.unbind(holder);
        OnModelUnboundListener onModelUnboundListener = this.unboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CarouselSportBannerHolder holder) {
        // The listener is told about the new visible size before the base class handles the
        // change.
        OnModelVisibilityChangedListener onModelVisibilityChangedListener = this.visibilityChangedListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CarouselSportBannerHolder holder) {
        // As with size changes, the listener hears about the new visibility state before the base
        // class does.
        OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener = this.visibilityStateChangedListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, CarouselSportBannerHolder holder, int position) {
        // Fails if the model's hash no longer matches the one recorded in addTo, meaning a field
        // changed between adding and binding; neither holder argument is used.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        // Lists the compared fields plus the placeholder background, then appends the base class's
        // own description.
        return "CarouselSportBannerHorizontalModel_{provider=" + getProvider() + ", eventAiringTime=" + getEventAiringTime() + ", details=" + getDetails() + ", duration=" + getDuration() + ", eventState=" + getEventState() + ", productType=" + getProductType() + ", promoPrice=" + getPromoPrice() + ", purchaseState=" + getPurchaseState() + ", contentType=" + getContentType() + ", title=" + getTitle() + ", imageUrl=" + getImageUrl() + ", previewUrl=" + getPreviewUrl() + ", progress=" + getProgress() + ", isDemo=" + this.isDemo + ", source=" + this.source + ", elementCount=" + this.elementCount + ", placeHolderBackground=" + getPlaceHolderBackground() + ", onClickLiveData=" + getOnClickLiveData() + ", uuid=" + getUuid() + ", position=" + getPosition() + ", tracker=" + getTracker() + "}" + super.toString();
    }
}
