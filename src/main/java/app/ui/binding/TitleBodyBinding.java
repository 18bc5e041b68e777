/*
 * Binds a LinearLayout root holding a title and a body AppCompatTextView, and exposes the root
 * both through getRoot and as container. Only bind is offered; it resolves the two texts and then
 * builds the instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdezo.android_avocado.R;

public final class TitleBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Same object as rootView, because bind passes the cast root for both. A change made through one
   * reference is visible through the other.
   */
  @NonNull
  public final LinearLayout container;

  private TitleBodyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView bodyText,
      @NonNull AppCompatTextView titleText, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.titleText = titleText;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBodyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bodyText;
      AppCompatTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // bodyText is looked up before titleText, so a layout missing both reports bodyText.
      id = R.id.titleText_8;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root view itself doubles as the container.
      LinearLayout container = (LinearLayout) rootView;

      // The cast above needs a LinearLayout root. Any other root type fails with
      // ClassCastException, and only after both texts have been found.
      return new TitleBodyBinding(container, bodyText, titleText, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
