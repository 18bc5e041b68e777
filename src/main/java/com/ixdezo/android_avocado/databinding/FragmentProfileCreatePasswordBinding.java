/*
 * Holds typed references to the views of a profile password step: labels explaining when a
 * password is asked, enter and confirm password inputs, two switches, a save button, a skip
 * button, four guidelines and a nested toolbar binding. bind walks thirteen ids in order inside a
 * labelled block. The first lookup that returns null leaves its id in the shared local, and that
 * id's resource name goes into the thrown NullPointerException. Only a complete set reaches the
 * private constructor, so every field of an instance is non-null. The class has no inflate method,
 * so the view tree passed to bind must be built elsewhere.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.widget.AvocadoEditText;

public final class FragmentProfileCreatePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final TextView askPasswordExplanation;

  public final TextView askPasswordLabel;

  public final AvocadoEditText confirmPasswordInput;

  public final ToolbarSimplyTitledBinding toolbarBinding;

  public final AvocadoEditText enterPasswordInput;

  /**
   * The four guidelines are required like the rest: bind fails if any of them is absent.
   */
  public final Guideline guidelineBottom;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final Guideline guidelineTop;

  /**
   * Bound from onProfileEnterButtonView and typed SwitchCompat, so any other class under that id
   * throws ClassCastException in bind.
   */
  public final SwitchCompat onProfileEnterSwitch;

  public final SwitchCompat onPurchaseSwitch;

  /**
   * Declared as a plain Button, so any Button subclass under saveButtonView is accepted.
   */
  public final Button saveButton;

  public final AppCompatTextView stepSkipButton;

  private FragmentProfileCreatePasswordBinding(RelativeLayout rootView,
      TextView askPasswordExplanation, TextView askPasswordLabel,
      AvocadoEditText confirmPasswordInput,
      ToolbarSimplyTitledBinding toolbarBinding,
      AvocadoEditText enterPasswordInput, Guideline guidelineBottom,
      Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTop, SwitchCompat onProfileEnterSwitch,
      SwitchCompat onPurchaseSwitch, Button saveButton,
      AppCompatTextView stepSkipButton) {
    this.rootView = rootView;
    this.askPasswordExplanation = askPasswordExplanation;
    this.askPasswordLabel = askPasswordLabel;
    this.confirmPasswordInput = confirmPasswordInput;
    this.toolbarBinding = toolbarBinding;
    this.enterPasswordInput = enterPasswordInput;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.onProfileEnterSwitch = onProfileEnterSwitch;
    this.onPurchaseSwitch = onPurchaseSwitch;
    this.saveButton = saveButton;
    this.stepSkipButton = stepSkipButton;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Example: with all views present except guidelineEnd, the walk stops when guidelineEnd fails
   * right after guidelineBottom succeeds, skips the remaining six checks and reports guidelineEnd.
   */
  public static FragmentProfileCreatePasswordBinding bind(View rootView) {
    int id;
    // The label and the local String named missingId below are in separate Java namespaces, so
    // reusing the name compiles.
    missingId: {
      id = R.id.askPasswordExplanation;
      TextView askPasswordExplanation = ViewBindings.findChildViewById(rootView, id);
      if (askPasswordExplanation == null) {
        break missingId;
      }

      id = R.id.askPasswordLabel;
      TextView askPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (askPasswordLabel == null) {
        break missingId;
      }

      id = R.id.confirmPasswordView;
      AvocadoEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.createProfileToolbar;
      View viewCreateProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewCreateProfileToolbar == null) {
        break missingId;
      }
      // The toolbar binding is created right after its container is found, before the
      // enter-password input and the later views are checked.
      ToolbarSimplyTitledBinding toolbarBinding = ToolbarSimplyTitledBinding.bind(viewCreateProfileToolbar);

      id = R.id.enterPasswordView;
      AvocadoEditText enterPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordInput == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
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

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.onProfileEnterButtonView;
      SwitchCompat onProfileEnterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onProfileEnterSwitch == null) {
        break missingId;
      }

      id = R.id.onPurchaseButtonView;
      SwitchCompat onPurchaseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onPurchaseSwitch == null) {
        break missingId;
      }

      id = R.id.saveButtonView;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.stepSkipButton;
      AppCompatTextView stepSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (stepSkipButton == null) {
        break missingId;
      }

      return new FragmentProfileCreatePasswordBinding((RelativeLayout) rootView,
          askPasswordExplanation, askPasswordLabel, confirmPasswordInput, toolbarBinding,
          enterPasswordInput, guidelineBottom, guidelineEnd, guidelineStart, guidelineTop,
          onProfileEnterSwitch, onPurchaseSwitch, saveButton, stepSkipButton);
    }
    // Runs only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
