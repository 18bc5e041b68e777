/*
 * Binds the player_card layout to typed fields where the root and three children are required and
 * three children may be absent. Required lookups set id and break out on null. Optional ones pass
 * their id directly and keep whatever they find, including null, so the matching public fields are
 * @Nullable and callers must check them before use.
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

public final class PlayerCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Null when the inflated layout has no contentLayout_3 child; guideline and secondImage follow
   * the same rule with their own ids.
   */
  @Nullable
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView firstImage;

  @Nullable
  public final Guideline guideline;

  @Nullable
  public final ImageView secondImage;

  @NonNull
  public final AppCompatTextView labelText;

  private PlayerCardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton,
      @Nullable ConstraintLayout contentLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView firstImage,
      @Nullable Guideline guideline, @Nullable ImageView secondImage,
      @NonNull AppCompatTextView labelText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.guideline = guideline;
    this.secondImage = secondImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional in some layout variants, so no null check
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout_3);

      // The button field is filled from the actionImage id; a view there that is not a
      // MaterialButton throws ClassCastException on assignment instead of breaking out.
      id = R.id.actionImage;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      // Optional lookups leave id unchanged. This does no harm because every break follows its own
      // id assignment, so the thrown message always names a required view.
      ImageView secondImage = ViewBindings.findChildViewById(rootView, R.id.secondImage_2);

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline_3);

      // labelText comes from the titleView id, the same id ImageTextItemBinding uses for its
      // title.
      id = R.id.titleView;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // rootLayout fills both the root and the rootLayout arguments, so the two references are one
      // view.
      return new PlayerCardBinding(rootLayout, actionButton,
          contentLayout, rootLayout, firstImage, guideline, secondImage, labelText);
    }
    // Only required ids can reach this point: actionImage, firstImage or titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
