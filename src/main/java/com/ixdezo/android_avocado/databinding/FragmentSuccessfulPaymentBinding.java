/*
 * Binds the successful payment layout to nine typed fields, one of them a nested binding for an
 * included error-recommendation layout. inflate creates the layout and passes its root to bind.
 * bind looks up each child in field order and breaks to the error path at the first miss;
 * otherwise it casts the root to ConstraintLayout and builds the holder.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.widget.AvocadoErrorImageView;

public final class FragmentSuccessfulPaymentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView btnSubline;

    public final MaterialButton buttonStartWatching;

    public final TextView description;

    public final AppCompatImageView imageThanks;

    /**
     * Guidelines are required like visible views, so both leftField and rightField must stay in
     * the layout for bind to succeed.
     */
    public final Guideline leftField;

    /**
     * Holds a binding object rather than a view, made by passing the found view to that binding's
     * bind.
     */
    public final PaymentErrorRecomendationLayoutBinding paymentErrorRecommendation;

    public final Guideline rightField;

    /**
     * Typed as AvocadoErrorImageView, so the view under sadFace must be that class or the lookup's
     * cast throws.
     */
    public final AvocadoErrorImageView sadFace;

    public final TextView title;

    private FragmentSuccessfulPaymentBinding(ConstraintLayout rootView, TextView btnSubline,
            MaterialButton buttonStartWatching, TextView description,
            AppCompatImageView imageThanks, Guideline leftField,
            PaymentErrorRecomendationLayoutBinding paymentErrorRecommendation,
            Guideline rightField, AvocadoErrorImageView sadFace, TextView title) {
        this.rootView = rootView;
        this.btnSubline = btnSubline;
        this.buttonStartWatching = buttonStartWatching;
        this.description = description;
        this.imageThanks = imageThanks;
        this.leftField = leftField;
        this.paymentErrorRecommendation = paymentErrorRecommendation;
        this.rightField = rightField;
        this.sadFace = sadFace;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSuccessfulPaymentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's root. parent, when given,
        // still shapes its layout params, and it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_successful_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSuccessfulPaymentBinding bind(View rootView) {
        int id;
        // id always names the lookup in progress, so a break reports it. For example, a layout
        // without imageThanks passes three checks and the message names imageThanks.
        missingId: {
            id = R.id.btnSubline;
            TextView btnSubline = ViewBindings.findChildViewById(rootView, id);
            if (btnSubline == null) {
                break missingId;
            }

            id = R.id.buttonStartWatching;
            MaterialButton buttonStartWatching = ViewBindings.findChildViewById(rootView, id);
            if (buttonStartWatching == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.imageThanks;
            AppCompatImageView imageThanks = ViewBindings.findChildViewById(rootView, id);
            if (imageThanks == null) {
                break missingId;
            }

            id = R.id.leftField;
            Guideline leftField = ViewBindings.findChildViewById(rootView, id);
            if (leftField == null) {
                break missingId;
            }

            id = R.id.paymentErrorRecommendation;
            View paymentErrorRecommendation = ViewBindings.findChildViewById(rootView, id);
            if (paymentErrorRecommendation == null) {
                break missingId;
            }
            // The nested bind runs in sequence, before rightField, sadFace and title are checked;
            // what it does on a missing inner view is decided by that class.
            PaymentErrorRecomendationLayoutBinding binding_paymentErrorRecommendation = PaymentErrorRecomendationLayoutBinding.bind(paymentErrorRecommendation);

            id = R.id.rightField;
            Guideline rightField = ViewBindings.findChildViewById(rootView, id);
            if (rightField == null) {
                break missingId;
            }

            id = R.id.sadFace;
            AvocadoErrorImageView sadFace = ViewBindings.findChildViewById(rootView, id);
            if (sadFace == null) {
                break missingId;
            }

            id = com.onesignal.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast comes last, after all nine lookups, so a root of another type throws
            // ClassCastException rather than the missing-id error.
            return new FragmentSuccessfulPaymentBinding((ConstraintLayout) rootView, btnSubline, buttonStartWatching, description, imageThanks, leftField, binding_paymentErrorRecommendation, rightField, sadFace, title);
        }
        // Converted to a resource name so the exception message shows package, type and entry
        // instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
