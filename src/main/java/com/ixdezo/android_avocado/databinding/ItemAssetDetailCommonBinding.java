/*
 * Gives typed access to a MaterialButton and an AppCompatImageView inside a layout whose
 * ConstraintLayout root is passed to bind. bind checks both IDs in order and throws, naming the
 * first one not found, so a returned binding never has a null field.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;

public final class ItemAssetDetailCommonBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton playMediaButton;
    public final AppCompatImageView watchListView;

    private ItemAssetDetailCommonBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, AppCompatImageView appCompatImageView) {
        this.rootView = constraintLayout;
        this.playMediaButton = materialButton;
        this.watchListView = appCompatImageView;
    }

    public static ItemAssetDetailCommonBinding bind(View view) {
        // The ID resource is play_media_button while the field is playMediaButton; the lookup
        // follows the ID, and i records it first so a failure message can name it.
        int i = R.id.play_media_button;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.play_media_button);
        if (materialButton != null) {
            i = R.id.watchListView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.watchListView);
            if (appCompatImageView != null) {
                // The root is cast only after both lookups succeed, so a root of another type
                // fails with ClassCastException rather than the missing-view message.
                return new ItemAssetDetailCommonBinding((ConstraintLayout) view, materialButton, appCompatImageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
