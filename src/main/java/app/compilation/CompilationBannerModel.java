package app.compilation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android.domain.model.filter.QuickFilter;

import java.lang.ref.WeakReference;

/**
 * Epoxy model for a poster. The Object-typed callbacks cast to PosterHolder, so a holder of any
 * other type throws ClassCastException.
 */
public class CompilationBannerModel extends QuickFilterPosterModel implements GeneratedModel {
    private OnModelBoundListener boundListener;
    private OnModelUnboundListener unboundListener;

    @Override
    public void G1(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object object) {
        dispatchVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (PosterHolder) object);
    }

    @Override
    public void H1(int visibilityState, Object object) {
        dispatchVisibilityStateChanged(visibilityState, (PosterHolder) object);
    }

    @Override
    public void L(Object object, int position) {
        bindModel((PosterHolder) object, position);
    }

    @Override
    public void M1(Object object) {
        unbindPoster((PosterHolder) object);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CompilationBannerModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CompilationBannerModel that = (CompilationBannerModel) o;
        // Listeners count only by presence, not identity. This matches the 1-or-0 terms in
        // hashCode, so equal models hash alike.
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
        } else {
            QuickFilter quickFilter = this.quickFilter;
            if (quickFilter != null) {
                if (!quickFilter.equals(that.quickFilter)) {
                    return false;
                }
            } else if (that.quickFilter != null) {
                return false;
            }

            // The click LiveData is likewise compared by presence only, so swapping one non-null
            // LiveData for another leaves models equal.
            if ((this.getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) {
                return false;
            } else if (this.getUuid() != null) {
                if (!this.getUuid().equals(that.getUuid())) {
                    return false;
                }
            } else if (that.getUuid() != null) {
                return false;
            }

            if (this.getPosition() != that.getPosition()) {
                return false;
            } else if (this.getTracker() != null) {
                if (!this.getTracker().equals(that.getTracker())) {
                    return false;
                }
            } else if (that.getTracker() != null) {
                return false;
            }

            return true;
        }
    }

    @Override
    public void g1(EpoxyViewHolder viewHolder, Object object, int position) {
        bindModelUnchecked(viewHolder, (PosterHolder) object, position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each term mirrors a check in equals; any field added to one must be added to the other.
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);
        result = 31 * result * 31;
        QuickFilter quickFilter = this.quickFilter;
        result = 31 * result + (quickFilter != null ? quickFilter.hashCode() : 0);
        result = 31 * result + (this.getOnClickLiveData() != null ? 1 : 0);
        result = 31 * result + (this.getUuid() != null ? this.getUuid().hashCode() : 0);
        result = 31 * result + this.getPosition();
        result = 31 * result + (this.getTracker() != null ? this.getTracker().hashCode() : 0);
        return result;
    }

    @Override
    public void k1(EpoxyController controller) {
        super.k1(controller);
        l1(controller);
    }

    @Override
    protected int q1() {
        return 2131558833;
    }

    @Override
    public void unbindPoster(PosterHolder object) {
        // The base unbind runs first, so the unbound listener sees the holder after the base class
        // has released it.
        super.unbindPoster(object);
        if (this.unboundListener != null) {
            this.unboundListener.a(this, object);
        }

    }

    @Override
    protected PosterHolder R1(ViewParent parent) {
        return new PosterHolder();
    }

    public void bindModel(PosterHolder viewHolder, int position) {
        if (this.boundListener != null) {
            // The bound listener runs before N1, and N1 gets the same position.
            this.boundListener.a(this, viewHolder, position);
        }

        this.N1("The model was changed during the bind call.", position);
    }

    public void bindModelUnchecked(EpoxyViewHolder viewHolder, PosterHolder object, int position) {
        this.N1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "CompilationBannerItemModel_{quickFilter=" + this.quickFilter + ", onClickLiveData=" + this.getOnClickLiveData() + ", uuid=" + this.getUuid() + ", position=" + this.getPosition() + ", tracker=" + this.getTracker() + "}" + super.toString();
    }

    @Override
    public CompilationBannerModel x1(long id) {
        super.x1(id);
        return this;
    }

    public CompilationBannerModel setTitle(CharSequence title) {
        super.y1(title);
        return this;
    }

    public CompilationBannerModel setTracker(WeakReference tracker) {
        // Setters that write a field call D1 before the assignment; keep that order in new
        // setters. setTitle goes through y1 instead.
        this.D1();
        super.setTrackerReference(tracker);
        return this;
    }

    public void dispatchVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible, int widthVisible, CompilationBannerModel.PosterHolder holder) {
        super.V1(percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible, holder);
    }

    public void dispatchVisibilityStateChanged(int visibilityState, PosterHolder holder) {
        super.W1(visibilityState, holder);
    }

    public CompilationBannerModel setQuickFilter(QuickFilter quickFilter) {
        this.D1();
        super.quickFilter = quickFilter;
        return this;
    }
}
