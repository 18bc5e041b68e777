/*
 * Extends a kids carousel poster model for the Epoxy list library with chained setters for
 * position, quick filter and a weak click reference. The model also carries the base label and
 * selection tracker. addTo records hashCode when the model is added, and both bind hooks compare
 * against it, so any change to a hashed field after adding is caught. Bind, unbind and visibility
 * callbacks forward to optional listeners in a fixed order around the base model. Equality and
 * hashing check the quick filter before the click reference.
 */
package com.ixdezo.android_avocado.feature.contentarea.compilations.model.carousel.holder;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixdezo.android.domain.model.filter.QuickFilter;

import java.lang.ref.WeakReference;

public class KidsCompilationPosterItemModel_ extends KidsCompilationPosterItemModel implements GeneratedModel<KidsCompilationPosterItemModel.CompilationPosterHolder>, KidsCompilationPosterItemModelBuilder {
    /**
     * Optional callbacks that each hook reads into a local and null-checks before calling; equals
     * and hashCode only test whether each one is set.
     */
    private OnModelBoundListener<KidsCompilationPosterItemModel_, KidsCompilationPosterItemModel.CompilationPosterHolder> boundListener;
    private OnModelUnboundListener<KidsCompilationPosterItemModel_, KidsCompilationPosterItemModel.CompilationPosterHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<KidsCompilationPosterItemModel_, KidsCompilationPosterItemModel.CompilationPosterHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<KidsCompilationPosterItemModel_, KidsCompilationPosterItemModel.CompilationPosterHolder> visibilityListener;

    /**
     * Builds a new nested holder on every call; the parent argument is not used.
     */
    @Override
    protected KidsCompilationPosterItemModel.CompilationPosterHolder createNewHolder(ViewParent parent) {
        return new KidsCompilationPosterItemModel.CompilationPosterHolder();
    }

