/*
 * Maps the search layout to typed fields through bind alone, so the caller must inflate the layout
 * and pass its root. bind looks up five required children in a fixed order, and the constructor
 * stores them with the root cast to ConstraintLayout. searchView and searchViewContainer are found
 * separately by id, so both the text field and the TextInputLayout are reachable directly. A
 * missing child stops the lookup and raises an exception naming that child.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyCorousel;

public final class FragmentSearchBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView filtersMenu;

    /**
     * Found by id among the root's descendants. A view of another class under this id makes the
     * typed assignment fail with ClassCastException.
     */
    public final AvocadedEpoxyCorousel searchCategoryChooser;

    public final EpoxyRecyclerView searchResultRecycler;

    public final TextInputEditText searchView;

    public final TextInputLayout searchViewContainer;

    private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView filtersMenu,
            @NonNull AvocadedEpoxyCorousel searchCategoryChooser, @NonNull EpoxyRecyclerView searchResultRecycler,
            @NonNull TextInputEditText searchView, @NonNull TextInputLayout searchViewContainer) {
        this.rootView = rootView;
        this.filtersMenu = filtersMenu;
        this.searchCategoryChooser = searchCategoryChooser;
        this.searchResultRecycler = searchResultRecycler;
        this.searchView = searchView;
        this.searchViewContainer = searchViewContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchBinding bind(@NonNull View rootView) {
        // Keeps the last attempted constant so the failure message can name it after the block is
        // left.
        int id;
        missingId: {
            id = R.id.filtersMenu;
            AppCompatTextView filtersMenu = ViewBindings.findChildViewById(rootView, id);
            if (filtersMenu == null) {
                break missingId;
            }

            id = R.id.searchCategoryChooser;
            AvocadedEpoxyCorousel searchCategoryChooser = ViewBindings.findChildViewById(rootView, id);
            if (searchCategoryChooser == null) {
                break missingId;
            }

            id = R.id.searchResultRecycler;
            EpoxyRecyclerView searchResultRecycler = ViewBindings.findChildViewById(rootView, id);
            if (searchResultRecycler == null) {
                break missingId;
            }

            id = R.id.searchView;
            TextInputEditText searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // The lookup order decides which id is reported when several children are missing: the
            // earliest in this sequence wins.
            id = R.id.searchViewContainer;
            TextInputLayout searchViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchViewContainer == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root cast here throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new FragmentSearchBinding((ConstraintLayout) rootView, filtersMenu, searchCategoryChooser,
                    searchResultRecycler, searchView, searchViewContainer);
        }
        // Example: if searchResultRecycler is missing, filtersMenu and searchCategoryChooser were
        // found, id equals R.id.searchResultRecycler, and the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
