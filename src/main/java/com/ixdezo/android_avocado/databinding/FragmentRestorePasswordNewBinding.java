/*
 * Ties the fragment_restore_password_new layout to typed fields. inflate builds the tree, and bind
 * resolves ten required children by id, in field order, before the private constructor stores
 * them. The two guidelines are looked up like any other view, and the toolbar child is wrapped in
 * a nested ToolbarSimplyTitledBinding. The root must be a ConstraintLayout, and the cast runs only
 * after every lookup has succeeded.
 */
package com.ixdezo.android_avocado.databinding;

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

import com.kyivstar.tv.mobile.R;

public final class FragmentRestorePasswordNewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView descriptionOne;

    public final AppCompatTextView descriptionSecond;

    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final AppCompatTextView restorePasswordServicePhone;

    public final AppCompatTextView subTitleOne;

    public final AppCompatTextView subTitleSecond;

    public final AppCompatTextView title;

    /**
     * A nested binding built from the toolbar child view rather than the view itself, so the
     * toolbar's inner views are reached through this field.
     */
    public final ToolbarSimplyTitledBinding toolbar;

    public final AppCompatTextView union;

    private FragmentRestorePasswordNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView descriptionOne, @NonNull AppCompatTextView descriptionSecond,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
            @NonNull AppCompatTextView restorePasswordServicePhone, @NonNull AppCompatTextView subTitleOne,
            @NonNull AppCompatTextView subTitleSecond, @NonNull AppCompatTextView title,
            @NonNull ToolbarSimplyTitledBinding toolbar, @NonNull AppCompatTextView union) {
        this.rootView = rootView;
        this.descriptionOne = descriptionOne;
        this.descriptionSecond = descriptionSecond;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.restorePasswordServicePhone = restorePasswordServicePhone;
        this.subTitleOne = subTitleOne;
        this.subTitleSecond = subTitleSecond;
        this.title = title;
        this.toolbar = toolbar;
        this.union = union;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a container: no parent layout parameters and no attachment, so the caller
     * adds getRoot to a hierarchy itself.
     */
    @NonNull
    public static FragmentRestorePasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRestorePasswordNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching by hand gives the root the parent's layout parameters while
        // leaving attachment to the flag. With attachToParent true the parent must not be null,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_restore_password_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRestorePasswordNewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the constant of
        // the view that was not found.
        int id;
        // Each lookup either assigns its local and continues or breaks out, so only the path that
        // finds all ten children reaches the return inside the block.
        missingId: {
            id = R.id.descriptionOne;
            AppCompatTextView descriptionOne = ViewBindings.findChildViewById(rootView, id);
            if (descriptionOne == null) {
                break missingId;
            }

            id = R.id.descriptionSecond;
            AppCompatTextView descriptionSecond = ViewBindings.findChildViewById(rootView, id);
            if (descriptionSecond == null) {
                break missingId;
            }

            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.restorePasswordServicePhone;
            AppCompatTextView restorePasswordServicePhone = ViewBindings.findChildViewById(rootView, id);
            if (restorePasswordServicePhone == null) {
                break missingId;
            }

            id = R.id.subTitleOne;
            AppCompatTextView subTitleOne = ViewBindings.findChildViewById(rootView, id);
            if (subTitleOne == null) {
                break missingId;
            }

            id = R.id.subTitleSecond;
            AppCompatTextView subTitleSecond = ViewBindings.findChildViewById(rootView, id);
            if (subTitleSecond == null) {
                break missingId;
            }

            // This id is taken from a different R class than the other lookups, so the title view
            // must carry exactly that id for the lookup to succeed.
            id = com.onesignal.R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested binding is created as soon as the toolbar view is found. If union is
            // missing afterwards, the exception is thrown after this bind has already run.
            ToolbarSimplyTitledBinding binding_toolbar = ToolbarSimplyTitledBinding.bind(toolbar);

            id = R.id.union;
            AppCompatTextView union = ViewBindings.findChildViewById(rootView, id);
            if (union == null) {
                break missingId;
            }

            // The ConstraintLayout cast throws ClassCastException if the root is of another type.
            return new FragmentRestorePasswordNewBinding((ConstraintLayout) rootView, descriptionOne, descriptionSecond,
                    guidelineEnd, guidelineStart, restorePasswordServicePhone, subTitleOne, subTitleSecond, title,
                    binding_toolbar, union);
        }
        // Example: if only subTitleSecond is absent, the six earlier lookups succeed, id equals
        // R.id.subTitleSecond, and the message ends with that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
