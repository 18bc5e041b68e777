/*
 * Epoxy model for a promotion poster tile that builds on AssetPosterModel. Chainable setters call
 * onMutation and then write a superclass field, createNewHolder supplies a fresh PosterViewHolder,
 * and binding adds optional bound and unbound listener callbacks. Epoxy calls handlePreBind before
 * binding and handlePostBind after it, and both compare the current hashCode with the one recorded
 * in addTo. That means every field a setter can change must also feed equals and hashCode.
 * Visibility events pass through public wrapper methods back to the superclass handlers.
 */
package app.content.carousel;

import android.view.ViewParent;
import app.content.carousel.AssetPosterModel.PosterViewHolder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android.domain.model.asset.Asset;

import java.lang.ref.WeakReference;
import com.ixdezo.android_avocado.R;

public class PromotionModel extends AssetPosterModel implements GeneratedModel<PosterViewHolder> {
    /**
     * Listeners count in equals and hashCode only by whether they are set, so replacing one
     * non-null listener with another leaves both results unchanged.
     */
    private OnModelBoundListener bindListener;
    private OnModelUnboundListener unbindListener;

    @Override
    public void unbind(PosterViewHolder holder) {
        // The superclass unbind runs first, so the unbound listener sees the holder after
        // AssetPosterModel has finished with it.
        super.unbind(holder);

        OnModelUnboundListener onModelUnboundListener = this.unbindListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    protected AssetPosterModel.PosterViewHolder createNewHolder(ViewParent parent) {
        // The parent is not used; each call returns a new holder.
        return new PosterViewHolder();
    }

    public PromotionModel assetType(Asset.AssetType assetType) {
        // onMutation runs before the write so Epoxy can reject a change to a model already added
        // to a controller; every setter below keeps this order and returns this for chaining.
        onMutation();
        super.setAssetType(assetType);
        return this;
    }

    /**
     * Reached through handlePostBind after the superclass bind; the listener gets the model,
     * holder and adapter position, and the check below throws if any hashed field changed during
     * the bind, including changes made by the listener itself.
     */
    public void bind(PosterViewHolder holder, int position) {
        OnModelBoundListener onModelBoundListener = this.bindListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Reached through handlePreBind; neither holder is consulted, only the hash saved at addTo
     * against the current one.
     */
    public void validateBind(EpoxyViewHolder viewHolder, PosterViewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PosterViewHolder object) {
        // Routing through visibilityChanged means an override of that wrapper sees every event
        // before the AssetPosterModel handler does.
        visibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (PosterViewHolder) object);
    }

    /**
     * The argument is stored with setAnalyticsTitle, and equals, hashCode and toString read it
     * back with getAnalyticsTitle.
     */
    public PromotionModel imageUrl(String imageUrl) {
        onMutation();
        super.setAnalyticsTitle(imageUrl);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PosterViewHolder object) {
        visibilityStateChanged(visibilityState, (PosterViewHolder) object);
    }

    @Override
    public PromotionModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Hands the numbers to Epoxy's varargs id, which folds them into one long id; the same numbers
     * in the same order give the same id.
     */
    public PromotionModel setIds(Number... id) {
        super.id(id);
        return this;
    }

    public PromotionModel setHeadline(String headline) {
        onMutation();
        super.setImageUrl(headline);
        return this;
    }

    public PromotionModel setSingle(String single) {
        onMutation();
        super.setLinkLabel(single);
        return this;
    }

    @Override
    public void handlePostBind(PosterViewHolder object, int position) {
        bind((PosterViewHolder) object, position);
    }

    /**
     * WeakReference does not override equals, so equals compares trackers by identity: two models
     * wrapping the same object in different references are not equal.
     */
    public PromotionModel tracker(WeakReference id) {
        onMutation();
        super.setTracker(id);
        return this;
    }

    public void visibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PosterViewHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public void visibilityStateChanged(int visibilityState, PosterViewHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * position is compared and hashed as a plain int, so moving a tile to another index counts as
     * a model change.
     */
    public PromotionModel position(int position) {
        onMutation();
        super.setPosition(position);
        return this;
    }

    /**
     * A null Boolean is stored unchanged; equals treats null and non-null as different through the
     * null check on getPadded.
     */
    public PromotionModel setOnClickLiveData(Boolean onClickLiveData) {
        onMutation();
        super.setPadded(onClickLiveData);
        return this;
    }

    public PromotionModel setProvider(String provider) {
        onMutation();
        super.setSecondaryText(provider);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Layout inflated when no other layout is set on the model.
        return R.layout.model_promotion;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof PromotionModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        PromotionModel that = (PromotionModel) o;

        if ((this.bindListener == null) != (that.bindListener == null)) {
            return false;
        }

        if ((this.unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }

        if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
            return false;
        }

        if (getAnalyticsTitle() != null ? !getAnalyticsTitle().equals(that.getAnalyticsTitle()) : that.getAnalyticsTitle() != null) {
            return false;
        }

        if (getPadded() != null ? !getPadded().equals(that.getPadded()) : that.getPadded() != null) {
            return false;
        }

        if (getLinkLabel() != null ? !getLinkLabel().equals(that.getLinkLabel()) : that.getLinkLabel() != null) {
            return false;
        }

        if (getAssetType() != null ? !getAssetType().equals(that.getAssetType()) : that.getAssetType() != null) {
            return false;
        }

        if (getSecondaryText() != null ? !getSecondaryText().equals(that.getSecondaryText()) : that.getSecondaryText() != null) {
            return false;
        }

        if ((getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) {
            return false;
        }

        if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) {
            return false;
        }

        // Compared with != because position is a primitive int, not an object.
        if (getPosition() != that.getPosition()) {
            return false;
        }

        if (getTracker() != null ? !getTracker().equals(that.getTracker()) : that.getTracker() != null) {
            return false;
        }

        return true;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, PosterViewHolder object, int position) {
        validateBind(viewHolder, (PosterViewHolder) object, position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        // two further listener slots that are always empty
        result = 31 * 31 * result;
        result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
        result = 31 * result + (getAnalyticsTitle() != null ? getAnalyticsTitle().hashCode() : 0);
        result = 31 * result + (getPadded() != null ? getPadded().hashCode() : 0);
        result = 31 * result + (getLinkLabel() != null ? getLinkLabel().hashCode() : 0);
        result = 31 * result + (getAssetType() != null ? getAssetType().hashCode() : 0);
        result = 31 * result + (getSecondaryText() != null ? getSecondaryText().hashCode() : 0);
        // Presence only, matching the check in equals.
        result = 31 * result + (getOnClickLiveData() == null ? 0 : 1);
        result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
        result = 31 * result + getPosition();
        result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
        return result;
    }

    @Override
    public void addTo(EpoxyController collector) {
        // Registration comes first, then addWithDebugValidation records the hash that later bind
        // checks compare against, when debug validation is on.
        super.addTo(collector);
        addWithDebugValidation(collector);
    }

    @Override
    public String toString() {
        // Labels are fixed text and the superclass description is appended after the closing
        // brace.
        return "PromotionModel_{" +
                "imageUrl=" + getImageUrl() +
                ", headline=" + getAnalyticsTitle() +
                ", single=" + getPadded() +
                ", link=" + getLinkLabel() +
                ", assetType=" + getAssetType() +
                ", provider=" + getSecondaryText() +
                ", onClickLiveData=" + getOnClickLiveData() +
                ", uuid=" + getUuid() +
                ", position=" + getPosition() +
                ", tracker=" + getTracker() +
                "}" + super.toString();
    }
}
