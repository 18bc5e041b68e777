/*
 * Wraps an inflated error_container layout with typed references to its ten child views: the
 * image, the title, explanation, call-to-action and sub-line texts, three buttons, the cancel
 * image and a frame. inflate creates the tree from the layout and passes its root to bind. bind
 * resolves every child by id in a fixed order and builds the binding only when all ten are found.
 * A missing view ends the lookup at once and raises a NullPointerException naming that view's
 * resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.widget.AvocadoErrorImageView;

/**
 * Binding for the error container (error_container): the error image, title, explanation, call to
 * action, the action, secondary and centre buttons, the close button and the support line under them.
 */
public final class ErrorContainerBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout and bind casts to it, so a layout with another root type
   * fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton errorActionView;

  @NonNull
  public final AppCompatTextView errorCallToActionView;

  @NonNull
  public final AppCompatImageView errorCancelBtn;

  @NonNull
  public final Button errorCenterButton;

  /**
   * errorContainer is a FrameLayout child found like the others; it is a separate view from the
   * ConstraintLayout root.
   */
  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final AppCompatTextView errorExplanationView;

  /**
   * This field has the app's own view type, so the view under this id must be of that class, or
   * the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AvocadoErrorImageView errorImageView;

  @NonNull
  public final MaterialButton errorSecondaryActionView;

  @NonNull
  public final AppCompatTextView errorTitleView;

  @NonNull
  public final AppCompatTextView orderResultErrorBtnSubLine;

  private ErrorContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton errorActionView,
      @NonNull AppCompatTextView errorCallToActionView,
      @NonNull AppCompatImageView errorCancelBtn,
      @NonNull Button errorCenterButton,
      @NonNull FrameLayout errorContainer,
      @NonNull AppCompatTextView errorExplanationView,
      @NonNull AvocadoErrorImageView errorImageView,
      @NonNull MaterialButton errorSecondaryActionView,
      @NonNull AppCompatTextView errorTitleView,
      @NonNull AppCompatTextView orderResultErrorBtnSubLine) {
    this.rootView = rootView;
    this.errorActionView = errorActionView;
    this.errorCallToActionView = errorCallToActionView;
    this.errorCancelBtn = errorCancelBtn;
    this.errorCenterButton = errorCenterButton;
    this.errorContainer = errorContainer;
    this.errorExplanationView = errorExplanationView;
    this.errorImageView = errorImageView;
    this.errorSecondaryActionView = errorSecondaryActionView;
    this.errorTitleView = errorTitleView;
    this.orderResultErrorBtnSubLine = orderResultErrorBtnSubLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent supplies only layout parameters; the view is attached
    // afterwards, and only if requested.
    View root = inflater.inflate(R.layout.error_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, starting with errorActionView; when several views are missing,
      // only the earliest one in this order is named.
      id = R.id.errorActionView;
      MaterialButton errorActionView = ViewBindings.findChildViewById(rootView, id);
      if (errorActionView == null) {
        break missingId;
      }

      id = R.id.errorCallToActionView;
      AppCompatTextView errorCallToActionView = ViewBindings.findChildViewById(rootView, id);
      if (errorCallToActionView == null) {
        break missingId;
      }

      id = R.id.errorCancelBtn;
      AppCompatImageView errorCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorCancelBtn == null) {
        break missingId;
      }

      id = R.id.errorCenterButton;
      // errorCenterButton is looked up as a plain Button, so a MaterialButton in the layout also
      // satisfies it, being a subclass.
      Button errorCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (errorCenterButton == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorExplanationView;
      AppCompatTextView errorExplanationView = ViewBindings.findChildViewById(rootView, id);
      if (errorExplanationView == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      AvocadoErrorImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.errorSecondaryActionView;
      MaterialButton errorSecondaryActionView = ViewBindings.findChildViewById(rootView, id);
      if (errorSecondaryActionView == null) {
        break missingId;
      }

      id = R.id.errorTitleView;
      AppCompatTextView errorTitleView = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleView == null) {
        break missingId;
      }

      // This is the last check: once it passes, all ten locals are non-null, and the constructor
      // below receives them in its parameter order.
      id = R.id.orderResultErrorBtnSubLine;
      AppCompatTextView orderResultErrorBtnSubLine = ViewBindings.findChildViewById(rootView, id);
      if (orderResultErrorBtnSubLine == null) {
        break missingId;
      }

      return new ErrorContainerBinding((ConstraintLayout) rootView, errorActionView, errorCallToActionView, errorCancelBtn, errorCenterButton, errorContainer, errorExplanationView, errorImageView, errorSecondaryActionView, errorTitleView, orderResultErrorBtnSubLine);
    }
    // This line is reached only through break, with id holding the view that was not found. For
    // example, if only errorTitleView is missing, the eight earlier lookups succeed and the
    // message names errorTitleView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
