/*
 * Adds the chained setters, bind hooks and equality that an EpoxyController needs on top of
 * PromotionCarouselModel. Each setter calls onMutation before storing, so Epoxy can flag a model
 * changed after being added. addTo registers the model. handlePreBind and handlePostBind check
 * that its state stayed the same through binding, and the optional listeners run after bind and
 * after unbind. Besides super.equals, this class's equality compares only the promotions list and
 * whether the listener reference is set.
 */
package app.content.carousel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.contentarea.promotion.controller.AbstractPromotionItemController;

import java.lang.ref.WeakReference;
import java.util.List;

import promo.carousel.AutoCycleTouchListener;
import promo.carousel.PromoCarouselScroller;

/**
 * The Epoxy model of {@link PromotionCarouselModel}, under the name ContentAreaPagedController builds
 * it by. Setters take the attributes' names; the bound and unbound listeners count in equals only by
 * being set.
 */
public class PromotionsCarouselModel extends PromotionCarouselModel
        implements GeneratedModel<PromotionCarouselModel.PromotionViewHolder> {
    /**
     * Called after each bind with the holder and adapter position; null means no callback.
     */
    private OnModelBoundListener<PromotionsCarouselModel, PromotionCarouselModel.PromotionViewHolder> boundListener;
    /**
     * Called after each unbind with the model and holder; null means no callback.
     */
    private OnModelUnboundListener<PromotionsCarouselModel, PromotionCarouselModel.PromotionViewHolder> unboundListener;

    public PromotionsCarouselModel onBind(
            OnModelBoundListener<PromotionsCarouselModel, PromotionCarouselModel.PromotionViewHolder> listener) {
        // onMutation runs before the change, so Epoxy can report a model altered after it was
        // added to a controller.
        onMutation();
        this.boundListener = listener;
        return this;
    }

    public PromotionsCarouselModel onUnbind(
            OnModelUnboundListener<PromotionsCarouselModel, PromotionCarouselModel.PromotionViewHolder> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    /**
     * The controller, touch listener and scroll manager go to the base setters. This class's
     * equals and hashCode never read them.
     */
    public PromotionsCarouselModel controller(AbstractPromotionItemController controller) {
        onMutation();
        super.setController(controller);
        return this;
    }

    public PromotionsCarouselModel touchListener(AutoCycleTouchListener touchListener) {
        onMutation();
        super.setTouchListener(touchListener);
        return this;
    }

    public PromotionsCarouselModel scrollManager(PromoCarouselScroller scrollManager) {
        onMutation();
        super.setScrollManager(scrollManager);
        return this;
    }

    /**
     * equals and hashCode call getPromotions() with no null check, so promotions must be set
     * before the model is compared or hashed.
     */
    public PromotionsCarouselModel promotions(List promotions) {
        onMutation();
        super.setPromotions(promotions);
        return this;
    }

    public PromotionsCarouselModel listenerRef(WeakReference listenerRef) {
        onMutation();
        super.setListenerRef(listenerRef);
        return this;
    }

    /**
     * Overridden so the chain returns this subclass and keeps its setters available.
     */
    @Override
    public PromotionsCarouselModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_promotion_carousel;
    }

    @Override
    protected PromotionCarouselModel.PromotionViewHolder createNewHolder(ViewParent parent) {
        return new PromotionCarouselModel.PromotionViewHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, PromotionCarouselModel.PromotionViewHolder object, int position) {
        // Before binding, fails if the model changed after addTo; the position goes into the
        // error.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(PromotionCarouselModel.PromotionViewHolder object, int position) {
        // The listener runs before the second check, so a listener that changes the model is
        // caught by that check.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(PromotionCarouselModel.PromotionViewHolder object) {
        // The base unbind runs first, so the listener sees a holder that is already unbound.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added first; addWithDebugValidation then records its state for the
        // bind-time checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // A model of any other class never matches, and base attributes must match before this
        // class's own fields are compared.
        if (!(o instanceof PromotionsCarouselModel) || !super.equals(o)) {
            return false;
        }
        PromotionsCarouselModel that = (PromotionsCarouselModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((getListenerRef() == null) != (that.getListenerRef() == null)) {
            return false;
        }
        // Example: two models with equal promotions and listeners set on both are equal, even with
        // different listener instances.
        return getPromotions().equals(that.getPromotions());
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each presence flag adds 1 or 0. With base hash s, only boundListener set
        // and promotions hash h, the result is 31*(31*(31*(31*s+1)+0)+0)+h.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (getListenerRef() != null ? 1 : 0);
        return 31 * result + getPromotions().hashCode();
    }

    @Override
    public String toString() {
        // Only promotions are printed, followed by the base class's own text.
        return "PromotionsCarouselModel_{promotions=" + getPromotions() + "}" + super.toString();
    }
}
