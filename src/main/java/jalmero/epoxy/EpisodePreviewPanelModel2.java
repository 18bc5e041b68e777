package jalmero.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.feature.live.ui.panel.episode.EpisodePreviewPanelItemController;

/**
 * Epoxy model for one episode preview item. Each setter returns this, so calls chain while a
 * controller builds its models.
 */
public class EpisodePreviewPanelModel2 extends EpisodePreviewPanelModel
        implements GeneratedModel, EpisodePreviewPanelModelBuilder {
    /**
     * Listeners take part in equals and hashCode only by whether they are set, never by which
     * instance they are.
     */
    private OnModelBoundListener<EpisodePreviewPanelModel2, EpisodePreviewHolder> bindListener;
    private OnModelUnboundListener<EpisodePreviewPanelModel2, EpisodePreviewHolder> unbindListener;

    /**
     * The cast holds only while Epoxy hands back the holder that createNewHolder built for this
     * model.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object data, int position) {
        preBind(viewHolder, (EpisodePreviewHolder) data, position);
    }

    @Override
    public void G1(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object object) {
        onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (EpisodePreviewHolder) object);
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EpisodePreviewHolder object) {
        super.V1(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public EpisodePreviewPanelModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpisodePreviewPanelModel2 id(Number... key) {
        super.id(key);
        return this;
    }

    /**
     * The controller counts in equals only by being null or not, so swapping one non-null
     * controller for another is not seen as a change.
     */
    @Override
    public EpisodePreviewPanelModel2 controller(EpisodePreviewPanelItemController controller) {
        D1();
        this.controller = controller;
        return this;
    }

    @Override
    protected EpisodePreviewHolder createNewHolder(ViewParent parent) {
        return new EpisodePreviewHolder();
    }

    /**
     * The index is stored through the parent's setter, and toString reads it back through
     * getSelectedIndex.
     */
    @Override
    public EpisodePreviewPanelModel2 currentEpisodeIndex(int currentEpisodeIndex) {
        D1();
        super.setCurrentEpisodeIndex(currentEpisodeIndex);
        return this;
    }

    @Override
    public void H1(int visibilityState, Object object) {
        onVisibilityStateChanged(visibilityState, (EpisodePreviewHolder) object);
    }

    public void onVisibilityStateChanged(int visibilityState, EpisodePreviewHolder object) {
        super.W1(visibilityState, object);
    }

    /**
     * Epoxy throws here, with this message, if the model's state changed after it was added to the
     * controller.
     */
    public void preBind(EpoxyViewHolder holder, EpisodePreviewHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void M1(Object object) {
        unbindHolder((EpisodePreviewHolder) object);
    }

    /**
     * The parent's unbind step runs first, so the listener is called only after it.
     */
    public void unbindHolder(EpisodePreviewHolder object) {
        super.X1(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void handlePostBind(Object object, int position) {
        postBind((EpisodePreviewHolder) object, position);
    }

    /**
     * The listener runs before the check, so a listener that changes this model makes the check
     * throw.
     */
    public void postBind(EpisodePreviewHolder object, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void k1(EpoxyController component) {
        super.k1(component);

        l1(component);
    }

    @Override
    protected int q1() {
        return 2131558761;
    }

    /**
     * Equality covers the parent state plus only the nullness of the listeners and the controller;
     * hashCode uses the same fields, so equal models hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodePreviewPanelModel2)) return false;
        if (!super.equals(o)) return false;

        EpisodePreviewPanelModel2 that = (EpisodePreviewPanelModel2) o;

        if ((bindListener == null) != (that.bindListener == null)) return false;
        if ((unbindListener == null) != (that.unbindListener == null)) return false;
        return (controller == null) == (that.controller == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        // 29791 == 31 * 31 * 31
        result = 29791 * result + (controller != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "JalmeRoModel_{" +
                "controller=" + controller +
                ", currentEpisodeIndex=" + getSelectedIndex() +
                "}" + super.toString();
    }
}
