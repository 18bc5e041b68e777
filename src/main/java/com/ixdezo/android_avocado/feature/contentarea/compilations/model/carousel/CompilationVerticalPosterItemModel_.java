/*
 * Extends a carousel poster item model for the Epoxy list library with chained setters for
 * position, quick filter and a weak click reference. The model also carries the base model's label
 * and selection tracker. addTo records the model's hashCode when it is added, and the pre-bind and
 * post-bind hooks compare against that record, so hashCode decides which later changes are caught.
 * Bind, unbind and visibility callbacks also reach optional listeners, each in a fixed order
 * relative to the base model.
 */
package com.ixdezo.android_avocado.feature.contentarea.compilations.model.carousel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixdezo.android.domain.model.filter.QuickFilter;
import com.ixdezo.android_avocado.feature.contentarea.compilations.model.carousel.holder.BaseCompilationPosterHolder;

import java.lang.ref.WeakReference;

public class CompilationVerticalPosterItemModel_ extends CompilationVerticalPosterItemModel implements GeneratedModel<BaseCompilationPosterHolder>, CompilationVerticalPosterItemModelBuilder {
    /**
     * Optional callbacks; each hook copies its field into a local and calls it only when non-null,
     * while equals and hashCode only look at whether each one is set.
     */
    private OnModelBoundListener<CompilationVerticalPosterItemModel_, BaseCompilationPosterHolder> boundListener;
    private OnModelUnboundListener<CompilationVerticalPosterItemModel_, BaseCompilationPosterHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<CompilationVerticalPosterItemModel_, BaseCompilationPosterHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<CompilationVerticalPosterItemModel_, BaseCompilationPosterHolder> visibilityListener;

    /**
     * Returns a new holder on every call and does not use the parent.
     */
    @Override
    protected BaseCompilationPosterHolder createNewHolder(ViewParent parent) {
        return new BaseCompilationPosterHolder();
    }

