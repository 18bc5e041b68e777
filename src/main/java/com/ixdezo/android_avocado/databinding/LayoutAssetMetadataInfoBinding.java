/*
 * Binds a title and a value text view inside a LinearLayoutCompat that is also exposed as
 * container. inflate builds the layout and calls bind, which requires both children and throws a
 * NullPointerException naming the first missing id.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class LayoutAssetMetadataInfoBinding implements ViewBinding {
    public final LinearLayoutCompat container;
    private final LinearLayoutCompat rootView;
    public final AppCompatTextView title;
    public final AppCompatTextView value;

    private LayoutAssetMetadataInfoBinding(LinearLayoutCompat rootView, LinearLayoutCompat container, AppCompatTextView title, AppCompatTextView value) {
        this.rootView = rootView;
        this.container = container;
        this.title = title;
        this.value = value;
    }

    public static LayoutAssetMetadataInfoBinding bind(View rootView) {
        // Casting before any lookup means a root of another type throws ClassCastException at
        // once, before any missing child is reported.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)rootView;
        int i = R.id.titleMetadataInfo;
        AppCompatTextView title = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
        if (title != null) {
            i = R.id.valueMetadataInfo;
            AppCompatTextView value = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
            if (value != null) {
                // rootView and container receive the same object, so they stay identical for the
                // life of the binding.
                return new LayoutAssetMetadataInfoBinding(linearLayoutCompat, linearLayoutCompat, title, value);
            }
        }
        String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i));
        throw new NullPointerException(str);
    }

    public static LayoutAssetMetadataInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent provide layout parameters while leaving attachment to the
        // explicit addView call below. That call needs a non-null parent when attachToParent is
        // true.
        View view = layoutInflater.inflate(R.layout.layout_asset_metadata_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return LayoutAssetMetadataInfoBinding.bind(view);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
