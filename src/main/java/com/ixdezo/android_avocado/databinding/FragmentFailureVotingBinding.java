/*
 * Binds the five views of the failure screen by id, and can also inflate the layout itself.
 * inflate builds the view hierarchy without attaching it, adds it to parent only when asked, and
 * hands the layout root to bind. bind checks every id in one loop and throws for the first one it
 * cannot find.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;

/**
 * Holds the views of fragment_failure_voting: the toolbar, the two texts and the two buttons the
 * failure screen binds.
 */
public final class FragmentFailureVotingBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;
  @NonNull
  public final TextView descriptionText;
  @NonNull
  public final MaterialButton filledButton;
  @NonNull
  public final MaterialButton strokedButton;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments arrive in the same order as the ids array in bind, each already cast to its field
   * type.
   */
  private FragmentFailureVotingBinding(ConstraintLayout rootView, TextView descriptionText,
      MaterialButton filledButton, MaterialButton strokedButton, TextView subtitleText, Toolbar toolbar) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.filledButton = filledButton;
    this.strokedButton = strokedButton;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFailureVotingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false, so the returned view is the layout root and not the
    // parent. That root is added by hand when asked, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_failure_voting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFailureVotingBinding bind(@NonNull View rootView) {
    // The order here fixes the index of each view in views. The constructor call reads views[0] to
    // views[4] by this order, so reordering one means changing the other too.
    int[] ids = {R.id.descriptionText, R.id.filledButton, R.id.strokedButton, R.id.subtitleText, R.id.toolbar};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // Reports the first missing id in array order. For example, if subtitleText is absent, the
        // three views before it are found and the message names subtitleText.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // Each view is cast to its type at the index matching the ids array, and the root is cast to
    // ConstraintLayout.
    return new FragmentFailureVotingBinding((ConstraintLayout) rootView, (TextView) views[0],
        (MaterialButton) views[1], (MaterialButton) views[2], (TextView) views[3], (Toolbar) views[4]);
  }
}
