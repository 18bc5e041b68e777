/*
 * Binds the control_panel layout, whose ConstraintLayout root holds a FrameLayout and an included
 * layout bound as ActionRowBinding. Both inflate overloads build the view tree and then pass it to
 * bind. bind finds the two children by id, wraps the include, reuses the root as panel, and
 * reports the first missing id as a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;

/**
 * Binding for control_panel layout.
 */
public final class ContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ActionRowBinding included;

  /**
   * Always the same object as the root, because bind assigns the cast root to this field as well.
   */
  @NonNull
  public final ConstraintLayout panel;

  private ContainerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull ActionRowBinding included, @NonNull ConstraintLayout panel) {
    this.rootView = rootView;
    this.container = container;
    this.included = included;
    this.panel = panel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching, so inflate returns the layout's own root. Attaching is left to addView
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.control_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The include is looked up as a plain View and handed to ActionRowBinding.bind, which sets
      // up its own fields from it.
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      ActionRowBinding binding_included = ActionRowBinding.bind(included);

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // have succeeded.
      ConstraintLayout panel = (ConstraintLayout) rootView;

      return new ContainerBinding((ConstraintLayout) rootView, container, binding_included, panel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
