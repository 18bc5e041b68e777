/*
 * Builds a RecyclerView item model for a vertical sport poster in a carousel. Its chained setters
 * call onMutation, write one value into a field of CarouselSportBannerVerticalModel, and return
 * this so calls can be chained. After addTo hands the model to an EpoxyController, handlePreBind
 * and handlePostBind check that no setter ran between adding and binding, or during the bind. The
 * optional bound, unbound and visibility listeners run around the inherited bind, unbind and
 * visibility callbacks. equals and hashCode decide whether Epoxy treats a new model as changed and
 * rebinds it; for listeners and the live-data reference they count only whether one is set.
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
 * Implements both GeneratedModel, for Epoxy's bind hooks, and the builder interface, so a
 * controller can configure it with chained calls.
 */
public class CarouselSportBannerVerticalModel_ extends CarouselSportBannerVerticalModel implements GeneratedModel<CarouselSportBannerHolder>, CarouselSportBannerVerticalModelBuilder {
    /**
     * Each callback below calls its listener only when that listener is non-null. equals and
     * hashCode look only at whether each listener is set, never at which one.
     */
    private OnModelBoundListener<CarouselSportBannerVerticalModel_, CarouselSportBannerHolder> boundListener;
    private OnModelUnboundListener<CarouselSportBannerVerticalModel_, CarouselSportBannerHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<CarouselSportBannerVerticalModel_, CarouselSportBannerHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<CarouselSportBannerVerticalModel_, CarouselSportBannerHolder> visibilityListener;

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CarouselSportBannerHolder object, final int position) {
        // Compares the model with the state recorded when it was added to the controller, and
        // fails with this message and the adapter position if a setter changed it in between.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void onVisibilityStateChanged(final int visibilityState,
            final CarouselSportBannerHolder object) {
        // The listener runs before the inherited handling, so it sees the visibility change before
        // the base model reacts to it.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(final float percentVisibleHeight,
            final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
            final CarouselSportBannerHolder object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void handlePostBind(final CarouselSportBannerHolder object, int position) {
        // The listener runs before the validation. A listener that calls a setter here is reported
        // as "changed during the bind call".
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Overridden only to return this subtype, so id(...) can sit in the middle of a chain of typed
     * setters.
     */
    @Override
    public CarouselSportBannerVerticalModel_ id(long id) {
        super.id(id);
        return this;
    }

    public CarouselSportBannerVerticalModel_ idFromSequence(CharSequence sequence) {
        // Passes the text to the base id(CharSequence), which turns it into a long id. Equal
        // sequences therefore give equal ids.
        super.id(sequence);
        return this;
    }

    public CarouselSportBannerVerticalModel_ imageUrl(String imageUrl) {
        // onMutation runs before every write. This lets Epoxy reject changes to a model that is
        // already added to a controller while debug validation is on.
        onMutation();
        super.setImageUrl(imageUrl);
        return this;
    }

    public CarouselSportBannerVerticalModel_ setDemo(boolean demo) {
        onMutation();
        // Writes the inherited field directly instead of calling a setter. equals compares the
        // field and toString prints it as isDemo.
        foregroundEnabled = demo;
        return this;
    }

    public CarouselSportBannerVerticalModel_ setTracker(WeakReference tracker) {
        onMutation();
        // Stored as the live-data reference. equals compares only whether it is null, so swapping
        // one non-null reference for another does not count as a change.
        super.setLiveDataRef(tracker);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base class adds the model first; addWithDebugValidation then records its state,
        // which handlePreBind and handlePostBind compare against later.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public CarouselSportBannerVerticalModel_ setProvider(String provider) {
        onMutation();
        // The provider text goes into description, which equals, hashCode and toString read back
        // through getDescription.
        super.setDescription(provider);
        return this;
    }

    /**
     * Boxed Long, so null is allowed. equals and hashCode handle a null airing time.
     */
    public CarouselSportBannerVerticalModel_ setEventAiringTime(Long eventAiringTime) {
        onMutation();
        super.setAiringTime(eventAiringTime);
        return this;
    }

    public CarouselSportBannerVerticalModel_ setDetails(String details) {
        onMutation();
        super.setSubtitle(details);
        return this;
    }

    public CarouselSportBannerVerticalModel_ setDuration(long duration) {
        onMutation();
        // Stored as the primitive eventTimestamp, compared by value in equals and folded to an int
        // in hashCode.
        super.setEventTimestamp(duration);
        return this;
    }

    /**
     * This setter and the ones with number suffixes below each forward a single value to the
     * matching base setter after onMutation.
     */
    public CarouselSportBannerVerticalModel_ setEventState4(EventState eventState) {
        onMutation();
        super.setEventState(eventState);
        return this;
    }

    public CarouselSportBannerVerticalModel_ setProductType21(ProductType productType) {
        onMutation();
        super.setProductType(productType);
        return this;
    }

    public CarouselSportBannerVerticalModel_ setPurchaseState23(
            IxveTix.PurchaseState purchaseState) {
        onMutation();
        super.setPurchaseState(purchaseState);
        return this;
    }

    public CarouselSportBannerVerticalModel_ setContentType20(IxveTix.ContentType contentType) {
        onMutation();
        super.setContentType(contentType);
        return this;
    }

    public CarouselSportBannerVerticalModel_ setTitle18(String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    public CarouselSportBannerVerticalModel_ setUuid(String uuid) {
        onMutation();
        // The uuid argument is stored through setPreviewUrl, so getPreviewUrl returns it.
        super.setPreviewUrl(uuid);
        return this;
    }

    public CarouselSportBannerVerticalModel_ setElementCount(int elementCount) {
        onMutation();
        // The count goes into itemCount, which equals compares by value.
        super.setItemCount(elementCount);
        return this;
    }

    public CarouselSportBannerVerticalModel_ setPlaceHolderBackground(String placeHolderBackground) {
        onMutation();
        // The argument is stored as the label, read back through getLabel.
        super.setLabel(placeHolderBackground);
        return this;
    }

    public CarouselSportBannerVerticalModel_ setPosition20(int position20) {
        onMutation();
        super.setPosition(position20);
        return this;
    }

    public CarouselSportBannerVerticalModel_ setSource(Source source) {
        onMutation();
        // Assigned straight to the inherited source field; equals compares it with source.equals.
        this.source = source;
        return this;
    }

    @Override
    public void unbind(CarouselSportBannerHolder object) {
        // The base unbind runs first, so the listener sees the holder after it has been released.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    protected CarouselSportBannerHolder createNewHolder(ViewParent parent) {
        // Each new view gets a fresh, empty holder.
        return new CarouselSportBannerHolder();
    }

    @Override
    protected int getDefaultLayout() {
        // Layout resource inflated for each view of this model.
        return com.kyivstar.tv.mobile.R.layout.item_sa_poster_vertical;
    }

    /**
     * Checks identity, then type, then the base model's fields, then each value below with
     * null-safe comparisons. The first difference returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CarouselSportBannerVerticalModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CarouselSportBannerVerticalModel_ that = (CarouselSportBannerVerticalModel_) o;
        // Listeners count only as present or absent, so two models with different non-null
        // listeners are still equal.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
            return false;
        }
        if (getAiringTime() != null ? !getAiringTime().equals(that.getAiringTime()) : that.getAiringTime() != null) {
            return false;
        }
        if (getTitle8() != null ? !getTitle8().equals(that.getTitle8()) : that.getTitle8() != null) {
            return false;
        }
        // Primitive fields are compared with != rather than equals.
        if (getEventTimestamp() != that.getEventTimestamp()) {
            return false;
        }
        if (getEventState() != null ? !getEventState().equals(that.getEventState()) : that.getEventState() != null) {
            return false;
        }
        if (getProductType() != null ? !getProductType().equals(that.getProductType()) : that.getProductType() != null) {
            return false;
        }
        if (getSequenceNumber() != that.getSequenceNumber()) {
            return false;
        }
        if (getPurchaseState() != null ? !getPurchaseState().equals(that.getPurchaseState()) : that.getPurchaseState() != null) {
            return false;
        }
        if (getContentType() != null ? !getContentType().equals(that.getContentType()) : that.getContentType() != null) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
            return false;
        }
        if (getPreviewUrl() != null ? !getPreviewUrl().equals(that.getPreviewUrl()) : that.getPreviewUrl() != null) {
            return false;
        }
        if (getItemCount() != that.getItemCount()) {
            return false;
        }
        if (foregroundEnabled != that.foregroundEnabled) {
            return false;
        }
        if (source != null ? !source.equals(that.source) : that.source != null) {
            return false;
        }
        if (elementsCount != null ? !elementsCount.equals(that.elementsCount) : that.elementsCount != null) {
            return false;
        }
        if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
            return false;
        }
        if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
            return false;
        }
        if (getPosition() != that.getPosition()) {
            return false;
        }
        if (getSelectionTracker() != null ? !getSelectionTracker().equals(that.getSelectionTracker()) : that.getSelectionTracker() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes in the same values that equals compares, in the same order, each multiplied in
        // with 31, so equal models get equal hashes. Booleans and presence checks add 1 or 0.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getAiringTime() != null ? getAiringTime().hashCode() : 0);
        result = 31 * result + (getTitle8() != null ? getTitle8().hashCode() : 0);
        // Folds the 64-bit value into 32 bits by XOR-ing its halves. For 0x1_0000_0001, the halves
        // 1 and 1 cancel and the term is 0.
        result = 31 * result + (int) (getEventTimestamp() ^ (getEventTimestamp() >>> 32));
        result = 31 * result + (getEventState() != null ? getEventState().hashCode() : 0);
        result = 31 * result + (getProductType() != null ? getProductType().hashCode() : 0);
        result = 31 * result + getSequenceNumber();
        result = 31 * result + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0);
        result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
        result = 31 * result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
        result = 31 * result + getItemCount();
        result = 31 * result + (foregroundEnabled ? 1 : 0);
        result = 31 * result + (source != null ? source.hashCode() : 0);
        result = 31 * result + (elementsCount != null ? elementsCount.hashCode() : 0);
        result = 31 * result + (getLiveDataRef() == null ? 0 : 1);
        result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
        result = 31 * result + getPosition();
        result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the model's values with fixed labels, followed by the base model's own string.
        return "CarouselSportBannerVerticalModel_{" +
                "provider=" + getDescription() +
                ", eventAiringTime=" + getAiringTime() +
                ", details=" + getTitle8() +
                ", duration=" + getEventTimestamp() +
                ", eventState=" + getEventState() +
                ", productType=" + getProductType() +
                ", promoPrice=" + getSequenceNumber() +
                ", purchaseState=" + getPurchaseState() +
                ", contentType=" + getContentType() +
                ", title=" + getTitle() +
                ", imageUrl=" + getSubtitle() +
                ", previewUrl=" + getPreviewUrl() +
                ", progress=" + getItemCount() +
                ", isDemo=" + foregroundEnabled +
                ", source=" + source +
                ", elementCount=" + elementsCount +
                ", placeHolderBackground=" + getAccentColorRes() +
                ", onClickLiveData=" + getLiveDataRef() +
                ", uuid=" + getLabel() +
                ", position=" + getPosition() +
                ", tracker=" + getSelectionTracker() +
                "}" + super.toString();
    }
}
