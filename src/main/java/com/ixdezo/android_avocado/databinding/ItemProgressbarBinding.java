/*
 * Binds a layout whose root is itself a ProgressBar, so getRoot and the progressBar field return
 * the same view. bind rejects a null view and then casts it.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemProgressbarBinding implements ViewBinding {
    @NonNull
    private final ProgressBar rootView;

    @NonNull
    public final ProgressBar progressBar;

    private ItemProgressbarBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProgressbarBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ProgressBar throws ClassCastException here.
        ProgressBar progressBar = (ProgressBar) rootView;

        return new ItemProgressbarBinding((ProgressBar) rootView, progressBar);
    }
}
