/*
 * Gives typed references to a layout whose top view is a ConstraintLayout holding title, subtitle
 * and caption labels, an AvocadoEditText input and a divider. bind is the only way to create an
 * instance: it looks up five required children and builds the binding only when all five are
 * found, otherwise throwing a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.widget.AvocadoEditText;

public final class TextInputBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final AvocadoEditText inputField;

    public final AppCompatTextView captionView;

    public final View divider;

    /**
     * Private, so every instance comes from bind, which passes only views it has found.
     */
    private TextInputBinding(ConstraintLayout root, AppCompatTextView titleView,
            AppCompatTextView subtitleView, AvocadoEditText inputField,
            AppCompatTextView captionView, View divider) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.inputField = inputField;
        this.captionView = captionView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextInputBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one ends the search.
        int id;
        // id is assigned before each lookup so that a break leaves it naming the failed view.
        // Without inputField, for example, id ends as R.id.inputField and captionView and divider
        // are never searched.
        missingId: {
            id = R.id.titleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitleView;
            AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.inputField;
            AvocadoEditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.captionView;
            AppCompatTextView captionView = ViewBindings.findChildViewById(rootView, id);
            if (captionView == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast requires a ConstraintLayout
            // root and throws ClassCastException otherwise.
            return new TextInputBinding((ConstraintLayout) rootView, titleView, subtitleView,
                    inputField, captionView, divider);
        }
        // Reached only through a break. Only the first missing view in lookup order is named,
        // using its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
