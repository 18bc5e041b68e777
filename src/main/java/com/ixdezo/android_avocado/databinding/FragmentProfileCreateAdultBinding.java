/*
 * Holds typed references to the views of the adult profile creation form: avatar list, name, email
 * and birth date inputs, gender switch, progress bar, remember check box, save button, an age
 * error text and a nested toolbar binding. inflate builds the view tree from the
 * fragment_profile_create_adult layout and passes it to bind, while bind alone can wrap a tree
 * inflated elsewhere. bind resolves each required child by id and throws a NullPointerException
 * naming the first id it could not find, so an instance always has every field set.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.auth.view.ActionButton;
import com.ixdezo.android_avocado.widget.AvocadoEditText;
import com.ixdezo.android_avocado.widget.ButtonSwitch;

public final class FragmentProfileCreateAdultBinding implements ViewBinding {

    /**
     * The ConstraintLayout returned by getRoot; bind casts the inflated root to this type.
     */
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so any view class under anchorView is accepted, but it is still
     * required.
     */
    public final View anchorView;

    public final RecyclerView avatarRecycler;

    public final AppCompatTextView avatarTitle;

    public final AvocadoEditText birthDateInput;

    /**
     * Wraps the createProfileToolbar view rather than holding a view itself.
     */
    public final ToolbarSimplyTitledBinding toolbarBinding;

    public final AvocadoEditText emailInput;

    public final AvocadoEditText firstNameInput;

    public final ButtonSwitch genderSwitch;

    public final ProgressBar progressBar;

    public final AppCompatCheckBox rememberCheckBox;

    public final ActionButton saveButton;

    /**
     * Bound from tvAge21Error; it is the last of three views that bind looks up without an early
     * null check.
     */
    public final AppCompatTextView tvAge21Error;

    private FragmentProfileCreateAdultBinding(ConstraintLayout root, View anchorView, RecyclerView avatarRecycler, AppCompatTextView avatarTitle, AvocadoEditText birthDateInput, ToolbarSimplyTitledBinding toolbarBinding, AvocadoEditText emailInput, AvocadoEditText firstNameInput, ButtonSwitch genderSwitch, ProgressBar progressBar, AppCompatCheckBox rememberCheckBox, ActionButton saveButton, AppCompatTextView tvAge21Error) {
        this.rootView = root;
        this.anchorView = anchorView;
        this.avatarRecycler = avatarRecycler;
        this.avatarTitle = avatarTitle;
        this.birthDateInput = birthDateInput;
        this.toolbarBinding = toolbarBinding;
        this.emailInput = emailInput;
        this.firstNameInput = firstNameInput;
        this.genderSwitch = genderSwitch;
        this.progressBar = progressBar;
        this.rememberCheckBox = rememberCheckBox;
        this.saveButton = saveButton;
        this.tvAge21Error = tvAge21Error;
    }

    /**
     * Inflates with attach set to false so the parent is used only to build layout params, then
     * adds the view by hand when attachToParentBoolean is true. In that case attachToParent must
     * be non-null or addView throws a NullPointerException. The inflated view then goes through
     * bind, so a missing child fails here too.
     */
    public static FragmentProfileCreateAdultBinding inflate(LayoutInflater inflater, ViewGroup attachToParent, boolean attachToParentBoolean) {
        View view = inflater.inflate(R.layout.fragment_profile_create_adult, attachToParent, false);
        if (attachToParentBoolean) {
            attachToParent.addView(view);
        }
        return bind(view);
    }

    /**
     * The first nine lookups follow the nested pattern: the shared id holds the id being tried, so
     * a null result leaves it naming the missing view. The createProfileToolbar view is wrapped by
     * ToolbarSimplyTitledBinding.bind as soon as it is found, before the email input is looked up.
     */
    public static FragmentProfileCreateAdultBinding bind(View rootView) {
        int id = R.id.anchorView;
        View anchorView = ViewBindings.findChildViewById(rootView, id);
        if (anchorView != null) {
            id = R.id.avatarRecycler;
            RecyclerView avatarRecycler = ViewBindings.findChildViewById(rootView, id);
            if (avatarRecycler != null) {
                id = R.id.avatarTitle;
                AppCompatTextView avatarTitle = ViewBindings.findChildViewById(rootView, id);
                if (avatarTitle != null) {
                    id = R.id.birthDateLayoutView;
                    AvocadoEditText birthDateInput = ViewBindings.findChildViewById(rootView, id);
                    if (birthDateInput != null) {
                        id = R.id.createProfileToolbar;
                        View viewCreateProfileToolbar = ViewBindings.findChildViewById(rootView, id);
                        if (viewCreateProfileToolbar != null) {
                            ToolbarSimplyTitledBinding toolbarBinding = ToolbarSimplyTitledBinding.bind(viewCreateProfileToolbar);
                            id = R.id.emailInputLayoutView;
                            AvocadoEditText emailInput = ViewBindings.findChildViewById(rootView, id);
                            if (emailInput != null) {
                                id = R.id.firstNameInputLayoutView;
                                AvocadoEditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
                                if (firstNameInput != null) {
                                    id = R.id.genderSwitch;
                                    ButtonSwitch genderSwitch = ViewBindings.findChildViewById(rootView, id);
                                    if (genderSwitch != null) {
                                        id = R.id.progressBarView;
                                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                        if (progressBar != null) {
                                            id = R.id.rememberCheckBox;
                                            AppCompatCheckBox rememberCheckBox = ViewBindings.findChildViewById(rootView, id);
                                            // rememberCheckBox, saveButtonView and tvAge21Error
                                            // are all looked up before any of them is checked, so
                                            // at this point id holds tvAge21Error whatever was
                                            // found.
                                            id = R.id.saveButtonView;
                                            ActionButton saveButton = ViewBindings.findChildViewById(rootView, id);
                                            id = R.id.tvAge21Error;
                                            AppCompatTextView tvAge21Error = ViewBindings.findChildViewById(rootView, id);
                                            // Recomputes id to the first of the three that is
                                            // null, in lookup order. Example: with
                                            // rememberCheckBox found and saveButton null, id
                                            // becomes saveButtonView even though tvAge21Error was
                                            // looked up last. When all three exist, the value is
                                            // tvAge21Error and goes unused because the next line
                                            // returns.
                                            id = rememberCheckBox == null ? R.id.rememberCheckBox : saveButton == null ? R.id.saveButtonView : R.id.tvAge21Error;
                                            if (rememberCheckBox != null && saveButton != null && tvAge21Error != null) {
                                                return new FragmentProfileCreateAdultBinding((ConstraintLayout) rootView, anchorView, avatarRecycler, avatarTitle, birthDateInput, toolbarBinding, emailInput, firstNameInput, genderSwitch, progressBar, rememberCheckBox, saveButton, tvAge21Error);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed nested check or from the combined check above, with id naming
        // the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
