/*
 * Binds the lottie_overlay layout, whose FrameLayout root holds an ImageView and a
 * LottieAnimationView. The one-argument inflate delegates with no parent. The three-argument form
 * inflates, optionally attaches, and passes the layout's own root to bind. bind finds both
 * children or throws a NullPointerException naming the first missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ixdezo.android_avocado.R;

public final class LottieOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LottieAnimationView animation;

  private LottieOverlayBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull LottieAnimationView animation) {
    this.rootView = rootView;
    this.image = image;
    this.animation = animation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, no layout params are derived and addView is
    // never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the overlay's own root; attaching is
    // done separately by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.lottie_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieOverlayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.image;
      // image is checked first, so if both children are missing the message names image.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed; another root type throws
      // ClassCastException here.
      return new LottieOverlayBinding((FrameLayout) rootView, image, animation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
