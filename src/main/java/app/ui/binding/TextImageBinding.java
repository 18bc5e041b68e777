/*
 * Binds an already inflated ConstraintLayout with a title text and an info image; there is no
 * inflate, so callers pass the root to bind. bind looks up container_title and then iv_info and
 * throws on the first absent one. It stores the cast root both as rootView and as
 * custom_view_text_image_container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;

public final class TextImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView containerTitle;

  /**
   * Same object as rootView; bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout custom_view_text_image_container;

  @NonNull
  public final ImageView ivInfo;

  private TextImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView containerTitle,
      @NonNull ConstraintLayout custom_view_text_image_container, @NonNull ImageView ivInfo) {
    this.rootView = rootView;
    this.containerTitle = containerTitle;
    this.custom_view_text_image_container = custom_view_text_image_container;
    this.ivInfo = ivInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The id is container_title, so a missing title is reported under that name rather than
      // containerTitle.
      id = R.id.container_title;
      AppCompatTextView containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      // This cast runs between the two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once container_title is found, before iv_info is checked.
      ConstraintLayout custom_view_text_image_container = (ConstraintLayout) rootView;

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      return new TextImageBinding((ConstraintLayout) rootView, containerTitle,
          custom_view_text_image_container, ivInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
