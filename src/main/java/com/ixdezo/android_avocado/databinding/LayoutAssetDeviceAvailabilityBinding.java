/*
 * Binds a title and a value text view inside a LinearLayout root. bind requires both and throws a
 * NullPointerException naming the first absent id.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class LayoutAssetDeviceAvailabilityBinding implements ViewBinding {
    public final LinearLayout container;
    private final LinearLayout rootView;
    public final AppCompatTextView title;
    public final AppCompatTextView value;

    /**
     * The parameter order is root, title, value, container, which differs from the field order.
     * bind passes the root again as container.
     */
    private LayoutAssetDeviceAvailabilityBinding(LinearLayout rootView, AppCompatTextView title, AppCompatTextView value, LinearLayout container) {
        this.rootView = rootView;
        this.title = title;
        this.value = value;
        this.container = container;
    }

    public static LayoutAssetDeviceAvailabilityBinding bind(View rootView) {
        // The ids assetDescAvailabilityTitle and assetDescAvailabilityValue map to the shorter
        // fields title and value.
        int i = R.id.assetDescAvailabilityTitle;
        AppCompatTextView title = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
        if (title != null) {
            i = R.id.assetDescAvailabilityValue;
            AppCompatTextView value = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
            if (value != null) {
                // The root is cast only after both lookups succeed, so a wrongly typed root with a
                // missing child reports the missing id rather than a ClassCastException.
                LinearLayout linearLayout = (LinearLayout)rootView;
                return new LayoutAssetDeviceAvailabilityBinding(linearLayout, title, value, linearLayout);
            }
        }
        String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i));
        throw new NullPointerException(str);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
