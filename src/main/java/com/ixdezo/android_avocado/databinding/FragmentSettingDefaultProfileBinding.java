/*
 * Binds the fragment_setting_default_profile layout. inflate creates the tree, and bind finds the
 * container, hint text, switch and toolbar by id in that order, wraps the toolbar in its own
 * binding, and the constructor keeps them with the ConstraintLayout root. Views are only found and
 * stored; nothing here sets the switch state or listeners, so callers work through the public
 * fields.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class FragmentSettingDefaultProfileBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout containerDefaultProfile;

    public final AppCompatTextView pinCodeHint;

    /**
     * Typed as SwitchCompat, so a view of another class under this id makes the lookup's
     * assignment throw ClassCastException.
     */
    public final SwitchCompat toggleDefaultProfile;

    public final ToolbarSimplyTitledBinding toolbar;

    private FragmentSettingDefaultProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout containerDefaultProfile, @NonNull AppCompatTextView pinCodeHint,
            @NonNull SwitchCompat toggleDefaultProfile, @NonNull ToolbarSimplyTitledBinding toolbar) {
        this.rootView = rootView;
        this.containerDefaultProfile = containerDefaultProfile;
        this.pinCodeHint = pinCodeHint;
        this.toggleDefaultProfile = toggleDefaultProfile;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingDefaultProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent only lends layout parameters; addView below requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_setting_default_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingDefaultProfileBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and lands on the exception, with id naming
        // the child that was not found.
        missingId: {
            id = R.id.containerDefaultProfile;
            LinearLayout containerDefaultProfile = ViewBindings.findChildViewById(rootView, id);
            if (containerDefaultProfile == null) {
                break missingId;
            }

            id = R.id.pinCodeHint;
            AppCompatTextView pinCodeHint = ViewBindings.findChildViewById(rootView, id);
            if (pinCodeHint == null) {
                break missingId;
            }

            id = R.id.toggleDefaultProfile;
            SwitchCompat toggleDefaultProfile = ViewBindings.findChildViewById(rootView, id);
            if (toggleDefaultProfile == null) {
                break missingId;
            }

            // Looked up last, so it is reported only when the three earlier children were all
            // found.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Wrapped into a nested binding before construction, so the stored toolbar field
            // exposes the toolbar's own views.
            ToolbarSimplyTitledBinding binding_toolbar = ToolbarSimplyTitledBinding.bind(toolbar);

            return new FragmentSettingDefaultProfileBinding((ConstraintLayout) rootView, containerDefaultProfile,
                    pinCodeHint, toggleDefaultProfile, binding_toolbar);
        }
        // Example: if pinCodeHint is missing, containerDefaultProfile was found, id equals
        // R.id.pinCodeHint, and the switch and toolbar are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
