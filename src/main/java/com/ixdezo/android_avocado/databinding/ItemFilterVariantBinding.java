/*
 * Gives typed access to a FrameLayout root and the TextView under it with the filterVariantTitle
 * id. inflate creates the view from item_filter_variant and then calls bind. Both paths therefore
 * run the same lookup and fail the same way when the title is missing.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class ItemFilterVariantBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView filterVariantTitle;

    private ItemFilterVariantBinding(@NonNull FrameLayout rootView,
            @NonNull TextView filterVariantTitle) {
        this.rootView = rootView;
        this.filterVariantTitle = filterVariantTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterVariantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent controls only the manual addView below. When it is true, parent must be
        // non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_filter_variant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterVariantBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.filterVariantTitle;
        TextView filterVariantTitle = ViewBindings.findChildViewById(rootView, id);
        if (filterVariantTitle == null) {
          break missingId;
        }

        return new ItemFilterVariantBinding((FrameLayout) rootView, filterVariantTitle);
      }
      // Reached only when the title lookup returned null; the exception names the resource entry
      // instead of the raw id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
