/*
 * Wraps a layout whose root LinearLayout is itself exposed as chipsLayout, with a TextView found
 * by id exposed as chipsName. inflate builds the view and delegates to bind. bind performs the
 * single id lookup and throws a NullPointerException naming the id when the view is absent.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class ItemChipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout chipsLayout;

    @NonNull
    public final TextView chipsName;

    private ItemChipsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chipsLayout,
            @NonNull TextView chipsName) {
        this.rootView = rootView;
        this.chipsLayout = chipsLayout;
        this.chipsName = chipsName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent without attaching lets it supply layout params. When attachToParent is
        // true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_chips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChipsBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // No lookup is needed here because chipsLayout and getRoot return the same root object.
        // The cast throws ClassCastException if the root is not a LinearLayout.
        LinearLayout chipsLayout = (LinearLayout) rootView;

        id = R.id.tvChipsName;
        TextView chipsName = ViewBindings.findChildViewById(rootView, id);
        if (chipsName == null) {
          break missingId;
        }

        return new ItemChipsBinding((LinearLayout) rootView, chipsLayout, chipsName);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
