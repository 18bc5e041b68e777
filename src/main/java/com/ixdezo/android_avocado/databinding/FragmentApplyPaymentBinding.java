/*
 * Binds the fragment_apply_payment layout: an app bar with toolbar, purchase description and info
 * blocks framed by dividers, a promotion card, a payment-card list with its progress bar, a
 * purchase button and a user-agreement text, all placed against three guidelines. inflate inflates
 * the layout and calls bind, which looks up nineteen children one after another. The binding is
 * built only once every lookup has succeeded. The promotion card is exposed as its own
 * ItemProductReceiptCardBinding rather than as a plain view, and any missing child ends in a
 * NullPointerException naming that child's resource ID.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;

public final class FragmentApplyPaymentBinding implements ViewBinding {
    /**
     * Found under R.id.applyPaymentAppbar, just as toolbar is found under
     * R.id.applyPaymentToolbar.
     */
    public final AppBarLayout appBar;
    public final View bottomDividerPurchaseDesc;
    /**
     * Found under R.id.bottomDividerPurchaseIfo; field and ID names differ here, so search the
     * layout by the ID when editing.
     */
    public final View bottomDividerPurchaseInfo;
    public final Guideline bottomGuideline;
    private final ConstraintLayout rootView;
    /**
     * Bound from R.id.buttonPurchase.
     */
    public final MaterialButton purchaseButton;
    public final TextView labelPaymentMethod;
    public final TextView labelPromoInfo;
    public final TextView labelPurchaseDesc;
    public final TextView labelPurchaseInfo;
    /**
     * Bound from R.id.leftField, just as rightGuideline is bound from R.id.rightField.
     */
    public final Guideline leftGuideline;
    public final ProgressBar paymentCardProgress;
    public final RecyclerView paymentCardRecycler;
    /**
     * Nested binding over the included promotion card, so its inner views are reached through this
     * object instead of separate lookups.
     */
    public final ItemProductReceiptCardBinding promotionItem;
    public final TextView purchaseDesc;
    /**
     * Bound from R.id.purchaseIfo, while purchaseDesc uses R.id.purchaseDesc.
     */
    public final TextView purchaseInfo;
    public final Guideline rightGuideline;
    public final TextView textUserAgreement;
    public final Toolbar toolbar;
    /**
     * Bound from R.id.topDividerPurchaseIfo.
     */
    public final View topDividerPurchaseInfo;

    /**
     * Arguments are assigned by position, and their order differs from the field order. A new view
     * must be added at matching positions here and in the call in bind; swapping two TextView or
     * Guideline arguments would still compile but wire the wrong views.
     */
    private FragmentApplyPaymentBinding(ConstraintLayout constraintLayout, AppBarLayout appBarLayout, Toolbar toolbar, View view, View view2, Guideline guideline, MaterialButton materialButton, TextView textView, TextView textView2, TextView textView3, TextView textView4, Guideline guideline2, ProgressBar progressBar, RecyclerView recyclerView, ItemProductReceiptCardBinding itemProductReceiptCardBinding, TextView textView5, TextView textView6, Guideline guideline3, TextView textView7, View view3) {
        this.rootView = constraintLayout;
        this.appBar = appBarLayout;
        this.toolbar = toolbar;
        this.bottomDividerPurchaseDesc = view;
        this.bottomDividerPurchaseInfo = view2;
        this.bottomGuideline = guideline;
        this.purchaseButton = materialButton;
        this.labelPaymentMethod = textView;
        this.labelPromoInfo = textView2;
        this.labelPurchaseDesc = textView3;
        this.labelPurchaseInfo = textView4;
        this.leftGuideline = guideline2;
        this.paymentCardProgress = progressBar;
        this.paymentCardRecycler = recyclerView;
        this.promotionItem = itemProductReceiptCardBinding;
        this.purchaseDesc = textView5;
        this.purchaseInfo = textView6;
        this.rightGuideline = guideline3;
        this.textUserAgreement = textView7;
        this.topDividerPurchaseInfo = view3;
    }

    public static FragmentApplyPaymentBinding bind(View view) {
        // i tracks the ID being looked up, and each lookup runs only if the previous one
        // succeeded, so the error names the first missing view in this order. For example, with
        // labelPromoInfo and purchaseDesc both absent, the message names labelPromoInfo.
        int i = R.id.applyPaymentAppbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.applyPaymentAppbar);
        if (appBarLayout != null) {
            i = R.id.applyPaymentToolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.applyPaymentToolbar);
            if (toolbar != null) {
                i = R.id.bottomDividerPurchaseDesc;
                View bottomDividerDesc = ViewBindings.findChildViewById(view, R.id.bottomDividerPurchaseDesc);
                if (bottomDividerDesc != null) {
                    i = R.id.bottomDividerPurchaseIfo;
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
                                    i = R.id.labelPromoInfo;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.labelPromoInfo);
                                    if (textView2 != null) {
                                        i = R.id.labelPurchaseDesc;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.labelPurchaseDesc);
                                        if (textView3 != null) {
                                            i = R.id.labelPurchaseInfo;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.labelPurchaseInfo);
                                            if (textView4 != null) {
                                                i = R.id.leftField;
                                                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.leftField);
                                                if (guideline2 != null) {
                                                    i = R.id.paymentCardProgress;
                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.paymentCardProgress);
                                                    if (progressBar != null) {
                                                        i = R.id.paymentCardRecycler;
                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.paymentCardRecycler);
                                                        if (recyclerView != null) {
                                                            i = R.id.promotionItem;
                                                            View promotionView = ViewBindings.findChildViewById(view, R.id.promotionItem);
                                                            if (promotionView != null) {
                                                                // ItemProductReceiptCardBinding.bind is called here,
                                                                // before the remaining lookups, so it runs even when
                                                                // a later view of this layout turns out to be
                                                                // missing.
                                                                ItemProductReceiptCardBinding promotionBinding = ItemProductReceiptCardBinding.bind(promotionView);
                                                                i = R.id.purchaseDesc;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.purchaseDesc);
                                                                if (textView5 != null) {
                                                                    i = R.id.purchaseIfo;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.purchaseIfo);
                                                                    if (textView6 != null) {
                                                                        i = R.id.rightField;
                                                                        Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, R.id.rightField);
                                                                        if (guideline3 != null) {
                                                                            i = R.id.textUserAgreement;
                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.textUserAgreement);
                                                                            if (textView7 != null) {
                                                                                i = R.id.topDividerPurchaseIfo;
                                                                                View topDividerInfo = ViewBindings.findChildViewById(view, R.id.topDividerPurchaseIfo);
                                                                                if (topDividerInfo != null) {
                                                                                    // The root is cast to ConstraintLayout only after
                                                                                    // all nineteen lookups have succeeded.
                                                                                    return new FragmentApplyPaymentBinding((ConstraintLayout) view, appBarLayout, toolbar, bottomDividerDesc, bottomDividerInfo, guideline, materialButton, textView, textView2, textView3, textView4, guideline2, progressBar, recyclerView, promotionBinding, textView5, textView6, guideline3, textView7, topDividerInfo);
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
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns i into the package:id/name
        // string used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentApplyPaymentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated unattached so viewGroup only lends layout params; it is added to
        // viewGroup only when z is true, which then requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_apply_payment, viewGroup, false);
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
