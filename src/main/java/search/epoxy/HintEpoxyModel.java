/*
 * Describes a search message row with an on or off animation flag, shown through a ProgressHolder
 * and built through HintEpoxyModelBuilder. Callers chain message, showAnimation, spanSizeOverride
 * and id, then add the model to an EpoxyController. The two value setters call onMutation before
 * storing through the parent's setters. addTo registers the model for debug validation, and
 * preBind and postBind check the state against it. equals and hashCode compare the message text
 * and the flag, so either change makes Epoxy treat the row as different.
 */
package search.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class HintEpoxyModel extends ProgressModel
        implements GeneratedModel<ProgressHolder>, HintEpoxyModelBuilder {
    /**
     * Optional bind and unbind callbacks; equals and hashCode only count whether each is set.
     */
    private OnModelBoundListener<HintEpoxyModel, ProgressHolder> bindListener;
    private OnModelUnboundListener<HintEpoxyModel, ProgressHolder> unbindListener;

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ProgressHolder data, int position) {
        // Epoxy calls this before binding; the cast is a no-op since data already has the holder
        // type.
        preBind(viewHolder, (ProgressHolder) data, position);
    }

    public void onVisibilityChanged(
            float percentVisibleHeight,
            float percentVisibleWidth,
            int visibleHeight,
            int visibleWidth,
            ProgressHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public void onVisibilityStateChanged(int visibilityState, ProgressHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public HintEpoxyModel message(String message) {
        this.onMutation();
        // The message is stored with setText3, while equals, hashCode and toString read it back
        // through getText.
        this.setText3(message);
        return this;
    }

    @Override
    public HintEpoxyModel showAnimation(boolean showAnimation) {
        this.onMutation();
        // The flag is stored with setLoading and read back through getLoading when comparing and
        // printing.
        this.setLoading(showAnimation);
        return this;
    }

    @Override
    public HintEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // The parent stores the callback; returning this keeps a chained call on this subtype.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public HintEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HintEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    protected ProgressHolder createNewHolder(ViewParent parent) {
        return new ProgressHolder();
    }

    public void preBind(EpoxyViewHolder holder, ProgressHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(ProgressHolder object) {
        // Routed through unbindHolder so the parent's unbind runs before the unbind listener is
        // told.
        unbindHolder((ProgressHolder) object);
    }

    public void unbindHolder(ProgressHolder object) {
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void handlePostBind(ProgressHolder object, int position) {
        postBind((ProgressHolder) object, position);
    }

    public void postBind(ProgressHolder object, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
        // The check follows the listener so a change made inside the bind listener is also
        // reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController component) {
        super.addTo(component);

        // Records this model's state for the validate calls in preBind and postBind.
        addWithDebugValidation(component);
    }

    @Override
    protected int getDefaultLayout() {
        return 2131558858;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HintEpoxyModel)) return false;
        if (!super.equals(o)) return false;

        HintEpoxyModel that = (HintEpoxyModel) o;

        if ((bindListener == null) != (that.bindListener == null)) return false;
        if ((unbindListener == null) != (that.unbindListener == null)) return false;
        // A null message equals only a null message; otherwise the texts are compared with
        // String.equals.
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null)
            return false;
        return getLoading() == that.getLoading();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        // 29791 == 31 * 31 * 31
        result = 29791 * result + (getText() != null ? getText().hashCode() : 0);
        result = 31 * result + (getLoading() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the message and animation flag, then appends the parent's own string.
        return "HintEpoxyModel_{"
                + "message="
                + getText()
                + ", showAnimation="
                + getLoading()
                + "}"
                + super.toString();
    }
}
