/*
 * Epoxy model for a vertical poster item, adding to VerticalPosterItem chainable setters, listener
 * hooks and value-based equals and hashCode. Setters call onMutation before changing state. Once
 * addTo has run, the pre-bind and post-bind hooks pass their messages to
 * validateStateHasNotChangedSinceAdded. Visibility and unbind calls go to the superclass, and the
 * bound and unbound listeners run if they are set.
 */
package ui.compilation;

import android.view.ViewParent;

import app.poster.PosterHolder;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android.domain.model.filter.QuickFilter;

import java.lang.ref.WeakReference;

public class CompilationVerticalPosterItemModel extends VerticalPosterItem implements GeneratedModel<PosterHolder> {
    /**
     * Only its presence matters to equals and hashCode. onModelBound calls it after binding.
     */
    private OnModelBoundListener boundListener;
    /**
     * Likewise compared by presence only, and it runs after super.unbind.
     */
    private OnModelUnboundListener unboundListener;

    /**
     * Only forwards to the superclass onVisibilityStateChanged, and the override below calls it.
     */
    public void bindWithPosition(int position, PosterHolder posterHolder) {
        super.onVisibilityStateChanged(position, posterHolder);
    }

    public CompilationVerticalPosterItemModel position(int position) {
        // Every state setter calls onMutation() before changing state. Keep that order in new setters.
        onMutation();
        super.h2(position);
        return this;
    }

    /**
     * Assigns the inherited quickFilter field directly, whereas position and trackerReference use
     * h2 and g2.
     */
    public CompilationVerticalPosterItemModel quickFilter(QuickFilter quickFilter) {
        onMutation();
        this.quickFilter = quickFilter;
        return this;
    }

    /**
     * Passes through onVisibilityChangedInBounds to the superclass method, so the net effect is
     * the superclass's.
     */
    @Override
    public void onVisibilityChanged(float heightRatio, float widthRatio, int height, int width, PosterHolder object) {
        onVisibilityChangedInBounds(heightRatio, widthRatio, height, width, (PosterHolder) object);
    }

    @Override
    public void onVisibilityStateChanged(int position, PosterHolder object) {
        bindWithPosition(position, (PosterHolder) object);
    }

    /**
     * Post-bind hook that calls the bound listener and then the during-bind check.
     */
    @Override
    public void handlePostBind(PosterHolder object, int position) {
        onModelBound((PosterHolder) object, position);
    }

    /**
     * After super.equals, it compares listener presence, quickFilter, whether a2() is set, then
     * d2(), b2() and c2(), and two nulls count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CompilationVerticalPosterItemModel)) {
            return false;
        }
        CompilationVerticalPosterItemModel compilationVerticalPosterItemModel = (CompilationVerticalPosterItemModel) obj;
        if (!super.equals(obj)) {
            return false;
        }
        if ((this.boundListener == null) != (compilationVerticalPosterItemModel.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (compilationVerticalPosterItemModel.unboundListener == null)) {
            return false;
        }
        QuickFilter quickFilter = this.quickFilter;
        if (quickFilter == null ? compilationVerticalPosterItemModel.quickFilter != null : !quickFilter.equals(compilationVerticalPosterItemModel.quickFilter)) {
            return false;
        }
        if ((a2() == null) != (compilationVerticalPosterItemModel.a2() == null)) {
            return false;
        }
        if (d2() == null ? compilationVerticalPosterItemModel.d2() != null : !d2().equals(compilationVerticalPosterItemModel.d2())) {
            return false;
        }
        // b2() is an int, compared with != and added unchanged in hashCode.
        if (b2() != compilationVerticalPosterItemModel.b2()) {
            return false;
        }
        if (c2() == null ? compilationVerticalPosterItemModel.c2() != null : !c2().equals(compilationVerticalPosterItemModel.c2())) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, PosterHolder object, int position) {
        rejectModelChangedBeforeBind(viewHolder, (PosterHolder) object, position);
    }

    /**
     * Covers the same values as equals so that equal models get equal hashes, and 29791 is 31
     * cubed. Example: super.hashCode() 1 and no listeners give 31, then 961, then 28,629,151.
     * Further steps overflow int and wrap.
     */
    @Override
    public int hashCode() {
        int quickFilterHash;
        int hashCode = ((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 29791;
        QuickFilter quickFilter = this.quickFilter;
        int trackerHash = 0;
        if (quickFilter != null) {
            quickFilterHash = quickFilter.hashCode();
        } else {
            quickFilterHash = 0;
        }
        // a2() adds just 1 or 0, in line with the null-only comparison in equals.
        int hashCode2 = (((((((hashCode + quickFilterHash) * 31) + (a2() != null ? 1 : 0)) * 31) + (d2() != null ? d2().hashCode() : 0)) * 31) + b2()) * 31;
        if (c2() != null) {
            trackerHash = c2().hashCode();
        }
        return hashCode2 + trackerHash;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo runs first, then addWithDebugValidation receives the same controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        return 2131558838;
    }

    /**
     * The listener runs after the superclass unbind, and only if one is set.
     */
    @Override
    public void unbind(PosterHolder posterHolder) {
        super.unbind(posterHolder);
        OnModelUnboundListener listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, posterHolder);
        }
    }

    @Override
    protected PosterHolder createNewHolder(ViewParent viewParent) {
        return new PosterHolder();
    }

    /**
     * Prints quickFilter and the values of a2(), d2(), b2() and c2() under fixed labels, then adds
     * super.toString().
     */
    @Override
    public String toString() {
        return "CompilationVerticalPosterItemModel_{quickFilter=" + this.quickFilter + ", onClickLiveData=" + a2() + ", uuid=" + d2() + ", position=" + b2() + ", tracker=" + c2() + "}" + super.toString();
    }

    public void onModelBound(PosterHolder posterHolder, int position) {
        OnModelBoundListener listener = this.boundListener;
        if (listener != null) {
            // The bound listener runs before validateStateHasNotChangedSinceAdded receives the during-bind message.
            listener.onModelBound(this, posterHolder, position);
        }
        // Running after the listener lets this check also catch changes the listener made.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Called from handlePreBind, with only the position passed to the check.
     */
    public void rejectModelChangedBeforeBind(EpoxyViewHolder viewHolder, PosterHolder posterHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Overridden only to return this subclass type, so chained calls keep working.
     */
    @Override
    public CompilationVerticalPosterItemModel id(long id) {
        super.id(id);
        return this;
    }

    public CompilationVerticalPosterItemModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Gives the WeakReference to g2. Its referent can be cleared by the garbage collector at any
     * moment.
     */
    public CompilationVerticalPosterItemModel trackerReference(WeakReference weakReference) {
        onMutation();
        super.g2(weakReference);
        return this;
    }

    /**
     * Only forwards to the superclass onVisibilityChanged with the same arguments.
     */
    public void onVisibilityChangedInBounds(float heightRatio, float widthRatio, int height, int width, PosterHolder posterHolder) {
        super.onVisibilityChanged(heightRatio, widthRatio, height, width, posterHolder);
    }
}
