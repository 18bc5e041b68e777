package com.ixdezo.android_avocado.feature.contentarea;

import android.view.ViewParent;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.H_2;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x_2;

/**
 * Epoxy loader row. equals and hashCode cover superclass state, whether each listener is present,
 * and the loading flag, so a change in any of them makes the model differ.
 */
public class ContentGroupLoaderModel extends ContentAreaLoaderModel implements x_2 {
    private F_2 bindListener;
    private H_2 detachListener;

    @Override
    protected ContentAreaLoaderModel.LoaderHolder R1(ViewParent viewParent) {
        return new ContentAreaLoaderModel.LoaderHolder();
    }

    @Override
    public void G1(float f, float f2, int i, int i2, Object obj) {
        visibilityChanged(f, f2, i, i2, (ContentAreaLoaderModel.LoaderHolder) obj);
    }

    @Override
    public void H1(int i, Object obj) {
        visibilityStateChanged(i, (ContentAreaLoaderModel.LoaderHolder) obj);
    }

    public void visibilityChanged(float f, float f2, int i, int i2, ContentAreaLoaderModel.LoaderHolder loaderHolder) {
        super.V1(f, f2, i, i2, loaderHolder);
    }

    public void visibilityStateChanged(int i, ContentAreaLoaderModel.LoaderHolder loaderHolder) {
        super.W1(i, loaderHolder);
    }

    public void bindChecked(ContentAreaLoaderModel.LoaderHolder loaderHolder, int i) {
        F_2 listener = this.bindListener;
        if (listener != null) {
            listener.a(this, loaderHolder, i);
        }
        // The bind listener runs before this check, so a model changed by the listener falls under
        // the "during the bind call" message.
        N1("The model was changed during the bind call.", i);
    }

    public void checkBeforeBind(t tVar, ContentAreaLoaderModel.LoaderHolder loaderHolder, int i) {
        N1("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void L(Object obj, int i) {
        bindChecked((ContentAreaLoaderModel.LoaderHolder) obj, i);
    }

    @Override
    public void M1(Object obj) {
        unbindWithListener((ContentAreaLoaderModel.LoaderHolder) obj);
    }

    @Override
    public ContentGroupLoaderModel x1(long j) {
        // Returns this as the subclass type, so chained calls keep ContentGroupLoaderModel.
        super.x1(j);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContentGroupLoaderModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ContentGroupLoaderModel contentGroupLoaderModel = (ContentGroupLoaderModel) obj;
        // Only the presence of a listener is compared, not which one it is. Replacing one listener
        // with another leaves models equal.
        if ((this.bindListener == null) != (contentGroupLoaderModel.bindListener == null)) {
            return false;
        }
        if ((this.detachListener == null) != (contentGroupLoaderModel.detachListener == null)) {
            return false;
        }
        return getLoading() == contentGroupLoaderModel.getLoading();
    }

    // layout resource of the loader item
    @Override
    protected int q1() {
        return 2131558852;
    }

    public void unbindWithListener(ContentAreaLoaderModel.LoaderHolder loaderHolder) {
        super.X1(loaderHolder);
        // The detach listener is called only after the superclass unbind step.
        H_2 listener = this.detachListener;
        if (listener != null) {
            listener.a(this, loaderHolder);
        }
    }

    @Override
    public int hashCode() {
        // 29791 is 31 cubed. For example, a superclass hash of 0 with both listeners set and
        // loading true gives ((0*31+1)*31+1)*29791+1 = 953313.
        return (((((super.hashCode() * 31) + (this.bindListener != null ? 1 : 0)) * 31) + (this.detachListener != null ? 1 : 0)) * 29791) + (getLoading() ? 1 : 0);
    }

    @Override
    public void k1(com.airbnb.epoxy.l_2 controller) {
        super.k1(controller);
        l1(controller);
    }

    @Override
    public String toString() {
        return "ContentGroupLoaderModel_{isLoading=" + getLoading() + "}" + super.toString();
    }

    @Override
    public void g1(t tVar, Object obj, int i) {
        checkBeforeBind(tVar, (ContentAreaLoaderModel.LoaderHolder) obj, i);
    }
}
