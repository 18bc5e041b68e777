/*
 * Binds a layout with a ConstraintLayout root holding a toolbar, a list, a progress bar, a group
 * and text views to typed fields. inflate creates R.layout.toolbar_list, optionally adds it to a
 * parent and passes the result to bind. bind looks up seven views under the root and throws a
 * NullPointerException naming the first missing ID; otherwise it calls the private constructor, so
 * no field is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.ixdezo.android_avocado.R;

public final class ToolbarListBinding implements androidx.viewbinding.ViewBinding {
    public final Group contentGroup;

    /**
     * Filled from the view with ID R.id.footerView_2.
     */
    public final TextView messageText;

    /**
     * Filled from R.id.includedBinding and held as the Toolbar view itself, not as a nested
     * binding.
     */
    public final Toolbar toolbar;

    public final ProgressBar progressBar;

    public final AppCompatTextView titleText;

    public final TextView subtitleText;

    public final RecyclerView itemList;

    private final ConstraintLayout rootView;

    /**
     * id is updated before each lookup so the exception after the block names the view that was
     * not found, for example R.id.progressBar when only that view is absent.
     */
    public static ToolbarListBinding bind(@androidx.annotation.NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.contentGroup;
            final Group contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) break missingId;
            id = R.id.footerView_2;
            final TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) break missingId;
            id = R.id.progressBar;
            final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;
            id = R.id.titleText_10;
            final AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.subtitleText_6;
            final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) break missingId;
            id = R.id.includedBinding;
            final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.itemList;
            final RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) break missingId;

            // Casting throws ClassCastException if the root is not a ConstraintLayout.
            return new ToolbarListBinding((ConstraintLayout) rootView,
                    contentGroup,
                    messageText,
                    toolbar,
                    progressBar,
                    titleText,
                    subtitleText,
                    itemList);
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with parent but without attaching, so the inflater can take layout parameters from
     * parent while this method decides whether to add the view. A null parent works only with
     * attachToParent false; true with a null parent fails at addView with NullPointerException.
     */
    public static ToolbarListBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater, @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent) {
        final var root = inflater.inflate(R.layout.toolbar_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a required view is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    private ToolbarListBinding(@androidx.annotation.NonNull final ConstraintLayout rootView,
                               final Group contentGroup,
                               final TextView messageText,
                               final Toolbar toolbar,
                               final ProgressBar progressBar,
                               final AppCompatTextView titleText,
                               final TextView subtitleText,
                               final RecyclerView itemList) {
        this.rootView = rootView;
        this.contentGroup = contentGroup;
        this.messageText = messageText;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.itemList = itemList;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
