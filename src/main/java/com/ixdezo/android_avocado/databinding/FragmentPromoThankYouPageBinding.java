/*
 * Creates or wraps the promo thank-you layout and exposes its views as typed fields. These are a
 * nested toolbar binding, the main action button, title, description and footer texts, an error
 * image, a thanks image and two Guideline views. inflate inflates
 * R.layout.fragment_promo_thank_you_page and passes the view to bind. bind checks nine required
 * children in order, building the toolbar binding as soon as its container is found. It then
 * returns the holder or throws a NullPointerException naming the first missing id, so every field
 * of a returned instance is non-null.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.widget.AvocadoErrorImageView;

public final class FragmentPromoThankYouPageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Built from the view with R.id.authToolbar, so the included toolbar in this layout must carry
     * that id rather than the R.id.toolbarContainer used by the profile screens.
     */
    public final ToolbarSimplyTitledBinding toolbarBinding;

    public final MaterialButton buttonMainAction;

    public final TextView descriptionText;

    public final AvocadoErrorImageView imageError;

    public final AppCompatImageView imageThanks;

    /**
     * Filled from R.id.leftField, and rightFieldGuideline from R.id.rightField; bind treats both
     * Guideline views as required children of the root.
     */
    public final Guideline leftFieldGuideline;

    public final Guideline rightFieldGuideline;

    public final TextView textFooter;

    public final TextView titleText;

    private FragmentPromoThankYouPageBinding(ConstraintLayout rootView,
                                             ToolbarSimplyTitledBinding toolbarBinding,
                                             MaterialButton buttonMainAction,
                                             TextView descriptionText,
                                             AvocadoErrorImageView imageError,
                                             AppCompatImageView imageThanks,
                                             Guideline leftFieldGuideline,
                                             Guideline rightFieldGuideline, TextView textFooter,
                                             TextView titleText) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.buttonMainAction = buttonMainAction;
        this.descriptionText = descriptionText;
        this.imageError = imageError;
        this.imageThanks = imageThanks;
        this.leftFieldGuideline = leftFieldGuideline;
        this.rightFieldGuideline = rightFieldGuideline;
        this.textFooter = textFooter;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPromoThankYouPageBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The view is inflated against parent without being attached; attachToParent true then
        // adds it through addView, which needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_promo_thank_you_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentPromoThankYouPageBinding bind(@NonNull View rootView) {
        // id is overwritten before each required lookup, so when control falls out of the labelled
        // block it names the first absent view. With imageThanks and textFooter both missing, the
        // message names R.id.imageThanks.
        int id;
        missingId:
        {
            id = R.id.authToolbar;
            View authToolbar = ViewBindings.findChildViewById(rootView, id);
            if (authToolbar != null) {
                // The toolbar binding is built before the other eight lookups, so any failure
                // inside ToolbarSimplyTitledBinding.bind occurs before those views are checked.
                ToolbarSimplyTitledBinding toolbarBinding = ToolbarSimplyTitledBinding.bind(authToolbar);
                id = R.id.buttonMainAction;
                MaterialButton buttonMainAction = ViewBindings.findChildViewById(rootView, id);
                if (buttonMainAction != null) {
                    id = R.id.description;
                    TextView description = ViewBindings.findChildViewById(rootView, id);
                    if (description != null) {
                        id = R.id.imageError;
                        AvocadoErrorImageView imageError = ViewBindings.findChildViewById(rootView, id);
                        if (imageError != null) {
                            id = R.id.imageThanks;
                            AppCompatImageView imageThanks = ViewBindings.findChildViewById(rootView, id);
                            if (imageThanks != null) {
                                id = R.id.leftField;
                                Guideline leftField = ViewBindings.findChildViewById(rootView, id);
                                if (leftField != null) {
                                    id = R.id.rightField;
                                    Guideline rightField = ViewBindings.findChildViewById(rootView, id);
                                    if (rightField != null) {
                                        id = R.id.textFooter;
                                        TextView textFooter = ViewBindings.findChildViewById(rootView, id);
                                        if (textFooter != null) {
                                            // This id is read from the com.onesignal R class
                                            // rather than the app's own R, so the layout's title
                                            // view must use the id value that class defines for it
                                            // to be found.
                                            id = com.onesignal.R.id.title;
                                            TextView title = ViewBindings.findChildViewById(rootView, id);
                                            if (title != null) {
                                                // Arguments are positional and include three
                                                // TextView and two Guideline values. The constructor
                                                // expects description before textFooter and title,
                                                // and leftField before rightField, so reordering
                                                // would compile but bind views to the wrong fields.
                                                return new FragmentPromoThankYouPageBinding((ConstraintLayout) rootView,
                                                    toolbarBinding, buttonMainAction, description, imageError,
                                                    imageThanks, leftField, rightField, textFooter, title);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form, so the message shows which
        // package the missing id belongs to, which distinguishes the title id from the app's own
        // ids.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
