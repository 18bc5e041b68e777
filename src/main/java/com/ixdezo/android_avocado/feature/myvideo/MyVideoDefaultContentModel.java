package com.ixdezo.android_avocado.feature.myvideo;

import android.view.ViewParent;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.H_2;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x_2;

import callback.ResultCallback;

/**
 * Epoxy model for a "My Video" item. The single-letter callbacks only cast the holder and forward
 * to the named hooks below.
 */
public class MyVideoDefaultContentModel extends MyVideoImageModel implements x_2, MyVideoDefaultContentModelBuilder {
    private F_2 onBoundListener;
    private H_2 onUnboundListener;

    @Override
    public void G1(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth, Object holder) {
        onBindWithDimensions(visibleHeightPercent, visibleWidthPercent, visibleHeight, visibleWidth, (MyVideoImageModel.Holder) holder);
    }

    @Override
    public void H1(int state, Object holder) {
        onBindWithIndex(state, (MyVideoImageModel.Holder) holder);
    }

    @Override
    public void L(Object holder, int position) {
        onBindFinished((MyVideoImageModel.Holder) holder, position);
    }

    @Override
    public void M1(Object holder) {
        onUnbind((MyVideoImageModel.Holder) holder);
    }

    /**
     * Beyond super.equals, each field is compared only by whether it is null, not by value.
     * hashCode uses the same presence bits, so equal models hash alike.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MyVideoDefaultContentModel) || !super.equals(other)) {
            return false;
        }
        MyVideoDefaultContentModel model = (MyVideoDefaultContentModel) other;
        if ((this.onBoundListener == null) != (model.onBoundListener == null)) {
            return false;
        }
        if ((this.onUnboundListener == null) != (model.onUnboundListener == null)) {
            return false;
        }
        if ((this.imageLoadListener == null) != (model.imageLoadListener == null)) {
            return false;
        }
        if ((this.text == null) != (model.text == null)) {
            return false;
        }
        return (getImageUrl() == null) == (model.getImageUrl() == null);
    }

    @Override
    public void g1(t viewHolder, Object holder, int position) {
        onPreBind(viewHolder, (MyVideoImageModel.Holder) holder, position);
    }

    @Override
    public int hashCode() {
        // 29791 is 31³, so this multiplies by 31 once per term, just like its neighbours. Example:
        // if all five fields are set and super.hashCode() is 0, the result is 954305.
        return ((((super.hashCode() * 31 + (this.onBoundListener != null ? 1 : 0)) * 31 + (this.onUnboundListener != null ? 1 : 0)) * 29791
                + (this.imageLoadListener != null ? 1 : 0)) * 31 + (this.text != null ? 1 : 0)) * 31 + (getImageUrl() != null ? 1 : 0);
    }

    @Override
    protected MyVideoImageModel.Holder R1(ViewParent viewParent) {
        return new MyVideoImageModel.Holder();
    }

    /**
     * The bound listener runs before the post-bind check, and both use the same position.
     */
    public void onBindFinished(MyVideoImageModel.Holder holder, int position) {
        F_2 boundListener = this.onBoundListener;
        if (boundListener != null) {
            boundListener.a(this, holder, position);
        }
        N1("The model was changed during the bind call.", position);
    }

    @Override
    public void k1(com.airbnb.epoxy.l_2 controller) {
        super.k1(controller);
        l1(controller);
    }

    public void onPreBind(t viewHolder, MyVideoImageModel.Holder holder, int position) {
        N1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public MyVideoDefaultContentModel x1(long id) {
        super.x1(id);
        return this;
    }

    @Override
    public MyVideoDefaultContentModel setTitle(CharSequence title) {
        super.y1(title);
        return this;
    }

    @Override
    public MyVideoDefaultContentModel setClickListener(ResultCallback callback) {
        D1();
        this.imageLoadListener = callback;
        return this;
    }

    /**
     * The id is stored as the image URL, which is what toString prints as imageRes.
     */
    @Override
    public MyVideoDefaultContentModel setId(String id) {
        D1();
        super.setImageUrl(id);
        return this;
    }

    public void onBindWithDimensions(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth, MyVideoImageModel.Holder holder) {
        super.V1(visibleHeightPercent, visibleWidthPercent, visibleHeight, visibleWidth, holder);
    }

    // Layout resource of the item.
    @Override
    protected int q1() {
        return 2131558657;
    }

    public void onBindWithIndex(int state, MyVideoImageModel.Holder holder) {
        super.W1(state, holder);
    }

    @Override
    public MyVideoDefaultContentModel text(String text) {
        D1();
        this.text = text;
        return this;
    }

    /**
     * The superclass unbind runs before the unbound listener is notified.
     */
    public void onUnbind(MyVideoImageModel.Holder holder) {
        super.X1(holder);
        H_2 unboundListener = this.onUnboundListener;
        if (unboundListener != null) {
            unboundListener.a(this, holder);
        }
    }

    @Override
    public String toString() {
        return "MyVideoDefaultContentModel_{text=" + this.text + ", imageRes=" + getImageUrl() + "}" + super.toString();
    }
}
