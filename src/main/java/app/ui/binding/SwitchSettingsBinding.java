/*
 * Gives typed access to a settings screen's label, two switches, scroll view and included toolbar
 * in a view tree built elsewhere. Only bind is offered. It checks the five required ids in order
 * and wraps the toolbar in its own binding. It then either returns the holder or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdezo.android_avocado.R;

public final class SwitchSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activeLabel;

  /**
   * deactivated and hidden are separate switches looked up under ids of the same names. Each must
   * be a SwitchCompat, or the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat deactivated;

  @NonNull
  public final SwitchCompat hidden;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToolbarBinding toolbar;

  private SwitchSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activeLabel, @NonNull SwitchCompat deactivated,
      @NonNull SwitchCompat hidden, @NonNull ScrollView scrollView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activeLabel = activeLabel;
    this.deactivated = deactivated;
    this.hidden = hidden;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, with activeLabel present and deactivated
    // missing, the error reports deactivated, and hidden, scrollView and toolbar are never
    // searched.
    missingId: {
      id = R.id.activeLabel;
      TextView activeLabel = ViewBindings.findChildViewById(rootView, id);
      if (activeLabel == null) {
        break missingId;
      }

      id = R.id.deactivated;
      SwitchCompat deactivated = ViewBindings.findChildViewById(rootView, id);
      if (deactivated == null) {
        break missingId;
      }

      id = R.id.hidden;
      SwitchCompat hidden = ViewBindings.findChildViewById(rootView, id);
      if (hidden == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

      // The root is cast only after all lookups succeed, so it must be a ConstraintLayout.
      return new SwitchSettingsBinding((ConstraintLayout) rootView, activeLabel, deactivated,
          hidden, scrollView, toolbar);
    }
    // The int id is turned back into its resource name only to build the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