    /**
     * The bound listener runs first and the hash check second, so a listener that changes hashed
     * state makes the check fail with this message.
     */
    @Override
    public void handlePostBind(BaseCompilationPosterHolder baseCompilationPosterHolder, int position) {
        OnModelBoundListener<CompilationVerticalPosterItemModel_, BaseCompilationPosterHolder> onModelBoundListener = this.boundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, baseCompilationPosterHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Before binding, compares hashCode with the value recorded in addTo; a call such as
     * position(3) after adding changes the hash and fails here.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, BaseCompilationPosterHolder baseCompilationPosterHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The listener gets the raw percentages and pixel sizes first, then the base model gets the
     * same arguments.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BaseCompilationPosterHolder baseCompilationPosterHolder) {
        OnModelVisibilityChangedListener<CompilationVerticalPosterItemModel_, BaseCompilationPosterHolder> onModelVisibilityChangedListener = this.visibilityListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, baseCompilationPosterHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, baseCompilationPosterHolder);
    }

    /**
     * Same order as the percentage callback: listener first, then the base model with the same
     * state value.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, BaseCompilationPosterHolder baseCompilationPosterHolder) {
        OnModelVisibilityStateChangedListener<CompilationVerticalPosterItemModel_, BaseCompilationPosterHolder> onModelVisibilityStateChangedListener = this.visibilityStateListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, baseCompilationPosterHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, baseCompilationPosterHolder);
    }

    /**
     * Layout resource inflated for this item when no other layout is set on the model.
     */
    @Override
    protected int getDefaultLayout() {
        return com.kyivstar.tv.mobile.R.layout.model_compilations_vertical_poster_item;
    }

    /**
     * Overridden only to return this class, so chained calls keep access to the setters below.
     */
    @Override
    public CompilationVerticalPosterItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Sets the model id from the key, which the library hashes to a long; no shown text field is
     * written.
     */
    public CompilationVerticalPosterItemModel_ setTitle(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Every state-changing setter calls onMutation() before writing its value. The id setters do not.
     */
    public CompilationVerticalPosterItemModel_ position(int position) {
        // Calling onMutation before the write lets the library reject a change made after adding,
        // before the field is touched.
        onMutation();
        super.setPosition(position);
        return this;
    }

    /**
     * Writes the inherited field directly; it takes part in equals and hashCode by value.
     */
    public CompilationVerticalPosterItemModel_ setQuickFilter(QuickFilter quickFilter) {
        onMutation();
        this.quickFilter = quickFilter;
        return this;
    }

    /**
     * Only the presence of the reference is hashed, so swapping one WeakReference for another is
     * invisible to diffing and to the bind-time checks.
     */
    public CompilationVerticalPosterItemModel_ setOnClickLiveData(WeakReference weakReference) {
        onMutation();
        super.setLiveDataRef(weakReference);
        return this;
    }

    /**
     * Runs in the reverse order of bind: the base model releases the holder first, then the
     * unbound listener receives it.
     */
    @Override
    public void unbind(BaseCompilationPosterHolder baseCompilationPosterHolder) {
        super.unbind(baseCompilationPosterHolder);
        OnModelUnboundListener<CompilationVerticalPosterItemModel_, BaseCompilationPosterHolder> onModelUnboundListener = this.unboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, baseCompilationPosterHolder);
        }
    }

    /**
     * Equal only for this same class when the base equals holds and the listeners and click
     * reference are set or unset alike. The label, position, tracker and quick filter must also
     * match by value, with null matching only null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CompilationVerticalPosterItemModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        CompilationVerticalPosterItemModel_ compilationVerticalPosterItemModel_ = (CompilationVerticalPosterItemModel_) obj;
        if ((this.boundListener == null) != (compilationVerticalPosterItemModel_.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (compilationVerticalPosterItemModel_.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (compilationVerticalPosterItemModel_.visibilityStateListener == null)) {
            return false;
        }
        if ((this.visibilityListener == null) != (compilationVerticalPosterItemModel_.visibilityListener == null)) {
            return false;
        }
        if ((getLiveDataRef() == null) != (compilationVerticalPosterItemModel_.getLiveDataRef() == null)) {
            return false;
        }
        if (getLabel() == null ? compilationVerticalPosterItemModel_.getLabel() != null : !getLabel().equals(compilationVerticalPosterItemModel_.getLabel())) {
            return false;
        }
        if (getPosition() != compilationVerticalPosterItemModel_.getPosition()) {
            return false;
        }
        if (getSelectionTracker() == null ? compilationVerticalPosterItemModel_.getSelectionTracker() != null : !getSelectionTracker().equals(compilationVerticalPosterItemModel_.getSelectionTracker())) {
            return false;
        }
        // Both null gives true, one null gives false, and otherwise QuickFilter.equals decides.
        QuickFilter quickFilter = this.quickFilter;
        QuickFilter quickFilter2 = compilationVerticalPosterItemModel_.quickFilter;
        if (quickFilter != null) {
            if (quickFilter.equals(quickFilter2)) {
                return true;
            }
        } else if (quickFilter2 == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Follows equals field for field, with int arithmetic free to wrap. Position is later
        // multiplied by 31 twice, so raising it by 1 with nothing else changed raises the hash by
        // 961.
        int hashCode = ((((((((((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityStateListener != null ? 1 : 0)) * 31) + (this.visibilityListener != null ? 1 : 0)) * 31) + (getLiveDataRef() != null ? 1 : 0)) * 31) + (getLabel() != null ? getLabel().hashCode() : 0)) * 31) + getPosition()) * 31) + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0)) * 31;
        QuickFilter quickFilter = this.quickFilter;
        return hashCode + (quickFilter != null ? quickFilter.hashCode() : 0);
    }

    /**
     * Adds the model to the controller, then records the hashCode that handlePreBind and
     * handlePostBind compare against.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Prints the label under the key uuid and the click reference under onClickLiveData, then
     * appends the base model's own string.
     */
    @Override
    public String toString() {
        return "CompilationVerticalPosterItemModel_{onClickLiveData=" + getLiveDataRef() + ", uuid=" + getLabel() + ", position=" + getPosition() + ", tracker=" + getSelectionTracker() + ", quickFilter=" + this.quickFilter + "}" + super.toString();
    }
}
