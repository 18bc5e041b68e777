/*
 * Binds a row layout with a ConstraintLayout root, two image buttons, a FrameLayout container and
 * two text views. There is only a bind entry point, so the view must be inflated elsewhere. bind
 * looks up closeButton_2, container, nextButton, subtitleView and titleView in that order, and
 * turns the first id not found into an exception message using its resource name. The content
 * field refers to the root itself rather than a separate child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdezo.android_avocado.R;

public final class ButtonRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageButton nextButton;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  private ButtonRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeButton, @NonNull FrameLayout container,
      @NonNull ConstraintLayout content, @NonNull AppCompatImageButton nextButton,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.content = content;
    this.nextButton = nextButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRowBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton_2);
      if (closeButton == null) {
        id = R.id.closeButton_2;
        break missingId;
      }
      // findChildViewById returns the view through a generic cast. A child of a class other than
      // FrameLayout under this id would therefore fail with ClassCastException at this assignment.
      FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }
      // The root cast sits in the middle of the sequence. With closeButton_2 and container
      // present, a root that is not a ConstraintLayout fails here before nextButton is checked.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;
      AppCompatImageButton nextButton = ViewBindings.findChildViewById(rootView, R.id.nextButton);
      if (nextButton == null) {
        id = R.id.nextButton;
        break missingId;
      }
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitleView);
      if (subtitleText == null) {
        id = R.id.subtitleView;
        break missingId;
      }
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleView);
      if (titleText == null) {
        id = R.id.titleView;
        break missingId;
      }
      return new ButtonRowBinding((ConstraintLayout) rootView, closeButton, container, contentRoot,
          nextButton, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
