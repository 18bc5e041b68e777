/*
 * Binds the item_promotion layout, a ConstraintLayout holding a background view, five TextViews
 * and four Guideline indents. inflate creates the tree and passes it to bind, which looks up all
 * ten children by ID in a fixed order. The binding is built only when every child is present;
 * otherwise bind throws a NullPointerException naming the first ID it failed to find, so a layout
 * edit that drops or renames one of these IDs surfaces here at bind time.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class ItemPromotionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This and the other three Guideline fields are ConstraintLayout helpers, bound by ID like the
     * visible children.
     */
    @NonNull
    public final Guideline bottomIndent;

    /**
     * Typed as plain View, so any view type under cardBackground binds without a narrower cast.
     */
    @NonNull
    public final View cardBackground;

    /**
     * discountText, paymentCurrency, paymentPrice, paymentSubTitle and paymentTitle are all
     * required TextViews; a missing one makes bind throw.
     */
    @NonNull
    public final TextView discountText;

    @NonNull
    public final Guideline leftIndent;

    @NonNull
    public final TextView paymentCurrency;

    @NonNull
    public final TextView paymentPrice;

    @NonNull
    public final TextView paymentSubTitle;

    @NonNull
    public final TextView paymentTitle;

    @NonNull
    public final Guideline rightIndent;

    @NonNull
    public final Guideline topIndent;

    /**
     * Private, so instances come only from bind, which supplies a non-null view for each of the
     * eleven arguments.
     */
    private ItemPromotionBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull Guideline bottomIndent, @NonNull View cardBackground,
                                 @NonNull TextView discountText, @NonNull Guideline leftIndent,
                                 @NonNull TextView paymentCurrency, @NonNull TextView paymentPrice,
                                 @NonNull TextView paymentSubTitle, @NonNull TextView paymentTitle,
                                 @NonNull Guideline rightIndent, @NonNull Guideline topIndent) {
        this.rootView = rootView;
        this.bottomIndent = bottomIndent;
        this.cardBackground = cardBackground;
        this.discountText = discountText;
        this.leftIndent = leftIndent;
        this.paymentCurrency = paymentCurrency;
        this.paymentPrice = paymentPrice;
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
    public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params and the inflated root
        // itself returns for bind.
        View root = inflater.inflate(R.layout.item_promotion, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPromotionBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block to report its resource name.
        int id;
        missingId: {
            // id is updated before every lookup, so after a break it names the view that failed.
            // For example, with both paymentPrice and topIndent absent, paymentPrice is checked
            // sixth and topIndent tenth, so the message reports paymentPrice.
            id = R.id.bottomIndent;
            // findChildViewById searches the root's children and returns null when no view has the
            // ID.
            Guideline bottomIndent = ViewBindings.findChildViewById(rootView, id);
            if (bottomIndent == null) {
                break missingId;
            }

            id = R.id.cardBackground;
            View cardBackground = ViewBindings.findChildViewById(rootView, id);
            if (cardBackground == null) {
                break missingId;
            }

            id = R.id.discountText;
            TextView discountText = ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }

            id = R.id.leftIndent;
            Guideline leftIndent = ViewBindings.findChildViewById(rootView, id);
            if (leftIndent == null) {
                break missingId;
            }

            id = R.id.paymentCurrency;
            TextView paymentCurrency = ViewBindings.findChildViewById(rootView, id);
            if (paymentCurrency == null) {
                break missingId;
            }

            id = R.id.paymentPrice;
            TextView paymentPrice = ViewBindings.findChildViewById(rootView, id);
            if (paymentPrice == null) {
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

            // The root is cast to ConstraintLayout only after all ten children are found; a
            // different root type throws ClassCastException here.
            return new ItemPromotionBinding((ConstraintLayout) rootView, bottomIndent, cardBackground,
                    discountText, leftIndent, paymentCurrency, paymentPrice, paymentSubTitle,
                    paymentTitle, rightIndent, topIndent);
        }
        // getResourceName gives the package:type/entry name of the failing ID for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
