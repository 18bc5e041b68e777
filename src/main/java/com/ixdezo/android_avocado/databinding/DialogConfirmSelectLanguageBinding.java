/*
 * Binds the dialog_confirm_select_language layout, whose root is a ConstraintLayout, to fields for
 * a border, two buttons, two text views and an image. inflate inflates detached, optionally
 * attaches, then calls bind, which looks up six children by id in order and fails on the first one
 * missing. The layout field is not looked up: bind reuses the root for it, so layout and getRoot
 * return the same view.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;

public final class DialogConfirmSelectLanguageBinding implements ViewBinding {

    public final View bottomBorder;

    public final MaterialButton cancelButton;

    public final AppCompatTextView confirmSubtitle;

    public final AppCompatTextView confirmTitle;

    public final ConstraintLayout layout;

    /**
     * Set from the same reference as layout. Changing one field's object changes what both expose.
     */
    private final ConstraintLayout rootView;

    public final MaterialButton restartAppButton;

    public final AppCompatImageView topThumb;

    private DialogConfirmSelectLanguageBinding(ConstraintLayout constraintLayout, View view, MaterialButton materialButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout2, MaterialButton materialButton2, AppCompatImageView appCompatImageView) {
        this.rootView = constraintLayout;
        this.bottomBorder = view;
        this.cancelButton = materialButton;
        this.confirmSubtitle = appCompatTextView;
        this.confirmTitle = appCompatTextView2;
        this.layout = constraintLayout2;
        this.restartAppButton = materialButton2;
        this.topThumb = appCompatImageView;
    }

    public static DialogConfirmSelectLanguageBinding bind(View view) {
        // Holds the id of the view being looked up, so a missing one can be reported
        int id = R.id.bottomBorder;
        // Not cast, so any view type carrying bottomBorder is accepted. Every later lookup is cast
        // and can throw ClassCastException on a type mismatch.
        View bottomBorderView = ViewBindings.findChildViewById(view, R.id.bottomBorder);
        if (bottomBorderView != null) {
            id = R.id.cancelButton;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.cancelButton);
            if (materialButton != null) {
                id = R.id.confirmSubtitle;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.confirmSubtitle);
                if (appCompatTextView != null) {
                    id = R.id.confirmTitle;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.confirmTitle);
                    if (appCompatTextView2 != null) {
                        // The root is cast only after the first four lookups succeed, so a root
                        // that is not a ConstraintLayout fails here rather than earlier. This one
                        // reference later fills both rootView and layout.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        id = R.id.restartAppButton;
                        MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.restartAppButton);
                        if (materialButton2 != null) {
                            id = R.id.topThumb;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.topThumb);
                            if (appCompatImageView != null) {
                                return new DialogConfirmSelectLanguageBinding(constraintLayout, bottomBorderView, materialButton, appCompatTextView, appCompatTextView2, constraintLayout, materialButton2, appCompatImageView);
                            }
                        }
                    }
                }
            }
        }
        // If restartAppButton is the first missing view, id was set to R.id.restartAppButton just
        // before its lookup, so the message names that resource and topThumb is never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogConfirmSelectLanguageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the inflated root itself, which bind
        // requires. Attaching is done separately below.
        View inflate = layoutInflater.inflate(R.layout.dialog_confirm_select_language, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
