package zenvivia;

import android.view.ViewParent;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.H_2;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x_2;

import java.lang.ref.WeakReference;

import tv.oneplusone.core.model.crew.CrewType;

/**
 * Epoxy model for a cast or crew poster. Setters other than setDescription call D1() before
 * changing a field.
 */
public class CastAndCrewAssetModel extends CrewPosterModel implements x_2 {

    private F_2 boundListener;
    private H_2 unboundListener;

    /**
     * The bound listener runs before N1 gets the bind-time message.
     */
    public void bind(CrewPosterHolder posterHolder, int i) {
        F_2 boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.a(this, posterHolder, i);
        }
        N1("The model was changed during the bind call.", i);
    }

    public void warnBeforeBind(t viewHolder, CrewPosterHolder posterHolder, int i) {
        N1("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public CastAndCrewAssetModel x1(long id) {
        super.x1(id);
        return this;
    }

    public CastAndCrewAssetModel setDescription(CharSequence charSequence) {
        super.y1(charSequence);
        return this;
    }

    public CastAndCrewAssetModel setImageUrl(String imageUrl) {
        D1();
        this.imageUrl = imageUrl;
        return this;
    }

    @Override
    protected int q1() {
        return 2131558629;
    }

    public CastAndCrewAssetModel setOnClickLiveData(WeakReference weakReference) {
        D1();
        super.setClickLiveData(weakReference);
        return this;
    }

    @Override
    public void G1(float f, float f2, int i, int i2, Object object) {
        // Casts to CrewPosterHolder; a different holder type throws ClassCastException.
        bindVisibility(f, f2, i, i2, (CrewPosterHolder) object);
    }

    @Override
    public void H1(int i, Object object) {
        onVisibilityStateChanged(i, (CrewPosterHolder) object);
    }

    @Override
    public void g1(t viewHolder, Object object, int i) {
        warnBeforeBind(viewHolder, (CrewPosterHolder) object, i);
    }

    @Override
    public void k1(com.airbnb.epoxy.l_2 controller) {
        super.k1(controller);
        l1(controller);
    }

    @Override
    public void L(Object object, int i) {
        bind((CrewPosterHolder) object, i);
    }

    @Override
    public void M1(Object object) {
        unbindHolder((CrewPosterHolder) object);
    }

    @Override
    protected CrewPosterHolder R1(ViewParent viewParent) {
        return new CrewPosterHolder();
    }

    public void bindVisibility(float f, float f2, int i, int i2, CrewPosterHolder posterHolder) {
        super.V1(f, f2, i, i2, posterHolder);
    }

    public void onVisibilityStateChanged(int i, CrewPosterHolder posterHolder) {
        super.W1(i, posterHolder);
    }

    /**
     * The crew type is kept as the subtitle and compared in equals.
     */
    public CastAndCrewAssetModel setSubtitle(CrewType crewType) {
        D1();
        this.subtitle = crewType;
        return this;
    }

    @Override
    public String toString() {
        return "CastAndCrewAssetModel_{uuid=" + getContentId() + ", title=" + this.title + ", subtitle=" + this.subtitle + ", imageUrl=" + this.imageUrl + ", placeholderColor=" + getPlaceholderResId() + ", onClickLiveData=" + getClickLiveData() + "}" + super.toString();
    }

    public CastAndCrewAssetModel setTitle(String title) {
        D1();
        this.title = title;
        return this;
    }

    /**
     * The value is stored as the content id, which equals and hashCode both use.
     */
    public CastAndCrewAssetModel setPlaceholderText(String value) {
        D1();
        super.setContentId(value);
        return this;
    }

    @Override
    public void unbindHolder(CrewPosterHolder posterHolder) {
        // The superclass unbinds before the unbound listener is called.
        super.unbindHolder(posterHolder);
        H_2 unboundListener = this.unboundListener;
        if (unboundListener != null) {
            unboundListener.a(this, posterHolder);
        }
    }

    @Override
    public boolean equals(Object obj) {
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
        // Listeners count only as set or unset, so different listener instances do not make models
        // unequal.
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
        // Only whether a click live-data reference is present matters, not which one it is.
        return (getClickLiveData() == null) == (castAndCrewAssetModel.getClickLiveData() == null);
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Uses the same fields in the same order as equals, and 29791 = 31 * 31 * 31. Change both
        // methods together.
        int hashCode = ((((((((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 29791) + (getContentId() != null ? getContentId().hashCode() : 0)) * 31) + (this.title != null ? this.title.hashCode() : 0)) * 31) + (this.subtitle != null ? this.subtitle.hashCode() : 0)) * 31) + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31) + getPlaceholderResId()) * 31;
        if (getClickLiveData() != null) {
            i = 1;
        }
        return hashCode + i;
    }
}
