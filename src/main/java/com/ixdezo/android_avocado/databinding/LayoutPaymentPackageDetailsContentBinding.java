/*
 * Binds the payment package details content: a LinearLayout root with fourteen required children.
 * These are two buttons, asset tabs and an auto-height epoxy list, campaign and package blocks
 * each with a title and content text, a description, a promo banner, a mobile data section and a
 * grid of useful functions. bind resolves them in a fixed order, storing each id in missingId
 * before its lookup, and builds the binding only when all are non-null. The first absent id stops
 * the walk and is named in a NullPointerException, so later ids are not checked. No inflate exists
 * here; callers pass a root that is already inflated.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.base.epoxy.AutoHeightEpoxyRecyclerView;

/**
 * Fields are public final view references, so callers can change what the views show but cannot
 * replace the views.
 */
public final class LayoutPaymentPackageDetailsContentBinding implements ViewBinding {
    public final Button aboutProductButton;
    public final TabLayout assetTabs;
    public final AutoHeightEpoxyRecyclerView assets;
    public final LinearLayout campaignDetailsBlock;
    public final TextView campaignDetailsContent;
    public final TextView campaignDetailsTitle;
    public final Button howDisableButton;
    public final LinearLayout mobileNetUse;
    public final LinearLayout packageDetailsBlock;
    public final TextView packageDetailsContent;
    public final TextView packageDetailsTitle;
    public final TextView productDescription;
    public final ImageView promoBanner;
    /**
     * Private root, returned typed as LinearLayout by getRoot; it is the same object that bind
     * received as its parameter.
     */
    private final LinearLayout rootView;
    public final GridLayout usefulFunctions;

    /**
     * After rootView, the parameters follow the alphabetical field order, and bind passes its
     * arguments in exactly that order. Several neighbours share a type, such as the TextViews for
     * package content, package title and product description, so a swapped argument still compiles
     * but wires the wrong view.
     */
    private LayoutPaymentPackageDetailsContentBinding(LinearLayout rootView, Button aboutProductButton, TabLayout assetTabs, AutoHeightEpoxyRecyclerView assets, LinearLayout campaignDetailsBlock, TextView campaignDetailsContent, TextView campaignDetailsTitle, Button howDisableButton, LinearLayout mobileNetUse, LinearLayout packageDetailsBlock, TextView packageDetailsContent, TextView packageDetailsTitle, TextView productDescription, ImageView promoBanner, GridLayout usefulFunctions) {
        this.rootView = rootView;
        this.aboutProductButton = aboutProductButton;
        this.assetTabs = assetTabs;
        this.assets = assets;
        this.campaignDetailsBlock = campaignDetailsBlock;
        this.campaignDetailsContent = campaignDetailsContent;
        this.campaignDetailsTitle = campaignDetailsTitle;
        this.howDisableButton = howDisableButton;
        this.mobileNetUse = mobileNetUse;
        this.packageDetailsBlock = packageDetailsBlock;
        this.packageDetailsContent = packageDetailsContent;
        this.packageDetailsTitle = packageDetailsTitle;
        this.productDescription = productDescription;
        this.promoBanner = promoBanner;
        this.usefulFunctions = usefulFunctions;
    }

    /**
     * Precondition: view is this layout's root and a LinearLayout. A child whose widget type
     * differs from its cast throws ClassCastException, not the missing-view exception.
     */
    public static LayoutPaymentPackageDetailsContentBinding bind(View view) {
        // Worked case: if assets and promoBanner are both absent, missingId becomes assets at the
        // third step, that lookup returns null, and the message names assets; promoBanner is never
        // looked up.
        int missingId = R.id.aboutProductButton;
        Button aboutProductButton = (Button) ViewBindings.findChildViewById(view, R.id.aboutProductButton);
        if (aboutProductButton != null) {
            missingId = R.id.assetTabs;
            TabLayout assetTabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.assetTabs);
            if (assetTabs != null) {
                missingId = R.id.assets;
                // The cast ties the layout to this recycler class, so the view under this id must
                // be an AutoHeightEpoxyRecyclerView or a subclass of it.
                AutoHeightEpoxyRecyclerView assets = (AutoHeightEpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.assets);
                if (assets != null) {
                    missingId = R.id.campaignDetailsBlock;
                    LinearLayout campaignDetailsBlock = (LinearLayout) ViewBindings.findChildViewById(view, R.id.campaignDetailsBlock);
                    if (campaignDetailsBlock != null) {
                        missingId = R.id.campaignDetailsContent;
                        TextView campaignDetailsContent = (TextView) ViewBindings.findChildViewById(view, R.id.campaignDetailsContent);
                        if (campaignDetailsContent != null) {
                            missingId = R.id.campaignDetailsTitle;
                            TextView campaignDetailsTitle = (TextView) ViewBindings.findChildViewById(view, R.id.campaignDetailsTitle);
                            if (campaignDetailsTitle != null) {
                                missingId = R.id.howDisableButton;
                                Button howDisableButton = (Button) ViewBindings.findChildViewById(view, R.id.howDisableButton);
                                if (howDisableButton != null) {
                                    missingId = R.id.mobileNetUse;
                                    LinearLayout mobileNetUse = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mobileNetUse);
                                    if (mobileNetUse != null) {
                                        missingId = R.id.packageDetailsBlock;
                                        LinearLayout packageDetailsBlock = (LinearLayout) ViewBindings.findChildViewById(view, R.id.packageDetailsBlock);
                                        if (packageDetailsBlock != null) {
                                            missingId = R.id.packageDetailsContent;
                                            TextView packageDetailsContent = (TextView) ViewBindings.findChildViewById(view, R.id.packageDetailsContent);
                                            if (packageDetailsContent != null) {
                                                missingId = R.id.packageDetailsTitle;
                                                TextView packageDetailsTitle = (TextView) ViewBindings.findChildViewById(view, R.id.packageDetailsTitle);
                                                if (packageDetailsTitle != null) {
                                                    missingId = R.id.productDescription;
                                                    TextView productDescription = (TextView) ViewBindings.findChildViewById(view, R.id.productDescription);
                                                    if (productDescription != null) {
                                                        missingId = R.id.promoBanner;
                                                        ImageView promoBanner = (ImageView) ViewBindings.findChildViewById(view, R.id.promoBanner);
                                                        if (promoBanner != null) {
                                                            missingId = R.id.usefulFunctions;
                                                            // The last required lookup; only a non-null result
                                                            // here means the whole chain of fourteen checks has
                                                            // passed.
                                                            GridLayout usefulFunctions = (GridLayout) ViewBindings.findChildViewById(view, R.id.usefulFunctions);
                                                            if (usefulFunctions != null) {
                                                                // The root is cast here, after all the children are
                                                                // found, so a wrong root type shows up only once
                                                                // every child lookup has succeeded.
                                                                return new LayoutPaymentPackageDetailsContentBinding((LinearLayout) view, aboutProductButton, assetTabs, assets, campaignDetailsBlock, campaignDetailsContent, campaignDetailsTitle, howDisableButton, mobileNetUse, packageDetailsBlock, packageDetailsContent, packageDetailsTitle, productDescription, promoBanner, usefulFunctions);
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
        // Shared failure path for all fourteen checks; getResourceName maps the integer in
        // missingId to its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
