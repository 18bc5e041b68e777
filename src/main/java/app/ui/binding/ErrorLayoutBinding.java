/*
 * Collects the views of an error screen: inflate builds the layout and passes its root to bind,
 * which looks up nine required views beneath the constraint layout root. One of them is an
 * included panel, which is wrapped in its own ToolbarBinding. The lookups run in a fixed order
 * inside a labeled block, and the first one that comes back null breaks out so that one error path
 * can name it. The resulting object only holds references and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.widget.AvocadoErrorImageView;

public final class ErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by ToolbarBinding.bind from the view found at include_panel, so that view's own children
   * are reached through this field.
   */
  @NonNull
  public final ToolbarBinding includedPanel;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AvocadoErrorImageView errorImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TextView messageText;

  /**
   * Looked up under the id label, not an id of its own.
   */
  @NonNull
  public final TextView footerText;

  private ErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding includedPanel, @NonNull MaterialButton actionButton,
      @NonNull TextView titleText, @NonNull AvocadoErrorImageView errorImage,
      @NonNull AppCompatImageView iconImage, @NonNull Guideline startGuide,
      @NonNull Guideline endGuide, @NonNull TextView messageText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.includedPanel = includedPanel;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.errorImage = errorImage;
    this.iconImage = iconImage;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.messageText = messageText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and attachToRoot false
    // keeps the returned view the root itself; addView then attaches it, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one is named in the error.
    int id;
    // Each step stores its id before the lookup, so after a break id still names the view that was
    // missing; for example, if error_image is absent, the four views before it have been found and
    // the exception names error_image.
    missingId: {
      id = R.id.include_panel;
      View includedPanel = ViewBindings.findChildViewById(rootView, id);
      if (includedPanel == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before the later lookups, so whatever it does with the included
      // view happens even when a later view then turns out to be missing.
      ToolbarBinding binding_includedPanel = ToolbarBinding.bind(includedPanel);

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.error_image;
      AvocadoErrorImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.start_guide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.end_guide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.label;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ErrorLayoutBinding((ConstraintLayout) rootView, binding_includedPanel, actionButton,
          titleText, errorImage, iconImage, startGuide, endGuide, messageText, footerText);
    }
    // Only reached through a break, where id still holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
