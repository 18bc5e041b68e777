/*
 * Describes one episode preview panel row for an Epoxy list. Callers chain its setters and the id
 * calls, then add the model to an EpoxyController. Each setter calls onMutation before writing.
 * addTo registers the model for debug validation, and preBind and postBind check that the state
 * has not changed since then. Bind and unbind hooks forward to the parent first and then notify
 * optional listeners. equals and hashCode supply the values Epoxy compares to decide whether a row
 * must be rebound.
 */
package jalmero.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.feature.live.ui.panel.episode.EpisodePreviewPanelItemController;
import com.ixdezo.android_avocado.R;

public class EpisodePreviewPanelModel2 extends EpisodePreviewPanelModel
        implements GeneratedModel<EpisodePreviewHolder>, EpisodePreviewPanelModelBuilder {
    /**
     * Optional callback run from postBind after each bind; equals and hashCode count only whether
     * it is set, not which listener it is.
     */
    private OnModelBoundListener<EpisodePreviewPanelModel2, EpisodePreviewHolder> bindListener;
    private OnModelUnboundListener<EpisodePreviewPanelModel2, EpisodePreviewHolder> unbindListener;

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, EpisodePreviewHolder data, int position) {
        // Epoxy calls this before binding the holder; the cast changes nothing because data
        // already has the holder type.
        preBind(viewHolder, (EpisodePreviewHolder) data, position);
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EpisodePreviewHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public EpisodePreviewPanelModel2 id(long id) {
        // The parent sets the id; returning this keeps a chained call on this subtype rather than
        // the parent type.
        super.id(id);
        return this;
    }

    @Override
    public EpisodePreviewPanelModel2 id(Number... key) {
        super.id(key);
        return this;
    }

    @Override
    public EpisodePreviewPanelModel2 controller(EpisodePreviewPanelItemController controller) {
        // onMutation runs before the write so Epoxy can refuse a change to a model that has
        // already been added to a controller.
        onMutation();
        this.controller = controller;
        return this;
    }

    @Override
    protected EpisodePreviewHolder createNewHolder(ViewParent parent) {
        return new EpisodePreviewHolder();
    }

    @Override
    public EpisodePreviewPanelModel2 currentEpisodeIndex(int currentEpisodeIndex) {
        onMutation();
        // The episode index is kept as the parent's selected index, and equals, hashCode and
        // toString read it back through getSelectedIndex.
        super.setSelectedIndex(currentEpisodeIndex);
        return this;
    }

    public void onVisibilityStateChanged(int visibilityState, EpisodePreviewHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public void preBind(EpoxyViewHolder holder, EpisodePreviewHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(EpisodePreviewHolder object) {
        // Routed through unbindHolder so the parent's unbind finishes before the unbind listener
        // is told.
        unbindHolder((EpisodePreviewHolder) object);
    }

    public void unbindHolder(EpisodePreviewHolder object) {
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void handlePostBind(EpisodePreviewHolder object, int position) {
        postBind((EpisodePreviewHolder) object, position);
    }

    public void postBind(EpisodePreviewHolder object, int position) {
        if (bindListener != null) {
            // The listener runs before the check below, so a change it makes to the model is also
            // caught.
            bindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController component) {
        super.addTo(component);

        // Lets Epoxy record this model's state for validateStateHasNotChangedSinceAdded to compare
        // against in preBind and postBind.
        addWithDebugValidation(component);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_program_panel;
    }

    /**
     * Equality covers the parent state, the selected index, and only the nullness of the listeners
     * and the controller; hashCode uses the same fields, so equal models hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodePreviewPanelModel2)) return false;
        if (!super.equals(o)) return false;

        EpisodePreviewPanelModel2 that = (EpisodePreviewPanelModel2) o;

        if ((bindListener == null) != (that.bindListener == null)) return false;
        if ((unbindListener == null) != (that.unbindListener == null)) return false;
        if (getSelectedIndex() != that.getSelectedIndex()) return false;
        return (controller == null) == (that.controller == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + getSelectedIndex();
        // 29791 == 31 * 31 * 31
        result = 29791 * result + (controller != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the controller and the selected index, then appends the parent's own string.
        return "JalmeRoModel_{" +
                "controller=" + controller +
                ", currentEpisodeIndex=" + getSelectedIndex() +
                "}" + super.toString();
    }
}
