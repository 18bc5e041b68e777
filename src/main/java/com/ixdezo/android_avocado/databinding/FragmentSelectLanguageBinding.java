/*
 * Binds the fragment_select_language layout. inflate builds the tree, and bind finds the
 * RecyclerView and then the toolbar child, wraps the toolbar in its own
 * ToolbarSimplyTitledBinding, and passes both with the ConstraintLayout root to the constructor. A
 * missing child ends binding with an exception that names its resource.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class FragmentSelectLanguageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView languageRecycler;

    /**
     * A nested binding over the toolbar child; the toolbar's own views are reached through it, not
     * through this class.
     */
    public final ToolbarSimplyTitledBinding toolbar;

    private FragmentSelectLanguageBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView languageRecycler, @NonNull ToolbarSimplyTitledBinding toolbar) {
        this.rootView = rootView;
        this.languageRecycler = languageRecycler;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent only lends layout parameters; addView below requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_select_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectLanguageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.languageRecycler;
            RecyclerView languageRecycler = ViewBindings.findChildViewById(rootView, id);
            if (languageRecycler == null) {
                break missingId;
            }

            // Looked up second, so when both children are missing the exception reports
            // languageRecycler, not the toolbar.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Wrapping happens before construction so the stored field is a binding rather than a
            // bare View.
            ToolbarSimplyTitledBinding binding_toolbar = ToolbarSimplyTitledBinding.bind(toolbar);

            return new FragmentSelectLanguageBinding((ConstraintLayout) rootView, languageRecycler, binding_toolbar);
        }
        // Turns the failed constant into its full resource name, so the message identifies the
        // missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
