/*
 * Describes a coloured subscription title for an Epoxy list: setTitle and setTitleColor write the
 * ColoredTextModel parent's text and colour value, which with the listeners' presence make up
 * equals, hashCode and toString. addTo records the state on joining a controller, and both bind
 * hooks check it again, so both values belong before adding.
 */
package app.subscription.list;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android_avocado.R;

/**
 * Epoxy model for a coloured subscription title. Data setters call onMutation() before writing and return
 * this.
 */
public class SubscriptionTitleModel extends ColoredTextModel implements GeneratedModel<TitleViewHolder>, SubscriptionTitleBuilder {
    /**
     * Counted by presence only in equals and hashCode; when present, handlePostBind calls it.
     */
    private OnModelBoundListener onBoundListener;
    /**
     * Counted by presence only; unbind calls it when present.
     */
    private OnModelUnboundListener onUnboundListener;

    /**
     * Returns this with the narrower type so chaining reaches setTitle and setTitleColor.
     */
    @Override
    public SubscriptionTitleModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SubscriptionTitleModel setTitle(String title) {
        onMutation();
        super.setText(title);
        return this;
    }

    /**
     * Stored as the parent's colour value, which equals compares as an int.
     */
    @Override
    public SubscriptionTitleModel setTitleColor(int titleColor) {
        onMutation();
        super.setColorRes(titleColor);
        return this;
    }

    /**
     * Reached through unbind. unbind on the parent runs before the unbound listener.
     */
    public void unbind(TitleViewHolder holder) {
        super.unbind(holder);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, holder);
        }
    }

    /**
     * After identity, type and parent checks, the text is compared null-safely and the colour as
     * an int.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SubscriptionTitleModel)) return false;
        if (!super.equals(o)) return false;
        SubscriptionTitleModel that = (SubscriptionTitleModel) o;
            if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
            if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
            if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        if (getColorRes() != that.getColorRes()) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals. The colour is added raw in the last step, so two models whose colour values
     * differ by 1, all else equal, hash 1 apart.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        // two always-zero slots precede this field, hence 31^3
        result = 31 * 31 * 31 * result + (getText() != null ? getText().hashCode() : 0);
        result = 31 * result + getColorRes();
        return result;
    }

    /**
     * Prints text and colour under the setter names and appends the parent's string.
     */
    @Override
    public String toString() {
        return "SubscriptionTitleModel_{" +
                "title=" + getText() +
                ", titleColor=" + getColorRes() +
                "}" + super.toString();
    }

    /**
     * Both visibility methods only forward to the parent.
     */
    public void onVisibilityChanged(float width, float height, int widthSpec, int heightSpec, TitleViewHolder holder) {
        super.onVisibilityChanged(width, height, widthSpec, heightSpec, holder);
    }

    /**
     * The bound listener, if set, runs before validateStateHasNotChangedSinceAdded gets the during-bind message.
     */
    public void handlePostBind(TitleViewHolder holder, int position) {
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void onVisibilityStateChanged(int positionDelta, TitleViewHolder holder) {
        super.onVisibilityStateChanged(positionDelta, holder);
    }

    /**
     * addWithDebugValidation follows the parent's addTo and records the state that both bind
     * checks compare against.
     */
    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    /**
     * Delegates to rejectEarlyBind with the same arguments.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, TitleViewHolder object, int position) {
        rejectEarlyBind(epoxyHolder, (TitleViewHolder) object, position);
    }

    public void rejectEarlyBind(EpoxyViewHolder epoxyHolder, TitleViewHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * A new holder per call; the parent argument is not used.
     */
    @Override
    protected TitleViewHolder createNewHolder(ViewParent parent) {
        return new TitleViewHolder();
    }

    /**
     * Default layout when no other layout is set on the model.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.model_subscription_title;
    }

    /**
     * Text-id form of the covariant id override.
     */
    @Override
    public SubscriptionTitleModel id(CharSequence id) {
        super.id(id);
        return this;
    }
}
