/*
 * Binds a FrameLayout root that contains an included error container under the ID overlay. Only
 * bind is offered, so the caller supplies an already inflated view. frame and the root are the
 * same object, and the overlay is wrapped in its own ErrorContainerBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;

public final class FrameOverlayBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final FrameLayout frame;

  @NonNull public final ErrorContainerBinding overlay;

  private FrameOverlayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull ErrorContainerBinding overlay) {
    this.rootView = rootView;
    this.frame = frame;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // frame is the root itself, cast rather than looked up, so it can never be missing; a
      // non-FrameLayout root throws ClassCastException here.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }
      // The overlay's inner views are bound by ErrorContainerBinding.bind against the included
      // view.
      ErrorContainerBinding binding_overlay = ErrorContainerBinding.bind(overlay);

      return new FrameOverlayBinding((FrameLayout) rootView, frame, binding_overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
