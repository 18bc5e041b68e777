/*
 * Binds a layout whose ConstraintLayout root holds one required EpoxyRecyclerView. inflate creates
 * the tree from fragment_season_content and passes it to bind, which finds seriesRecyclerView by
 * id or throws with that id's resource name.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.kyivstar.tv.mobile.R;

public final class FragmentSeasonContentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final EpoxyRecyclerView seriesRecyclerView;

    private FragmentSeasonContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull EpoxyRecyclerView seriesRecyclerView) {
        this.rootView = rootView;
        this.seriesRecyclerView = seriesRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSeasonContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and attaches by hand below, so the parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_season_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSeasonContentBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the block ends either at the return or with id equal to
        // R.id.seriesRecyclerView, the only id the exception can report.
        missingId: {
            id = R.id.seriesRecyclerView;
            EpoxyRecyclerView seriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (seriesRecyclerView == null) {
                break missingId;
            }

            // The root is cast only after the child was found, so a root of the wrong type
            // surfaces as ClassCastException rather than the missing-view message.
            return new FragmentSeasonContentBinding((ConstraintLayout) rootView, seriesRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
