/*
 * Binds a layout whose root is an UntoggleableCheckBox, so getRoot and the checkBox field return
 * the same object. inflate creates the item_language view and passes it to bind, which does no
 * child lookups.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.base.ui.UntoggleableCheckBox;

public final class ItemLanguageBinding implements ViewBinding {
    @NonNull
    private final UntoggleableCheckBox rootCheckBox;

    @NonNull
    public final UntoggleableCheckBox checkBox;

    private ItemLanguageBinding(@NonNull UntoggleableCheckBox rootCheckBox,
            @NonNull UntoggleableCheckBox checkBox) {
        this.rootCheckBox = rootCheckBox;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public UntoggleableCheckBox getRoot() {
        return rootCheckBox;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
      // With no child lookups to fail, a null root is rejected up front by a NullPointerException
      // that names the parameter.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // The cast throws ClassCastException if the root is any other view type.
      UntoggleableCheckBox checkBox = (UntoggleableCheckBox) rootView;

      return new ItemLanguageBinding((UntoggleableCheckBox) rootView, checkBox);
    }
}
