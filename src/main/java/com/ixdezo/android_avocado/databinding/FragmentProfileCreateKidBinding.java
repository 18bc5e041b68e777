/*
 * Holds typed references to the views of the kid profile creation form: avatar list with title and
 * error text, name and birth date inputs, gender switch, progress bar, save button and a nested
 * toolbar binding. inflate creates the tree from fragment_profile_create_kid and hands it to bind,
 * and bind can also wrap a tree inflated elsewhere. bind checks each id in a fixed order and
 * throws a NullPointerException naming the first missing one, so a returned binding never holds a
 * null field.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.auth.view.ActionButton;
import com.ixdezo.android_avocado.widget.AvocadoEditText;
import com.ixdezo.android_avocado.widget.ButtonSwitch;

public final class FragmentProfileCreateKidBinding implements ViewBinding {
  /**
   * The RelativeLayout returned by getRoot, cast from the view given to bind.
   */
  private final RelativeLayout rootView;

  public final View anchorView;

  /**
   * Found under avatarErrorText; bind fails if it is absent, like every other field.
   */
  public final AppCompatTextView avatarErrorText;

  public final RecyclerView avatarRecycler;

  public final AppCompatTextView avatarTitle;

  public final AvocadoEditText birthDateInput;

  /**
   * A nested binding over the createProfileToolbar view, giving access to the toolbar's own
   * children.
   */
  public final ToolbarSimplyTitledBinding toolbarBinding;

  public final AvocadoEditText firstNameInput;

  public final ButtonSwitch genderSwitch;

  public final ProgressBar progressBar;

  public final ActionButton saveButton;

  private FragmentProfileCreateKidBinding(RelativeLayout rootView,
      View anchorView, AppCompatTextView avatarErrorText,
      RecyclerView avatarRecycler, AppCompatTextView avatarTitle,
      AvocadoEditText birthDateInput,
      ToolbarSimplyTitledBinding toolbarBinding,
      AvocadoEditText firstNameInput, ButtonSwitch genderSwitch,
      ProgressBar progressBar, ActionButton saveButton) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.avatarErrorText = avatarErrorText;
    this.avatarRecycler = avatarRecycler;
    this.avatarTitle = avatarTitle;
    this.birthDateInput = birthDateInput;
    this.toolbarBinding = toolbarBinding;
    this.firstNameInput = firstNameInput;
    this.genderSwitch = genderSwitch;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the parent only supplies layout params, then adds the root by
   * hand when attachToParent is true. That case needs a non-null parent, since addView is called
   * on it. Every inflated tree passes through bind.
   */
  public static FragmentProfileCreateKidBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_create_kid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks ten ids in a fixed order, and each null result breaks out of the labelled block with id
   * still set to that view. For example, a tree with no genderSwitch fails with that name even if
   * progressBarView and saveButtonView are also missing, because the walk stops at the first gap.
   */
  public static FragmentProfileCreateKidBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.anchorView;
      // The return type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException instead of being reported as missing.
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.avatarErrorText;
      AppCompatTextView avatarErrorText = ViewBindings.findChildViewById(rootView, id);
      if (avatarErrorText == null) {
        break missingId;
      }

      id = R.id.avatarRecycler;
      RecyclerView avatarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (avatarRecycler == null) {
        break missingId;
      }

      id = R.id.avatarTitle;
      AppCompatTextView avatarTitle = ViewBindings.findChildViewById(rootView, id);
      if (avatarTitle == null) {
        break missingId;
      }

      id = R.id.birthDateLayoutView;
      AvocadoEditText birthDateInput = ViewBindings.findChildViewById(rootView, id);
      if (birthDateInput == null) {
        break missingId;
      }

      id = R.id.createProfileToolbar;
      View viewCreateProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewCreateProfileToolbar == null) {
        break missingId;
      }
      // Made as soon as the toolbar container is found, before the later lookups.
      ToolbarSimplyTitledBinding toolbarBinding = ToolbarSimplyTitledBinding.bind(viewCreateProfileToolbar);

      id = R.id.firstNameInputLayoutView;
      AvocadoEditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.genderSwitch;
      ButtonSwitch genderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (genderSwitch == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveButtonView;
      ActionButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new FragmentProfileCreateKidBinding((RelativeLayout) rootView, anchorView,
          avatarErrorText, avatarRecycler, avatarTitle, birthDateInput, toolbarBinding,
          firstNameInput, genderSwitch, progressBar, saveButton);
    }
    // getResourceName turns the numeric id left by the failed step into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
