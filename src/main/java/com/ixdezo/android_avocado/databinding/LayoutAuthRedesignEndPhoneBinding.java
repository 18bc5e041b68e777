/*
 * Binds the redesigned phone sign-in end step, whose ConstraintLayout root holds an OTP pass
 * input, greeting title and description texts, an additional SMS text and two guidelines. inflate
 * builds the tree from its layout resource without attaching, optionally adds it to the parent,
 * and then passes the root to bind. bind resolves the six children by id in order. It returns them
 * with the root cast to ConstraintLayout, or throws a NullPointerException naming the first id it
 * could not find.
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
import com.ixdezo.android_avocado.widget.AvocadoEditText;

public final class LayoutAuthRedesignEndPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvocadoEditText otpPassEditText;

  @NonNull
  public final AppCompatTextView additionalSmsText;

  @NonNull
  public final AppCompatTextView greetingsDescText;

  @NonNull
  public final AppCompatTextView greetingsTitleText;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  private LayoutAuthRedesignEndPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvocadoEditText otpPassEditText, @NonNull AppCompatTextView additionalSmsText,
      @NonNull AppCompatTextView greetingsDescText,
      @NonNull AppCompatTextView greetingsTitleText, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.otpPassEditText = otpPassEditText;
    this.additionalSmsText = additionalSmsText;
    this.greetingsDescText = greetingsDescText;
    this.greetingsTitleText = greetingsTitleText;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthRedesignEndPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params on the root and returns the
    // layout root itself, which bind then needs as its argument.
    View root = inflater.inflate(R.layout.layout_auth_redesign_end_phone, parent, false);
    // The view is added only after inflation, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthRedesignEndPhoneBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below, carrying the id that
    // failed.
    missingId: {
      // The OTP input is resolved first. If it and the greeting texts are all missing, the
      // exception names authOtpPassEditText, because the search stops there.
      id = R.id.authOtpPassEditText;
      AvocadoEditText otpPassEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpPassEditText == null) {
        break missingId;
      }

      id = R.id.authPhoneAdditionalSms;
      AppCompatTextView additionalSmsText = ViewBindings.findChildViewById(rootView, id);
      if (additionalSmsText == null) {
        break missingId;
      }

      id = R.id.authPhoneGreetingsDesc;
      AppCompatTextView greetingsDescText = ViewBindings.findChildViewById(rootView, id);
      if (greetingsDescText == null) {
        break missingId;
      }

      id = R.id.authPhoneGreetingsTitle;
      AppCompatTextView greetingsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (greetingsTitleText == null) {
        break missingId;
      }

      // The guideline ids share names with the guidelines in LayoutAuthFormBinding. Each bind
      // searches only under its own root, so the two layouts do not pick up each other's
      // guidelines.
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

      // rootView must be a ConstraintLayout, and this cast runs only once every child has been
      // found.
      return new LayoutAuthRedesignEndPhoneBinding((ConstraintLayout) rootView, otpPassEditText,
          additionalSmsText, greetingsDescText, greetingsTitleText, guidelineEnd, guidelineStart);
    }
    // Converts the failed id to its resource name so the message identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
