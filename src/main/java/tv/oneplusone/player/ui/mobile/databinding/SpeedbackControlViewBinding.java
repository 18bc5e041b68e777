/*
 * Exposes a LinearLayout as this binding's root view through getRoot, and the binding keeps no
 * references to child views.
 */
package tv.oneplusone.player.ui.mobile.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SpeedbackControlViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
