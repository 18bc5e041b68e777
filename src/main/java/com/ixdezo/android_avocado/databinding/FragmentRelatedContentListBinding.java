/*
 * Binds a layout that consists of one AvocadedEpoxyRecyclerView, which is both the root and the
 * list. inflate builds the view from fragment_related_content_list and hands it to bind, which
 * only casts the root.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyRecyclerView;

public final class FragmentRelatedContentListBinding implements ViewBinding {
    private final AvocadedEpoxyRecyclerView rootView;

    /**
     * Same object as rootView; no child lookup is needed.
     */
    public final AvocadedEpoxyRecyclerView list;

    private FragmentRelatedContentListBinding(@NonNull AvocadedEpoxyRecyclerView rootView,
            @NonNull AvocadedEpoxyRecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public AvocadedEpoxyRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRelatedContentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the parent only supplies layout parameters.
        // Attaching happens explicitly below, so the parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_related_content_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRelatedContentListBinding bind(@NonNull View rootView) {
        // Explicit null check despite the annotation, so a null root fails with a
        // NullPointerException whose message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        AvocadedEpoxyRecyclerView list = (AvocadedEpoxyRecyclerView) rootView;

        return new FragmentRelatedContentListBinding((AvocadedEpoxyRecyclerView) rootView, list);
    }
}
