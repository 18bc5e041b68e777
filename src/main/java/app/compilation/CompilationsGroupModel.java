/*
 * Epoxy model for a carousel of compilations bound to a CarouselHolder, built on
 * CompilationCarouselModel. Its setters store a title, a content group, a list of compilations and
 * a poster controller in parent fields, each after an onMutation check. Epoxy calls handlePreBind
 * before the parent bind and handlePostBind after it. Both steps check that the model's state has
 * not changed, and the post step fires the optional bound listener first. Unbinding runs the
 * parent's unbindCarousel and then the optional unbound listener, and equals and hashCode cover
 * the same fields so equal models hash alike.
 */
package app.compilation;

import android.view.ViewParent;

import app.compilation.CompilationCarouselModel.CarouselHolder;
import app.home.contentarea.ContentGroupUiModel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.feature.contentarea.compilations.AbstractCompilationPosterController;

import java.util.List;
import com.ixdezo.android_avocado.R;

public class CompilationsGroupModel extends CompilationCarouselModel implements GeneratedModel<CarouselHolder> {
    /**
     * Optional typed callbacks, null when unset; equals and hashCode count only whether each one
     * is present.
     */
    private OnModelBoundListener<CompilationsGroupModel, CarouselHolder> boundListener;
    private OnModelUnboundListener<CompilationsGroupModel, CarouselHolder> unboundListener;

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CarouselHolder object) {
        dispatchVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (CarouselHolder) object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CarouselHolder object) {
        dispatchVisibilityStateChanged(visibilityState, (CarouselHolder) object);
    }

    @Override
    public void handlePostBind(CarouselHolder object, int position) {
        bindModel((CarouselHolder) object, position);
    }

    @Override
    public void unbind(CarouselHolder object) {
        unbindCarousel((CarouselHolder) object);
    }

    @Override
    public void unbindCarousel(CarouselHolder object) {
        // Parent cleanup comes first, and the unbound listener is told afterward with this model
        // and the same holder.
        super.unbindCarousel(object);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, object);
        }

    }

    public CompilationsGroupModel cgTitle(String cgTitle) {
        // onMutation runs before each field write in these setters; keep that order in new ones.
        this.onMutation();
        super.cgTitle = cgTitle;
        return this;
    }

    public CompilationsGroupModel compilationContentGroup(ContentGroupUiModel compilationContentGroup) {
        this.onMutation();
        super.compilationContentGroup = compilationContentGroup;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CompilationsGroupModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            CompilationsGroupModel that = (CompilationsGroupModel) o;
            if ((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
                return false;
            } else if ((super.controller == null) != (that.controller == null)) {
                return false;
            } else {
                ContentGroupUiModel compilationContentGroup = super.compilationContentGroup;
                if (compilationContentGroup != null) {
                    if (!compilationContentGroup.equals(that.compilationContentGroup)) {
                        return false;
                    }
                } else if (that.compilationContentGroup != null) {
                    return false;
                }

                // List.equals compares element by element in order, so the same compilations in a
                // different order make two models unequal.
                List contentGroups = super.contentGroups;
                if (contentGroups != null) {
                    if (!contentGroups.equals(that.contentGroups)) {
                        return false;
                    }
                } else if (that.contentGroups != null) {
                    return false;
                }

                // Titles compare with String.equals, and two null titles count as equal.
                String cgTitle = super.cgTitle;
                String otherCgTitle = that.cgTitle;
                if (cgTitle != null) {
                    if (!cgTitle.equals(otherCgTitle)) {
                        return false;
                    }
                } else if (otherCgTitle != null) {
                    return false;
                }

                return true;
            }
        }
    }

    public CompilationsGroupModel setCompilations(List compilations) {
        this.onMutation();
        // Stored in the parent's contentGroups field, which toString labels as compilations. The
        // list is kept by reference, so later changes to it alter equals and hashCode.
        super.contentGroups = compilations;
        return this;
    }

    public CompilationsGroupModel controller(AbstractCompilationPosterController controller) {
        this.onMutation();
        // Only whether a controller is set affects equality, but toString prints it in full.
        super.controller = controller;
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, CarouselHolder object, int position) {
        bindModelUnchecked(viewHolder, (CarouselHolder) object, position);
    }

    @Override
    public int hashCode() {
        // Follows equals field by field: presence flags add 1 or 0, values add their hash, and
        // null adds 0. Example: with a parent hash h, no listeners and no controller, the value
        // reaches h times 31 to the sixth power before the content group's hash is added.
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);
        result = 31 * result * 31 * 31;
        result += super.controller != null ? 1 : 0;
        result *= 31;
        ContentGroupUiModel compilationContentGroup = super.compilationContentGroup;
        result += compilationContentGroup != null ? compilationContentGroup.hashCode() : 0;
        result *= 31;
        List contentGroups = super.contentGroups;
        result += contentGroups != null ? contentGroups.hashCode() : 0;
        result *= 31;
        String cgTitle = super.cgTitle;
        result += cgTitle != null ? cgTitle.hashCode() : 0;
        return result;
    }

    @Override
    protected CarouselHolder createNewHolder(ViewParent parent) {
        return new CarouselHolder();
    }

    public void bindModel(CarouselHolder viewHolder, int position) {
        if (this.boundListener != null) {
            // The bound listener runs before validateStateHasNotChangedSinceAdded, and validateStateHasNotChangedSinceAdded gets the same position.
            this.boundListener.onModelBound(this, viewHolder, position);
        }

        // Fails if the bound listener or the bind changed the model's state.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Epoxy's debug validation then records the model's state so that later changes can be
        // reported.
        addWithDebugValidation(controller);
    }

    public void bindModelUnchecked(EpoxyViewHolder viewHolder, CarouselHolder object, int position) {
        // Runs before the parent bind to catch changes made after the model was added to the
        // controller.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public CompilationsGroupModel id(long id) {
        super.id(id);
        return this;
    }

    public CompilationsGroupModel setTitle(CharSequence title) {
        // Sets the Epoxy id from the CharSequence; it does not touch cgTitle and does not call
        // onMutation.
        super.id(title);
        return this;
    }

    public void dispatchVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CarouselHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public void dispatchVisibilityStateChanged(int visibilityState, CarouselHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    protected int getDefaultLayout() {
        // Layout that Epoxy inflates for this model.
        return R.layout.model_compilations_group;
    }

    @Override
    public String toString() {
        return "CompilationsContentGroupModel_{controller=" + super.controller + ", compilationContentGroup=" + super.compilationContentGroup + ", compilations=" + super.contentGroups + ", cgTitle=" + super.cgTitle + "}" + super.toString();
    }
}
