/*
 * Collects an image card laid out in a constraint layout, with three required views and three that
 * may be absent. Both inflate overloads build the layout and defer to bind, which records each
 * lookup result and throws only when a required view is missing. Optional views are stored as
 * null, so callers must check dividerView, rightImage and guide before using them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the layout has no view with id divider_view.
   */
  @Nullable
  public final View dividerView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView leftImage;

  @Nullable
  public final ImageView rightImage;

  @Nullable
  public final Guideline guide;

  @NonNull
  public final AppCompatTextView descriptionText;

  private ImageCardBinding(@NonNull ConstraintLayout rootView, @Nullable View dividerView,
      @NonNull MaterialButton actionButton, @NonNull ImageView leftImage,
      @Nullable ImageView rightImage, @Nullable Guideline guide,
      @NonNull AppCompatTextView descriptionText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.actionButton = actionButton;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.guide = guide;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are created for the root from a parent, and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the view is added with parent.addView, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one is named in the error.
    // The divider, right image and guide are optional in this layout.
    int id;
    missingId: {
      // Optional lookups skip the null check and leave id unchanged, so they can never be the view
      // named in the error.
      View dividerView = ViewBindings.findChildViewById(rootView, R.id.divider_view);

      id = R.id.card_action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      ImageView rightImage = ViewBindings.findChildViewById(rootView, R.id.right_image);

      Guideline guide = ViewBindings.findChildViewById(rootView, R.id.guide);

      // descriptionText is found under the id label.
      id = R.id.label;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new ImageCardBinding((ConstraintLayout) rootView, dividerView, actionButton, leftImage,
          rightImage, guide, descriptionText);
    }
    // id names the required lookup that failed first: card_action_button, left_image or label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
