/*
 * Wraps a LinearLayout holding a country-of-origin title and a value text view, and both are
 * required. Only bind is provided, so the layout must be inflated elsewhere and its root passed
 * in.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class LayoutAssetCountryOriginBinding implements ViewBinding {
    public final AppCompatTextView countryOriginTitle;
    public final AppCompatTextView countryOriginValue;
    private final LinearLayout rootView;
    public final LinearLayout container;

    private LayoutAssetCountryOriginBinding(LinearLayout rootView, AppCompatTextView countryOriginTitle, AppCompatTextView countryOriginValue, LinearLayout container) {
        this.rootView = rootView;
        this.countryOriginTitle = countryOriginTitle;
        this.countryOriginValue = countryOriginValue;
        this.container = container;
    }

    public static LayoutAssetCountryOriginBinding bind(View rootView) {
        int i = R.id.countryOriginTitle;
        AppCompatTextView countryOriginTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
        if (countryOriginTitle != null) {
            i = R.id.countryOriginValue;
            AppCompatTextView countryOriginValue = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
            if (countryOriginValue != null) {
                // The root serves as both rootView and container, so getRoot and container always
                // refer to the same LinearLayout. A root of another type throws ClassCastException
                // here.
                LinearLayout linearLayout = (LinearLayout)rootView;
                return new LayoutAssetCountryOriginBinding(linearLayout, countryOriginTitle, countryOriginValue, linearLayout);
            }
        }
        // i still holds the id of the lookup that returned null, for example countryOriginValue
        // when only the title was found.
        String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i));
        throw new NullPointerException(str);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
