/*
 * Wraps the animated_buttons layout, whose root is a ConstraintLayout, and exposes the play
 * button, the action button and the root itself as final fields. inflate builds the view tree
 * detached, adds it to the parent only if asked, then hands it to bind. bind is the only place an
 * instance is built, since the constructor is private. bind checks the two children in a fixed
 * order and stops with a NullPointerException naming the first absent id, so a returned binding
 * never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.videoplayer.ui.AnimatedButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnimatedButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout animatedButtons;

  @NonNull
  public final AnimatedButton playButton;

  private AnimatedButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatedButton playButton, @NonNull MaterialButton actionButton,
      @NonNull ConstraintLayout animatedButtons) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.actionButton = actionButton;
    this.animatedButtons = animatedButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimatedButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is what bind needs; attaching is then done by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.animated_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimatedButtonsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.playButton;
      AnimatedButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root is taken by cast after both lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view message.
      ConstraintLayout animatedButtons = (ConstraintLayout) rootView;

      return new AnimatedButtonsBinding((ConstraintLayout) rootView, playButton, actionButton,
          animatedButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
