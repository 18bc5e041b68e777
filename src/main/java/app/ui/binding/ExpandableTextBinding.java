/*
 * Gives typed access to an ExpandableLayout root's title and description text views. The root is
 * also exposed as expandableContent, so that field and getRoot return the same object.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.widget.expandableLayout.ExpandableLayout;

public final class ExpandableTextBinding implements ViewBinding {
    public final AppCompatTextView descriptionText;
    /**
     * The same instance as rootView, since bind assigns both from the one root argument.
     */
    public final ExpandableLayout expandableContent;
    public final AppCompatTextView titleText;
    private final ExpandableLayout rootView;

    private ExpandableTextBinding(ExpandableLayout rootView, AppCompatTextView titleText, ExpandableLayout expandableContent, AppCompatTextView descriptionText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.expandableContent = expandableContent;
        this.descriptionText = descriptionText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ExpandableLayout getRoot() {
        return this.rootView;
    }

    /**
     * Both expandableTitle and descriptionText are required. For example, if the title is present
     * but the description is not, id has moved to R.id.descriptionText and the message names it.
     */
    public static ExpandableTextBinding bind(View rootView) {
        int id = R.id.expandableTitle;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.expandableTitle);
        if (titleText != null) {
            // This cast runs only after the title is found and before the description is looked
            // up. A root of the wrong type therefore throws ClassCastException at this point, even
            // when the description is also missing.
            ExpandableLayout expandableContent = (ExpandableLayout) rootView;
            id = R.id.descriptionText;
            AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.descriptionText);
            if (descriptionText != null) {
                return new ExpandableTextBinding((ExpandableLayout) rootView, titleText, expandableContent, descriptionText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
