package ui.compilation;

import android.view.ViewParent;

import app.poster.PosterHolder;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.H_2;
import com.airbnb.epoxy.l_2;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x_2;
import com.ixdezo.android.domain.model.filter.QuickFilter;

import java.lang.ref.WeakReference;

/**
 * The Object-typed hooks below cast to PosterHolder, so any other holder type throws
 * ClassCastException.
 */
public class CompilationVerticalPosterItemModel extends VerticalPosterItem implements x_2 {
    private F_2 boundListener;
    private H_2 unboundListener;

    public void bindWithPosition(int position, PosterHolder posterHolder) {
        super.W1(position, posterHolder);
    }

    public CompilationVerticalPosterItemModel position(int position) {
        // Every state setter calls D1() before changing state. Keep that order in new setters.
        D1();
        super.h2(position);
        return this;
    }

    public CompilationVerticalPosterItemModel quickFilter(QuickFilter quickFilter) {
        D1();
        this.quickFilter = quickFilter;
        return this;
    }

    @Override
    public void G1(float heightRatio, float widthRatio, int height, int width, Object object) {
        onVisibilityChangedInBounds(heightRatio, widthRatio, height, width, (PosterHolder) object);
    }

    @Override
    public void H1(int position, Object object) {
        bindWithPosition(position, (PosterHolder) object);
    }

    @Override
    public void L(Object object, int position) {
        onModelBound((PosterHolder) object, position);
    }

    @Override
    public void M1(Object object) {
        unbind((PosterHolder) object);
    }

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
        // Listeners count only by presence, so replacing one listener with another leaves two
        // models equal.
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
        // a2() is also compared by presence only, not by value.
        if ((a2() == null) != (compilationVerticalPosterItemModel.a2() == null)) {
            return false;
        }
        if (d2() == null ? compilationVerticalPosterItemModel.d2() != null : !d2().equals(compilationVerticalPosterItemModel.d2())) {
            return false;
        }
        if (b2() != compilationVerticalPosterItemModel.b2()) {
            return false;
        }
        if (c2() == null ? compilationVerticalPosterItemModel.c2() != null : !c2().equals(compilationVerticalPosterItemModel.c2())) {
            return false;
        }
        return true;
    }

    @Override
    public void g1(t viewHolder, Object object, int position) {
        rejectModelChangedBeforeBind(viewHolder, (PosterHolder) object, position);
    }

    @Override
    public int hashCode() {
        int quickFilterHash;
        // Mirrors equals, so each listener adds only 1 or 0. 29791 is 31 × 31 × 31, three
        // multiplications with nothing added in between. With both listeners null this gives
        // super.hashCode() × 31⁵ (28629151), wrapping on int overflow.
        int hashCode = ((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 29791;
        QuickFilter quickFilter = this.quickFilter;
        int trackerHash = 0;
        if (quickFilter != null) {
            quickFilterHash = quickFilter.hashCode();
        } else {
            quickFilterHash = 0;
        }
        // a2() adds only 1 or 0, matching its presence-only check in equals. Change both together.
        int hashCode2 = (((((((hashCode + quickFilterHash) * 31) + (a2() != null ? 1 : 0)) * 31) + (d2() != null ? d2().hashCode() : 0)) * 31) + b2()) * 31;
        if (c2() != null) {
            trackerHash = c2().hashCode();
        }
        return hashCode2 + trackerHash;
    }

    @Override
    public void k1(l_2 controller) {
        // super.k1 runs first, then l1 receives the same controller.
        super.k1(controller);
        l1(controller);
    }

    @Override
    protected int q1() {
        return 2131558838;
    }

    @Override
    public void unbind(PosterHolder posterHolder) {
        // Base unbind finishes before the unbound listener sees the holder.
        super.unbind(posterHolder);
        H_2 listener = this.unboundListener;
        if (listener != null) {
            listener.a(this, posterHolder);
        }
    }

    @Override
    protected PosterHolder R1(ViewParent viewParent) {
        // Returns a new holder on every call and ignores viewParent.
        return new PosterHolder();
    }

    @Override
    public String toString() {
        return "CompilationVerticalPosterItemModel_{quickFilter=" + this.quickFilter + ", onClickLiveData=" + a2() + ", uuid=" + d2() + ", position=" + b2() + ", tracker=" + c2() + "}" + super.toString();
    }

    public void onModelBound(PosterHolder posterHolder, int position) {
        F_2 listener = this.boundListener;
        if (listener != null) {
            // The bound listener runs before N1 receives the during-bind message.
            listener.a(this, posterHolder, position);
        }
        N1("The model was changed during the bind call.", position);
    }

    public void rejectModelChangedBeforeBind(t viewHolder, PosterHolder posterHolder, int position) {
        N1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public CompilationVerticalPosterItemModel x1(long id) {
        super.x1(id);
        return this;
    }

    public CompilationVerticalPosterItemModel id(CharSequence charSequence) {
        super.y1(charSequence);
        return this;
    }

    public CompilationVerticalPosterItemModel trackerReference(WeakReference weakReference) {
        D1();
        // The tracker arrives as a WeakReference, so this reference alone does not keep the
        // tracker reachable.
        super.g2(weakReference);
        return this;
    }

    public void onVisibilityChangedInBounds(float heightRatio, float widthRatio, int height, int width, PosterHolder posterHolder) {
        super.V1(heightRatio, widthRatio, height, width, posterHolder);
    }
}
