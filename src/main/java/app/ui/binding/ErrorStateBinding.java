/*
 * Binds the error_state layout, which has two buttons, three text views and an image view under a
 * ConstraintLayout root. inflate builds the tree from that resource and passes the root to bind.
 * bind looks up the six children in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. All fields are final and non-null
 * once an instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.widget.AvocadoErrorImageView;

public final class ErrorStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Declared as plain TextView, unlike the other text fields; the lookup's generic result is cast
   * to the variable's type, so a mismatch with the layout's view class throws ClassCastException
   * in bind.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final AvocadoErrorImageView errorImage;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Private, so instances exist only after bind has checked all six views.
   */
  private ErrorStateBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton retryButton,
      @NonNull AppCompatTextView titleText, @NonNull TextView messageText,
      @NonNull AvocadoErrorImageView errorImage, @NonNull AppCompatTextView detailText,
      @NonNull MaterialButton cancelButton) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.errorImage = errorImage;
    this.detailText = detailText;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params, then attached below
    // when requested.
    View root = inflater.inflate(R.layout.error_state, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: retryButton is checked
      // first and cancelButton last.
      id = R.id.retryButton;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The errorTitleText id fills the titleText field, so the names differ between the layout
      // and this class.
      id = R.id.errorTitleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.errorImage;
      AvocadoErrorImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.detailText;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      return new ErrorStateBinding((ConstraintLayout) rootView, retryButton, titleText, messageText,
          errorImage, detailText, cancelButton);
    }
    // Built only after a break, with id left at the failed lookup; the resource name replaces the
    // raw integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
