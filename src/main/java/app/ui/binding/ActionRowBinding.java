/*
 * Holds typed references to the children of a row layout whose root is a ConstraintLayout, and is
 * built only through the static bind method because the constructor is private. bind looks up each
 * required child under a given root view. It stops at the first child it cannot find and throws
 * with that child's resource name; otherwise it hands every view to the constructor. The content
 * field is not a separate child: it is the root view itself, so content and getRoot return the
 * same object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdezo.android_avocado.R;

public final class ActionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton actionButton;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  private ActionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton actionButton, @NonNull LinearLayoutCompat container,
      @NonNull ConstraintLayout content, @NonNull AppCompatTextView subtitleView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.container = container;
    this.content = content;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Callers pass a view already inflated from the matching layout, since this class has no inflate
   * method of its own.
   */
  @NonNull
  public static ActionRowBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, R.id.subtitleView);
      if (subtitleView == null) {
        id = R.id.subtitleView;
        break missingId;
      }
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
      if (titleView == null) {
        id = R.id.titleView;
        break missingId;
      }
      // The root is cast only after three lookups succeed. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException only once container, subtitleView and titleView
      // have all been found, and before actionButton_3 is checked.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;
      AppCompatImageButton actionButton = ViewBindings.findChildViewById(rootView, R.id.actionButton_3);
      if (actionButton == null) {
        id = R.id.actionButton_3;
        break missingId;
      }
      return new ActionRowBinding((ConstraintLayout) rootView, actionButton, container, contentRoot,
          subtitleView, titleView);
    }
    // getResourceName turns the int id into its full "package:type/name" form, so the exception
    // names the missing child instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
