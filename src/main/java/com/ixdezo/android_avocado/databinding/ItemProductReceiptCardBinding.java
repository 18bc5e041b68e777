/*
 * Binds a card layout whose ConstraintLayout root holds a background view, a title and subtitle
 * TextView, and four Guideline indents. bind looks up each child by ID in a fixed order and builds
 * the binding only when all seven are found; otherwise it throws a NullPointerException naming the
 * first absent ID. Only bind is offered, so callers pass a view tree they have already inflated.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class ItemProductReceiptCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bottomIndent, leftIndent, rightIndent and topIndent are ConstraintLayout Guideline helpers,
     * bound like any other child with an ID.
     */
    @NonNull
    public final Guideline bottomIndent;

    /**
     * Typed as plain View, so whatever view type carries this ID binds without a narrower cast.
     */
    @NonNull
    public final View cardBackground;

    @NonNull
    public final Guideline leftIndent;

    @NonNull
    public final TextView paymentSubTitle;

    @NonNull
    public final TextView paymentTitle;

    @NonNull
    public final Guideline rightIndent;

    @NonNull
    public final Guideline topIndent;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every argument.
     */
    private ItemProductReceiptCardBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull Guideline bottomIndent, @NonNull View cardBackground,
                                          @NonNull Guideline leftIndent, @NonNull TextView paymentSubTitle,
                                          @NonNull TextView paymentTitle, @NonNull Guideline rightIndent,
                                          @NonNull Guideline topIndent) {
        this.rootView = rootView;
        this.bottomIndent = bottomIndent;
        this.cardBackground = cardBackground;
        this.leftIndent = leftIndent;
        this.paymentSubTitle = paymentSubTitle;
        this.paymentTitle = paymentTitle;
        this.rightIndent = rightIndent;
        this.topIndent = topIndent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductReceiptCardBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block to report its resource name.
        int id;
        missingId: {
            // id is reassigned before each lookup, so at the break it holds the ID that failed.
            // For example, if leftIndent and topIndent are both absent, leftIndent is checked
            // first and is the one reported.
            id = R.id.bottomIndent;
            Guideline bottomIndent = ViewBindings.findChildViewById(rootView, id);
            if (bottomIndent == null) {
                break missingId;
            }

            id = R.id.cardBackground;
            View cardBackground = ViewBindings.findChildViewById(rootView, id);
            if (cardBackground == null) {
                break missingId;
            }

            id = R.id.leftIndent;
            Guideline leftIndent = ViewBindings.findChildViewById(rootView, id);
            if (leftIndent == null) {
                break missingId;
            }

            id = R.id.paymentSubTitle;
            TextView paymentSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentSubTitle == null) {
                break missingId;
            }

            id = R.id.paymentTitle;
            TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentTitle == null) {
                break missingId;
            }

            id = R.id.rightIndent;
            Guideline rightIndent = ViewBindings.findChildViewById(rootView, id);
            if (rightIndent == null) {
                break missingId;
            }

            id = R.id.topIndent;
            Guideline topIndent = ViewBindings.findChildViewById(rootView, id);
            if (topIndent == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all seven children are found;
            // another root type throws ClassCastException here.
            return new ItemProductReceiptCardBinding((ConstraintLayout) rootView, bottomIndent,
                    cardBackground, leftIndent, paymentSubTitle, paymentTitle, rightIndent, topIndent
            );
        }
        // getResourceName returns the fully qualified name in package:type/entry form, so the
        // message points at the exact layout ID that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
