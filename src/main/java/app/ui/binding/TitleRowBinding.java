/*
 * Binds a row with a LinearLayoutCompat root holding a text view and an included sub-layout under
 * divider_2, which is wrapped as a ToolbarBinding and stored in the divider field. bind checks
 * text first and divider_2 second, and throws, naming the id, at the first one absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdezo.android_avocado.R;

public final class TitleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ToolbarBinding divider;

  @NonNull
  public final TextView text;

  private TitleRowBinding(@NonNull LinearLayoutCompat rootView, @NonNull ToolbarBinding divider,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.divider = divider;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleRowBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        id = R.id.text;
        break missingId;
      }
      View rightDivider = ViewBindings.findChildViewById(rootView, R.id.divider_2);
      if (rightDivider == null) {
        id = R.id.divider_2;
        break missingId;
      }
      // The nested binding is created only after both ids are found, so a missing text view is
      // reported before divider_2 is ever bound.
      ToolbarBinding dividerBinding = ToolbarBinding.bind(rightDivider);
      return new TitleRowBinding((LinearLayoutCompat) rootView, dividerBinding, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
