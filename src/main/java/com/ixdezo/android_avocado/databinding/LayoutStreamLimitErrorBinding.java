/*
 * Wraps the stream-limit error layout so callers reach its title, description, service-phone text,
 * two buttons, icon and centre guideline through typed fields. inflate builds the view tree from
 * layout_stream_limit_error and hands it to bind, which returns a binding only when all five
 * required views are found. bind can also be called on its own with a root that is already
 * inflated.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;

public final class LayoutStreamLimitErrorBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * This guideline and errorIconView may be null, because bind passes their lookup results to
     * the constructor without checking them.
     */
    public final Guideline errorCenterGuideline;
    public final AppCompatImageView errorIconView;
    public final AppCompatTextView streamLimitErrorDesc;
    public final MaterialButton streamLimitErrorFilledButton;
    public final AppCompatTextView streamLimitErrorServicePhone;
    public final MaterialButton streamLimitErrorStrokedButton;
    public final AppCompatTextView streamLimitErrorTitle;

    private LayoutStreamLimitErrorBinding(ConstraintLayout rootView, Guideline guideline, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, MaterialButton materialButton, AppCompatTextView appCompatTextView2, MaterialButton materialButton2, AppCompatTextView appCompatTextView3) {
        this.rootView = rootView;
        this.errorCenterGuideline = guideline;
        this.errorIconView = appCompatImageView;
        this.streamLimitErrorDesc = appCompatTextView;
        this.streamLimitErrorFilledButton = materialButton;
        this.streamLimitErrorServicePhone = appCompatTextView2;
        this.streamLimitErrorStrokedButton = materialButton2;
        this.streamLimitErrorTitle = appCompatTextView3;
    }

    /**
     * Returns the same ConstraintLayout that bind cast from its argument.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The nested ifs stop at the first missing required view, and id keeps that view's ID for the
     * exception message.
     */
    public static LayoutStreamLimitErrorBinding bind(View rootView) {
        // The guideline and the icon are optional views
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.errorCenter);
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivError);
        // For example, if the description is found but the filled button is not, id holds
        // R.id.streamLimitErrorFilledButton when the throw runs.
        int id = R.id.streamLimitErrorDesc;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (appCompatTextView != null) {
            id = R.id.streamLimitErrorFilledButton;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (materialButton != null) {
                id = R.id.streamLimitErrorServicePhone;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (appCompatTextView2 != null) {
                    id = R.id.streamLimitErrorStrokedButton;
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                    if (materialButton2 != null) {
                        id = R.id.streamLimitErrorTitle;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (appCompatTextView3 != null) {
                            // The cast throws ClassCastException if rootView is not a
                            // ConstraintLayout.
                            return new LayoutStreamLimitErrorBinding((ConstraintLayout) rootView, guideline, appCompatImageView, appCompatTextView, materialButton, appCompatTextView2, materialButton2, appCompatTextView3);
                        }
                    }
                }
            }
        }
        // The message ends with the full resource name that getResourceName gives for the last ID
        // tried.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static LayoutStreamLimitErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets parent supply layout parameters without adding
        // the view. addView below does the adding, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_stream_limit_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
