/*
 * Binds an already inflated empty-state view and keeps typed references to its container frame and
 * placeholder text. There is no inflate here, so callers inflate the layout themselves and pass
 * its root to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;

/**
 * Binding for the empty state shown over a list: the container and its placeholder text.
 */
public final class EmptyStateBinding2 implements ViewBinding {
  /**
   * The root is kept as a plain View with no cast, so bind accepts any root type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout noChannelsContainerView;

  @NonNull
  public final TextView placeholder;

  private EmptyStateBinding2(@NonNull View rootView, @NonNull FrameLayout noChannelsContainerView,
      @NonNull TextView placeholder) {
    this.rootView = rootView;
    this.noChannelsContainerView = noChannelsContainerView;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding2 bind(@NonNull View rootView) {
    int id = R.id.noChannelsContainerView;
    FrameLayout noChannelsContainerView = ViewBindings.findChildViewById(rootView, id);
    if (noChannelsContainerView != null) {
      // id is reassigned before the second lookup, so a missing placeholder is reported by its own
      // name, while a missing container stops at the first id.
      id = R.id.placeholder;
      TextView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder != null) {
        return new EmptyStateBinding2(rootView, noChannelsContainerView, placeholder);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
