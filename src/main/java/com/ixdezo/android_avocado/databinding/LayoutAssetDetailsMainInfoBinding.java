/*
 * Groups the required views of an asset details layout under a LinearLayout root: age rating,
 * summary, title, availability count, season count and rating value. bind searches for them in
 * that order, nesting each check inside the previous one, and constructs the binding only when all
 * six exist. Otherwise it throws a NullPointerException with the resource name of the first
 * missing id. There is no inflate method, so the root must come from the caller.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class LayoutAssetDetailsMainInfoBinding implements ViewBinding {
    public final TextView assetAgeRating;
    public final AppCompatTextView assetSummary;
    public final AppCompatTextView assetTitle;
    public final AppCompatTextView availabilityCount;
    public final TextView quantityOfSeasons;
    public final AppCompatTextView ratingValue;
    private final LinearLayout rootView;

    private LayoutAssetDetailsMainInfoBinding(LinearLayout rootView, TextView assetAgeRating, AppCompatTextView assetSummary, AppCompatTextView assetTitle, AppCompatTextView availabilityCount, TextView quantityOfSeasons, AppCompatTextView ratingValue) {
        this.rootView = rootView;
        this.assetAgeRating = assetAgeRating;
        this.assetSummary = assetSummary;
        this.assetTitle = assetTitle;
        this.availabilityCount = availabilityCount;
        this.quantityOfSeasons = quantityOfSeasons;
        this.ratingValue = ratingValue;
    }

    /**
     * Several ids differ from the field names, such as assetSummaryTextView being stored in
     * assetSummary, so renaming a field does not change which id is searched.
     */
    public static LayoutAssetDetailsMainInfoBinding bind(View rootView) {
        int i = R.id.assetAgeRating;
        TextView assetAgeRating = (TextView)ViewBindings.findChildViewById(rootView, i);
        if (assetAgeRating != null) {
            i = R.id.assetSummaryTextView;
            AppCompatTextView assetSummary = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
            if (assetSummary != null) {
                i = R.id.assetTitleTextView;
                AppCompatTextView assetTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                if (assetTitle != null) {
                    i = R.id.availabilityCountView;
                    AppCompatTextView availabilityCount = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                    if (availabilityCount != null) {
                        i = R.id.quantityOfSeasons;
                        TextView quantityOfSeasons = (TextView)ViewBindings.findChildViewById(rootView, i);
                        if (quantityOfSeasons != null) {
                            i = R.id.ratingValue;
                            AppCompatTextView ratingValue = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                            if (ratingValue != null) {
                                // The LinearLayout cast happens only after all six lookups
                                // succeed. A wrongly typed root with a missing child therefore
                                // reports the missing id rather than a ClassCastException.
                                return new LayoutAssetDetailsMainInfoBinding((LinearLayout)rootView, assetAgeRating, assetSummary, assetTitle, availabilityCount, quantityOfSeasons, ratingValue);
                            }
                        }
                    }
                }
            }
        }
        // For example, if the first four views are found but quantityOfSeasons is absent, i equals
        // R.id.quantityOfSeasons and ratingValue is never looked up.
        String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i));
        throw new NullPointerException(str);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
