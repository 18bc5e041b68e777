/*
 * Epoxy model for a poster item bound to a PosterHolder, layered over QuickFilterPosterModel.
 * Epoxy calls handlePreBind before the parent bind and handlePostBind after it. The pre step
 * checks that the model has not changed since it was added, and the post step fires the optional
 * bound listener and then checks again. Unbinding runs the parent's unbindPoster before the
 * unbound listener, and visibility callbacks pass straight to the parent through the dispatch
 * methods. Setters run onMutation before writing, and equals and hashCode cover the same fields so
 * Epoxy can detect changes.
 */
package app.compilation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android.domain.model.filter.QuickFilter;

import java.lang.ref.WeakReference;

public class CompilationBannerModel extends QuickFilterPosterModel implements GeneratedModel<PosterHolder> {
    /**
     * Optional callbacks, where null means none. Only their presence, not their identity, counts
     * in equals and hashCode.
     */
    private OnModelBoundListener boundListener;
    private OnModelUnboundListener unboundListener;

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PosterHolder object) {
        dispatchVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (PosterHolder) object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PosterHolder object) {
        dispatchVisibilityStateChanged(visibilityState, (PosterHolder) object);
    }

    @Override
    public void handlePostBind(PosterHolder object, int position) {
        bindModel((PosterHolder) object, position);
    }

    @Override
    public void unbind(PosterHolder object) {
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
        // Listeners compare by presence only, so two models with different non-null listeners can
        // still be equal.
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

            // onClickLiveData also compares by presence only, while uuid, position and tracker
            // compare by value.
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
    public void handlePreBind(EpoxyViewHolder viewHolder, PosterHolder object, int position) {
        bindModelUnchecked(viewHolder, (PosterHolder) object, position);
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field: presence flags add 1 or 0, values add their own hash, and
        // null adds 0, so equal models hash alike.
        int result = super.hashCode();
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
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // After the parent adds the model, Epoxy's debug validation records its state so that
        // later changes can be reported.
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        // Layout resource id that Epoxy inflates for this model.
        return 2131558833;
    }

    @Override
    public void unbindPoster(PosterHolder object) {
        // The parent's unbinding finishes before the listener is told.
        super.unbindPoster(object);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, object);
        }

    }

    @Override
    protected PosterHolder createNewHolder(ViewParent parent) {
        return new PosterHolder();
    }

    public void bindModel(PosterHolder viewHolder, int position) {
        if (this.boundListener != null) {
            // The bound listener runs before validateStateHasNotChangedSinceAdded, and validateStateHasNotChangedSinceAdded gets the same position.
            this.boundListener.onModelBound(this, viewHolder, position);
        }

        // Fails if the model's state changed during binding, including changes made by the bound
        // listener.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void bindModelUnchecked(EpoxyViewHolder viewHolder, PosterHolder object, int position) {
        // Runs before the parent bind to catch changes made after the model was added to the
        // controller.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "CompilationBannerItemModel_{quickFilter=" + this.quickFilter + ", onClickLiveData=" + this.getOnClickLiveData() + ", uuid=" + this.getUuid() + ", position=" + this.getPosition() + ", tracker=" + this.getTracker() + "}" + super.toString();
    }

    @Override
    public CompilationBannerModel id(long id) {
        super.id(id);
        return this;
    }

    public CompilationBannerModel setTitle(CharSequence title) {
        // Sets the model's Epoxy id from the CharSequence; no title field is written.
        super.id(title);
        return this;
    }

    public CompilationBannerModel setTracker(WeakReference tracker) {
        // Setters that write a field call onMutation before the assignment; keep that order in new
        // setters. setTitle goes through id instead.
        this.onMutation();
        // The parent stores the tracker reference, and the new value then affects equals and
        // hashCode through getTracker.
        super.setTrackerReference(tracker);
        return this;
    }

    public void dispatchVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible, int widthVisible, CompilationBannerModel.PosterHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible, holder);
    }

    public void dispatchVisibilityStateChanged(int visibilityState, PosterHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public CompilationBannerModel quickFilter(QuickFilter quickFilter) {
        this.onMutation();
        // Writes the parent's field directly after the mutation check; the value then takes part
        // in equals, hashCode and toString.
        super.quickFilter = quickFilter;
        return this;
    }
}
