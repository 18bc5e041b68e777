/*
 * Wraps an already-inflated view tree whose root is a ConstraintLayout and exposes four of its
 * children as public fields, two of them as nested bindings for included layouts. The static bind
 * method looks each child up by id in a fixed order, then either builds the instance or throws a
 * NullPointerException naming the first id it could not find. No inflate method is offered, so the
 * caller must inflate the layout itself and pass in the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.auth.view.ActionButton;

public final class ActionFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton actionButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ToolbarBinding placeholder;

  @NonNull
  public final EditTextGuidelineBinding footer;

  private ActionFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton actionButton, @NonNull FrameLayout contentFrame,
      @NonNull ToolbarBinding placeholder, @NonNull EditTextGuidelineBinding footer) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentFrame = contentFrame;
    this.placeholder = placeholder;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, or the cast in the return statement throws
   * ClassCastException, and that happens only after all four lookups have succeeded.
   */
  @NonNull
  public static ActionFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out past the return, and id still holds the id that failed, which
    // the two lines after the block turn into the error message.
    missingId: {
      id = R.id.actionButton;
      ActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionContentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.placeholderLayout;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      // Nested bind runs as soon as the included root is found, so any exception it raises
      // surfaces before the footer lookup is attempted.
      ToolbarBinding binding_placeholder = ToolbarBinding.bind(placeholder);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      EditTextGuidelineBinding binding_footer = EditTextGuidelineBinding.bind(footer);

      return new ActionFooterBinding((ConstraintLayout) rootView, actionButton, contentFrame,
          binding_placeholder, binding_footer);
    }
    // getResourceName gives the full resource name in package:type/entry form, so the message
    // names the layout id rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
