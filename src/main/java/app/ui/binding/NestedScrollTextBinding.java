/*
 * Binds a NestedScrollView layout that shows a title, a message and a footer text, plus a divider
 * view. bind expects the inflated root and looks up footer, message, title and divider in that
 * order. It either returns them with the root cast to NestedScrollView or throws naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdezo.android_avocado.R;

public final class NestedScrollTextBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as plain View, so any view class under the dividerView id is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  private NestedScrollTextBinding(@NonNull NestedScrollView rootView, @NonNull View dividerView,
      @NonNull TextView footerView, @NonNull TextView messageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.footerView = footerView;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedScrollTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The footer is checked first. A root missing both footer and title reports footerView_2.
      id = R.id.footerView_2;
      TextView footerView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.messageView_2;
      TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // There is no cast, so this lookup can fail only by the view being absent.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, after all four
      // children were found.
      return new NestedScrollTextBinding((NestedScrollView) rootView, dividerView, footerView,
          messageView, titleView);
    }
    // For example, a missing divider yields a message ending in id/dividerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
