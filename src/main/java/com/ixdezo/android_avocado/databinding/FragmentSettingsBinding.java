/*
 * Binds the settings fragment layout to typed fields. inflate builds the layout and hands its root
 * to bind. bind finds each required child by id in a fixed order and throws at the first one
 * absent; otherwise it fills the private constructor, and getRoot then returns the root view.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.widget.IconedTextView;

public final class FragmentSettingsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final IconedTextView downloadButton;

    /**
     * Not looked up: bind assigns the root view itself here, so this is the same object that
     * getRoot returns.
     */
    public final ConstraintLayout container;

    public final IconedTextView languageButton;

    public final LinearLayout packageSettings;

    /**
     * Holds the nested binding that bind builds from the toolbar view once that view is found.
     */
    public final ToolbarSimplyTitledBinding toolbar;

    private FragmentSettingsBinding(ConstraintLayout rootView, IconedTextView downloadButton,
            ConstraintLayout container, IconedTextView languageButton, LinearLayout packageSettings,
            ToolbarSimplyTitledBinding toolbar) {
        this.rootView = rootView;
        this.downloadButton = downloadButton;
        this.container = container;
        this.languageButton = languageButton;
        this.packageSettings = packageSettings;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the call returns the layout's own root rather than parent, while
        // parent still supplies layout params. The view is added afterwards, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSettingsBinding bind(View rootView) {
        int id;
        // Every step stores its id before searching, so breaking out leaves id on the first absent
        // view. For example, if only languageButtonView is missing, the message names it.
        missingId: {
            id = R.id.downloadButtonView;
            IconedTextView downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }

            // A cast, not a lookup: a root that is not a ConstraintLayout throws
            // ClassCastException before the later children are checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.languageButtonView;
            IconedTextView languageButton = ViewBindings.findChildViewById(rootView, id);
            if (languageButton == null) {
                break missingId;
            }

            id = R.id.packageSettings;
            LinearLayout packageSettings = ViewBindings.findChildViewById(rootView, id);
            if (packageSettings == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarSimplyTitledBinding binding_toolbar = ToolbarSimplyTitledBinding.bind(toolbar);

            return new FragmentSettingsBinding((ConstraintLayout) rootView, downloadButton, container, languageButton, packageSettings, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
