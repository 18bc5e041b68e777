/*
 * Exposes a single RadioButton as this binding's root, so the whole binding is that one button,
 * returned by getRoot.
 */
package tv.oneplusone.player.ui.mobile.databinding;

import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewTabBinding implements ViewBinding {
  @NonNull
  private RadioButton rootView;

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }
}
