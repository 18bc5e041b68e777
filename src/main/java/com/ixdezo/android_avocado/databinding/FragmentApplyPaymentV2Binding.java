/*
 * Binds the fragment_apply_payment_v2 layout: a title, a purchase info block between two dividers,
 * a payment-method label over a card list with its progress bar, a package redirect text, a
 * purchase button and a user-agreement text, aligned by three guidelines. Next to
 * FragmentApplyPaymentBinding it has no app bar, toolbar, description block or promotion card, and
 * it adds title and packageRedirect. inflate calls bind, which checks fourteen children in
 * sequence and throws a NullPointerException naming the first one missing.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;

public final class FragmentApplyPaymentV2Binding implements ViewBinding {
    /**
     * Bound from R.id.bottomDividerPurchaseIfo, just as topDividerPurchaseInfo is bound from
     * R.id.topDividerPurchaseIfo.
     */
    public final View bottomDividerPurchaseInfo;
    public final Guideline bottomGuideline;
    private final ConstraintLayout rootView;
    public final MaterialButton purchaseButton;
    public final TextView labelPaymentMethod;
    /**
     * Bound from R.id.labelPurchaseIfo, while FragmentApplyPaymentBinding looks up its label of
     * the same field name as R.id.labelPurchaseInfo.
     */
    public final TextView labelPurchaseInfo;
    /**
     * Bound from R.id.leftField; rightGuideline uses R.id.rightField.
     */
    public final Guideline leftGuideline;
    public final TextView packageRedirect;
    public final ProgressBar paymentCardProgress;
    public final RecyclerView paymentCardRecycler;
    /**
     * Bound from R.id.purchaseIfo.
     */
    public final TextView purchaseInfo;
    public final Guideline rightGuideline;
    public final TextView textUserAgreement;
    /**
     * Looked up with com.onesignal.R.id.title rather than an ID from the app's R class.
     */
    public final TextView title;
    public final View topDividerPurchaseInfo;

    /**
     * Arguments are assigned by position, not in field order, so the call in bind must list views
     * in exactly this order; several share the type TextView, View or Guideline and would compile
     * if swapped.
     */
    private FragmentApplyPaymentV2Binding(ConstraintLayout constraintLayout, View view, Guideline guideline, MaterialButton materialButton, TextView textView, TextView textView2, Guideline guideline2, TextView textView3, ProgressBar progressBar, RecyclerView recyclerView, TextView textView4, Guideline guideline3, TextView textView5, TextView textView6, View view2) {
        this.rootView = constraintLayout;
        this.bottomDividerPurchaseInfo = view;
        this.bottomGuideline = guideline;
        this.purchaseButton = materialButton;
        this.labelPaymentMethod = textView;
        this.labelPurchaseInfo = textView2;
        this.leftGuideline = guideline2;
        this.packageRedirect = textView3;
        this.paymentCardProgress = progressBar;
        this.paymentCardRecycler = recyclerView;
        this.purchaseInfo = textView4;
        this.rightGuideline = guideline3;
        this.textUserAgreement = textView5;
        this.title = textView6;
        this.topDividerPurchaseInfo = view2;
    }

    public static FragmentApplyPaymentV2Binding bind(View view) {
        // i is set just before each lookup, so the exception names the first view that returned
        // null. If packageRedirect is absent, for example, i holds R.id.packageRedirect when the
        // chain stops.
        int i = R.id.bottomDividerPurchaseIfo;
        View bottomDividerInfo = ViewBindings.findChildViewById(view, R.id.bottomDividerPurchaseIfo);
        if (bottomDividerInfo != null) {
            i = R.id.bottomGuideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.bottomGuideline);
            if (guideline != null) {
                i = R.id.buttonPurchase;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.buttonPurchase);
                if (materialButton != null) {
                    i = R.id.labelPaymentMethod;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.labelPaymentMethod);
                    if (textView != null) {
                        i = R.id.labelPurchaseIfo;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.labelPurchaseIfo);
                        if (textView2 != null) {
                            i = R.id.leftField;
                            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.leftField);
                            if (guideline2 != null) {
                                i = R.id.packageRedirect;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.packageRedirect);
                                if (textView3 != null) {
                                    i = R.id.paymentCardProgress;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.paymentCardProgress);
                                    if (progressBar != null) {
                                        i = R.id.paymentCardRecycler;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.paymentCardRecycler);
                                        if (recyclerView != null) {
                                            i = R.id.purchaseIfo;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.purchaseIfo);
                                            if (textView4 != null) {
                                                i = R.id.rightField;
                                                Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, R.id.rightField);
                                                if (guideline3 != null) {
                                                    i = R.id.textUserAgreement;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.textUserAgreement);
                                                    if (textView5 != null) {
                                                        // The ID comes from the com.onesignal R class, so
                                                        // the layout's title view must carry that ID.
                                                        i = com.onesignal.R.id.title;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, com.onesignal.R.id.title);
                                                        if (textView6 != null) {
                                                            i = R.id.topDividerPurchaseIfo;
                                                            View topDividerInfo = ViewBindings.findChildViewById(view, R.id.topDividerPurchaseIfo);
                                                            if (topDividerInfo != null) {
                                                                // The root is cast only after all fourteen lookups
                                                                // succeed, so a missing child is reported before a
                                                                // wrong root type would be.
                                                                return new FragmentApplyPaymentV2Binding((ConstraintLayout) view, bottomDividerInfo, guideline, materialButton, textView, textView2, guideline2, textView3, progressBar, recyclerView, textView4, guideline3, textView5, textView6, topDividerInfo);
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
                    }
                }
            }
        }
        // getResourceName expands i into the package:id/name form shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentApplyPaymentV2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates without attaching and adds the view to viewGroup only when z is true; a true z
        // with a null viewGroup cannot work.
        View inflate = layoutInflater.inflate(R.layout.fragment_apply_payment_v2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