    /**
     * After the base bind, the listener runs first and then the hash check, so hashed state
     * changed inside the listener fails with this message.
     */
    @Override
    public void handlePostBind(KidsCompilationPosterItemModel.CompilationPosterHolder compilationPosterHolder, int position) {
        OnModelBoundListener<KidsCompilationPosterItemModel_, KidsCompilationPosterItemModel.CompilationPosterHolder> onModelBoundListener = this.boundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, compilationPosterHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Checks that hashCode still equals the value recorded in addTo, catching setter calls made
     * between adding and binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, KidsCompilationPosterItemModel.CompilationPosterHolder compilationPosterHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The listener receives the visibility figures before the base model does.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, KidsCompilationPosterItemModel.CompilationPosterHolder compilationPosterHolder) {
        OnModelVisibilityChangedListener<KidsCompilationPosterItemModel_, KidsCompilationPosterItemModel.CompilationPosterHolder> onModelVisibilityChangedListener = this.visibilityListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, compilationPosterHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, compilationPosterHolder);
    }

    /**
     * Listener first, then the base model with the same state value.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, KidsCompilationPosterItemModel.CompilationPosterHolder compilationPosterHolder) {
        OnModelVisibilityStateChangedListener<KidsCompilationPosterItemModel_, KidsCompilationPosterItemModel.CompilationPosterHolder> onModelVisibilityStateChangedListener = this.visibilityStateListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, compilationPosterHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, compilationPosterHolder);
    }

    /**
     * Layout resource used when the model is given no other layout.
     */
    @Override
    protected int getDefaultLayout() {
        return com.kyivstar.tv.mobile.R.layout.model_compilations_poster_item_kids;
    }

    /**
     * Overridden only so the chained call returns this class.
     */
    @Override
    public KidsCompilationPosterItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Sets the model id from the key, which the library hashes to a long; no text field is
     * written.
     */
    public KidsCompilationPosterItemModel_ setTitle(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Every state-changing setter calls onMutation() before writing. Only id and setTitle skip it.
     */
    public KidsCompilationPosterItemModel_ position(int position) {
        // onMutation runs before the base setter so a rejected change leaves the old value in
        // place.
        onMutation();
        super.setPosition(position);
        return this;
    }

    /**
     * Assigns the inherited field directly; it is compared by value in equals and hashCode.
     */
    public KidsCompilationPosterItemModel_ setQuickFilter(QuickFilter quickFilter) {
        onMutation();
        this.quickFilter = quickFilter;
        return this;
    }

    /**
     * Stored through the base setter; equality and hashing only note whether a reference is
     * present, not which one.
     */
    public KidsCompilationPosterItemModel_ setOnClickLiveData(WeakReference weakReference) {
        onMutation();
        super.setLiveDataRef(weakReference);
        return this;
    }

    /**
     * The base model unbinds first, then the listener receives the holder.
     */
    @Override
    public void unbind(KidsCompilationPosterItemModel.CompilationPosterHolder compilationPosterHolder) {
        super.unbind(compilationPosterHolder);
        OnModelUnboundListener<KidsCompilationPosterItemModel_, KidsCompilationPosterItemModel.CompilationPosterHolder> onModelUnboundListener = this.unboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, compilationPosterHolder);
        }
    }

    /**
     * Equal only for this same class when the base equals holds and the listeners and click
     * reference are present or absent alike. The quick filter, label, position and tracker must
     * also match by value, with null matching only null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KidsCompilationPosterItemModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        KidsCompilationPosterItemModel_ kidsCompilationPosterItemModel_ = (KidsCompilationPosterItemModel_) obj;
        if ((this.boundListener == null) != (kidsCompilationPosterItemModel_.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (kidsCompilationPosterItemModel_.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (kidsCompilationPosterItemModel_.visibilityStateListener == null)) {
            return false;
        }
        if ((this.visibilityListener == null) != (kidsCompilationPosterItemModel_.visibilityListener == null)) {
            return false;
        }
        QuickFilter quickFilter = this.quickFilter;
        if (quickFilter == null ? kidsCompilationPosterItemModel_.quickFilter != null : !quickFilter.equals(kidsCompilationPosterItemModel_.quickFilter)) {
            return false;
        }
        if ((getLiveDataRef() == null) != (kidsCompilationPosterItemModel_.getLiveDataRef() == null)) {
            return false;
        }
        if (getLabel() == null ? kidsCompilationPosterItemModel_.getLabel() != null : !getLabel().equals(kidsCompilationPosterItemModel_.getLabel())) {
            return false;
        }
        if (getPosition() != kidsCompilationPosterItemModel_.getPosition()) {
            return false;
        }
        // The final test is inverted from the others: the tracker check alone decides the result
        // once every earlier field has matched.
        if (getSelectionTracker() == null ? kidsCompilationPosterItemModel_.getSelectionTracker() == null : getSelectionTracker().equals(kidsCompilationPosterItemModel_.getSelectionTracker())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Listener presence flags add 0 or 1 each, and int overflow wraps silently.
        int hashCode = ((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityStateListener != null ? 1 : 0)) * 31) + (this.visibilityListener != null ? 1 : 0)) * 31;
        QuickFilter quickFilter = this.quickFilter;
        // Continues in the same field order as equals. Position is multiplied by 31 once before
        // the tracker is added, so raising it from 2 to 3 with nothing else changed raises the
        // hash by 31.
        return ((((((((hashCode + (quickFilter != null ? quickFilter.hashCode() : 0)) * 31) + (getLiveDataRef() != null ? 1 : 0)) * 31) + (getLabel() != null ? getLabel().hashCode() : 0)) * 31) + getPosition()) * 31) + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    }

    /**
     * Adds the model, then records the hash that the bind hooks check.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Prints fields in equals order, naming the label uuid and the click reference
     * onClickLiveData, then appends the base string.
     */
    @Override
    public String toString() {
        return "KidsCompilationPosterItemModel_{quickFilter=" + this.quickFilter + ", onClickLiveData=" + getLiveDataRef() + ", uuid=" + getLabel() + ", position=" + getPosition() + ", tracker=" + getSelectionTracker() + "}" + super.toString();
    }
}
