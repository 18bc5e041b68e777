/*
 * Epoxy model for one channel row in the live list, which puts a ChannelItemHolder over the
 * channel item layout. Chained setters store the channel, background, purchase state, progress,
 * highlight, tracker reference and two display flags. Each calls onMutation first, so Epoxy can
 * reject edits once the model is in a controller. equals and hashCode cover all of these plus the
 * price read from the base model. Epoxy uses them both to diff rows and, through the hash recorded
 * in addTo, to check that nothing changed before or during a bind. Optional listeners are notified
 * around bind, unbind and visibility events.
 */
package com.ixdezo.android_avocado.feature.live.model;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.content.preview.LivePreview;

import java.lang.ref.WeakReference;

public class ChannelItemModel_ extends ChannelItemModel implements GeneratedModel<ChannelItemHolder>, ChannelItemModelBuilder {
    /**
     * Listener fields. Only their presence is compared in equals and hashCode, so a new listener
     * instance with the same role does not force a rebind.
     */
    private OnModelBoundListener<ChannelItemModel_, ChannelItemHolder> onBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ChannelItemModel_, ChannelItemHolder> onUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ChannelItemModel_, ChannelItemHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ChannelItemModel_, ChannelItemHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    protected ChannelItemHolder createNewHolder(ViewParent parent) {
        // The parent view is not used; the holder is created empty and filled from the inflated
        // channel item layout.
        return new ChannelItemHolder();
    }

