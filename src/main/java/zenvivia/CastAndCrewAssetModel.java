/*
 * Epoxy model for a cast or crew poster. Setters store title, crew-type subtitle, image URL, click
 * live data and content id. addTo registers the model for Epoxy's debug validation, and the pre-
 * and post-bind hooks check that no setter ran after adding or during binding. Bound and unbound
 * listeners are called around binding when set. equals and hashCode cover the same fields, so
 * Epoxy's diffing sees a change whenever a compared value differs.
 */
package zenvivia;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.lang.ref.WeakReference;

import tv.oneplusone.core.model.crew.CrewType;

/**
 * Epoxy model for a cast or crew poster. Setters other than setDescription call onMutation() before
 * changing a field.
 */
public class CastAndCrewAssetModel extends CrewPosterModel implements GeneratedModel<CrewPosterHolder> {

    /**
     * Counted in equals and hashCode by presence only, not by identity.
     */
    private OnModelBoundListener boundListener;
    private OnModelUnboundListener unboundListener;

    /**
     * The bound listener runs before validateStateHasNotChangedSinceAdded gets the bind-time message.
     */
    public void bind(CrewPosterHolder posterHolder, int i) {
        // Read once into a local so the null check and the call use the same reference.
        OnModelBoundListener boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, posterHolder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Runs before binding and fails Epoxy's check if a setter ran after addTo; the holder
     * arguments are not read.
     */
    public void warnBeforeBind(EpoxyViewHolder viewHolder, CrewPosterHolder posterHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public CastAndCrewAssetModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Derives the model id from the character sequence through super.id, so equal descriptions
     * give equal ids and no displayed field changes.
     */
    public CastAndCrewAssetModel setDescription(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public CastAndCrewAssetModel setImageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return 2131558629;
    }

    /**
     * Stored through setClickLiveData; equals compares only whether it is set.
     */
    public CastAndCrewAssetModel setOnClickLiveData(WeakReference weakReference) {
        onMutation();
        super.setClickLiveData(weakReference);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, CrewPosterHolder object) {
        bindVisibility(f, f2, i, i2, (CrewPosterHolder) object);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, CrewPosterHolder object, int i) {
        warnBeforeBind(viewHolder, (CrewPosterHolder) object, i);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // The model is attached first, then registered so validation has an added-time state to
        // compare with.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(CrewPosterHolder object, int i) {
        bind((CrewPosterHolder) object, i);
    }

    @Override
    public void unbind(CrewPosterHolder object) {
        unbindHolder((CrewPosterHolder) object);
    }

    @Override
    protected CrewPosterHolder createNewHolder(ViewParent viewParent) {
        return new CrewPosterHolder();
    }

    public void bindVisibility(float f, float f2, int i, int i2, CrewPosterHolder posterHolder) {
        super.onVisibilityChanged(f, f2, i, i2, posterHolder);
    }

    public void onVisibilityStateChanged(int i, CrewPosterHolder posterHolder) {
        super.onVisibilityStateChanged(i, posterHolder);
    }

    public CastAndCrewAssetModel setSubtitle(CrewType crewType) {
        onMutation();
        this.subtitle = crewType;
        return this;
    }

    @Override
    public String toString() {
        // The uuid label shows the content id written by setPlaceholderText.
        return "CastAndCrewAssetModel_{uuid=" + getContentId() + ", title=" + this.title + ", subtitle=" + this.subtitle + ", imageUrl=" + this.imageUrl + ", placeholderColor=" + getPlaceholderResId() + ", onClickLiveData=" + getClickLiveData() + "}" + super.toString();
    }

    public CastAndCrewAssetModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * Writes the content id, which equals checks and toString prints as uuid.
     */
    public CastAndCrewAssetModel setPlaceholderText(String value) {
        onMutation();
        super.setContentId(value);
        return this;
    }

    @Override
    public void unbindHolder(CrewPosterHolder posterHolder) {
        // The listener is told only after the superclass unbind has run.
        super.unbindHolder(posterHolder);
        OnModelUnboundListener unboundListener = this.unboundListener;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, posterHolder);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Same fields in the same order as hashCode; listeners and click live data compare by
        // presence, the rest by value.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CastAndCrewAssetModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        CastAndCrewAssetModel castAndCrewAssetModel = (CastAndCrewAssetModel) obj;
        if ((this.boundListener == null) != (castAndCrewAssetModel.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (castAndCrewAssetModel.unboundListener == null)) {
            return false;
        }
        if (getContentId() == null ? castAndCrewAssetModel.getContentId() != null : !getContentId().equals(castAndCrewAssetModel.getContentId())) {
            return false;
        }
        String title = this.title;
        if (title == null ? castAndCrewAssetModel.title != null : !title.equals(castAndCrewAssetModel.title)) {
            return false;
        }
        CrewType crewType = this.subtitle;
        if (crewType == null ? castAndCrewAssetModel.subtitle != null : !crewType.equals(castAndCrewAssetModel.subtitle)) {
            return false;
        }
        String imageUrl = this.imageUrl;
        if (imageUrl == null ? castAndCrewAssetModel.imageUrl != null : !imageUrl.equals(castAndCrewAssetModel.imageUrl)) {
            return false;
        }
        if (getPlaceholderResId() != castAndCrewAssetModel.getPlaceholderResId()) {
            return false;
        }
        return (getClickLiveData() == null) == (castAndCrewAssetModel.getClickLiveData() == null);
    }

    @Override
    public int hashCode() {
        int i = 0;
        // 29791 is 31 cubed, so the unboundListener result is scaled three times before contentId
        // is added, as if two zero terms lay between. Every term matches a check in equals.
        int hashCode = ((((((((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 29791) + (getContentId() != null ? getContentId().hashCode() : 0)) * 31) + (this.title != null ? this.title.hashCode() : 0)) * 31) + (this.subtitle != null ? this.subtitle.hashCode() : 0)) * 31) + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31) + getPlaceholderResId()) * 31;
        // The click live-data term, 1 or 0, is added after the final multiply by 31.
        if (getClickLiveData() != null) {
            i = 1;
        }
        return hashCode + i;
    }
}
