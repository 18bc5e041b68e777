/*
 * Exposes an AppCompatCheckedTextView as this binding's root, so its text and checked state are
 * reached directly through getRoot.
 */
package tv.oneplusone.player.ui.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

public final class ViewQualityItemBinding implements ViewBinding {
  @NonNull
  private AppCompatCheckedTextView rootView;

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }
}