    @Override
    public void handlePostBind(ChannelItemHolder object, int position) {
        // The listener is read into a local once, so the check and the call use the same value.
        OnModelBoundListener<ChannelItemModel_, ChannelItemHolder> listener = onBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        // This is checked after the listener has run. If the bind or the listener changed a field,
        // the hashCode no longer matches the value recorded in addTo and Epoxy throws.
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ChannelItemHolder object, int position) {
        // This fails when a setter was called after addTo but before binding.
        super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ChannelItemModel_ id(long id) {
        // Overridden only to return ChannelItemModel_, so calls can be chained.
        super.id(id);
        return this;
    }

    /**
     * This sets the Epoxy id from the title text through the base id(CharSequence), so rows whose
     * titles are equal share an id.
     */
    public ChannelItemModel_ setTitle(CharSequence title) {
        super.id(title);
        return this;
    }

    public ChannelItemModel_ channel(LivePreview channel) {
        onMutation();
        // The channel is compared with its own equals below, so a channel equal by that equals
        // does not by itself cause a rebind.
        super.setChannel(channel);
        return this;
    }

    public ChannelItemModel_ background(ColorDrawable background) {
        onMutation();
        super.setBackground(background);
        return this;
    }

    /**
     * The parameter is written straight to the showPriceBadge field rather than through a base
     * setter; equals, hashCode and toString read that same field.
     */
    public ChannelItemModel_ setAnonymousAccess(boolean showPriceBadge) {
        onMutation();
        this.showPriceBadge = showPriceBadge;
        return this;
    }

    /**
     * The parameter is written directly to the showFavoriteButton field, which equals and hashCode
     * compare as a plain boolean.
     */
    public ChannelItemModel_ setFavoritesEnabled(boolean showFavoriteButton) {
        onMutation();
        this.showFavoriteButton = showFavoriteButton;
        return this;
    }

    /**
     * The reference is stored as the event source and compared with equals below. WeakReference
     * keeps Object identity equality, so two different reference objects to the same target make
     * the models unequal.
     */
    public ChannelItemModel_ setTracker(WeakReference tracker) {
        onMutation();
        super.setEventSourceRef(tracker);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ChannelItemHolder object) {
        OnModelVisibilityChangedListener<ChannelItemModel_, ChannelItemHolder> listener = onVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ChannelItemHolder object) {
        OnModelVisibilityStateChangedListener<ChannelItemModel_, ChannelItemHolder> listener = onVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public ChannelItemModel_ purchaseState(IxveTix.PurchaseState purchaseState) {
        onMutation();
        super.setPurchaseState(purchaseState);
        return this;
    }

    public ChannelItemModel_ progress(float progress) {
        onMutation();
        // The float is stored as is; equals compares it with Float.compare, so 0.0f and -0.0f
        // count as different values.
        super.setProgress(progress);
        return this;
    }

    public ChannelItemModel_ setSelected(boolean isHighlighted) {
        onMutation();
        // setSelected stores the highlight flag that getHighlighted reads back for equality and
        // hashing.
        super.setHighlighted(isHighlighted);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChannelItemModel_)) return false;
        // Base fields such as the id must match before any field of this class is checked.
        if (!super.equals(o)) return false;
        ChannelItemModel_ that = (ChannelItemModel_) o;
        if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (getEventSourceRef() != null ? !getEventSourceRef().equals(that.getEventSourceRef()) : that.getEventSourceRef() != null)
            return false;
        if (getChannel() != null ? !getChannel().equals(that.getChannel()) : that.getChannel() != null)
            return false;
        if (getBackground() != null ? !getBackground().equals(that.getBackground()) : that.getBackground() != null)
            return false;
        if (getPurchaseState() != null ? !getPurchaseState().equals(that.getPurchaseState()) : that.getPurchaseState() != null)
            return false;
        // The price comes from a base getter; no setter in this class writes it, but a change to
        // it still makes the models differ.
        if (getPrice() != that.getPrice()) return false;
        if (getHighlighted() != that.getHighlighted()) return false;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which ==
        // would not.
        if (Float.compare(that.getProgress(), getProgress()) != 0) return false;
        if (showPriceBadge != that.showPriceBadge) return false;
        if (showFavoriteButton != that.showFavoriteButton) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are mixed with the multiplier 31 in the order equals checks them. Booleans add 1
        // or 0, and nullable objects add their hash or 0.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getEventSourceRef() != null ? getEventSourceRef().hashCode() : 0);
        result = 31 * result + (getChannel() != null ? getChannel().hashCode() : 0);
        result = 31 * result + (getBackground() != null ? getBackground().hashCode() : 0);
        result = 31 * result + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0);
        result = 31 * result + getPrice();
        result = 31 * result + (getHighlighted() ? 1 : 0);
        // Values that compare equal with == to +0.0f, -0.0f among them, hash to 0. Other values
        // add their bit pattern; 0.5f, for example, adds floatToIntBits(0.5f) = 1056964608. Models
        // that equals treats as equal therefore still get the same hash.
        result = 31 * result + (getProgress() != +0.0f ? Float.floatToIntBits(getProgress()) : 0);
        result = 31 * result + (showPriceBadge ? 1 : 0);
        result = 31 * result + (showFavoriteButton ? 1 : 0);
        return result;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added first, then its current hash is stored as the reference for the
        // bind-time checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        // Layout Epoxy inflates for a channel row unless the model is given another one.
        return R.layout.item_channel;
    }

    @Override
    public String toString() {
        // Labels are printed as they stand beside each getter's value, followed by the base
        // model's text.
        return "ChannelItemModel_{" +
                "onClickLiveData=" + getEventSourceRef() +
                ", channel=" + getChannel() +
                ", background=" + getBackground() +
                ", purchaseState=" + getPurchaseState() +
                ", promoPrice=" + getPrice() +
                ", selected=" + getHighlighted() +
                ", progress=" + getProgress() +
                ", isAnonymousAccess=" + showPriceBadge +
                ", isFavoritesEnabled=" + showFavoriteButton +
                "}" + super.toString();
    }

    @Override
    public void unbind(ChannelItemHolder holder) {
        // The base unbind finishes before the unbound listener hears about it.
        super.unbind(holder);
        OnModelUnboundListener<ChannelItemModel_, ChannelItemHolder> listener = onUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }
}
