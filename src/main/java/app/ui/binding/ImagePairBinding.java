/*
 * Binds the image_pair layout, a FrameLayout root holding two ImageViews with ids imageStart and
 * imageTop. inflate builds it detached, optionally attaches it to parent, and calls bind. bind
 * checks imageStart before imageTop and throws naming the first absent id, so both fields are
 * non-null in any returned binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;

public final class ImagePairBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final ImageView imageTop;

  private ImagePairBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageStart,
      @NonNull ImageView imageTop) {
    this.rootView = rootView;
    this.imageStart = imageStart;
    this.imageTop = imageTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the layout root is what bind receives; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.image_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePairBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.imageStart;
      ImageView imageStart = ViewBindings.findChildViewById(rootView, id);
      if (imageStart == null) {
        break missingId;
      }

      // Checked second, so when both images are absent only imageStart is named in the message.
      id = R.id.imageTop;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      // The FrameLayout cast happens after both lookups, so a wrong root type surfaces as
      // ClassCastException only when both images are present.
      return new ImagePairBinding((FrameLayout) rootView, imageStart, imageTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
