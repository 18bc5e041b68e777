/*
 * Holds typed references to the email editing screen: the email input, progress bar, save button
 * and a nested toolbar binding, under a LinearLayout root. bind looks up the four ids in order and
 * breaks out of a labelled block on the first null, so the thrown NullPointerException names that
 * id. Otherwise it casts the root and builds the binding.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.widget.AvocadoEditText;

public final class FragmentProfileEditEmailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AvocadoEditText emailEditText;

  public final ProgressBar progressBar;

  public final MaterialButton saveButton;

  /**
   * Wraps the toolbarContainer view rather than holding a view itself.
   */
  public final ToolbarSimplyTitledBinding toolbarBinding;

  private FragmentProfileEditEmailBinding(LinearLayout rootView,
      AvocadoEditText emailEditText, ProgressBar progressBar,
      MaterialButton saveButton, ToolbarSimplyTitledBinding toolbarBinding) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentProfileEditEmailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.emailEditTextView;
      AvocadoEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveButtonView;
      // Typed MaterialButton, so a different view class under saveButtonView throws
      // ClassCastException instead of counting as missing.
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View viewToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarContainer == null) {
        break missingId;
      }
      // Built only once the container exists; it is the last lookup before the root is cast.
      ToolbarSimplyTitledBinding toolbarBinding = ToolbarSimplyTitledBinding.bind(viewToolbarContainer);

      return new FragmentProfileEditEmailBinding((LinearLayout) rootView, emailEditText, progressBar,
          saveButton, toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
