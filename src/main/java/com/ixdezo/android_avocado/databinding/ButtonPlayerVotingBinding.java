/*
 * Binds the player voting button, whose layout is inflated directly into a caller's ViewGroup.
 * inflate requires a non-null parent, adds the button_player_voting layout into it and binds
 * parent, so getRoot returns that parent. bind then finds the AppCompatTextView with the text id
 * under the root.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.onesignal.R;

public final class ButtonPlayerVotingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView textView;

  private ButtonPlayerVotingBinding(@NonNull View rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPlayerVotingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time, so a null parent fails here
    // instead of inside inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(com.kyivstar.tv.mobile.R.layout.button_player_voting, parent);
    return bind(parent);
  }

  @NonNull
  public static ButtonPlayerVotingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Only one view is required; if text is missing, id still holds it and the exception below
      // names it.
      return new ButtonPlayerVotingBinding(rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
