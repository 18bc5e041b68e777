/*
 * Gives typed access to the views of layout_subscription_error_no_ks: four guidelines, an icon, a
 * RecyclerView, title, subtitle and service-phone texts, and a filled and a stroked button.
 * inflate creates the view tree and hands it to bind, which resolves all eleven children by ID and
 * then calls the private constructor. Every child here is required, unlike in the stream-limit
 * binding. A layout that lacks any one of them fails with NullPointerException instead of leaving
 * a field null.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;

public final class LayoutSubscriptionErrorNoKsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * None of the four Guideline fields is null after bind returns, because bind treats each
     * guideline as required.
     */
    public final Guideline buttonBottomPaddingGuideline;
    public final Guideline buttonTopPaddingGuideline;
    public final Guideline errorCenterGuideline;
    public final Guideline iconPaddingGuideline;
    public final MaterialButton orderResultErrorNoKsFilledButton;
    public final AppCompatImageView orderResultErrorNoKsIcon;
    /**
     * The binding holds only the RecyclerView reference; nothing in this class sets an adapter or
     * layout manager on it.
     */
    public final RecyclerView orderResultErrorNoKsRecycler;
    public final AppCompatTextView orderResultErrorNoKsServicePhone;
    public final MaterialButton orderResultErrorNoKsStrokedButton;
    public final AppCompatTextView orderResultErrorNoKsSubtitle;
    public final AppCompatTextView orderResultErrorNoKsTitle;

    /**
     * Parameters arrive in the order the fields are declared, which is also the order in which
     * bind looks the views up.
     */
    private LayoutSubscriptionErrorNoKsBinding(ConstraintLayout rootView, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, MaterialButton materialButton, AppCompatImageView appCompatImageView, RecyclerView recyclerView, AppCompatTextView appCompatTextView, MaterialButton materialButton2, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        this.rootView = rootView;
        this.buttonBottomPaddingGuideline = guideline;
        this.buttonTopPaddingGuideline = guideline2;
        this.errorCenterGuideline = guideline3;
        this.iconPaddingGuideline = guideline4;
        this.orderResultErrorNoKsFilledButton = materialButton;
        this.orderResultErrorNoKsIcon = appCompatImageView;
        this.orderResultErrorNoKsRecycler = recyclerView;
        this.orderResultErrorNoKsServicePhone = appCompatTextView;
        this.orderResultErrorNoKsStrokedButton = materialButton2;
        this.orderResultErrorNoKsSubtitle = appCompatTextView2;
        this.orderResultErrorNoKsTitle = appCompatTextView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutSubscriptionErrorNoKsBinding bind(View rootView) {
        // The guideline IDs differ from their field names: buttonBottomPadding fills
        // buttonBottomPaddingGuideline, buttonTopPadding fills buttonTopPaddingGuideline,
        // errorCenter fills errorCenterGuideline and iconPadding fills iconPaddingGuideline.
        int id = R.id.buttonBottomPadding;
        // id is updated before each of the eleven lookups. When a lookup returns null, id
        // therefore names the view that was being sought.
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guideline != null) {
            id = R.id.buttonTopPadding;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline2 != null) {
                id = R.id.errorCenter;
                Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guideline3 != null) {
                    id = R.id.iconPadding;
                    Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (guideline4 != null) {
                        id = R.id.orderResultErrorNoKsFilledButton;
                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                        if (materialButton != null) {
                            id = R.id.orderResultErrorNoKsIcon;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (appCompatImageView != null) {
                                id = R.id.orderResultErrorNoKsRecycler;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {
                                    id = R.id.orderResultErrorNoKsServicePhone;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (appCompatTextView != null) {
                                        id = R.id.orderResultErrorNoKsStrokedButton;
                                        MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                        if (materialButton2 != null) {
                                            id = R.id.orderResultErrorNoKsSubtitle;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (appCompatTextView2 != null) {
                                                id = R.id.orderResultErrorNoKsTitle;
                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (appCompatTextView3 != null) {
                                                    // This line is reached only when all eleven lookups
                                                    // found a view. The root cast throws
                                                    // ClassCastException if the root is not a
                                                    // ConstraintLayout.
                                                    return new LayoutSubscriptionErrorNoKsBinding((ConstraintLayout) rootView, guideline, guideline2, guideline3, guideline4, materialButton, appCompatImageView, recyclerView, appCompatTextView, materialButton2, appCompatTextView2, appCompatTextView3);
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
        // Example: if the layout has every view except orderResultErrorNoKsSubtitle, the first ten
        // checks pass and id is left at R.id.orderResultErrorNoKsSubtitle. The message then
        // carries that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static LayoutSubscriptionErrorNoKsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout parameters. Attaching happens
        // in the next step when requested, and a null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_subscription_error_no_ks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
