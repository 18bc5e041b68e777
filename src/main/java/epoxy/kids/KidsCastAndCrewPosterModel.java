/*
 * Describes a cast or crew poster card as an Epoxy model bound into a CardHolder. Chained setters
 * fill title, image, content id and the click reference, each after onMutation so late changes are
 * detected. Bind hooks validate that the model is unchanged since it was added to a controller.
 * equals and hashCode also cover subtitle and placeholder color, which come from the base model
 * and have no setters here, and compare listeners and the click reference only by presence.
 */
package epoxy.kids;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.base.epoxy.CardHolder;

import java.lang.ref.WeakReference;

import tv.oneplusone.core.model.crew.CrewType;

public class KidsCastAndCrewPosterModel extends KidsBaseModel
        implements
        GeneratedModel<CardHolder> {
    /**
     * Like the unbound listener below, compared only by whether it is set.
     */
    private OnModelBoundListener<KidsCastAndCrewPosterModel, CardHolder> onBoundListener_Epoxy_GeneratedModel;
    private OnModelUnboundListener<KidsCastAndCrewPosterModel, CardHolder> onUnboundListener_Epoxy_GeneratedModel;

    @Override
    public KidsCastAndCrewPosterModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * onMutation comes before each write so the base model can flag changes made after the model
     * was added.
     */
    public KidsCastAndCrewPosterModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public KidsCastAndCrewPosterModel setUuid(String uuid) {
        onMutation();
        super.setContentId(uuid);
        return this;
    }

    public KidsCastAndCrewPosterModel setImageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * The weak reference is passed to the base model's click slot; only its being null or not
     * affects equality.
     */
    public KidsCastAndCrewPosterModel setOnClickLiveData(WeakReference onClickLiveData) {
        onMutation();
        super.setClickLiveData(onClickLiveData);
        return this;
    }

    public KidsCastAndCrewPosterModel setDescriptionText(CharSequence descriptionText) {
        // Passes the text to the CharSequence id overload, setting the model's id and no displayed
        // field.
        super.id(descriptionText);
        return this;
    }

    @Override
    protected CardHolder createNewHolder(ViewParent parent) {
        return new CardHolder();
    }

    @Override
    public void handlePostBind(CardHolder holder, int position) {
        // Listener first, validation second, so changes a listener makes during bind are detected.
        if (onBoundListener_Epoxy_GeneratedModel != null) {
            onBoundListener_Epoxy_GeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, CardHolder holder, int position) {
        // Fails if any setter ran between addTo and this bind, since the captured hash no longer
        // matches.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return 2131558631;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CardHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CardHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(CardHolder holder) {
        // The base model releases the holder before the unbound listener is told.
        super.unbind(holder);
        if (onUnboundListener_Epoxy_GeneratedModel != null) {
            onUnboundListener_Epoxy_GeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Lets Epoxy capture this model's state once it is in the controller, for the bind checks
        // above.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof KidsCastAndCrewPosterModel)) return false;
        if (!super.equals(o)) return false;
        KidsCastAndCrewPosterModel that = (KidsCastAndCrewPosterModel) o;
        if ((onBoundListener_Epoxy_GeneratedModel == null) != (that.onBoundListener_Epoxy_GeneratedModel == null)) {
            return false;
        }
        if ((onUnboundListener_Epoxy_GeneratedModel == null) != (that.onUnboundListener_Epoxy_GeneratedModel == null)) {
            return false;
        }
        if (getContentId() != null ? !getContentId().equals(that.getContentId()) : that.getContentId() != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        // subtitle has no setter in this class but still decides equality, hashCode and toString.
        CrewType subtitle = this.subtitle;
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        // Also base-model state with no setter here, yet two cards with different colors are
        // unequal.
        if (getPlaceholderColor() != that.getPlaceholderColor()) {
            return false;
        }
        return (getClickLiveData() == null) == (that.getClickLiveData() == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_Epoxy_GeneratedModel != null ? 1 : 0);
        // 29791 is 31 cubed: result r becomes 29791·r plus the content id hash before the field
        // steps that follow.
        result = 29791 * result + (getContentId() != null ? getContentId().hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + getPlaceholderColor();
        // The click reference adds 0 or 1, mirroring equals, which checks only whether it is null.
        result = 31 * result + (getClickLiveData() == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // Field labels use setter names, uuid and onClickLiveData, and the base model's string is
        // appended after the brace.
        return "KidsCastAndCrewPosterModel_{" +
                "uuid=" + getContentId() +
                ", title=" + title +
                ", subtitle=" + subtitle +
                ", imageUrl=" + imageUrl +
                ", placeholderColor=" + getPlaceholderColor() +
                ", onClickLiveData=" + getClickLiveData() +
                "}" + super.toString();
    }
}
