/*
 * Exposes a ScrollView as this binding's root through getRoot, and the binding keeps no references
 * to views inside it.
 */
package tv.oneplusone.player.ui.mobile.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogQualitySelectionBinding implements ViewBinding {
  @NonNull
  private ScrollView rootView;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
