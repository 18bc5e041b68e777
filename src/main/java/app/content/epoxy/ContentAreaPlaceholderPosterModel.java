/*
 * Builds an Epoxy placeholder poster item from a poster type and an element amount, with
 * createNewHolder supplying PosterShapeModel.Holder for the layout. The setters call onMutation
 * before writing, and both bind stages check the model against the state recorded when addTo added
 * it. Unbinding runs the parent's unbind and then an optional listener. equals and hashCode
 * compare posterType, config and elementAmount, and compare the listeners only by whether each is
 * set.
 */
package app.content.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android.domain.model.content.ContentGroup;
import com.ixdezo.android_avocado.R;

/**
 * Binds to the Holder type nested in PosterShapeModel, so every hook here takes that type.
 */
public class ContentAreaPlaceholderPosterModel extends PosterShapeModel implements GeneratedModel<PosterShapeModel.Holder> {

    /**
     * Optional hook run at the end of onBind. Only whether it is set affects equals and hashCode.
     */
    private OnModelBoundListener onBindListener;
    /**
     * Optional hook run by unbindHolder after the parent's unbind.
     */
    private OnModelUnboundListener onUnbindListener;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Holder viewToBind, int position) {
        // The view must be the Holder that createNewHolder creates; any other type fails the cast.
        onPreBind(holder, (Holder) viewToBind, position);
    }

    public void onPreBind(EpoxyViewHolder holder, Holder viewToBind, int position) {
        // Reports a model whose hash code changed between addTo and binding, with this message and
        // the position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Calls onMutation before storing the value, like the other setter in this class.
     */
    public ContentAreaPlaceholderPosterModel posterType(ContentGroup.PosterType posterType) {
        onMutation();
        super.setPosterType(posterType);
        return this;
    }

    /**
     * Any float is accepted, including NaN and negative zero; the equals and hashCode lines below
     * show how those compare.
     */
    public ContentAreaPlaceholderPosterModel elementAmount(float elementAmount) {
        onMutation();
        super.setElementAmount(elementAmount);
        return this;
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        // Creates a new Holder on each call without using the parent view.
        return new Holder();
    }

    @Override
    public void handlePostBind(Holder object, int position) {
        onBind((Holder) object, position);
    }

    /**
     * The bind listener runs before validateStateHasNotChangedSinceAdded gets the "changed during the bind call" message.
     */
    public void onBind(Holder object, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(Holder object) {
        // Delegates to unbindHolder so that the listener step is not skipped.
        unbindHolder((Holder) object);
    }

    /**
     * unbind runs before the unbind listener, which is skipped when none is set.
     */
    public void unbindHolder(Holder object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    public void onVisibilityChanged(float width, float height, int widthSpec, int heightSpec, Holder view) {
        super.onVisibilityChanged(width, height, widthSpec, heightSpec, view);
    }

    public void onVisibilityStateChanged(int position, Holder view) {
        super.onVisibilityStateChanged(position, view);
    }

    @Override
    protected int getDefaultLayout() {
        // layout resource id
        return R.layout.model_content_area_placeholder_poster;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        // addWithDebugValidation runs after super.addTo and records the baseline that both
        // validate calls check, so configure the model before adding it.
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    public String toString() {
        // config has no setter in this class, yet it is printed and also takes part in equals and
        // hashCode.
        return "ContentAreaPlaceholderPosterModel_{" +
                "posterType=" + getPosterType() +
                ", config=" + config +
                ", elementAmount=" + getElementAmount() +
                "}" + super.toString();
    }

    /**
     * Narrows the return type so chained calls keep this class.
     */
    @Override
    public ContentAreaPlaceholderPosterModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentAreaPlaceholderPosterModel)) return false;
        if (!super.equals(o)) return false;

        ContentAreaPlaceholderPosterModel that = (ContentAreaPlaceholderPosterModel) o;

        // Compares presence only, not the listener objects; hashCode adds 1 or 0 to match.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if (getPosterType() != null ? !getPosterType().equals(that.getPosterType()) : that.getPosterType() != null) {
            return false;
        }
        // Compared with config's own equals, null-safe in the same way as posterType.
        if (config != null ? !config.equals(that.config) : that.config != null) {
            return false;
        }
        // Float.compare differs from ==: 0.0f and -0.0f count as different, while NaN equals NaN.
        return Float.compare(that.getElementAmount(), getElementAmount()) == 0;
    }

    @Override
    public int hashCode() {
        // Each step computes 31 * result + slot on the parent's hash, so the order of these lines
        // fixes the value.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        // two further slots that always hash to 0
        result = 31 * 31 * result;
        result = 31 * result + (getPosterType() != null ? getPosterType().hashCode() : 0);
        result = 31 * result + (config != null ? config.hashCode() : 0);
        // -0.0f != +0.0f is false, so both zeros hash to 0 even though equals tells them apart.
        // That is allowed, because unequal objects may share a hash. For 1.0f the slot is
        // Float.floatToIntBits(1.0f) = 1065353216.
        result = 31 * result + (getElementAmount() != +0.0f ? Float.floatToIntBits(getElementAmount()) : 0);
        return result;
    }

    /**
     * Sets the key through the parent without calling onMutation, unlike posterType and
     * elementAmount.
     */
    public ContentAreaPlaceholderPosterModel id(CharSequence key) {
        super.id(key);
        return this;
    }
}
