/*
 * Gives typed references to the view_edittext layout: a ConstraintLayout holding an
 * AvocadoEditText input, three text labels and two guidelines. inflate builds the layout and
 * passes its root to bind, which resolves six required children by ID. A binding is created only
 * when all six are found; otherwise bind throws a NullPointerException naming the first ID it
 * could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.widget.AvocadoEditText;

/**
 * Field names and IDs differ in three places: inputField is R.id.editInputField, titleView is
 * R.id.editTitleView and topGuideline is R.id.innerGuideline.
 */
public final class EditTextGuidelineBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final AvocadoEditText inputField;

    public final AppCompatTextView titleView;

    public final AppCompatTextView hintView;

    public final AppCompatTextView errorView;

    public final Guideline topGuideline;

    public final Guideline bottomGuideline;

    /**
     * Private, so instances exist only through bind, which passes only views it has already found.
     */
    private EditTextGuidelineBinding(ConstraintLayout root, AvocadoEditText inputField,
            AppCompatTextView titleView, AppCompatTextView hintView, AppCompatTextView errorView,
            Guideline topGuideline, Guideline bottomGuideline) {
        this.root = root;
        this.inputField = inputField;
        this.titleView = titleView;
        this.hintView = hintView;
        this.errorView = errorView;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EditTextGuidelineBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one ends the search.
        int id;
        // id is set before each lookup so that a break leaves it naming the failed view. With both
        // guidelines missing, for instance, id ends as R.id.innerGuideline and bottomGuideline is
        // never searched.
        missingId: {
            id = R.id.editInputField;
            AvocadoEditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.editTitleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.hintView;
            AppCompatTextView hintView = ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }

            id = R.id.errorView;
            AppCompatTextView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.innerGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = R.id.bottomGuideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            // Reached only after all six lookups succeeded. The final cast requires the root to be
            // a ConstraintLayout and throws ClassCastException otherwise.
            return new EditTextGuidelineBinding((ConstraintLayout) rootView, inputField, titleView,
                    hintView, errorView, topGuideline, bottomGuideline);
        }
        // Reached only through a break. The resource name of the failed id is used so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * A null parent is accepted only while attachToParent is false; otherwise addView throws
     * NullPointerException. Binding runs after attaching, so a failed lookup leaves the root
     * attached.
     */
    @NonNull
    public static EditTextGuidelineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_edittext, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
