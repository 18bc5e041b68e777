/*
 * Exposes a plain View as this binding's root through getRoot, and the binding holds no child view
 * references.
 */
package tv.oneplusone.player.ui.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewDeviderBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
