/*
 * Epoxy model for a My Video item that adds optional bound and unbound listeners, mutation guards
 * and value equality on top of MyVideoImageModel. The setters call onMutation before they change
 * text, imageLoadListener or the image URL, and each returns this so calls chain through
 * MyVideoDefaultContentModelBuilder. Epoxy calls handlePreBind before a bind, handlePostBind after
 * it and unbind on recycle. Each of these forwards to a public hook that checks the model was not
 * changed since addTo and notifies the matching listener if one is set. The visibility callbacks
 * pass straight through to MyVideoImageModel.
 */
package com.ixdezo.android_avocado.feature.myvideo;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.ixdezo.android_avocado.R;

public class MyVideoDefaultContentModel extends MyVideoImageModel implements GeneratedModel<MyVideoImageModel.Holder>, MyVideoDefaultContentModelBuilder {
    /**
     * Called after each bind when non-null, and likewise for the unbound listener below; only
     * whether each is null takes part in equals and hashCode.
     */
    private OnModelBoundListener onBoundListener;
    private OnModelUnboundListener onUnboundListener;

    /**
     * Epoxy visibility callback; it forwards through onBindWithDimensions to MyVideoImageModel and
     * adds nothing of its own.
     */
    @Override
    public void onVisibilityChanged(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth, MyVideoImageModel.Holder holder) {
        onBindWithDimensions(visibleHeightPercent, visibleWidthPercent, visibleHeight, visibleWidth, (MyVideoImageModel.Holder) holder);
    }

    /**
     * Same pass-through for visibility state changes, via onBindWithIndex.
     */
    @Override
    public void onVisibilityStateChanged(int state, MyVideoImageModel.Holder holder) {
        onBindWithIndex(state, (MyVideoImageModel.Holder) holder);
    }

    @Override
    public void handlePostBind(MyVideoImageModel.Holder holder, int position) {
        onBindFinished((MyVideoImageModel.Holder) holder, position);
    }

    @Override
    public void unbind(MyVideoImageModel.Holder holder) {
        onUnbind((MyVideoImageModel.Holder) holder);
    }

    /**
     * Beyond super.equals, each listener is compared only by whether it is null; text and image URL are compared by value.
     * hashCode uses the same listener presence bits and value hashes, so equal models hash alike.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // super.equals runs first, so the fields of MyVideoImageModel must match before the fields
        // of this class are compared.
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
        if (this.text != null ? !this.text.equals(model.text) : model.text != null) {
            return false;
        }
        return getImageUrl() != null ? getImageUrl().equals(model.getImageUrl()) : model.getImageUrl() == null;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, MyVideoImageModel.Holder holder, int position) {
        onPreBind(viewHolder, (MyVideoImageModel.Holder) holder, position);
    }

    @Override
    public int hashCode() {
        // 29791 is 31³, so this multiplies by 31 once per term, just like its neighbours. Example:
        // listeners add 1 when set, while text and image URL add their own hash codes (0 when null).
        return ((((super.hashCode() * 31 + (this.onBoundListener != null ? 1 : 0)) * 31 + (this.onUnboundListener != null ? 1 : 0)) * 29791
                + (this.imageLoadListener != null ? 1 : 0)) * 31 + (this.text != null ? this.text.hashCode() : 0)) * 31 + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    }

    @Override
    protected MyVideoImageModel.Holder createNewHolder(ViewParent viewParent) {
        // Epoxy asks for a holder for each view it creates, so a fresh Holder is returned every
        // time.
        return new MyVideoImageModel.Holder();
    }

    /**
     * The listener runs before the validation, so if the listener itself changes the model, the
     * check that follows catches the change and reports it as made during the bind.
     */
    public void onBindFinished(MyVideoImageModel.Holder holder, int position) {
        OnModelBoundListener boundListener = this.onBoundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // The superclass registers the model first, then addWithDebugValidation lets Epoxy
        // remember the model's state at add time for the checks in onPreBind and onBindFinished.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before binding, so a setter called after addTo but before the bind is reported here
     * rather than during the bind.
     */
    public void onPreBind(EpoxyViewHolder viewHolder, MyVideoImageModel.Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public MyVideoDefaultContentModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MyVideoDefaultContentModel setTitle(CharSequence title) {
        super.id(title);
        return this;
    }

    @Override
    public MyVideoDefaultContentModel setClickListener(Function1<Boolean, Unit> callback) {
        // onMutation comes before the assignment so Epoxy's validation can reject a change to a
        // model already added to a controller; the callback is stored as imageLoadListener.
        onMutation();
        this.imageLoadListener = callback;
        return this;
    }

    @Override
    public MyVideoDefaultContentModel setId(String id) {
        // Guarded by onMutation like the other setters; the string is stored through the
        // superclass's setImageUrl, so equals, hashCode and toString see it through getImageUrl.
        onMutation();
        super.setImageUrl(id);
        return this;
    }

    public void onBindWithDimensions(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth, MyVideoImageModel.Holder holder) {
        super.onVisibilityChanged(visibleHeightPercent, visibleWidthPercent, visibleHeight, visibleWidth, holder);
    }

    // Layout resource of the item.
    @Override
    protected int getDefaultLayout() {
        return R.layout.model_my_video_default_content;
    }

    public void onBindWithIndex(int state, MyVideoImageModel.Holder holder) {
        super.onVisibilityStateChanged(state, holder);
    }

    @Override
    public MyVideoDefaultContentModel text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    /**
     * The superclass unbinds first, so the listener sees the holder only after MyVideoImageModel
     * has finished its own unbind.
     */
    public void onUnbind(MyVideoImageModel.Holder holder) {
        super.unbind(holder);
        OnModelUnboundListener unboundListener = this.onUnboundListener;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public String toString() {
        // Lists text and image URL first, then appends the superclass's toString for the inherited
        // fields.
        return "MyVideoDefaultContentModel_{text=" + this.text + ", imageRes=" + getImageUrl() + "}" + super.toString();
    }
}
