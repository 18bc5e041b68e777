/*
 * Binds a list screen layout with a ConstraintLayout root to typed fields through the static bind
 * method. bind looks up seven views under the root in a fixed order and stops at the first missing
 * one with a NullPointerException naming its ID. Only after all are found does it wrap the toolbar
 * view in a ToolbarBinding and call the private constructor, so every view field is non-null once
 * an instance exists.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.ixdezo.android_avocado.R;

public final class ListScreenBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout root;

    public final Guideline topGuideline;

    public final AppBarLayout appBar;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView emptyText;

    public final EpoxyRecyclerView epoxyList;

    /**
     * Holds a ToolbarBinding built over the view found under R.id.toolbar, not that view itself.
     */
    public final ToolbarBinding searchBar;

    /**
     * id is set before each lookup, so after a break it names the missing view; for example, if
     * every view up to R.id.emptyText exists but that one does not, the message names emptyText.
     */
    public static ListScreenBinding bind(@androidx.annotation.NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.titleText_7;
            final AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.subtitleText_4;
            final AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) break missingId;
            id = R.id.topGuideline_3;
            final Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) break missingId;
            id = R.id.appBar_3;
            final AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) break missingId;
            id = R.id.emptyText;
            final AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) break missingId;
            id = R.id.epoxyList_2;
            final EpoxyRecyclerView epoxyList = ViewBindings.findChildViewById(rootView, id);
            if (epoxyList == null) break missingId;
            id = R.id.toolbar;
            final View searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) break missingId;

            // The cast throws ClassCastException for a root that is not a ConstraintLayout, and
            // ToolbarBinding.bind runs here while the arguments are evaluated, after all seven
            // checks have passed.
            return new ListScreenBinding((ConstraintLayout) rootView,
                    topGuideline,
                    appBar,
                    titleText,
                    subtitleText,
                    emptyText,
                    epoxyList,
                    ToolbarBinding.bind(searchBar));
        }
        // Reached only by a break; the resource name of the failed ID completes the exception
        // message.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private ListScreenBinding(@androidx.annotation.NonNull final ConstraintLayout rootView,
                              final Guideline topGuideline,
                              final AppBarLayout appBar,
                              final AppCompatTextView titleText,
                              final AppCompatTextView subtitleText,
                              final AppCompatTextView emptyText,
                              final EpoxyRecyclerView epoxyList,
                              final ToolbarBinding searchBar) {
        this.root = rootView;
        this.topGuideline = topGuideline;
        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.epoxyList = epoxyList;
        this.searchBar = searchBar;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
