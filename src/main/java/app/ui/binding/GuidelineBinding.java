/*
 * Gives typed references to the views of the view_list_item layout: a divider, two labels and four
 * guidelines. Unlike the other bindings, inflate requires a parent and adds the layout's views to
 * it, so the binding's root is that parent rather than a view from the layout. bind resolves seven
 * required children by ID and builds the binding only when all are found, throwing a
 * NullPointerException naming the first missing ID otherwise.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;

public final class GuidelineBinding implements ViewBinding {
    /**
     * Typed as plain View and never cast, so bind accepts any root type; after inflate it holds
     * the parent that was passed in.
     */
    private final View root;

    public final Guideline topGuideline;

    /**
     * Comes from R.id.listDivider, not from an ID named divider.
     */
    public final View divider;

    public final Guideline middleGuideline;

    public final TextView primaryLabel;

    public final TextView secondaryLabel;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    private GuidelineBinding(View root, Guideline topGuideline, View divider,
            Guideline middleGuideline, TextView primaryLabel, TextView secondaryLabel,
            Guideline startGuideline, Guideline endGuideline) {
        this.root = root;
        this.topGuideline = topGuideline;
        this.divider = divider;
        this.middleGuideline = middleGuideline;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static GuidelineBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one ends the search.
        int id;
        // id is set before each lookup so a break reports the view that failed. If primaryLabel is
        // missing, for example, id ends as R.id.primaryLabel and the remaining three lookups never
        // run.
        missingId: {
            id = R.id.topGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = R.id.listDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.middleGuideline;
            Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
            if (middleGuideline == null) {
                break missingId;
            }

            id = R.id.primaryLabel;
            TextView primaryLabel = ViewBindings.findChildViewById(rootView, id);
            if (primaryLabel == null) {
                break missingId;
            }

            id = R.id.secondaryLabel;
            TextView secondaryLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondaryLabel == null) {
                break missingId;
            }

            id = R.id.startGuideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.endGuideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            // Reached only when all seven views were found. rootView is stored without a cast, so
            // only a missing child can make bind fail.
            return new GuidelineBinding(rootView, topGuideline, divider, middleGuideline,
                    primaryLabel, secondaryLabel, startGuideline, endGuideline);
        }
        // Reached only by a break. The failed numeric id is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * There is no attachToParent flag: the layout is always added to parent. A second call on the
     * same parent adds the views again, and bind then resolves each ID against the enlarged
     * parent.
     */
    @NonNull
    public static GuidelineBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Enforces the NonNull contract at run time, so a null parent fails here with a message
        // naming the argument instead of inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to the non-null parent.
        inflater.inflate(R.layout.view_list_item, parent);
        // Binding the parent rather than the inflated view is what makes getRoot return the
        // caller's parent.
        return bind(parent);
    }
}
