/*
 * Epoxy model for the bottom slider of the channel panel. It extends ChannelPanelModel and binds a
 * ChannelPanelHolder inflated from item_slider_bottom. Its chained setters call onMutation and
 * then write into inherited state whose names differ from the setters: currentChannelIndex becomes
 * the scroll position, hasEmptyPlaceholder the fit-height flag, and onClickLiveData the holder
 * reference. Epoxy calls addTo, then handlePreBind, handlePostBind and later unbind. addTo records
 * the model's state so that both bind hooks can check that hashCode has not changed since then.
 * equals and hashCode cover the same fields, so equal models hash alike.
 */
package app.contentgroup;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.live.ui.panel.channel.ChannelPanelPreviewController;

import java.lang.ref.WeakReference;

/**
 * Generated Epoxy model; every setter marks the model as mutated before changing its state.
 */
public class ChannelBottomPanelModel extends ChannelPanelModel
        implements GeneratedModel<ChannelPanelHolder>, ChannelBottomPanelModelBuilder {
    /**
     * Optional listeners whose presence counts in equals and hashCode, but never their identity,
     * so two models with different non-null listeners still compare equal.
     */
    private OnModelBoundListener<ChannelBottomPanelModel, ChannelPanelHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ChannelBottomPanelModel, ChannelPanelHolder> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, ChannelPanelHolder view) {
        // Goes through handleVisibilityChanged, which calls the superclass version directly; a
        // call back to this.onVisibilityChanged there would recurse without end.
        handleVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ChannelPanelHolder view) {
        handleVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void handlePostBind(ChannelPanelHolder object, int position) {
        // Post-bind hook: it notifies the bound listener first, then fails if the model was
        // mutated while binding.
        bindModel(object, position);
    }

    @Override
    public void unbind(ChannelPanelHolder view) {
        // Delegates to the overridden unbindChannelHolder so that both the inherited cleanup and
        // the unbound listener run.
        unbindChannelHolder(view);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChannelBottomPanelModel)) {
            return false;
        }
        // Inherited equality is checked first, and this class's own fields are compared only if it
        // passes.
        if (!super.equals(o)) {
            return false;
        }
        ChannelBottomPanelModel that = (ChannelBottomPanelModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (isFitHeight() != that.isFitHeight()) {
            return false;
        }
        // Unlike ChannelPanelItemModel, which checks only null-ness, the holder reference is
        // compared with its own equals, so setting a different reference object can make the
        // models unequal.
        if (getHolderRef() != null ? !getHolderRef().equals(that.getHolderRef()) : that.getHolderRef() != null) {
            return false;
        }
        if (controller != null ? !controller.equals(that.controller) : that.controller != null) {
            return false;
        }
        // The scroll position, written by setCurrentChannelIndex, closes the comparison.
        return getScrollPosition() == that.getScrollPosition();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, ChannelPanelHolder holder, int position) {
        // Pre-bind hook; it fails if any setter ran between addTo and this bind.
        checkPreBindState(controller, holder, position);
    }

    @Override
    public int hashCode() {
        // Worked example from an inherited hash h with both listeners unset: the first two steps
        // give 31h and then 961h, and a fit-height value of true then adds 1 after the 29791
        // multiplier. Int arithmetic wraps on overflow without error.
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        // 29791 == 31 * 31 * 31
        _result = 29791 * _result + (isFitHeight() ? 1 : 0);
        _result = 31 * _result + (getHolderRef() != null ? getHolderRef().hashCode() : 0);
        _result = 31 * _result + (controller != null ? controller.hashCode() : 0);
        _result = 31 * _result + getScrollPosition();
        return _result;
    }

    @Override
    public void unbindChannelHolder(ChannelPanelHolder holder) {
        // The inherited unbind runs before the listener is notified, so the listener is called
        // after the superclass has handled the holder.
        super.unbindChannelHolder(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public ChannelBottomPanelModel setController(ChannelPanelPreviewController controller) {
        // onMutation runs before the write, so a change made after the model was added is reported
        // before any state changes.
        onMutation();
        this.controller = controller;
        return this;
    }

    @Override
    public void addTo(EpoxyController holder) {
        // super.addTo has to run first; addWithDebugValidation then records the current state for
        // the later validateStateHasNotChangedSinceAdded checks.
        super.addTo(holder);
        addWithDebugValidation(holder);
    }


    @Override
    protected ChannelPanelHolder createNewHolder(ViewParent parent) {
        // Returns a new holder on each call; the parent view is not used.
        return new ChannelPanelHolder();
    }

    @Override
    public ChannelBottomPanelModel setCurrentChannelIndex(int currentChannelIndex) {
        onMutation();
        // The channel index is stored as the inherited scroll position, which equals, hashCode and
        // toString read back.
        super.setScrollPosition(currentChannelIndex);
        return this;
    }

    public void bindModel(ChannelPanelHolder holder, int position) {
        // The listener runs before the validation, so any mutation it makes is caught by the check
        // below.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void checkPreBindState(EpoxyViewHolder controller, ChannelPanelHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public ChannelBottomPanelModel setHasEmptyPlaceholder(boolean hasEmptyPlaceholder) {
        onMutation();
        // The placeholder flag is stored as the inherited fit-height flag.
        super.setFitHeight(hasEmptyPlaceholder);
        return this;
    }

    @Override
    public ChannelBottomPanelModel id(long id) {
        super.id(id);
        return this;
    }


    @Override
    protected int getDefaultLayout() {
        // The layout that Epoxy inflates when no other layout has been set on the model.
        return R.layout.item_slider_bottom;
    }


    @Override
    public ChannelBottomPanelModel setId(CharSequence id) {
        // The text id goes to the same inherited id method as the numeric one, and no onMutation
        // call is made here.
        super.id(id);
        return this;
    }

    @Override
    public ChannelBottomPanelModel setOnClickLiveData(WeakReference onClickLiveData) {
        onMutation();
        // Stored as the holder reference, which equals and hashCode compare by its own equals and
        // hashCode.
        super.setHolderRef(onClickLiveData);
        return this;
    }

    public void handleVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, ChannelPanelHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    public void handleVisibilityStateChanged(int visibilityState, ChannelPanelHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public String toString() {
        // The labels use the setter names rather than the getters the values come from, and the
        // superclass string follows the closing brace.
        return "ChannelBottomPanelModel_{" +
                "hasEmptyPlaceholder=" + isFitHeight() +
                ", onClickLiveData=" + getHolderRef() +
                ", controller=" + controller +
                ", currentChannelIndex=" + getScrollPosition() +
                "}" + super.toString();
    }
}
